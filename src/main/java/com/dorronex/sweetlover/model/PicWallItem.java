package com.dorronex.sweetlover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Persistent
public class PicWallItem implements Parcelable {
	public static final Parcelable.Creator<PicWallItem> CREATOR = new Parcelable.Creator<PicWallItem>() {
		@Override
		public PicWallItem createFromParcel(Parcel source) {
			return new PicWallItem(source);
		}

		@Override
		public PicWallItem[] newArray(int size) {
			return new PicWallItem[size];
		}
	};

	/**
	 * Type of the portrait shown as the first page of a picture wall; pictures of the wall itself
	 * are WallPicTYPE, the default.
	 */
	public static final int Portrait = 0;
	public static final int WallPicTYPE = 1;

	private Integer type = WallPicTYPE;

	private String picUrl;

	@PrimaryKey
	private Long picId;

	private Long userId;

	private Long createAt;

	private Integer index;

	public PicWallItem() {
	}

	public PicWallItem(Parcel in) {
		this.type = in.readByte() == 0x00 ? null : in.readInt();
		this.picUrl = in.readString();
		this.picId = in.readByte() == 0x00 ? null : in.readLong();
		this.userId = in.readByte() == 0x00 ? null : in.readLong();
		this.createAt = in.readByte() == 0x00 ? null : in.readLong();
		this.index = in.readByte() == 0x00 ? null : in.readInt();
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public Long getPicId() {
		return picId;
	}

	public void setPicId(Long picId) {
		this.picId = picId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getCreateAt() {
		return createAt;
	}

	public void setCreateAt(Long createAt) {
		this.createAt = createAt;
	}

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (this.type == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.type);
		}
		dest.writeString(this.picUrl);
		if (this.picId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.picId);
		}
		if (this.userId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.userId);
		}
		if (this.createAt == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.createAt);
		}
		if (this.index == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.index);
		}
	}
}
