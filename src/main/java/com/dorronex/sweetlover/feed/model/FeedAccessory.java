/*
 * Carries an x and a y float with a tag and the feedId it belongs to. It serves both as a
 * @Persistent bean and as an Android Parcelable. FeedItem's accessories list holds these, matched
 * on feedId against the item's id. A Parcel stores values without names, so writeToParcel and the
 * Parcel constructor must handle the fields in the same order: id, feedId, rawX, rawY, then tag.
 */
package com.dorronex.sweetlover.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Persistent
public class FeedAccessory implements Parcelable {
	/**
	 * CREATOR is the static field Android looks up to rebuild a FeedAccessory. newArray only
	 * allocates the array, so every slot starts null.
	 */
	public static final Parcelable.Creator<FeedAccessory> CREATOR = new Parcelable.Creator<FeedAccessory>() {
		@Override
		public FeedAccessory createFromParcel(Parcel source) {
			return new FeedAccessory(source);
		}

		@Override
		public FeedAccessory[] newArray(int size) {
			return new FeedAccessory[size];
		}
	};

	@PrimaryKey
	private Long id;

	private Long feedId;

	private Float rawX;

	private Float rawY;

	private String tag;

	public FeedAccessory() {
	}

	public FeedAccessory(Parcel in) {
		// Each nullable number is read as a presence byte, and the value follows only if that byte
		// is not 0. For example, id 5 with feedId null was written as 1, 5L, 0, so id comes back
		// as 5 and feedId as null.
		this.id = in.readByte() == 0x00 ? null : in.readLong();
		this.feedId = in.readByte() == 0x00 ? null : in.readLong();
		this.rawX = in.readByte() == 0x00 ? null : in.readFloat();
		this.rawY = in.readByte() == 0x00 ? null : in.readFloat();
		// tag has no flag byte, because readString returns null when writeString was given null.
		this.tag = in.readString();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getFeedId() {
		return feedId;
	}

	public void setFeedId(Long feedId) {
		this.feedId = feedId;
	}

	public Float getRawX() {
		return rawX;
	}

	public void setRawX(Float rawX) {
		this.rawX = rawX;
	}

	public Float getRawY() {
		return rawY;
	}

	public void setRawY(Float rawY) {
		this.rawY = rawY;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes byte 0 alone for a null wrapper, or byte 1 followed by the value, so the
		// constructor can restore null. Calling writeLong or writeFloat on a null wrapper would
		// throw NullPointerException when it unboxes.
		if (this.id == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.id);
		}
		if (this.feedId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.feedId);
		}
		if (this.rawX == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeFloat(this.rawX);
		}
		if (this.rawY == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeFloat(this.rawY);
		}
		// tag goes last, matching the last read in the Parcel constructor.
		dest.writeString(this.tag);
	}
}
