/*
 * Persisted user record (ids, creation time, type, name, portrait) that can also pass between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: id, userid, objid, createAt and type each as a presence byte followed
 * by its value, then realName and portrait as strings. CREATOR rebuilds instances through that
 * constructor.
 */
package com.dorronex.sweetlover.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Persistent
public class FeedPraiseUser implements Parcelable {
	/**
	 * Parcel uses this to rebuild instances; createFromParcel hands the work to the Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<FeedPraiseUser> CREATOR = new Parcelable.Creator<FeedPraiseUser>() {
		@Override
		public FeedPraiseUser createFromParcel(Parcel source) {
			return new FeedPraiseUser(source);
		}

		@Override
		public FeedPraiseUser[] newArray(int size) {
			return new FeedPraiseUser[size];
		}
	};

	@PrimaryKey
	private Long id;

	private Long userid;

	private Long objid;

	private Long createAt;

	private Integer type;

	private String realName;

	private String portrait;

	public FeedPraiseUser() {
	}

	/**
	 * Reads in exactly the order writeToParcel writes. A 0 byte means the field was null and no
	 * value follows, while any other byte means a long or int comes next. For example, a null id
	 * and a userid of 7 arrive as byte 0, then byte 1, then the long 7.
	 */
	public FeedPraiseUser(Parcel in) {
		this.id = in.readByte() == 0x00 ? null : in.readLong();
		this.userid = in.readByte() == 0x00 ? null : in.readLong();
		this.objid = in.readByte() == 0x00 ? null : in.readLong();
		this.createAt = in.readByte() == 0x00 ? null : in.readLong();
		this.type = in.readByte() == 0x00 ? null : in.readInt();
		this.realName = in.readString();
		this.portrait = in.readString();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserid() {
		return userid;
	}

	public void setUserid(Long userid) {
		this.userid = userid;
	}

	public Long getObjid() {
		return objid;
	}

	public void setObjid(Long objid) {
		this.objid = objid;
	}

	public Long getCreateAt() {
		return createAt;
	}

	public void setCreateAt(Long createAt) {
		this.createAt = createAt;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each nullable number gets a prefix, 0 for null or 1 for present, because writeLong and
		// writeInt cannot carry null; reordering any block here breaks the constructor's reads.
		if (this.id == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.id);
		}
		if (this.userid == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.userid);
		}
		if (this.objid == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.objid);
		}
		if (this.createAt == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.createAt);
		}
		if (this.type == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.type);
		}
		// Strings are written without a flag byte because Parcel.writeString handles null itself.
		dest.writeString(this.realName);
		dest.writeString(this.portrait);
	}
}
