package com.dorronex.sweetlover.activity2.chat.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.TransientField;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;

@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.IMPORT)
@Persistent
public class LeChatInfo implements Parcelable {
	public static final Parcelable.Creator<LeChatInfo> CREATOR = new Parcelable.Creator<LeChatInfo>() {
		@Override
		public LeChatInfo createFromParcel(Parcel source) {
			return new LeChatInfo(source);
		}

		@Override
		public LeChatInfo[] newArray(int size) {
			return new LeChatInfo[size];
		}
	};

	@PrimaryKey
	private String id;

	private String engineId;

	private Long createAt;

	private Long localmsgtime;

	private Long remotemsgtime;

	private Integer type;

	private String from;

	private String to;

	private Integer isRead;

	private Integer isPlay;

	private Integer msgStatus = 0;

	private String content;

	private Integer anonymous = 0;

	private Integer timeLen;

	private String storedURL;

	private String netURL;

	private String imageLocalUrl;

	private String imageNetUrl;

	private Integer mediaRate;

	private String ration;

	private Integer oriention;

	private Float score;

	private Float score1;

	private Float score2;

	private Float score3;

	private Long orderId;

	private Integer cmtStatus;

	private Integer inValid;

	private Integer orderType;

	private Integer orderDays;

	private String invitationId;

	private Long giftId;

	private Integer count;

	private Integer giftType;

	private String giftName;

	private Integer diceNum;

	private String title;

	private String chatlimit;

	private String feedContent;

	private Long feedId;

	private Integer matchingState;

	@TransientField
	private boolean opposing;

	@TransientField
	private boolean persist = true;

	@TransientField
	private boolean reSend;

	@TransientField
	private int roomId;

	@TransientField
	private Object extra;

	public LeChatInfo() {
	}

	public LeChatInfo(Parcel in) {
		this.id = in.readString();
		this.engineId = in.readString();
		this.createAt = in.readByte() == 0x00 ? null : in.readLong();
		this.localmsgtime = in.readByte() == 0x00 ? null : in.readLong();
		this.remotemsgtime = in.readByte() == 0x00 ? null : in.readLong();
		this.type = in.readByte() == 0x00 ? null : in.readInt();
		this.from = in.readString();
		this.to = in.readString();
		this.isRead = in.readByte() == 0x00 ? null : in.readInt();
		this.isPlay = in.readByte() == 0x00 ? null : in.readInt();
		this.msgStatus = in.readByte() == 0x00 ? null : in.readInt();
		this.content = in.readString();
		this.anonymous = in.readByte() == 0x00 ? null : in.readInt();
		this.timeLen = in.readByte() == 0x00 ? null : in.readInt();
		this.storedURL = in.readString();
		this.netURL = in.readString();
		this.imageLocalUrl = in.readString();
		this.imageNetUrl = in.readString();
		this.mediaRate = in.readByte() == 0x00 ? null : in.readInt();
		this.ration = in.readString();
		this.oriention = in.readByte() == 0x00 ? null : in.readInt();
		this.score = in.readByte() == 0x00 ? null : in.readFloat();
		this.score1 = in.readByte() == 0x00 ? null : in.readFloat();
		this.score2 = in.readByte() == 0x00 ? null : in.readFloat();
		this.score3 = in.readByte() == 0x00 ? null : in.readFloat();
		this.orderId = in.readByte() == 0x00 ? null : in.readLong();
		this.cmtStatus = in.readByte() == 0x00 ? null : in.readInt();
		this.inValid = in.readByte() == 0x00 ? null : in.readInt();
		this.orderType = in.readByte() == 0x00 ? null : in.readInt();
		this.orderDays = in.readByte() == 0x00 ? null : in.readInt();
		this.invitationId = in.readString();
		this.giftId = in.readByte() == 0x00 ? null : in.readLong();
		this.count = in.readByte() == 0x00 ? null : in.readInt();
		this.giftType = in.readByte() == 0x00 ? null : in.readInt();
		this.giftName = in.readString();
		this.diceNum = in.readByte() == 0x00 ? null : in.readInt();
		this.title = in.readString();
		this.chatlimit = in.readString();
		this.feedContent = in.readString();
		this.feedId = in.readByte() == 0x00 ? null : in.readLong();
		this.matchingState = in.readByte() == 0x00 ? null : in.readInt();
		this.opposing = in.readByte() != 0x00;
		this.persist = in.readByte() != 0x00;
		this.roomId = in.readInt();
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEngineId() {
		return engineId;
	}

	public void setEngineId(String engineId) {
		this.engineId = engineId;
	}

	public Long getCreateAt() {
		return createAt;
	}

	public void setCreateAt(Long createAt) {
		this.createAt = createAt;
	}

	public Long getLocalmsgtime() {
		return localmsgtime;
	}

	public void setLocalmsgtime(Long localmsgtime) {
		this.localmsgtime = localmsgtime;
	}

	public Long getRemotemsgtime() {
		return remotemsgtime;
	}

	public void setRemotemsgtime(Long remotemsgtime) {
		this.remotemsgtime = remotemsgtime;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public Integer getIsRead() {
		return isRead;
	}

	public void setIsRead(Integer isRead) {
		this.isRead = isRead;
	}

	public Integer getIsPlay() {
		return isPlay;
	}

	public void setIsPlay(Integer isPlay) {
		this.isPlay = isPlay;
	}

	public Integer getMsgStatus() {
		return msgStatus;
	}

	public void setMsgStatus(Integer msgStatus) {
		this.msgStatus = msgStatus;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * An int, as TIMElemConvert writes it into one byte of the header.
	 */
	public int getAnonymous() {
		return anonymous;
	}

	public void setAnonymous(Integer anonymous) {
		this.anonymous = anonymous;
	}

	public Integer getTimeLen() {
		return timeLen;
	}

	public void setTimeLen(Integer timeLen) {
		this.timeLen = timeLen;
	}

	public String getStoredURL() {
		return storedURL;
	}

	public void setStoredURL(String storedURL) {
		this.storedURL = storedURL;
	}

	public String getNetURL() {
		return netURL;
	}

	public void setNetURL(String netURL) {
		this.netURL = netURL;
	}

	public String getImageLocalUrl() {
		return imageLocalUrl;
	}

	public void setImageLocalUrl(String imageLocalUrl) {
		this.imageLocalUrl = imageLocalUrl;
	}

	public String getImageNetUrl() {
		return imageNetUrl;
	}

	public void setImageNetUrl(String imageNetUrl) {
		this.imageNetUrl = imageNetUrl;
	}

	public Integer getMediaRate() {
		return mediaRate;
	}

	public void setMediaRate(Integer mediaRate) {
		this.mediaRate = mediaRate;
	}

	public String getRation() {
		return ration;
	}

	public void setRation(String ration) {
		this.ration = ration;
	}

	public Integer getOriention() {
		return oriention;
	}

	public void setOriention(Integer oriention) {
		this.oriention = oriention;
	}

	public Float getScore() {
		return score;
	}

	public void setScore(Float score) {
		this.score = score;
	}

	public Float getScore1() {
		return score1;
	}

	public void setScore1(Float score1) {
		this.score1 = score1;
	}

	public Float getScore2() {
		return score2;
	}

	public void setScore2(Float score2) {
		this.score2 = score2;
	}

	public Float getScore3() {
		return score3;
	}

	public void setScore3(Float score3) {
		this.score3 = score3;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public Integer getCmtStatus() {
		return cmtStatus;
	}

	public void setCmtStatus(Integer cmtStatus) {
		this.cmtStatus = cmtStatus;
	}

	public Integer getInValid() {
		return inValid;
	}

	public void setInValid(Integer inValid) {
		this.inValid = inValid;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public Integer getOrderDays() {
		return orderDays;
	}

	public void setOrderDays(Integer orderDays) {
		this.orderDays = orderDays;
	}

	public String getInvitationId() {
		return invitationId;
	}

	public void setInvitationId(String invitationId) {
		this.invitationId = invitationId;
	}

	public Long getGiftId() {
		return giftId;
	}

	public void setGiftId(Long giftId) {
		this.giftId = giftId;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public Integer getGiftType() {
		return giftType;
	}

	public void setGiftType(Integer giftType) {
		this.giftType = giftType;
	}

	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public Integer getDiceNum() {
		return diceNum;
	}

	public void setDiceNum(Integer diceNum) {
		this.diceNum = diceNum;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getChatlimit() {
		return chatlimit;
	}

	public void setChatlimit(String chatlimit) {
		this.chatlimit = chatlimit;
	}

	public String getFeedContent() {
		return feedContent;
	}

	public void setFeedContent(String feedContent) {
		this.feedContent = feedContent;
	}

	public Long getFeedId() {
		return feedId;
	}

	public void setFeedId(Long feedId) {
		this.feedId = feedId;
	}

	public Integer getMatchingState() {
		return matchingState;
	}

	public void setMatchingState(Integer matchingState) {
		this.matchingState = matchingState;
	}

	public boolean isOpposing() {
		return opposing;
	}

	public void setOpposing(boolean opposing) {
		this.opposing = opposing;
	}

	public boolean isPersist() {
		return persist;
	}

	public void setPersist(boolean persist) {
		this.persist = persist;
	}

	public boolean isReSend() {
		return reSend;
	}

	public void setReSend(boolean reSend) {
		this.reSend = reSend;
	}

	public int getRoomId() {
		return roomId;
	}

	public void setRoomId(int roomId) {
		this.roomId = roomId;
	}

	public Object getExtra() {
		return extra;
	}

	public void setExtra(Object extra) {
		this.extra = extra;
	}

	/**
	 * A sent message whose result came back as failed (status 5).
	 */
	public boolean isFailed() {
		return msgStatus != null && msgStatus == 5;
	}

	/**
	 * The text quoted for this message in notifications.
	 */
	public String getCachedExpressionText() {
		return content;
	}

	/**
	 * Messages are the same when their ids are, as their rows are.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof LeChatInfo) || id == null) {
			return false;
		}
		return id.equals(((LeChatInfo) o).id);
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.engineId);
		if (this.createAt == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.createAt);
		}
		if (this.localmsgtime == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.localmsgtime);
		}
		if (this.remotemsgtime == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.remotemsgtime);
		}
		if (this.type == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.type);
		}
		dest.writeString(this.from);
		dest.writeString(this.to);
		if (this.isRead == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.isRead);
		}
		if (this.isPlay == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.isPlay);
		}
		if (this.msgStatus == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.msgStatus);
		}
		dest.writeString(this.content);
		if (this.anonymous == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.anonymous);
		}
		if (this.timeLen == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.timeLen);
		}
		dest.writeString(this.storedURL);
		dest.writeString(this.netURL);
		dest.writeString(this.imageLocalUrl);
		dest.writeString(this.imageNetUrl);
		if (this.mediaRate == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.mediaRate);
		}
		dest.writeString(this.ration);
		if (this.oriention == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.oriention);
		}
		if (this.score == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeFloat(this.score);
		}
		if (this.score1 == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeFloat(this.score1);
		}
		if (this.score2 == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeFloat(this.score2);
		}
		if (this.score3 == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeFloat(this.score3);
		}
		if (this.orderId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.orderId);
		}
		if (this.cmtStatus == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.cmtStatus);
		}
		if (this.inValid == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.inValid);
		}
		if (this.orderType == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.orderType);
		}
		if (this.orderDays == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.orderDays);
		}
		dest.writeString(this.invitationId);
		if (this.giftId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.giftId);
		}
		if (this.count == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.count);
		}
		if (this.giftType == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.giftType);
		}
		dest.writeString(this.giftName);
		if (this.diceNum == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.diceNum);
		}
		dest.writeString(this.title);
		dest.writeString(this.chatlimit);
		dest.writeString(this.feedContent);
		if (this.feedId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(this.feedId);
		}
		if (this.matchingState == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.matchingState);
		}
		dest.writeByte((byte) (this.opposing ? 0x01 : 0x00));
		dest.writeByte((byte) (this.persist ? 0x01 : 0x00));
		dest.writeInt(this.roomId);
	}
}
