/*
 * Describes one named list under listName as its @PrimaryKey: creation and update times, a count
 * and the where and orderby strings, all plain properties of a @Persistent class. objId alone is
 * marked @TransientField.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.TransientField;

@Persistent
public class DataStamp implements Cloneable {
	@PrimaryKey
	private String listName;

	private Long createAt;

	private Long updateAt;

	private Integer count;

	private String where;

	private String orderby;

	@TransientField
	private Long objId;

	public String getListName() {
		return listName;
	}

	public void setListName(String listName) {
		this.listName = listName;
	}

	public Long getCreateAt() {
		return createAt;
	}

	public void setCreateAt(Long createAt) {
		this.createAt = createAt;
	}

	public Long getUpdateAt() {
		return updateAt;
	}

	public void setUpdateAt(Long updateAt) {
		this.updateAt = updateAt;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public String getWhere() {
		return where;
	}

	public void setWhere(String where) {
		this.where = where;
	}

	public String getOrderby() {
		return orderby;
	}

	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}

	public Long getObjId() {
		return objId;
	}

	public void setObjId(Long objId) {
		this.objId = objId;
	}

	/**
	 * Object.clone copies each field; because every field is a string or boxed number, which
	 * cannot change, a setter called on the copy never affects the original. The class implements
	 * Cloneable, so the catch exists only to satisfy the checked signature.
	 */
	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException(e);
		}
	}
}
