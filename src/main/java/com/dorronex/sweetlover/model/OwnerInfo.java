package com.dorronex.sweetlover.model;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.Persistent;

/**
 * The logged-in user: a FriendItem kept in its own table.
 */
@Cached
@Persistent(stampedList = false)
public class OwnerInfo extends FriendItem {

	public OwnerInfo() {
		super();
	}

	/**
	 * Copies every field of f; the picture list is shared, not copied.
	 */
	public static OwnerInfo deriveFrom(FriendItem f) {
		OwnerInfo o = new OwnerInfo();
		o.setId(f.getId());
		o.setPayClazz(f.getPayClazz());
		o.setRepeatedUser(f.getRepeatedUser());
		o.setHourPrice(f.getHourPrice());
		o.setCompactstamp(f.getCompactstamp());
		o.setDatastamp(f.getDatastamp());
		o.setPhoneNo(f.getPhoneNo());
		o.setIntroduce(f.getIntroduce());
		o.setIsProvider(f.getIsProvider());
		o.setFavoriteTopic(f.getFavoriteTopic());
		o.setConstellation(f.getConstellation());
		o.setCommentCount(f.getCommentCount());
		o.setOrderCount(f.getOrderCount());
		o.setName(f.getName());
		o.setLoving(f.getLoving());
		o.setPortraitUrl(f.getPortraitUrl());
		o.setGender(f.getGender());
		o.setBirthday(f.getBirthday());
		o.setEmotionState(f.getEmotionState());
		o.setProfession(f.getProfession());
		o.setSchool(f.getSchool());
		o.setCompany(f.getCompany());
		o.setCity(f.getCity());
		o.setFavoriteMovie(f.getFavoriteMovie());
		o.setFavoriteColor(f.getFavoriteColor());
		o.setFavoriteAnimal(f.getFavoriteAnimal());
		o.setFavoriteFood(f.getFavoriteFood());
		o.setFavor(f.getFavor());
		o.setSpeciality(f.getSpeciality());
		o.setSign(f.getSign());
		o.setPrice(f.getPrice());
		o.setEstimate(f.getEstimate());
		o.setTag(f.getTag());
		o.setAge(f.getAge());
		o.setFake(f.getFake());
		o.setServiceStatus(f.getServiceStatus());
		o.setProviderLevel(f.getProviderLevel());
		o.setProviderScore(f.getProviderScore());
		o.setProviderType(f.getProviderType());
		o.setProfessional(f.getProfessional());
		o.setUserScore(f.getUserScore());
		o.setVoicemsg(f.getVoicemsg());
		o.setOlTs(f.getOlTs());
		o.setSpeedStarNumber(f.getSpeedStarNumber());
		o.setTopicStarNumber(f.getTopicStarNumber());
		o.setVoiceStarNumber(f.getVoiceStarNumber());
		o.setRecmmd(f.getRecmmd());
		o.setAudioPrice(f.getAudioPrice());
		o.setPics(f.getPics());
		return o;
	}
}
