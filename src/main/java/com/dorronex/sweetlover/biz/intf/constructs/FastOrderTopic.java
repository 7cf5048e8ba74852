/*
 * Holds a topic string with its id and a type code as plain get/set properties, marked @Persistent
 * with id as its @PrimaryKey; nothing here checks the range of topicType.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Persistent
public class FastOrderTopic {
	@PrimaryKey
	private Long id;

	private Integer topicType;

	private String topic;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getTopicType() {
		return topicType;
	}

	public void setTopicType(Integer topicType) {
		this.topicType = topicType;
	}

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}
}
