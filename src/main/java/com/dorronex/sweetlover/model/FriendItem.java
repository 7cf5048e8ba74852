/*
 * Holds one user's profile as a mutable bean. Through @ProtoField names it is mapped field by
 * field onto a protocol User message, and its class annotations mark it as a cached, persistent
 * record keyed by id. It also travels between Android components as a Parcelable: the Parcel
 * constructor and writeToParcel agree on one fixed byte order. That order puts a presence byte
 * before each boxed number and a flag byte before the picture list. The picture list is a child
 * collection linked back to this record through each PicWallItem's userId, which setPics copies
 * from id. Equality and hashing use id alone.
 */
package com.dorronex.sweetlover.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lenovo.vcs.protobufcode.annotation.ProtoClass;
import com.lenovo.vcs.protobufcode.annotation.ProtoField;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.CompletenessTester;
import com.lenovo.vcs.sqlcode.model.annotation.ObjectField;
import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.TransientField;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;
import com.dorronex.sweetlover.biz.intf.constructs.RecommendedFriends;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The annotation library reads the strategy argument and the stampedList flag; nothing in this
 * class reads them.
 */
@ProtoClass(name = "com.dorronex.sweetlover.proto.Protocol.User")
@Cached
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.IMPORT)
@Persistent(stampedList = false)
public class FriendItem implements Parcelable {

    /**
     * Rebuilds an item through the Parcel constructor, which must consume bytes in exactly the
     * order writeToParcel produced them; newArray only allocates an array of null slots.
     */
    public static final Parcelable.Creator<FriendItem> CREATOR = new Parcelable.Creator<FriendItem>() {
        @Override
        public FriendItem createFromParcel(Parcel source) {
            return new FriendItem(source);
        }

        @Override
        public FriendItem[] newArray(int size) {
            return new FriendItem[size];
        }
    };

    /**
     * Gender codes for mGender; ALL is -1, distinct from both stored codes.
     */
    public static final int MALE = 1;
    public static final int FEMALE = 0;
    public static final int ALL = -1;
    /**
     * TYPE_PROVIDER and TYPE_NORMAL_USER share the value 1, so these codes carry meaning only next
     * to the field they are compared with, never on their own.
     */
    public static final int TYPE_PROVIDER = 1;
    public static final int TYPE_NOT_PROVIDER = 0;
    public static final int TYPE_NORMAL_USER = 1;
    public static final int TYPE_PAY_USER = 2;
    public static final int TYPE_NEW_USER = 0;
    /**
     * Primary key and sole input to equals and hashCode; setPics copies it into each picture, so
     * it should be set before the picture list is attached.
     */
    @ProtoField(name = "id")
    @PrimaryKey
    private Long id;
    @ProtoField(name = "user_name")
    private String mName;
    @ProtoField(name = "user_portrait_url")
    private String mPortraitUrl;
    @ProtoField(name = "user_gender")
    private Integer mGender;
    @ProtoField(name = "user_birthday")
    private String mBirthday;
    @ProtoField(name = "user_emotion_state")
    private String mEmotionState;
    @ProtoField(name = "user_profession")
    private String mProfession;
    @ProtoField(name = "user_school")
    private String mSchool;
    @ProtoField(name = "user_company")
    private String mCompany;
    @ProtoField(name = "user_city")
    private String mCity;
    @ProtoField(name = "user_most_favorite_movie")
    private String mFavoriteMovie;
    @ProtoField(name = "user_most_favorite_color")
    private String mFavoriteColor;
    @ProtoField(name = "user_most_favorite_animal")
    private String mFavoriteAnimal;
    @ProtoField(name = "user_most_favorite_food")
    private String mFavoriteFood;
    @ProtoField(name = "user_favor")
    private String mFavor;
    @ProtoField(name = "user_speciality")
    private String mSpeciality;
    @ProtoField(name = "user_sign")
    private String mSign;
    @ProtoField(name = "user_price")
    private Integer mPrice;
    @ProtoField(name = "user_estimate")
    private Float mEstimate;
    @ProtoField(name = "user_tag")
    private String mTag;
    @ProtoField(name = "user_age")
    private Integer mAge;
    /**
     * Marked transient for the annotation library and has no protocol mapping, yet it is still
     * written to and read back from the parcel.
     */
    @TransientField
    private Integer mLoving;
    /**
     * orderCount and commentCount have no protocol mapping, so they stay null unless set through
     * their setters or restored from a parcel.
     */
    private Integer orderCount;
    private Integer commentCount;
    @ProtoField(name = "is_fake")
    private Integer mFake;
    @ProtoField(name = "service_status")
    private Integer serviceStatus;

    /**
     * 星座
     */
    @ProtoField(name = "user_constellation")
    private String constellation;

    /**
     * 最爱话题
     */
    @ProtoField(name = "user_most_favorite_topic")
    private String favoriteTopic;

    /**
     * 是否服务提供者
     */
    @ProtoField(name = "is_service_provider")
    private Integer isProvider;

    /**
     * 自我介绍
     */
    @ProtoField(name = "introduce")
    private String introduce;

    /**
     * Starts at 1 for items built with the no-argument constructor, but a parcel whose level slot
     * was written as null replaces it with null, so callers must still handle null.
     */
    @ProtoField(name = "level")
    private Integer mProviderLevel = 1;
    @ProtoField(name = "score")
    private Integer mProviderScore;
    /**
     * No protocol field; filled only by setProviderType or the parcel.
     */
    private Integer mProviderType;

    @ProtoField(name = "mobile_no")
    private String mPhoneNo;

    @ProtoField(name = "voice_addr")
    private String voicemsg;

    /**
     * datastamp and compactstamp carry protocol names but are also marked transient; both still
     * travel through the parcel as nullable longs.
     */
    @ProtoField(name = "update_at")
    @TransientField
    private Long datastamp;

    @ProtoField(name = "compact_update_at")
    @TransientField
    private Long compactstamp;
    
    /**
     * Transient and unmapped; set only through setOlTs or restored from a parcel.
     */
    @TransientField
    private Long olTs;
    
    @ProtoField(name = "hour_price")
    private Integer hourPrice;
    
    @ProtoField(name = "repeated_User")
    private Integer repeatedUser;
    
    /**
     * 评分
     */
    @ProtoField(name = "user_score")
    private Integer userScore;

    /**
     * 接单速度评星
     */
    @ProtoField(name = "speed_star_number")
    private Float speedStarNumber;
    
    /**
     * 话题专业
     */
    @ProtoField(name = "topic_star_number")
    private Float topicStarNumber;
    
    /**
     * 语音萌度
     */
    @ProtoField(name = "voice_star_number")
    private Float voiceStarNumber;
    
    /**
     * 推荐
     */
    private RecommendedFriends.Recommended recmmd;
    
    /**
     * Child rows are linked to this record by PicWallItem.userId matching id, and the annotation
     * names index as their order key. The field starts as an empty list so the Parcel constructor
     * can read straight into it.
     */
    @ProtoField(name = "pic_wall_list")
    @ObjectField(javatype = "com.dorronex.sweetlover.model.PicWallItem", orderby = "index", foreignKeyField = "userId", nativeKey = "id")
    private ArrayList<PicWallItem> pics = new ArrayList<PicWallItem>();

    //标价
    @ProtoField(name = "audio_price")
    private Integer audioPrice;
    
    @ProtoField(name = "pay_clazz")
    private Integer payClazz;
    
    //是否专业
    @ProtoField(name = "professional")
    private Integer professional;
    
    public Integer getPayClazz() {
        return payClazz;
    }

    public void setPayClazz(Integer payClazz) {
        this.payClazz = payClazz;
    }

    public Integer getRepeatedUser() {
        return repeatedUser;
    }

    public void setRepeatedUser(Integer repeatedUser) {
        this.repeatedUser = repeatedUser;
    }

    public Integer getHourPrice() {
        return hourPrice;
    }

    public void setHourPrice(Integer hourPrice) {
        this.hourPrice = hourPrice;
    }

    /**
     * Returns the live list, so entries a caller adds here change this item but are not stamped
     * with its id.
     */
    public ArrayList<PicWallItem> getPics() {
        return pics;
    }

    /**
     * Stores the given list itself, then stamps every entry with this item's current id. With id
     * null, each picture's userId becomes null, and a later setId does not revisit them. Passing
     * null leaves pics null, which writeToParcel encodes the same way as an empty list.
     */
    public void setPics(ArrayList<PicWallItem> lst) {
        this.pics = lst;
        if(lst != null) {
            Iterator<PicWallItem> iter = lst.iterator();
            while(iter.hasNext()) {
                PicWallItem p = iter.next();
                p.setUserId(this.id);
            }
        }
    }

    public Long getCompactstamp() {
        return compactstamp;
    }

    public void setCompactstamp(Long compactstamp) {
        this.compactstamp = compactstamp;
    }

    public Long getDatastamp() {
        return datastamp;
    }

    public void setDatastamp(Long datastamp) {
        this.datastamp = datastamp;
    }

    public String getPhoneNo() {
        return mPhoneNo;
    }

    public void setPhoneNo(String mPhoneNo) {
        this.mPhoneNo = mPhoneNo;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public Integer getIsProvider() {
        return isProvider;
    }

    public void setIsProvider(Integer isProvider) {
        this.isProvider = isProvider;
    }

    public String getFavoriteTopic() {
        return favoriteTopic;
    }

    public void setFavoriteTopic(String favoriteTopic) {
        this.favoriteTopic = favoriteTopic;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * Leaves every field null except mProviderLevel, which is 1, and pics, which is an empty list,
     * both set by their initializers.
     */
    public FriendItem() {
        super();
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. A boxed number is read only when
     * its presence byte is non-zero: for mGender, byte 01 followed by an int gives the value, a
     * lone 00 gives null. Adding or reordering a field means changing both methods identically, or
     * every later field is read from the wrong offset. recmmd is not in the stream, so it stays
     * null here.
     */
    public FriendItem(Parcel in) {
        // id leads the stream, so the first byte of any FriendItem record is its presence flag.
        this.id = in.readByte() == 0x00 ? null : in.readLong();
        this.mName = in.readString();
        this.mPortraitUrl = in.readString();
        this.mGender = in.readByte() == 0x00 ? null : in.readInt();
        this.mBirthday = in.readString();
        this.mEmotionState = in.readString();
        this.mProfession = in.readString();
        this.mSchool = in.readString();
        this.mCompany = in.readString();
        this.mCity = in.readString();
        this.mFavoriteMovie = in.readString();
        this.mFavoriteColor = in.readString();
        this.mFavoriteAnimal = in.readString();
        this.mFavoriteFood = in.readString();
        this.mFavor = in.readString();
        this.mSpeciality = in.readString();
        this.mSign = in.readString();
        this.mPrice = in.readByte() == 0x00 ? null : in.readInt();
        this.mEstimate = in.readByte() == 0x00 ? null : in.readFloat();
        this.mTag = in.readString();
        this.mAge = in.readByte() == 0x00 ? null : in.readInt();
        this.mLoving = in.readByte() == 0x00 ? null : in.readInt();
        this.orderCount = in.readByte() == 0x00 ? null : in.readInt();
        this.commentCount = in.readByte() == 0x00 ? null : in.readInt();
        this.mFake = in.readByte() == 0x00 ? null : in.readInt();
        this.serviceStatus = in.readByte() == 0x00 ? null : in.readInt();
        this.constellation = in.readString();
        this.favoriteTopic = in.readString();
        this.isProvider = in.readByte() == 0x00 ? null : in.readInt();
        this.introduce = in.readString();
        // Overwrites the initializer's default level of 1, so a null written by the sender arrives
        // as null.
        this.mProviderLevel = in.readByte() == 0x00 ? null : in.readInt();
        this.mProviderScore = in.readByte() == 0x00 ? null : in.readInt();
        this.mProviderType = in.readByte() == 0x00 ? null : in.readInt();
        this.mPhoneNo = in.readString();
        this.voicemsg = in.readString();
        // The three timestamps are longs and must be read with readLong; reading one as an int
        // would shift every field after it.
        this.datastamp = in.readByte() == 0x00 ? null : in.readLong();
        this.compactstamp = in.readByte() == 0x00 ? null : in.readLong();
        this.olTs = in.readByte() == 0x00 ? null : in.readLong();
        this.hourPrice = in.readByte() == 0x00 ? null : in.readInt();
        this.repeatedUser = in.readByte() == 0x00 ? null : in.readInt();
        this.userScore = in.readByte() == 0x00 ? null : in.readInt();
        this.speedStarNumber = in.readByte() == 0x00 ? null : in.readFloat();
        this.topicStarNumber = in.readByte() == 0x00 ? null : in.readFloat();
        this.voiceStarNumber = in.readByte() == 0x00 ? null : in.readFloat();
        // Field initializers run before this body, so pics is already an empty list and readList
        // appends into it. A 00 flag, written for both a null and an empty list, leaves it empty
        // rather than null.
        if (in.readByte() == 0x01) {
            in.readList(pics, PicWallItem.class.getClassLoader());
        }
        // These three trail the picture list, so they are read correctly only once readList has
        // consumed all of it.
        this.payClazz = in.readByte() == 0x00 ? null : in.readInt();
        this.audioPrice = in.readByte() == 0x00 ? null : in.readInt();
        this.professional = in.readByte() == 0x00 ? null : in.readInt();
    }

    public Long getId() {
        return id;
    }

    /**
     * Changing id here leaves userId on already attached pictures unchanged; call setPics again if
     * they must follow.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public Integer getLoving() {
        return mLoving;
    }

    public void setLoving(Integer loving) {
        mLoving = loving;
    }

    public String getPortraitUrl() {
        return mPortraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        mPortraitUrl = portraitUrl;
    }

    public Integer getGender() {
        return mGender;
    }

    public void setGender(Integer gender) {
        mGender = gender;
    }

    public String getBirthday() {
        return mBirthday;
    }

    public void setBirthday(String birthday) {
        mBirthday = birthday;
    }

    public String getEmotionState() {
        return mEmotionState;
    }

    public void setEmotionState(String emotionState) {
        mEmotionState = emotionState;
    }

    public String getProfession() {
        return mProfession;
    }

    public void setProfession(String profession) {
        mProfession = profession;
    }

    public String getSchool() {
        return mSchool;
    }

    public void setSchool(String school) {
        mSchool = school;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getFavoriteMovie() {
        return mFavoriteMovie;
    }

    public void setFavoriteMovie(String favoriteMovie) {
        mFavoriteMovie = favoriteMovie;
    }

    public String getFavoriteColor() {
        return mFavoriteColor;
    }

    public void setFavoriteColor(String favoriteColor) {
        mFavoriteColor = favoriteColor;
    }

    public String getFavoriteAnimal() {
        return mFavoriteAnimal;
    }

    public void setFavoriteAnimal(String favoriteAnimal) {
        mFavoriteAnimal = favoriteAnimal;
    }

    public String getFavoriteFood() {
        return mFavoriteFood;
    }

    public void setFavoriteFood(String favoriteFood) {
        mFavoriteFood = favoriteFood;
    }

    public String getFavor() {
        return mFavor;
    }

    public void setFavor(String favor) {
        mFavor = favor;
    }

    public String getSpeciality() {
        return mSpeciality;
    }

    public void setSpeciality(String speciality) {
        mSpeciality = speciality;
    }

    public String getSign() {
        return mSign;
    }

    public void setSign(String sign) {
        mSign = sign;
    }

    public Integer getPrice() {
        return mPrice;
    }

    public void setPrice(Integer price) {
        mPrice = price;
    }

    public Float getEstimate() {
        return mEstimate;
    }

    public void setEstimate(Float estimate) {
        mEstimate = estimate;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public Integer getAge() {
        return mAge;
    }

    public void setAge(Integer age) {
        mAge = age;
    }

    public Integer getFake() {
        return mFake;
    }

    public void setFake(Integer isFake) {
        mFake = isFake;
    }

    public Integer getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(Integer serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public Integer getProviderLevel() {
        return mProviderLevel;
    }

    /**
     * Accepts null, which replaces the default level of 1.
     */
    public void setProviderLevel(Integer level) {
        mProviderLevel = level;
    }

    public Integer getProviderScore() {
        return mProviderScore;
    }

    public void setProviderScore(Integer score) {
        mProviderScore = score;
    }

    public Integer getProviderType() {
        return mProviderType;
    }

    public void setProviderType(Integer type) {
        mProviderType = type;
    }

    public Integer getProfessional() {
        return professional;
    }

    public void setProfessional(Integer professional) {
        this.professional = professional;
    }

    /**
     * Reports no special contents such as file descriptors in the flattened form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each boxed number as a presence byte followed by its value; the byte is 0 for null
     * and 1 otherwise. Each String is written directly, because writeString encodes null itself.
     * This sequence is the format the Parcel constructor reads back, field for field, and recmmd
     * is not part of it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reader only tests for 0x00, so any non-zero byte would mean present, but only 0x01
        // is ever written.
        if (this.id == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(this.id);
        }
        dest.writeString(this.mName);
        dest.writeString(this.mPortraitUrl);
        if (this.mGender == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.mGender);
        }
        dest.writeString(this.mBirthday);
        dest.writeString(this.mEmotionState);
        dest.writeString(this.mProfession);
        dest.writeString(this.mSchool);
        dest.writeString(this.mCompany);
        dest.writeString(this.mCity);
        dest.writeString(this.mFavoriteMovie);
        dest.writeString(this.mFavoriteColor);
        dest.writeString(this.mFavoriteAnimal);
        dest.writeString(this.mFavoriteFood);
        dest.writeString(this.mFavor);
        dest.writeString(this.mSpeciality);
        dest.writeString(this.mSign);
        if (this.mPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.mPrice);
        }
        if (this.mEstimate == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeFloat(this.mEstimate);
        }
        dest.writeString(this.mTag);
        if (this.mAge == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.mAge);
        }
        if (this.mLoving == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.mLoving);
        }
        if (this.orderCount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.orderCount);
        }
        if (this.commentCount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.commentCount);
        }
        if (this.mFake == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.mFake);
        }
        if (this.serviceStatus == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.serviceStatus);
        }
        dest.writeString(this.constellation);
        dest.writeString(this.favoriteTopic);
        if (this.isProvider == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.isProvider);
        }
        dest.writeString(this.introduce);
        if (this.mProviderLevel == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.mProviderLevel);
        }
        if (this.mProviderScore == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.mProviderScore);
        }
        if (this.mProviderType == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.mProviderType);
        }
        dest.writeString(this.mPhoneNo);
        dest.writeString(this.voicemsg);
        if (this.datastamp == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(this.datastamp);
        }
        if (this.compactstamp == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(this.compactstamp);
        }
        if (this.olTs == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(this.olTs);
        }
        if (this.hourPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.hourPrice);
        }
        if (this.repeatedUser == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.repeatedUser);
        }
        if (this.userScore == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.userScore);
        }
        // Star ratings are floats and must sit in the same slots and use writeFloat here and
        // readFloat in the constructor.
        if (this.speedStarNumber == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeFloat(this.speedStarNumber);
        }
        if (this.topicStarNumber == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeFloat(this.topicStarNumber);
        }
        if (this.voiceStarNumber == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeFloat(this.voiceStarNumber);
        }
        // The flag is 0 for both a null and an empty list, so the reader cannot tell them apart.
        // With flag 1, writeList passes each element through Parcel.writeValue, so PicWallItem
        // must be a type Parcel can write.
        if((pics == null) || pics.isEmpty()) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(pics);
        }
        if (this.payClazz == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.payClazz);
        }
        if (this.audioPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.audioPrice);
        }
        if (this.professional == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.professional);
        }
    }

    public Integer getUserScore() {
        return userScore;
    }

    public void setUserScore(Integer userScore) {
        this.userScore = userScore;
    }

    public String getVoicemsg() {
        return voicemsg;
    }

    public void setVoicemsg(String voicemsg) {
        this.voicemsg = voicemsg;
    }

    /**
     * Treats the record as complete only when the name is non-null and non-empty. A null or
     * zero-length name gives false, a name of "x" gives true, and no other field is checked.
     */
    @CompletenessTester
    public boolean isCompleted() {
        return !TextUtils.isEmpty(this.getName());
    }

    public Long getOlTs() {
        return olTs;
    }

    public void setOlTs(Long olTs) {
        this.olTs = olTs;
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

    /**
     * Concatenates field values for debugging; pics is rendered through the list's own toString,
     * so each PicWallItem's text appears inline.
     */
    @Override
    public String toString() {
        return "FriendItem [id=" + id + ", mName=" + mName
                + ", mPortraitUrl=" + mPortraitUrl + ", mGender=" + mGender
                + ", mBirthday=" + mBirthday + ", mEmotionState="
                + mEmotionState + ", mProfession=" + mProfession + ", mSchool="
                + mSchool + ", mCompany=" + mCompany + ", mCity=" + mCity
                + ", mFavoriteMovie=" + mFavoriteMovie + ", mFavoriteColor="
                + mFavoriteColor + ", mFavoriteAnimal=" + mFavoriteAnimal
                + ", mFavoriteFood=" + mFavoriteFood + ", mFavor=" + mFavor
                + ", mSpeciality=" + mSpeciality + ", mSign=" + mSign
                + ", mPrice=" + mPrice + ", mEstimate=" + mEstimate + ", mTag="
                + mTag + ", mAge=" + mAge + ", mLoving=" + mLoving
                + ", orderCount=" + orderCount + ", commentCount="
                + commentCount + ", olTs=" + olTs + ", mFake=" + mFake
                + ", serviceStatus=" + serviceStatus + ", constellation="
                + constellation + ", favoriteTopic=" + favoriteTopic
                + ", isProvider=" + isProvider + ", introduce=" + introduce
                + ", mProviderLevel=" + mProviderLevel + ", mProviderScore="
                + mProviderScore + ", mProviderType=" + mProviderType
                + ", mPhoneNo=" + mPhoneNo + ", voicemsg=" + voicemsg
                + ", datastamp=" + datastamp + ", compactstamp=" + compactstamp
                + ", repeatedUser=" + repeatedUser + ", pics=" + pics
                + ", hourPrice=" + hourPrice + ", userScore=" + userScore
                + ", speedStarNumber=" + speedStarNumber + ", topicStarNumber="
                + topicStarNumber + ", voiceStarNumber=" + voiceStarNumber
                + ", payClazz=" + payClazz + "]";
    }

    /**
     * Equality rests only on id. The argument must be a FriendItem whose id is non-null and equal
     * to this id. Two items with the same id but different names are equal, and an item whose id
     * is null equals nothing, itself included.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o != null && o instanceof FriendItem) {
            FriendItem item = (FriendItem) o;
            if (item.id != null) {
                result = item.id.equals(this.id);
            }
        }

        return result;
    }

    /**
     * Agrees with equals by hashing id alone, and a null id hashes to 0. For example, id 42 hashes
     * as Long.valueOf(42).hashCode(), which is 42.
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * recmmd has no protocol mapping and is not parcelled, so it is present only on the instance
     * where setRecmmd was called.
     */
    public RecommendedFriends.Recommended getRecmmd() {
        return recmmd;
    }

    public void setRecmmd(RecommendedFriends.Recommended recmmd) {
        this.recmmd = recmmd;
    }

    /**
     * audioPrice is carried by the parcel as a nullable int after payClazz and before
     * professional.
     */
    public Integer getAudioPrice() {
        return audioPrice;
    }

    public void setAudioPrice(Integer audioPrice) {
        this.audioPrice = audioPrice;
    }

    
}
