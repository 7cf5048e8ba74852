/*
 * Holds one comment record: its text, its author, the user it is about, and an overall rating plus
 * three per-topic star ratings. Annotations tie each field to a field of a protobuf Comment
 * message and to a cached, persisted list sorted by creation time. Every accessor stores or
 * returns its field unchanged, and toString prints all eleven fields, including the attached
 * FriendItem.
 */
package com.dorronex.sweetlover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.protobufcode.annotation.ProtoField;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PersistMultiplex;
import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.SortedListId;
import com.lenovo.vcs.sqlcode.model.annotation.TransientField;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;

/**
 * With single set to false, many records of this type are stored rather than one, and the value 60
 * is passed to the persistence layer as given.
 */
@Cached
@Persistent(single = false, sortedListMultiplex = 60)
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.NONE)
@ProtoClass(name = "com.dorronex.sweetlover.proto.Protocol.Comment")
public class CommentItem implements Parcelable {
	/**
	 * Primary key for persistence and the proto "id" field; being a Long, it stays null until it
	 * is set.
	 */
	@PrimaryKey
	@ProtoField(name = "id")
	private Long id;

	/**
	 * The creation time is the key for the sorted list and maps to the proto field "create_at".
	 */
	@SortedListId
	@ProtoField(name = "create_at")
	private Long createAt;

	@ProtoField(name = "content")
	private String content;

	@ProtoField(name = "user_id")
	private Long userId;
	
	/**
	 * The user the comment is about, marked for multiplexed persistence and mapped to
	 * "for_user_id".
	 */
	@ProtoField(name = "for_user_id")
	@PersistMultiplex
	private Long forUserId;

	/**
	 * Overall rating; the Java name differs from its proto field "star_number".
	 */
	@ProtoField(name = "star_number")
	private Float estimate;
	
	/**
	 * Has no proto mapping and is marked transient, so callers attach the author's details with
	 * setCommentUser.
	 */
	@TransientField
	private FriendItem commentUser;
	
	@ProtoField(name = "speed_star_number")
	private Float speedStarNumber; // 回复速度星级

	@ProtoField(name = "topic_star_number")
	private Float topicStarNumber; // 话题星级

	@ProtoField(name = "voice_star_number")
	private Float voiceStarNumber; // 语音星级

	/**
	 * Carries no annotation, unlike the fields above, so it has no proto field name.
	 */
	private Long commentUserId;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCreateAt() {
		return createAt;
	}

	public void setCreateAt(Long createAt) {
		this.createAt = createAt;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getForUserId() {
		return forUserId;
	}

	public void setForUserId(Long forUserId) {
		this.forUserId = forUserId;
	}

	public Float getEstimate() {
		return estimate;
	}

	public void setEstimate(Float estimate) {
		this.estimate = estimate;
	}

	public FriendItem getCommentUser() {
		return commentUser;
	}

	public void setCommentUser(FriendItem commentUser) {
		this.commentUser = commentUser;
	}

	public Long getCommentUserId() {
		return commentUserId;
	}

	public void setCommentUserId(Long commentUserId) {
		this.commentUserId = commentUserId;
	}

	public Float getSpeedStarNumber() {
		return speedStarNumber;
	}

	public void setSpeedStarNumber(Float speedStarNumber) {
		this.speedStarNumber = speedStarNumber;
	}

	public Float getTopicStarNumber() {
		return topicStarNumber;
	}

	public void setTopicStarNumber(Float topicStarNumber) {
		this.topicStarNumber = topicStarNumber;
	}

	public Float getVoiceStarNumber() {
		return voiceStarNumber;
	}

	public void setVoiceStarNumber(Float voiceStarNumber) {
		this.voiceStarNumber = voiceStarNumber;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}

	@Override
	public String toString() {
		// Unset fields print as null, and commentUser adds its own toString output.
		return "CommentItem [id=" + id + ", createAt=" + createAt + ", content=" + content + ", userId=" + userId + 
				", forUserId=" + forUserId + ", estimate=" + estimate + ", commentUser=" + commentUser + ", speedStarNumber=" + speedStarNumber + 
				", topicStarNumber=" + topicStarNumber + ", voiceStarNumber=" +  voiceStarNumber + ", commentUserId=" + commentUserId + "]";
	}

}
