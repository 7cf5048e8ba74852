/*
 * Carries a quick date request between Android components as a Parcelable. writeToParcel writes
 * the fields in a fixed order, and the private Parcel constructor, which CREATOR calls when
 * unparcelling, reads them back in that same order. Boxed numbers go through writeValue and
 * readValue so that null survives the trip, and loverCover, which is not Parcelable, is flattened
 * into a presence flag followed by its three fields.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorronex.sweetlover.model.FriendItem;

/**
 * A quick date request: what the user asks for (type, days, topic, anonymity), how long it stays
 * open (expire, seconds) and its state. friend is the user who asked, loverCover the face shown
 * for an anonymous request.
 */
public class FastIncomingOrder implements Parcelable {
	/**
	 * Android looks up this public static CREATOR by name to rebuild instances; newArray only
	 * allocates an empty array of the given size.
	 */
	public static final Parcelable.Creator<FastIncomingOrder> CREATOR = new Parcelable.Creator<FastIncomingOrder>() {
		@Override
		public FastIncomingOrder createFromParcel(Parcel source) {
			return new FastIncomingOrder(source);
		}

		@Override
		public FastIncomingOrder[] newArray(int size) {
			return new FastIncomingOrder[size];
		}
	};

	private String id;
	private Integer type;
	private Integer days;
	private Integer state;
	private Integer expire;
	private Integer anonymousOrder;
	private String anonymousTopic;
	private Long createAt;
	private FriendItem friend;
	private AnonymousOpponent loverCover;

	public FastIncomingOrder() {
	}

	private FastIncomingOrder(Parcel in) {
		id = in.readString();
		// Each readValue must pair with the writeValue at the same position; reading in a
		// different order would shift every later field.
		type = (Integer) in.readValue(Integer.class.getClassLoader());
		days = (Integer) in.readValue(Integer.class.getClassLoader());
		state = (Integer) in.readValue(Integer.class.getClassLoader());
		expire = (Integer) in.readValue(Integer.class.getClassLoader());
		anonymousOrder = (Integer) in.readValue(Integer.class.getClassLoader());
		anonymousTopic = in.readString();
		createAt = (Long) in.readValue(Long.class.getClassLoader());
		// readParcelable uses the class loader of FriendItem to find the concrete class that
		// writeParcelable recorded.
		friend = in.readParcelable(FriendItem.class.getClassLoader());
		// The flag written before loverCover decides whether three more values follow: 1 builds a
		// new AnonymousOpponent from id, name and portrait URL, while 0 leaves loverCover null and
		// reads nothing more.
		if (in.readInt() == 1) {
			loverCover = new AnonymousOpponent();
			loverCover.setId((Long) in.readValue(Long.class.getClassLoader()));
			loverCover.setName(in.readString());
			loverCover.setPortraitUrl(in.readString());
		}
	}

	/**
	 * 0 says the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeValue(type);
		dest.writeValue(days);
		dest.writeValue(state);
		dest.writeValue(expire);
		dest.writeValue(anonymousOrder);
		dest.writeString(anonymousTopic);
		dest.writeValue(createAt);
		dest.writeParcelable(friend, flags);
		// For example, a request with no cover writes only 0 here and nothing after it, which
		// matches the check in the reader.
		dest.writeInt(loverCover == null ? 0 : 1);
		if (loverCover != null) {
			dest.writeValue(loverCover.getId());
			dest.writeString(loverCover.getName());
			dest.writeString(loverCover.getPortraitUrl());
		}
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getDays() {
		return days;
	}

	public void setDays(Integer days) {
		this.days = days;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Integer getExpire() {
		return expire;
	}

	public void setExpire(Integer expire) {
		this.expire = expire;
	}

	public Integer getAnonymousOrder() {
		return anonymousOrder;
	}

	public void setAnonymousOrder(Integer anonymousOrder) {
		this.anonymousOrder = anonymousOrder;
	}

	public String getAnonymousTopic() {
		return anonymousTopic;
	}

	public void setAnonymousTopic(String anonymousTopic) {
		this.anonymousTopic = anonymousTopic;
	}

	public Long getCreateAt() {
		return createAt;
	}

	public void setCreateAt(Long createAt) {
		this.createAt = createAt;
	}

	public FriendItem getFriend() {
		return friend;
	}

	public void setFriend(FriendItem friend) {
		this.friend = friend;
	}

	public AnonymousOpponent getLoverCover() {
		return loverCover;
	}

	public void setLoverCover(AnonymousOpponent loverCover) {
		this.loverCover = loverCover;
	}
}
