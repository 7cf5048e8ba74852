package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.MarketActionItem;
import com.dorronex.sweetlover.model.MessageItem;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.proto.Protocol;

import java.util.ArrayList;

/**
 * Turns protocol messages into the app's model objects and back. Fields map one to one, by the
 * names of the model's @ProtoField annotations where it has them.
 */
public class ProtoConverter {

	public static Protocol.User getUserFromFriendItem(FriendItem f) {
		Protocol.User u = new Protocol.User();
		u.id = f.getId();
		u.userName = f.getName();
		u.userPortraitUrl = f.getPortraitUrl();
		u.userGender = f.getGender();
		u.userBirthday = f.getBirthday();
		u.userEmotionState = f.getEmotionState();
		u.userProfession = f.getProfession();
		u.userSchool = f.getSchool();
		u.userCompany = f.getCompany();
		u.userCity = f.getCity();
		u.userMostFavoriteMovie = f.getFavoriteMovie();
		u.userMostFavoriteColor = f.getFavoriteColor();
		u.userMostFavoriteAnimal = f.getFavoriteAnimal();
		u.userMostFavoriteFood = f.getFavoriteFood();
		u.userFavor = f.getFavor();
		u.userSpeciality = f.getSpeciality();
		u.userSign = f.getSign();
		u.userPrice = f.getPrice();
		u.userEstimate = f.getEstimate();
		u.userTag = f.getTag();
		u.userAge = f.getAge();
		u.isFake = f.getFake();
		u.serviceStatus = f.getServiceStatus();
		u.userConstellation = f.getConstellation();
		u.userMostFavoriteTopic = f.getFavoriteTopic();
		u.isServiceProvider = f.getIsProvider();
		u.introduce = f.getIntroduce();
		u.level = f.getProviderLevel();
		u.score = f.getProviderScore();
		u.mobileNo = f.getPhoneNo();
		u.voiceAddr = f.getVoicemsg();
		u.updateAt = f.getDatastamp();
		u.compactUpdateAt = f.getCompactstamp();
		u.hourPrice = f.getHourPrice();
		u.repeatedUser = f.getRepeatedUser();
		u.userScore = f.getUserScore();
		u.speedStarNumber = f.getSpeedStarNumber();
		u.topicStarNumber = f.getTopicStarNumber();
		u.voiceStarNumber = f.getVoiceStarNumber();
		u.audioPrice = f.getAudioPrice();
		u.payClazz = f.getPayClazz();
		u.professional = f.getProfessional();
		ArrayList<PicWallItem> pics = f.getPics();
		if (pics != null) {
			u.picWallList = new Protocol.UserPic[pics.size()];
			for (int i = 0; i < pics.size(); i++) {
				u.picWallList[i] = getUserPicFromPicWallItem(pics.get(i));
			}
		}
		return u;
	}

	public static FriendItem getFriendItemFromUser(Protocol.User u) {
		FriendItem f = new FriendItem();
		populateFriendItem(f, u);
		return f;
	}

	/**
	 * Copies every mapped field of src into dest; fields without a mapping keep their values.
	 */
	public static void populateFriendItem(FriendItem dest, Protocol.User src) {
		dest.setId(src.id);
		dest.setName(src.userName);
		dest.setPortraitUrl(src.userPortraitUrl);
		dest.setGender(src.userGender);
		dest.setBirthday(src.userBirthday);
		dest.setEmotionState(src.userEmotionState);
		dest.setProfession(src.userProfession);
		dest.setSchool(src.userSchool);
		dest.setCompany(src.userCompany);
		dest.setCity(src.userCity);
		dest.setFavoriteMovie(src.userMostFavoriteMovie);
		dest.setFavoriteColor(src.userMostFavoriteColor);
		dest.setFavoriteAnimal(src.userMostFavoriteAnimal);
		dest.setFavoriteFood(src.userMostFavoriteFood);
		dest.setFavor(src.userFavor);
		dest.setSpeciality(src.userSpeciality);
		dest.setSign(src.userSign);
		dest.setPrice(src.userPrice);
		dest.setEstimate(src.userEstimate);
		dest.setTag(src.userTag);
		dest.setAge(src.userAge);
		dest.setFake(src.isFake);
		dest.setServiceStatus(src.serviceStatus);
		dest.setConstellation(src.userConstellation);
		dest.setFavoriteTopic(src.userMostFavoriteTopic);
		dest.setIsProvider(src.isServiceProvider);
		dest.setIntroduce(src.introduce);
		dest.setProviderLevel(src.level);
		dest.setProviderScore(src.score);
		dest.setPhoneNo(src.mobileNo);
		dest.setVoicemsg(src.voiceAddr);
		dest.setDatastamp(src.updateAt);
		dest.setCompactstamp(src.compactUpdateAt);
		dest.setHourPrice(src.hourPrice);
		dest.setRepeatedUser(src.repeatedUser);
		dest.setUserScore(src.userScore);
		dest.setSpeedStarNumber(src.speedStarNumber);
		dest.setTopicStarNumber(src.topicStarNumber);
		dest.setVoiceStarNumber(src.voiceStarNumber);
		dest.setAudioPrice(src.audioPrice);
		dest.setPayClazz(src.payClazz);
		dest.setProfessional(src.professional);
		ArrayList<PicWallItem> pics = new ArrayList<PicWallItem>();
		for (int i = 0; i < src.picWallList.length; i++) {
			pics.add(getPicWallItemFromUserPic(src.picWallList[i]));
		}
		dest.setPics(pics);
	}

	public static ArrayList<FriendItem> getFriendItemsFromUsers(Protocol.User[] users) {
		ArrayList<FriendItem> l = new ArrayList<FriendItem>();
		for (int i = 0; i < users.length; i++) {
			l.add(getFriendItemFromUser(users[i]));
		}
		return l;
	}

	public static PicWallItem getPicWallItemFromUserPic(Protocol.UserPic p) {
		PicWallItem item = new PicWallItem();
		item.setPicId(p.picId);
		item.setPicUrl(p.picUrl);
		item.setType(p.type);
		item.setCreateAt(p.createAt);
		item.setIndex(p.index);
		return item;
	}

	public static Protocol.UserPic getUserPicFromPicWallItem(PicWallItem item) {
		Protocol.UserPic p = new Protocol.UserPic();
		p.picId = item.getPicId();
		p.picUrl = item.getPicUrl();
		p.type = item.getType();
		p.createAt = item.getCreateAt();
		p.index = item.getIndex();
		return p;
	}

	public static void populateOwnerPreference(OwnerPreference dest, Protocol.UserPreference src) {
		dest.setFreeTrialTimeStamp(src.freeTrialTimeStamp);
		dest.setPreferedGender(src.preferedGender);
		dest.setFreeTrialTimes(src.freeTrialTimes);
		dest.setRecvNews(src.recvNews);
		dest.setNewsOnNotification(src.newsOnNotification);
		dest.setNewsBing(src.newsBing);
		dest.setNewsViberate(src.newsViberate);
		dest.setRecvProvidersNews(src.recvProvidersNews);
		dest.setRecvCustomerNews(src.recvCustomerNews);
		dest.setRecvVisitProfile(src.recvVisitProfile);
		if (src.randomChatAvailable != null) {
			dest.setRandomChatAvailable(src.randomChatAvailable);
		}
	}

	public static Protocol.UserPreference getUserPreferenceFromOwnerPreference(OwnerPreference p) {
		Protocol.UserPreference up = new Protocol.UserPreference();
		up.freeTrialTimeStamp = p.getFreeTrialTimeStamp();
		up.preferedGender = p.getPreferedGender();
		up.freeTrialTimes = p.getFreeTrialTimes();
		up.recvNews = p.getRecvNews();
		up.newsOnNotification = p.getNewsOnNotification();
		up.newsBing = p.getNewsBing();
		up.newsViberate = p.getNewsViberate();
		up.recvProvidersNews = p.getRecvProvidersNews();
		up.recvCustomerNews = p.getRecvCustomerNews();
		up.recvVisitProfile = p.getRecvVisitProfile();
		up.randomChatAvailable = p.getRandomChatAvailable();
		return up;
	}

	public static MessageItem getMessageItemFromUserMessage(Protocol.UserMessage m) {
		MessageItem item = new MessageItem();
		item.setId(m.id);
		item.setMessageType(m.messageType);
		item.setMessageTime(m.messageTime);
		item.setMessageContent(m.messageContent);
		item.setBannerUrl(m.bannerUrl);
		item.setRead(m.read);
		item.setUserId(m.userId);
		return item;
	}

	public static FastIncomingOrder getFastIncomingOrderFromFastOrder(Protocol.FastOrder o) {
		FastIncomingOrder item = new FastIncomingOrder();
		item.setId(o.id);
		item.setType(o.type);
		item.setDays(o.days);
		item.setState(o.state);
		item.setExpire(o.expire);
		item.setAnonymousOrder(o.anonymousOrder);
		item.setAnonymousTopic(o.topic);
		item.setCreateAt(o.createAt);
		if (o.loverCover != null) {
			AnonymousOpponent c = new AnonymousOpponent();
			c.setId(o.loverCover.id);
			c.setName(o.loverCover.userName);
			c.setPortraitUrl(o.loverCover.userPortraitUrl);
			item.setLoverCover(c);
		}
		return item;
	}

	public static ArrayList<FastIncomingOrder> convertFastOrdersToFastIncomingOrder(Protocol.FastOrder[] orders) {
		ArrayList<FastIncomingOrder> l = new ArrayList<FastIncomingOrder>();
		for (int i = 0; i < orders.length; i++) {
			l.add(getFastIncomingOrderFromFastOrder(orders[i]));
		}
		return l;
	}

	/**
	 * The lover, when the order carries one, comes along as the order's lover.
	 */
	public static PaidOrderItem getPaidOrderItemFromOrder(Protocol.Order o) {
		PaidOrderItem item = new PaidOrderItem();
		item.setId(o.id);
		item.setOrderStartTime(o.orderStartTime);
		item.setOrderLastTime(o.orderLastTime);
		item.setOrderState(o.orderState);
		item.setOrderCreateTime(o.orderCreateTime);
		item.setHasComment(o.hasComment);
		item.setReportValid(o.reportValid);
		item.setNeedComment(o.needComment);
		item.setOrderLoverId(o.orderLoverId);
		item.setOrderType(o.orderType);
		item.setDueEndTime(o.dueEndTime);
		item.setDueStartTime(o.dueStartTime);
		item.setEndTime(o.endTime);
		item.setCreatorId(o.creatorId);
		item.setPreOrderId(o.preOrderId);
		item.setAnonymousOrder(o.anonymousOrder);
		item.setAnonymousTopic(o.anonymousTopic);
		if (o.lover != null) {
			item.setOrderLover(getFriendItemFromUser(o.lover));
		}
		return item;
	}

	public static CommentItem getCommentItemFromComment(Protocol.Comment c) {
		CommentItem item = new CommentItem();
		item.setId(c.id);
		item.setCreateAt(c.createAt);
		item.setContent(c.content);
		item.setUserId(c.userId);
		item.setForUserId(c.forUserId);
		item.setEstimate(c.starNumber);
		item.setSpeedStarNumber(c.speedStarNumber);
		item.setTopicStarNumber(c.topicStarNumber);
		item.setVoiceStarNumber(c.voiceStarNumber);
		return item;
	}

	public static GiftItem getGiftItemFromGift(Protocol.Gift g) {
		GiftItem item = new GiftItem();
		item.setId(g.id);
		item.setName(g.name);
		item.setPicUrl(g.picUrl);
		item.setPrice(g.price);
		item.setType(g.type);
		item.setIndex(g.index);
		item.setEffect(g.effect);
		return item;
	}

	public static MarketActionItem getMarketActionItemFromMarketAction(Protocol.MarketAction a) {
		MarketActionItem item = new MarketActionItem();
		item.setId(a.id);
		item.setType(a.type);
		item.setCategory(a.category);
		item.setTitle(a.title);
		item.setPicUrl(a.picUrl);
		item.setLinkUrl(a.linkUrl);
		item.setUserId(a.userId);
		return item;
	}

	/**
	 * A feed with its author, its accessories and the likers the server sent along.
	 */
	public static FeedItem getFeedItemFromUserShare(Protocol.UserShare s) {
		FeedItem item = new FeedItem();
		item.setId(s.id);
		item.setObjectId(s.objectId);
		item.setType(s.type);
		item.setUserId(s.userId);
		item.setContent(s.content);
		item.setLinkUrl(s.linkUrl);
		item.setCreateAt(s.createAt);
		if (s.picUrl.length > 0) {
			item.setFirstPicUrl(s.picUrl[0]);
		}
		item.setAudioUrl(s.audioUrl);
		item.setTimelen(s.vlength);
		item.setFilesize(s.fsize);
		item.setTopic(s.topic);
		item.setAnonymous(s.anonymous);
		item.setStatus(s.status);
		item.setReason(s.reason);
		item.setCommentCount(s.commentCount);
		item.setUserpraise(s.praiseCount);
		item.setHasPraised(s.hasPraised);
		item.setToUserId(s.toUserId);
		item.setGiftId(s.giftId);
		item.setMapDesc(s.mapDesc);
		if (s.author != null) {
			item.setAuthor(getFriendItemFromUser(s.author));
		}
		ArrayList<FeedPraiseUser> praises = new ArrayList<FeedPraiseUser>();
		for (int i = 0; i < s.praises.length; i++) {
			praises.add(getFeedPraiseUserFromUserPraise(s.praises[i]));
		}
		item.setPraiseUser(praises);
		ArrayList<FeedAccessory> accessories = new ArrayList<FeedAccessory>();
		for (int i = 0; i < s.accessories.length; i++) {
			FeedAccessory a = new FeedAccessory();
			a.setFeedId(s.id);
			a.setRawX(s.accessories[i].rawX);
			a.setRawY(s.accessories[i].rawY);
			a.setTag(s.accessories[i].tag);
			accessories.add(a);
		}
		item.setAccessories(accessories);
		return item;
	}

	public static Protocol.ShareAccessory getShareAccessoryFromFeedAccessory(FeedAccessory a) {
		Protocol.ShareAccessory sa = new Protocol.ShareAccessory();
		sa.rawX = a.getRawX();
		sa.rawY = a.getRawY();
		sa.tag = a.getTag();
		return sa;
	}

	public static FeedComment getFeedCommentFromUserComment(Protocol.UserComment c) {
		FeedComment item = new FeedComment();
		item.setCommentId(c.id);
		item.setObjectId(c.objId);
		item.setUserid(c.userId);
		item.setToUserid(c.toUserId);
		item.setRealName(c.realName);
		item.setToUserRealName(c.toUserRealName);
		item.setUserImgUrl(c.userImgUrl);
		item.setContent(c.content);
		item.setCreateAt(c.createAt);
		item.setContentType(c.contentType);
		item.setCommentType(c.type);
		item.setIsProvider(c.isProvider);
		return item;
	}

	public static FeedPraiseUser getFeedPraiseUserFromUserPraise(Protocol.UserPraise p) {
		FeedPraiseUser item = new FeedPraiseUser();
		item.setId(p.id);
		item.setObjid(p.objId);
		item.setUserid(p.userId);
		item.setType(p.type);
		item.setCreateAt(p.createAt);
		item.setRealName(p.realName);
		item.setPortrait(p.portrait);
		return item;
	}
}
