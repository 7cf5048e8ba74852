/*
 * A gift kept in a local table and passed between Android components as a Parcelable.
 * writeToParcel puts each nullable number behind a flag byte, 0 for null and 1 when the value
 * follows, and writes the two strings directly. The Parcel constructor reads the fields back in
 * exactly that order. Adding, removing or reordering a field therefore means changing both methods
 * the same way, or every later field is read from the wrong bytes.
 */
package com.dorronex.sweetlover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Persistent
public class GiftItem implements Parcelable {
	/**
	 * Android uses CREATOR to rebuild a GiftItem from a parcel; newArray returns an array of the
	 * given size filled with nulls.
	 */
	public static final Parcelable.Creator<GiftItem> CREATOR = new Parcelable.Creator<GiftItem>() {
		@Override
		public GiftItem createFromParcel(Parcel source) {
			return new GiftItem(source);
		}

		@Override
		public GiftItem[] newArray(int size) {
			return new GiftItem[size];
		}
	};

	/**
	 * Type of a gift paid with the user's score instead of beans.
	 */
	public static final Integer BUY_USE_SCORE = 2;

	/**
	 * The id is the primary key of the gift's persistent table.
	 */
	@PrimaryKey
	private Long id;

	private String name;

	private String picUrl;

	private Integer price;

	private Integer type;

	private Float index;

	private Integer effect;

	public GiftItem() {
	}

	public GiftItem(Parcel in) {
		// A flag byte of 0 leaves the field null and reads nothing more; any other byte reads the
		// value, so id 7 arrives as byte 1 then long 7.
		this.id = in.readByte() == 0x00 ? null : in.readLong();
		this.name = in.readString();
		this.picUrl = in.readString();
		this.price = in.readByte() == 0x00 ? null : in.readInt();
		this.type = in.readByte() == 0x00 ? null : in.readInt();
		this.index = in.readByte() == 0x00 ? null : in.readFloat();
		this.effect = in.readByte() == 0x00 ? null : in.readInt();
	}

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

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public Integer getPrice() {
		return price;
	}

	public void setPrice(Integer price) {
		this.price = price;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Float getIndex() {
		return index;
	}

	public void setIndex(Float index) {
		this.index = index;
	}

	public Integer getEffect() {
		return effect;
	}

	public void setEffect(Integer effect) {
		this.effect = effect;
	}

	@Override
	public int describeContents() {
		// 0 means the parcel holds no special objects such as file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (this.id == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.id);
		}
		dest.writeString(this.name);
		dest.writeString(this.picUrl);
		// A price of 30 goes out as byte 1 then int 30; a null price is byte 0 alone, with no int
		// after it.
		if (this.price == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.price);
		}
		if (this.type == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.type);
		}
		if (this.index == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeFloat(this.index);
		}
		if (this.effect == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.effect);
		}
	}
}
