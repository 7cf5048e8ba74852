/*
 * Holds one feed entry: ids, text and media fields, counts, audit data, the author, target user
 * and gift, and two child lists of praise users and accessories. It is a @Cached, @Persistent bean
 * (single false, DROP upgrade) and also an Android Parcelable. writeToParcel and the Parcel
 * constructor must handle every field in one fixed order, because a Parcel holds only values and
 * no names. Nullable numbers travel as a presence byte then the value. Strings and Parcelables
 * carry their own null. Each list travels as a flag byte followed by its contents.
 */
package com.dorronex.sweetlover.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.ObjectField;
import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.SortedListId;
import com.lenovo.vcs.sqlcode.model.annotation.TransientField;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;

import java.util.ArrayList;

@Cached
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.DROP)
@Persistent(single = false)
public class FeedItem implements Parcelable {
	/**
	 * CREATOR is the static field Android looks up to rebuild a FeedItem from a Parcel. newArray
	 * only allocates the array, so every slot starts null.
	 */
	public static final Parcelable.Creator<FeedItem> CREATOR = new Parcelable.Creator<FeedItem>() {
		@Override
		public FeedItem createFromParcel(Parcel source) {
			return new FeedItem(source);
		}

		@Override
		public FeedItem[] newArray(int size) {
			return new FeedItem[size];
		}
	};

	@PrimaryKey
	private Long id;

	private Integer type;

	private Long userId;

	private String content;

	private String linkUrl;

	@SortedListId
	private Long createAt;

	private Integer width;

	private Integer height;

	private Integer position;

	private Integer sendByMe;

	private Integer editId;

	private String mapDesc;

	private Integer zoomLevel;

	private String tid;

	private Integer commentCount;

	private Integer shareCount;

	private Integer filesize;

	/**
	 * ratio is a String, not a number, so it is written and read with writeString and readString,
	 * with no flag byte.
	 */
	private String ratio;

	private Integer timelen;

	private String month;

	private String firstPicUrl;

	private Integer temp;

	private Long toUserId;

	private Long giftId;

	private String audioUrl;

	private String topic;

	private Integer anonymous;

	private Integer status;

	private Integer publishType;

	private String reason;

	private Long auditTime;

	private Long auditorId;

	private String firstFrameLocalUrl;

	private Integer category;

	private Integer userpraise;

	private Integer hasPraised;

	/**
	 * displayTime is a String kept apart from createAt; setting one does not change the other.
	 */
	private String displayTime;

	private Long objectId;

	/**
	 * timestap is spelled this way in the field and in both accessors. It is a Long, separate from
	 * createAt and auditTime.
	 */
	private Long timestap;

	private String errorCode;

	private Integer age;

	private String sign;

	@TransientField
	private FriendItem author;

	@TransientField
	private FriendItem toUser;

	@TransientField
	private GiftItem gift;

	@TransientField
	private Integer isSucess;

	/**
	 * The ObjectField mark names FeedPraiseUser as the element type, objid as its foreign key
	 * field against this id, and createAt as the order. The list starts empty, so a new FeedItem
	 * returns an empty list, not null, until setPraiseUser replaces it.
	 */
	@ObjectField(javatype = "com.dorronex.sweetlover.feed.model.FeedPraiseUser", orderby = "createAt", foreignKeyField = "objid", nativeKey = "id")
	private ArrayList<FeedPraiseUser> praiseUser = new ArrayList<FeedPraiseUser>();

	/**
	 * accessories pairs FeedAccessory's feedId field with this id and names no order. It also
	 * starts as an empty list.
	 */
	@ObjectField(javatype = "com.dorronex.sweetlover.feed.model.FeedAccessory", foreignKeyField = "feedId", nativeKey = "id")
	private ArrayList<FeedAccessory> accessories = new ArrayList<FeedAccessory>();

	/**
	 * Leaves every scalar and object field null and both lists empty.
	 */
	public FeedItem() {
	}

	/**
	 * Reads the fields in exactly the order writeToParcel wrote them. One step out of place shifts
	 * every later read onto the wrong bytes, so change both methods together and at the same
	 * position.
	 */
	public FeedItem(Parcel in) {
		// A byte 0 means null, and any other byte means a value follows. For example, id 42 was
		// written as byte 1 then 42L, so readByte gives 1 and readLong gives 42.
		this.id = in.readByte() == 0x00 ? null : in.readLong();
		this.type = in.readByte() == 0x00 ? null : in.readInt();
		this.userId = in.readByte() == 0x00 ? null : in.readLong();
		// Strings have no flag byte, because readString returns null for a null that writeString
		// wrote.
		this.content = in.readString();
		this.linkUrl = in.readString();
		this.createAt = in.readByte() == 0x00 ? null : in.readLong();
		this.width = in.readByte() == 0x00 ? null : in.readInt();
		this.height = in.readByte() == 0x00 ? null : in.readInt();
		this.position = in.readByte() == 0x00 ? null : in.readInt();
		this.sendByMe = in.readByte() == 0x00 ? null : in.readInt();
		this.editId = in.readByte() == 0x00 ? null : in.readInt();
		this.mapDesc = in.readString();
		this.zoomLevel = in.readByte() == 0x00 ? null : in.readInt();
		this.tid = in.readString();
		this.commentCount = in.readByte() == 0x00 ? null : in.readInt();
		this.shareCount = in.readByte() == 0x00 ? null : in.readInt();
		this.filesize = in.readByte() == 0x00 ? null : in.readInt();
		this.ratio = in.readString();
		this.timelen = in.readByte() == 0x00 ? null : in.readInt();
		this.month = in.readString();
		this.firstPicUrl = in.readString();
		this.temp = in.readByte() == 0x00 ? null : in.readInt();
		this.toUserId = in.readByte() == 0x00 ? null : in.readLong();
		this.giftId = in.readByte() == 0x00 ? null : in.readLong();
		this.audioUrl = in.readString();
		this.topic = in.readString();
		this.anonymous = in.readByte() == 0x00 ? null : in.readInt();
		this.status = in.readByte() == 0x00 ? null : in.readInt();
		this.publishType = in.readByte() == 0x00 ? null : in.readInt();
		this.reason = in.readString();
		this.auditTime = in.readByte() == 0x00 ? null : in.readLong();
		this.auditorId = in.readByte() == 0x00 ? null : in.readLong();
		this.firstFrameLocalUrl = in.readString();
		this.category = in.readByte() == 0x00 ? null : in.readInt();
		this.userpraise = in.readByte() == 0x00 ? null : in.readInt();
		this.hasPraised = in.readByte() == 0x00 ? null : in.readInt();
		this.displayTime = in.readString();
		this.objectId = in.readByte() == 0x00 ? null : in.readLong();
		this.timestap = in.readByte() == 0x00 ? null : in.readLong();
		this.errorCode = in.readString();
		this.age = in.readByte() == 0x00 ? null : in.readInt();
		this.sign = in.readString();
		// Each readParcelable is given a class loader so the nested FriendItem or GiftItem can be
		// rebuilt. A null written by writeParcelable comes back null.
		this.author = in.readParcelable(FriendItem.class.getClassLoader());
		this.toUser = in.readParcelable(FriendItem.class.getClassLoader());
		this.gift = in.readParcelable(GiftItem.class.getClassLoader());
		// readList appends into the list the field initializer already created. When the flag is
		// 0, which the writer sends for an empty or a null list, the list stays empty.
		if (in.readByte() == 0x01) {
			in.readList(praiseUser, FeedPraiseUser.class.getClassLoader());
		}
		// The accessories flag follows the praise user list in the Parcel, so these two reads must
		// stay in this order.
		if (in.readByte() == 0x01) {
			in.readList(accessories, FeedAccessory.class.getClassLoader());
		}
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public Long getCreateAt() {
		return createAt;
	}

	public void setCreateAt(Long createAt) {
		this.createAt = createAt;
	}

	public Integer getWidth() {
		return width;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public Integer getHeight() {
		return height;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public Integer getSendByMe() {
		return sendByMe;
	}

	public void setSendByMe(Integer sendByMe) {
		this.sendByMe = sendByMe;
	}

	public Integer getEditId() {
		return editId;
	}

	public void setEditId(Integer editId) {
		this.editId = editId;
	}

	public String getMapDesc() {
		return mapDesc;
	}

	public void setMapDesc(String mapDesc) {
		this.mapDesc = mapDesc;
	}

	public Integer getZoomLevel() {
		return zoomLevel;
	}

	public void setZoomLevel(Integer zoomLevel) {
		this.zoomLevel = zoomLevel;
	}

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public Integer getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(Integer commentCount) {
		this.commentCount = commentCount;
	}

	public Integer getShareCount() {
		return shareCount;
	}

	public void setShareCount(Integer shareCount) {
		this.shareCount = shareCount;
	}

	public Integer getFilesize() {
		return filesize;
	}

	public void setFilesize(Integer filesize) {
		this.filesize = filesize;
	}

	public String getRatio() {
		return ratio;
	}

	public void setRatio(String ratio) {
		this.ratio = ratio;
	}

	public Integer getTimelen() {
		return timelen;
	}

	public void setTimelen(Integer timelen) {
		this.timelen = timelen;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public String getFirstPicUrl() {
		return firstPicUrl;
	}

	public void setFirstPicUrl(String firstPicUrl) {
		this.firstPicUrl = firstPicUrl;
	}

	public Integer getTemp() {
		return temp;
	}

	public void setTemp(Integer temp) {
		this.temp = temp;
	}

	public void setIsSucess(Integer isSucess) {
		this.isSucess = isSucess;
	}

	public Long getToUserId() {
		return toUserId;
	}

	public void setToUserId(Long toUserId) {
		this.toUserId = toUserId;
	}

	public Long getGiftId() {
		return giftId;
	}

	public void setGiftId(Long giftId) {
		this.giftId = giftId;
	}

	public String getAudioUrl() {
		return audioUrl;
	}

	public void setAudioUrl(String audioUrl) {
		this.audioUrl = audioUrl;
	}

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public Integer getAnonymous() {
		return anonymous;
	}

	public void setAnonymous(Integer anonymous) {
		this.anonymous = anonymous;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getPublishType() {
		return publishType;
	}

	public void setPublishType(Integer publishType) {
		this.publishType = publishType;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public Long getAuditTime() {
		return auditTime;
	}

	public void setAuditTime(Long auditTime) {
		this.auditTime = auditTime;
	}

	public Long getAuditorId() {
		return auditorId;
	}

	public void setAuditorId(Long auditorId) {
		this.auditorId = auditorId;
	}

	public String getFirstFrameLocalUrl() {
		return firstFrameLocalUrl;
	}

	public void setFirstFrameLocalUrl(String firstFrameLocalUrl) {
		this.firstFrameLocalUrl = firstFrameLocalUrl;
	}

	public Integer getCategory() {
		return category;
	}

	public void setCategory(Integer category) {
		this.category = category;
	}

	public Integer getUserpraise() {
		return userpraise;
	}

	public void setUserpraise(Integer userpraise) {
		this.userpraise = userpraise;
	}

	public Integer getHasPraised() {
		return hasPraised;
	}

	public void setHasPraised(Integer hasPraised) {
		this.hasPraised = hasPraised;
	}

	public String getDisplayTime() {
		return displayTime;
	}

	public void setDisplayTime(String displayTime) {
		this.displayTime = displayTime;
	}

	public Long getObjectId() {
		return objectId;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	public Long getTimestap() {
		return timestap;
	}

	public void setTimestap(Long timestap) {
		this.timestap = timestap;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public Integer getAge() {
		return age;
	}

	public void setAge(Integer age) {
		this.age = age;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public FriendItem getAuthor() {
		return author;
	}

	public void setAuthor(FriendItem author) {
		this.author = author;
	}

	public FriendItem getToUser() {
		return toUser;
	}

	public void setToUser(FriendItem toUser) {
		this.toUser = toUser;
	}

	public GiftItem getGift() {
		return gift;
	}

	public void setGift(GiftItem gift) {
		this.gift = gift;
	}

	/**
	 * Returns the list itself, not a copy. A caller's changes show in this item and in what
	 * writeToParcel writes next.
	 */
	public ArrayList<FeedPraiseUser> getPraiseUser() {
		return praiseUser;
	}

	/**
	 * Stores the given list itself. Passing null makes getPraiseUser return null, and after a
	 * parcel round trip that null comes back as an empty list.
	 */
	public void setPraiseUser(ArrayList<FeedPraiseUser> praiseUser) {
		this.praiseUser = praiseUser;
	}

	public ArrayList<FeedAccessory> getAccessories() {
		return accessories;
	}

	/**
	 * Same as setPraiseUser: the list is kept by reference, and a null comes back from a parcel
	 * round trip as an empty list.
	 */
	public void setAccessories(ArrayList<FeedAccessory> accessories) {
		this.accessories = accessories;
	}

	/**
	 * Returns 0, so no special contents flag such as the one for file descriptors is reported.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes byte 0 alone for a null wrapper, or byte 1 then the value, so the constructor can
		// restore null. Calling writeLong or writeInt on a null wrapper would throw
		// NullPointerException when it unboxes.
		if (this.id == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.id);
		}
		if (this.type == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.type);
		}
		if (this.userId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.userId);
		}
		// content and linkUrl go through writeString with no flag byte, because writeString itself
		// records null.
		dest.writeString(this.content);
		dest.writeString(this.linkUrl);
		if (this.createAt == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.createAt);
		}
		if (this.width == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.width);
		}
		if (this.height == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.height);
		}
		if (this.position == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.position);
		}
		if (this.sendByMe == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.sendByMe);
		}
		if (this.editId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.editId);
		}
		dest.writeString(this.mapDesc);
		if (this.zoomLevel == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.zoomLevel);
		}
		dest.writeString(this.tid);
		if (this.commentCount == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.commentCount);
		}
		if (this.shareCount == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.shareCount);
		}
		if (this.filesize == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.filesize);
		}
		dest.writeString(this.ratio);
		if (this.timelen == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.timelen);
		}
		dest.writeString(this.month);
		dest.writeString(this.firstPicUrl);
		// temp is written in the same place the constructor reads it, after firstPicUrl and before
		// toUserId.
		if (this.temp == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.temp);
		}
		if (this.toUserId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.toUserId);
		}
		if (this.giftId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.giftId);
		}
		dest.writeString(this.audioUrl);
		dest.writeString(this.topic);
		if (this.anonymous == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.anonymous);
		}
		if (this.status == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.status);
		}
		if (this.publishType == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.publishType);
		}
		dest.writeString(this.reason);
		if (this.auditTime == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.auditTime);
		}
		if (this.auditorId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.auditorId);
		}
		dest.writeString(this.firstFrameLocalUrl);
		if (this.category == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.category);
		}
		if (this.userpraise == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.userpraise);
		}
		if (this.hasPraised == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.hasPraised);
		}
		dest.writeString(this.displayTime);
		if (this.objectId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.objectId);
		}
		if (this.timestap == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.timestap);
		}
		dest.writeString(this.errorCode);
		if (this.age == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.age);
		}
		dest.writeString(this.sign);
		// The three Parcelables go in the order the constructor reads them: author, toUser, gift.
		// writeParcelable writes a null marker for any of them that is missing.
		dest.writeParcelable(this.author, flags);
		dest.writeParcelable(this.toUser, flags);
		dest.writeParcelable(this.gift, flags);
		// An empty list and a null list both write only flag 0, so the reader skips readList and
		// keeps its own empty list. For example, praiseUser null here comes back as an empty list,
		// not null.
		if ((praiseUser == null) || praiseUser.isEmpty()) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			// writeList writes each element with its type, so every entry must be a value a Parcel
			// can write. Otherwise writeList throws.
			dest.writeList(praiseUser);
		}
		// accessories follows the same rule. Each FeedAccessory entry is written through its own
		// writeToParcel, so it is written as id, feedId, rawX, rawY and tag.
		if ((accessories == null) || accessories.isEmpty()) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeList(accessories);
		}
	}
}
