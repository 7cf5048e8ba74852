/*
 * Holds the id, name and portrait URL of one cover as plain get/set properties, marked @Persistent
 * with id as its @PrimaryKey; its fields match those of AnonymousOpponent one for one.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Persistent
public class AnonymousInitial {
	@PrimaryKey
	private Long id;

	private String name;

	private String portraitUrl;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPortraitUrl() {
		return portraitUrl;
	}

	public void setPortraitUrl(String portraitUrl) {
		this.portraitUrl = portraitUrl;
	}
}
