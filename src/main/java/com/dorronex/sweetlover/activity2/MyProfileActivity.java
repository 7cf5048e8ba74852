/*
 * Displays a user's profile. The user is either the one whose id arrives in the launching intent
 * or the logged-in owner, and the screen covers a picture pager, basic-info chips, topics and,
 * when the viewed user is a provider, a voice intro, level, ranking, latest feed and received
 * gifts. Loading is asynchronous: the get* helpers submit operations through CmdCoordinator, and
 * results come back through the two setData callbacks, keyed by numeric type codes. For the cached
 * and server profile codes, setData stores the profile in the field self and redraws through
 * showUserInfo, which in turn requests the feed, gifts and ranking. Voice playback and call setup
 * pass state to other components through unique transactions held by TransactionCenter. Most click
 * handlers read self at click time, so they rely on a profile having been assigned first.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.chat.audio.AudioInfo;
import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionUtil;
import com.dorronex.sweetlover.activity2.chat.intf.OnAudioChangeListener;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.activity2.fragment.GiftFragment;
import com.dorronex.sweetlover.activity2.fragment.intf.OnBuyGiftListener;
import com.dorronex.sweetlover.activity2.operation.BlacklistOp;
import com.dorronex.sweetlover.activity2.operation.FindUserInfo;
import com.dorronex.sweetlover.activity2.operation.GetLastUserFeedOp;
import com.dorronex.sweetlover.activity2.operation.GetLoverRankOp;
import com.dorronex.sweetlover.activity2.operation.GetUserGiftsOp;
import com.dorronex.sweetlover.activity2.operation.PayGiftOp;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.activity2.tx.GetUserGiftsTx;
import com.dorronex.sweetlover.activity2.tx.PayGiftTx;
import com.dorronex.sweetlover.area.AreaManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.biz.intf.constructs.LastFeedStatus;
import com.dorronex.sweetlover.biz.intf.constructs.LevelBean;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftItem;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftListInfo;
import com.dorronex.sweetlover.biz.intf.constructs.Ranking;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.TextColorHelper;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.playvoice.PlayVoice;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.NetworkUtils;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.FlowLayout;
import com.dorronex.sweetlover.view.GiftGridView;
import com.dorronex.sweetlover.view.GiftItemDialog;
import com.dorronex.sweetlover.view.GiftListDialog;
import com.dorronex.sweetlover.view.ProfileMenuDialog;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.view.VerticalScrollView;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_my_profile;

import java.util.ArrayList;

/**
 * Listens to the picture pager to move its indicator, receives list and single results from
 * submitted operations, and gets purchase callbacks from the gift market dialog.
 */
public class MyProfileActivity extends BaseActivity implements ViewPager.OnPageChangeListener, ListDataActivity, SingleDataActivity, OnBuyGiftListener {
    protected static final String TAG = "MyProfileActivity";
    public static final String ACTION_MY_PROFILE ="com.dorronex.sweetlover.activity2.MyProfileActivity";
    
    /**
     * Starts true in initView and is cleared the first time the server profile auto-plays the
     * voice intro, so auto-play happens at most once per activity instance.
     */
    private boolean fastPlay;
    /**
     * Running total of received gifts; set from the server total and incremented by
     * updateGiftsList for each gift sent from this screen.
     */
    private int giftCount;
    /**
     * Created once in initView and reused; showMarketGiftListDialog only shows it, and onBuyAction
     * dismisses it after a purchase.
     */
    private GiftListDialog giftListDialog;
    
    /**
     * Screen density from DisplayMetrics, used to turn dp-based sizes into pixels for tag and
     * topic cards.
     */
    private float mDensity;
    /**
     * Screen width in dp divided by 380, used to scale text and card sizes; for example 1080 px at
     * density 3 gives 1080 / 3 / 380 ≈ 0.95.
     */
    private float mScale;
    /**
     * Palette for personality tags, chosen by tag position modulo its length, so the seventh tag
     * reuses the first colour.
     */
    private String[] mColors = {"#97abf9","#DAA56C","#7BC78D","#E17E7E","#FD9C5D","#62CDFF"};
    private VT_act_my_profile vt =new VT_act_my_profile();
    
    /**
     * Profile currently shown; assigned from owner info in getUserInfo or from results in setData,
     * and read by nearly every click handler and by the pager adapter.
     */
    private FriendItem self;
    public static final String USER_ID = "MyProfileActivity.userid";

    /**
     * Id from the USER_ID intent extra; -1 when the extra is absent.
     */
    private long userId = -1;
    /**
     * Gifts received by the viewed user, in display order; replaced by the server list and edited
     * in place by updateGiftsList.
     */
    ArrayList<PersonalGiftItem> gifts =new ArrayList<PersonalGiftItem>();
	/**
	 * Pages of the picture pager: an optional portrait entry first, then wall pictures; the pager
	 * adapter reads it directly.
	 */
	private ArrayList<PicWallItem> picsWall=new ArrayList<PicWallItem>();
	
    @Override
    protected void initView() {
        setContentView(R.layout.act_my_profile);
        vt.initViews(this);
        vt_title = vt.informatic_title;
        
        fastPlay = true;
        
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mDensity = dm.density;
        // Same derivation as the mScale field comment: width in dp over 380.
        mScale = 1f * dm.widthPixels / dm.density / 380;
        // Falls back to -1 when the caller passed no id, which getUserInfo treats as viewing the
        // owner.
        userId = getIntent().getLongExtra(USER_ID, -1);

        vt.my_profile_slidepic_vp.setOnPageChangeListener(this);
        
        giftListDialog = new GiftListDialog(MyProfileActivity.this);
        // Once the gift list dialog appears, tells the gift market fragment, if it is present,
        // that loading has completed.
        giftListDialog.setDialogShowListener(new GiftListDialog.DialogShowListener() {
            @Override
            public void dialogShowed() {
                GiftFragment f = (GiftFragment) getFragmentManager().findFragmentById(R.id.gift_market);
                if (f != null) {
                    f.setLoadingCompleted();
                }
            }
        });
        
        // The title bar starts fully transparent over the picture wall; onDestroy sets it back to
        // opaque.
        vt_title.informatic_title_rl.getBackground().setAlpha(0);
        // Fades the title bar in as the page scrolls over the picture wall, while the round
        // backgrounds behind the side buttons fade out.
        vt.scrollview.setScrollViewListener(new VerticalScrollView.ScrollViewListener() {
			@Override
			public void onScrollChanged(int x, int y, int oldx, int oldy) {
				int pHeight = vt.rl_picwall.getMeasuredHeight();
				int tHeight = vt_title.informatic_title.getMeasuredHeight();
				// Scroll distance over which the fade runs: the picture wall height minus the
				// title height.
				scorrH = pHeight - tHeight;

				// While still within the fade range the alpha grows linearly; for example with a
				// 600 px wall and a 100 px title, scorrH is 500 and y = 250 gives 250 * 225 / 500
				// = 112 for the title and 143 for the side backgrounds.
				if(scorrH - y > 0){
					int i1 = y * 225 / scorrH;
					vt_title.informatic_title_rl.getBackground().setAlpha(i1);
					vt_title.title_left_text_bg.getBackground().setAlpha(255 - i1);
					vt_title.title_right_text_bg.getBackground().setAlpha(255 - i1);
				}else{
					vt_title.informatic_title_rl.getBackground().setAlpha(255);    
					vt_title.title_left_text_bg.getBackground().setAlpha(0);
					vt_title.title_right_text_bg.getBackground().setAlpha(0);
					vt_title.line_bottom.setVisibility(View.VISIBLE);
				}
				
				// Applied last, so within the first title-height of scrolling it overrides the
				// block above: the title stays transparent, the side backgrounds sit at 102 (40%
				// of 255) and the divider is hidden.
				if(y < tHeight){
					vt_title.informatic_title_rl.getBackground().setAlpha(0);    
					vt_title.title_left_text_bg.getBackground().setAlpha(255 * 40 /100);
					vt_title.title_right_text_bg.getBackground().setAlpha(255 * 40 /100);
					vt_title.line_bottom.setVisibility(View.GONE);
				}
			}
        });
    }
    
    /**
     * Last computed fade range, written on every scroll event.
     */
    private int scorrH;
    public void onClick(View v) {
    }
    
    @Override
    public void onPageScrollStateChanged(int arg0) {
        
    }
    
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        
    }
    
    /**
     * Keeps the dot indicator in step with the page the user swiped to.
     */
    @Override
    public void onPageSelected(int pos) {
        vt.my_profile_slidepic_indicator.setCurItem(pos);
    }
   
    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        vt_title.setTitleLeftTextBgVisible(View.VISIBLE);
        vt_title.setTitleRightTextBgVisible(View.VISIBLE);
        vt_title.setTitleRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On one's own profile the right button stops any playing voice and opens profile
                // editing; visitors are sent to log in; otherwise it opens the report/blacklist
                // menu. Requires self to be set before the tap.
                if (self.getId().equals(CommonUtils.getOwnerInfo().getId())) {
                    // Edit profile
                    MediaPlayerMgr.getMgr().stopPlaying();
                    Intent intent = new Intent(MyProfileActivity.this, EditProfileActivity.class);
                    startActivity(intent);
                } else if(CommonUtils.isVisitorLogin()){
                    showToLogin();
                } else {
                    showMenuDialog();
                }
            }
        });
    }
    
    /**
     * Always asks the server for the profile; when no id was given, or the id is the owner's, it
     * first seeds self from the cached owner info, converted to a protocol user and back, so self
     * is non-null before the reply arrives.
     */
    private void getUserInfo() {
        OwnerInfo info = CommonUtils.getOwnerInfo();
        if (userId != -1 && !info.getId().equals(userId)) {
            getUserInfoFromService();
        } else {
            Protocol.User user = ProtoConverter.getUserFromFriendItem(info);
            self = OwnerInfo.deriveFrom(ProtoConverter.getFriendItemFromUser(user));
            getUserInfoFromService();
        }
    }
    
    /**
     * Rebuilds the whole profile view from selfInfo; callers assign self to the same object first,
     * so the two are used interchangeably below. isCache tells the section builders whether this
     * is cached data, in which case they skip their network requests.
     */
    private void showUserInfo(final FriendItem selfInfo, boolean isCache) {
        num = 0;
        // Compares the cached current user's id with the requested userId to pick the own-profile
        // layout.
        Long id = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache().getId();
        if (id.equals(userId)) {// myself
            // top bar
            vt_title.setTitleMidTextTxt(getResources().getString(R.string.my_profile));
            vt_title.setTitleRightVisible(View.VISIBLE);
            vt_title.title_right_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.profile_edit, 0);
            vt.setSendGiftVisible(View.GONE);
            vt.setMenuBottomVisible(View.GONE);
        } else {
            // For another user's profile the send-gift button and bottom menu are shown when
            // either the owner or the viewed user is a provider (isProvider 1); two ordinary users
            // see neither.
            vt_title.setTitleRightVisible(View.VISIBLE);
            vt_title.title_right_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.profile_menu, 0);
            vt_title.setTitleMidTextTxt(self.getName() == null? "": self.getName());
            if(Integer.valueOf(1).equals(CommonUtils.getOwnerInfo().getIsProvider())){
                vt.setMenuBottomVisible(View.VISIBLE);
                vt.setSendGiftVisible(View.VISIBLE);
            }else if (Integer.valueOf(1).equals(self.getIsProvider())) {
                vt.setMenuBottomVisible(View.VISIBLE);
                vt.setSendGiftVisible(View.VISIBLE);
            } else {
                vt.setSendGiftVisible(View.GONE);
                vt.setMenuBottomVisible(View.GONE);
            }
        }

        // Providers get the voice intro, level card, tags, feed and gift sections; the owner
        // viewing themself gets the detailed level card and others get the compact one.
        if (Integer.valueOf(1).equals(self.getIsProvider())) {// lover
            initVoice(selfInfo);
            if (id.equals(userId)) {// myself
                initLoverOinfo(selfInfo, isCache);
                vt.setOlLoverOinfoLlVisible(View.GONE);
            } else {
                initOlLoverOinfo(selfInfo, isCache);
                vt.setLoverOinfoLlVisible(View.GONE);
            }
            
            initLoverTags(self.getTag());
            
            initLoverFeed(self.getId(), isCache);
            initLoverGifts(self.getId(), isCache);
            vt.setUserOinfoLlVisible(View.GONE);
        }else {
            // user
            initUserOinfo(self);
            vt.setVoiceLlVisible(View.GONE);
            vt.setOlLoverOinfoLlVisible(View.GONE);
            vt.setLoverOinfoLlVisible(View.GONE);
            vt.setLoversTagLlVisible(View.GONE);
            vt.setLoverGiftsLlVisible(View.GONE);
            vt.setUserOinfoLlVisible(View.VISIBLE);
        }
        // These three sections are built for every profile, provider or not.
        initPicWall(self);
        initBaseInfo(self);
        initTopicView(self);
        
        // Opens a chat with the viewed user and closes this screen; visitors are asked to log in
        // instead.
        vt.setFreeDateLlOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isVisitorLogin()) {
                    showToLogin();
                } else {
                    Intent intent = LeChatTool.talkIntent(self, 0);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // Starts the voice-call flow, which first checks the network type; visitors are asked to
        // log in.
        vt.setCallLlOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isVisitorLogin()) {
                    showToLogin();
                } else {
                    startAudioChat();
                }
            }
        });
        // Opens the gift market dialog so the owner can send the viewed user a gift.
        vt.send_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isVisitorLogin()) {
                    showToLogin();
                } else {
                showMarketGiftListDialog();
                }
            }
        });
    }
    
    /**
     * Fills the non-provider card with the user score and a pay-class badge; a missing pay class
     * counts as 1.
     */
    private void initUserOinfo(FriendItem self) {

        // A null score shows as "0".
        vt.setUserScoreTxt(self.getUserScore() ==null?"0":"" + self.getUserScore());
        
        int level;
        if (self.getPayClazz() == null){
            level = 1;
        } else {
            level = self.getPayClazz();
        }
        // On one's own profile only class 2 gets the VIP badge; any other class shows the normal
        // badge with a recharge prompt, and the recharge link opens the account screen.
        if(self.getId().equals(CommonUtils.getOwnerInfo().getId())) {
            if(level==2) {
                vt.user_level_image.setImageResource(R.drawable.profile_hg_light);
                vt.setUserLevelTagTxt(getResources().getString(R.string.profile_user_level_vip));
            } else {
                vt.user_level_image.setImageResource(R.drawable.profile_hg);
                vt.setUserLevelTagTxt(getResources().getString(R.string.profile_user_level_normal_to_recharge));
            }
            
            vt.to_recharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MyProfileActivity.this, MyAccountActivity.class));
                }
            });
            
        } else {
            if(level==0) {
                vt.user_level_image.setImageResource(R.drawable.profile_new);
                vt.setUserLevelTagTxt(getResources().getString(R.string.profile_user_level_new));
            } else if(level==1) {
                vt.user_level_image.setImageResource(R.drawable.profile_hg);
                vt.setUserLevelTagTxt(getResources().getString(R.string.profile_user_level_normal));
            } else if(level==2) {
                vt.user_level_image.setImageResource(R.drawable.profile_hg_light);
                vt.setUserLevelTagTxt(getResources().getString(R.string.profile_user_level_vip));
            }
        }
    }
    
    /**
     * Submits a lookup for userId; the reply returns through setData.
     */
    private void getUserInfoFromService() {
        FindUserInfo<MyProfileActivity> get = new FindUserInfo<MyProfileActivity>(this, userId);
        CmdCoordinator.submit(get);
    }

    @Override
    public void refreshActivity() {
        if (CommonUtils.getOwnerInfo() == null)
            finish();
        else {
            this.getUserInfo();
        }
    }

    /**
     * Clears and refills the basic-info chips with whichever fields are present; empty or null
     * fields add no chip.
     */
    private void initBaseInfo(FriendItem self) {
        vt.base_info_fl.removeAllViews();
        if (self.getGender() != null) {
            // Gender 1 shows the male label and any other non-null value the female label.
            if (self.getGender() == 1) {
                addTopic(getResources().getString(R.string.gender_male), vt.base_info_fl);
            } else {
                addTopic(getResources().getString(R.string.gender_female), vt.base_info_fl);
            }
        }
        if (self.getAge() != null) {
            addTopic(self.getAge() + "", vt.base_info_fl);
        }
        if (!TextUtils.isEmpty(self.getConstellation())) {
            addTopic(self.getConstellation(), vt.base_info_fl);
        }
        if (!TextUtils.isEmpty(self.getEmotionState())) {
            addTopic(self.getEmotionState(), vt.base_info_fl);
        }
        // The area code is translated to a Chinese place name through AreaManager; the chip is
        // added only when that lookup gives a non-empty string.
        if (!TextUtils.isEmpty(cityParse(self.getCity()))) {
            addTopic(cityParse(self.getCity()), vt.base_info_fl);
        }
        if (!TextUtils.isEmpty(self.getProfession())) {
            addTopic(self.getProfession(), vt.base_info_fl);
        }
        if (self.getId() != null) {
            addTopic(getResources().getString(R.string.sweet_number) + self.getId(),
                    vt.base_info_fl);
        }
        // An empty introduction shows a placeholder string instead.
        if (TextUtils.isEmpty(self.getIntroduce())) {
            vt.setCommonIntroduceTxt(getResources().getString(R.string.no_intrduce));
        } else {
            vt.setCommonIntroduceTxt(self.getIntroduce());
        }

    }
    
    /**
     * The play button is shown only when a voice message URL exists; the progress view starts
     * hidden in both cases and is shown by playVoice.
     */
    private void initVoice(final FriendItem self) {
        if(TextUtils.isEmpty(self.getVoicemsg())) {
            vt.setMyProfileVoiceBtnVisible(View.GONE);
            vt.play_progress.setVisibility(View.GONE);
        } else {
            vt.setMyProfileVoiceBtnVisible(View.VISIBLE);
            vt.play_progress.setVisibility(View.GONE);
        }
        vt.setMyProfileVoiceBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoice(self);
            }
        });
        // Tapping the progress view stops playback and brings the play button back.
        vt.play_progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                vt.play_progress.setVisibility(View.GONE);
                vt.setMyProfileVoiceBtnVisible(View.VISIBLE);
                MediaPlayerMgr.getMgr().stopPlaying();
            }
        });
    }

    /**
     * Fills the shared audio transaction with the viewed user, the voice URL, state 1, an empty
     * AudioInfo and a listener, then submits PlayVoice and shows a looping progress animation
     * until the start event arrives.
     */
    private void playVoice(FriendItem self) {
        // Passing true asks TransactionCenter for the single AudioActionTx instance; onPause looks
        // up the same transaction with false and ends it.
        AudioActionTx pvt = (AudioActionTx)TransactionCenter.inst.getUniqueTx(true, AudioActionTx.class);
        pvt.tag = self;
        pvt.url = self.getVoicemsg();
        pvt.state = 1;
        AudioInfo a = new AudioInfo();
        pvt.voicemsg = a;
        pvt.al = new OnAudioChangeListener() {
           @Override
           public void playbackLevelChange(float level) {
               
           }
           
           @Override
           public void micSoundLevelChange(int volume) {               
           }
           
           @Override
           public void eventChanges(int event, int eventResult, final Object obj) {
               // Event 101, logged as play start, hides the button and switches the progress view
               // to a timed animation using the duration from the AudioInfo passed as obj.
               if (event == 101) {
                   Log.i("TAG","EVENT_PLAY_START");
                   vt.setMyProfileVoiceBtnVisible(View.GONE);
                   vt.play_progress.post(new Runnable() {                       
                       @Override
                       public void run() {
                           vt.play_progress.setVisibility(View.VISIBLE);
                           AudioInfo ai = (AudioInfo) obj;
                           vt.play_progress.setProgressTime(ai.getTimeLen());
                           vt.play_progress.startProgressAnima();
                       }
                   });
               } else if (event == 100 || event == 107) {
                   Log.i("TAG","EVENT_PLAY_FINISH");
                   vt.play_progress.post(new Runnable() {                       
                       @Override
                       public void run() {
                           vt.setMyProfileVoiceBtnVisible(View.VISIBLE);
                           vt.play_progress.setVisibility(View.GONE);
                       }
                   });
               }
           }
       };
        PlayVoice op = new PlayVoice(this, self.getVoicemsg());
        CmdCoordinator.submit(op);
        // Shown immediately so the user sees activity before the start event arrives.
        vt.play_progress.setVisibility(View.VISIBLE);
        vt.setMyProfileVoiceBtnVisible(View.GONE);
        vt.play_progress.startConstantAnima();
    }
    
    /**
     * Fills the compact level card shown on other providers' profiles: a level badge and call and
     * hourly prices.
     */
    private void initOlLoverOinfo(final FriendItem self,boolean isCache) {
        
        int level ;
        // A missing provider level counts as 1; levels 1 to 9 map to badges lv1 to lv9, and other
        // values leave the image unchanged.
        if (self.getProviderLevel() == null){
            level = 1;
        } else {
            level = self.getProviderLevel();
        }
        
        if(level==1){
            vt.ol_lover_level.setImageResource(R.drawable.lv1);
            
        }else if(level==2){
            vt.ol_lover_level.setImageResource(R.drawable.lv2);
            
        }else if(level==3){
            vt.ol_lover_level.setImageResource(R.drawable.lv3);
            
        }else if(level==4){
            vt.ol_lover_level.setImageResource(R.drawable.lv4);
            
        }else if(level==5){
            vt.ol_lover_level.setImageResource(R.drawable.lv5);
            
        }else if(level==6){
            vt.ol_lover_level.setImageResource(R.drawable.lv6);
            
        }else if(level==7){
            vt.ol_lover_level.setImageResource(R.drawable.lv7);
            
        }else if(level==8){
            vt.ol_lover_level.setImageResource(R.drawable.lv8);
            
        }else if(level==9){
            vt.ol_lover_level.setImageResource(R.drawable.lv9);
        }
        
        // Ranking is fetched only for server data, so a cached display followed by the server
        // display requests it just once.
        if(!isCache) {
            getLoverRanking(self.getId());// 排名
        }
        // A null audio price shows as "0".
        vt.setOlPhonePriceMidouMTxt(self.getAudioPrice() ==null?"0":""+self.getAudioPrice());
        vt.setOlPriceMidouHourTxt(self.getPrice() ==null?"0":""+self.getHourPrice());
        
    }
    
    /**
     * Fills the detailed level card shown on one's own provider profile: badge, progress bar
     * toward the next level, prices and links.
     */
    private void initLoverOinfo(final FriendItem self,boolean isCache) {
        int level ;
        if (self.getProviderLevel() == null){
            level = 1;
        } else {
            level = self.getProviderLevel();
        }
        // Defaults used when no level info exists for this level: labels LV1 and LV2 and a bar
        // maximum of 60.
        String leftLevelTitle = "LV1";
        String rightLevelTitle = "LV2";
        int maxline = 60;
        
        if (level == 1) {
            vt.lover_level.setImageResource(R.drawable.lv1);

        } else if (level == 2) {
            vt.lover_level.setImageResource(R.drawable.lv2);

        } else if (level == 3) {
            vt.lover_level.setImageResource(R.drawable.lv3);

        } else if (level == 4) {
            vt.lover_level.setImageResource(R.drawable.lv4);

        } else if (level == 5) {
            vt.lover_level.setImageResource(R.drawable.lv5);

        } else if (level == 6) {
            vt.lover_level.setImageResource(R.drawable.lv6);

        } else if (level == 7) {
            vt.lover_level.setImageResource(R.drawable.lv7);

        } else if (level == 8) {
            vt.lover_level.setImageResource(R.drawable.lv8);

        } else if (level == 9) {
            vt.lover_level.setImageResource(R.drawable.lv9);
        }
        LevelBean levelInfo = CommonUtils.getLevelInfo(level);
        // With level info the labels become this level and the next, formatted into the level tag
        // string (level 3 gives 3 and 4), and the bar maximum becomes that level's end value.
        if(levelInfo !=null){
            leftLevelTitle = getResources().getString(R.string.profile_lover_level_tag, levelInfo.level);
            rightLevelTitle = getResources().getString(R.string.profile_lover_level_tag, levelInfo.level + 1);
            maxline = levelInfo.end;
        }
        // A null provider score is drawn as 0.
        vt.lover_level_bar.setValue(leftLevelTitle, rightLevelTitle, self.getProviderScore() == null ? 0 : self.getProviderScore(), maxline);
        vt.setPhonePriceMidouMTxt(self.getAudioPrice() ==null?"0":""+self.getAudioPrice());
        vt.setPriceMidouHourTxt(self.getPrice() ==null?"0":""+self.getHourPrice());
        
        if(!isCache) {
            getLoverRanking(self.getId());// 排名
        }
        // Tapping the level row opens all comments about this user.
        vt.setLoverLevelLlOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyProfileActivity.this, AllCommentActivity.class);
                intent.putExtra("AllCommentActivity.userId", self.getId());
                startActivity(intent);
            }
        });
        // Tapping the level bar opens a web page in the browser; gender 1 selects a different page
        // from every other value.
        vt.lover_level_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "http://www.datingapp.example/level/female.html";
                if(self.getGender() != null && self.getGender() == 1){
                    url = "http://www.datingapp.example/level/male.html";
                }
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

    /**
     * Splits the tag string on single spaces and adds a coloured card per non-blank piece; with no
     * tag string the whole section is hidden.
     */
    private void initLoverTags(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            String[] tags = tag.split(" ");
            if (tags != null) {
                vt.my_profile_personality_fl.removeAllViews();
                // The index still advances over blank pieces, so colours follow the original
                // position: "a  b" splits into "a", "" and "b", and b gets colour 2.
                for (int i = 0; i < tags.length; i++) {
                    if (!TextUtils.isEmpty(tags[i].trim())) {
                        addTag(i, tags[i], vt.my_profile_personality_fl);
                    }
                }
            }
        } else {
            vt.setLoversTagLlVisible(View.GONE);
        }
    }

    /**
     * Builds one outlined, rounded tag card whose size is estimated from character count rather
     * than measured.
     */
    private void addTag(int pos, String text, FlowLayout layout) {
        
        // Horizontal padding and left margin in pixels: 13 dp scaled by mScale, times density.
        double paddingleft = 13 * mScale * mDensity;
        TextView cardTv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_my_profile_personality_card, null);
        cardTv.setText(text);
        cardTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13 * mScale);
        // Colour cycles through mColors by position; pos 7 picks index 1.
        int i = pos % mColors.length;
        cardTv.setTextColor(Color.parseColor(mColors[i]));
        
        // 创建GradientDrawable对象
        GradientDrawable gd = new GradientDrawable();
        // 设置颜色
        gd.setColor(Color.parseColor("#FFFFFF"));
        // 设置圆角半径
        gd.setCornerRadius(20f);
        // 设置边框大小和颜色
        gd.setStroke(1, Color.parseColor(mColors[i]));
        cardTv.setBackgroundDrawable(gd);
        
        // Tapping a tag opens a chat with the viewed user unless it is one's own profile; visitors
        // are asked to log in.
        cardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isVisitorLogin()) {
                    showToLogin();
                } else {
                    if(!CommonUtils.getOwnerInfo().getId().equals(self.getId())) {
                        Intent intent = LeChatTool.talkIntent(self, 0);
                        startActivity(intent);
                    }
                }
            }
        });
        
        // Width is characters × 13 scaled dp plus padding on both sides; with mScale 1, density 3
        // and four characters that is 156 + 78 = 234 px, and height is 25 × 3 + 0.5 cut to 75 px.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                (int)(text.length() * mScale * 13 * mDensity + 2 * paddingleft),
                (int)((25 * mScale * mDensity)+0.5));
        lp.leftMargin = (int) paddingleft;
        lp.topMargin = (int) ((20 * mScale)+0.5);
        layout.addView(cardTv, lp);

    }
    
    /**
     * Requests the latest feed only for server data and wires the link to the viewed user's feed
     * list.
     */
    private void initLoverFeed(final long userId,boolean isCache) {
        if(!isCache) {
            getLastFeed(userId);
        }
        
        // 查看TA的Feed
        vt.setToLookTaFeedLlOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Feed type 1 with the personal id selects that user's feed in the feed screen.
                Intent intent = new Intent(MyProfileActivity.this, MyFeedActivity.class);
                intent.putExtra("com.dorronex.sweetlover.activity2.fragment.FragmentFeed.FEED_FRAGMENT_TYPE", 1);
                intent.putExtra("com.dorronex.sweetlover.activity2.fragment.FragmentFeed.FEED_FRAGMENT_PERSONAL_ID", userId);
                startActivity(intent);
            }
        });
    }
    
    /**
     * Requests the gift list only for server data, wires the full-list link, and lets taps on a
     * gift buy the same gift.
     */
    private void initLoverGifts(final long userId,boolean isCache) {
        if(!isCache) {
            getUserGiftList(userId);
        }
        
        vt.setLookGiftListOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyProfileActivity.this, UserGiftListActivity.class);
                intent.putExtra("UserGiftListActivity.userId", userId);
                startActivity(intent);
                // The full gift list replaces this screen rather than stacking on top of it.
                finish();
            }
        });
        
        vt.gift_list.setOnGiftClickListener(new GiftGridView.OnGiftClickListener() {
            
            @Override
            public void onClick(PersonalGiftItem item) {
                // Taps on empty cells or items without gift data are ignored.
                if (item == null || item.getGift() == null) {
                    return;
                }
                
                // Buying is offered only on someone else's profile; on one's own profile the tap
                // does nothing.
                if (!CommonUtils.getOwnerInfo().getId().equals(self.getId())) {
                    if (CommonUtils.isVisitorLogin()) {
                        showToLogin();
                    } else {
                        showBuyGiftItemDialog(item.getGift());
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the picture list with the portrait, if any, followed by the user's wall pictures,
     * and binds the pager only when there is at least one picture.
     */
    private void initPicWall(FriendItem self) {
        // 加载默认头像
        picsWall.clear();
        if(!TextUtils.isEmpty(self.getPortraitUrl())) {
            PicWallItem item = new PicWallItem();
            item.setPicUrl(self.getPortraitUrl());
            item.setType(PicWallItem.Portrait);
            picsWall.add(item);
        }
        if(self.getPics() !=null && self.getPics().size()>0){
            picsWall.addAll(self.getPics());
        }

        if(picsWall !=null && picsWall.size()>0){
        	// The dot indicator is shown only for two or more pictures and starts at the first.
        	if(picsWall.size()>1){
        	    vt.my_profile_slidepic_indicator.setVisibility(View.VISIBLE);
        	    vt.my_profile_slidepic_indicator.setNum(picsWall.size());
        	    vt.my_profile_slidepic_indicator.setCurItem(0);
        	}else{
        	    vt.my_profile_slidepic_indicator.setVisibility(View.GONE);
        	}
        	vt.my_profile_slidepic_vp.setAdapter(pageAdapter);
        	// Keeps one page on each side of the current one alive while swiping.
        	vt.my_profile_slidepic_vp.setOffscreenPageLimit(1);
        }
    }
    
    /**
     * Shows favourite topics as "#"-prefixed chips with the "#" highlighted; with no topics the
     * section stays visible only on one's own profile so the owner can add some.
     */
    private void initTopicView(FriendItem self) {
        String topic = self.getFavoriteTopic();
        if (!TextUtils.isEmpty(topic)) {
            String[] topics = topic.split(" ");
            if (topics != null) {
                // The count is the number of space-separated pieces, including any empty ones from
                // repeated spaces.
                vt.my_profile_topic_num_tv.setText(""+topics.length);
                vt.my_profile_topic_fl.removeAllViews();
                for (int i = 0; i < topics.length; i++) {
                    SpannableStringBuilder span = TextColorHelper.getCommonTextColorSpan(this, "#" + topics[i], "#", getResources().getColor(R.color.common_color_ff5e70));
                    addTopic(span, vt.my_profile_topic_fl);
                }
            }
        } else if (self.getId().equals(CommonUtils.getOwnerInfo().getId())){
            vt.setCommonTopicLlVisible(View.VISIBLE);
        } else {
            vt.setCommonTopicLlVisible(View.GONE);
        }
    }
    
    /**
     * Adds one grey rounded chip whose width is the text measured at the scaled text size plus 15
     * px, so every chip fits its text.
     */
    private void addTopic(CharSequence text, FlowLayout layout) {
        
        TextView cardTv = new TextView(this);
        cardTv.setPadding(5, 2, 5, 2);
        cardTv.setText(text);
        cardTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13 * mScale);
        cardTv.setTextColor(getResources().getColor(R.color.common_color_2e2e2e));
        
        Paint paint=new Paint(); 
        paint.setTextSize(13 * mScale * mDensity);
        float strwidth = paint.measureText(text.toString());//使用指定的画笔Paint来测量文本的宽度。
        
        // Height is 20 scaled dp in pixels, rounded; for mScale 1 and density 3 that is 60 px.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams((int)( strwidth + 15),(int)((20 * mScale * mDensity)+0.5));
        // Left margin of 24 scaled dp, 72 px at mScale 1 and density 3.
        double paddingleft = 24 * mScale * mDensity;
        lp.leftMargin = (int) paddingleft;
        lp.topMargin = 5;
        
        // 创建GradientDrawable对象
        GradientDrawable gd = new GradientDrawable();
        // 设置颜色
        gd.setColor(getResources().getColor(R.color.common_color_f8f8f8));
        // 设置圆角半径 
        gd.setCornerRadius(6f);
        cardTv.setBackgroundDrawable(gd);
        layout.addView(cardTv, lp);

    }
    
    // 最新Feed
    private void getLastFeed(Long uid) {
        // The reply comes back through setData with type 4233.
        GetLastUserFeedOp<MyProfileActivity> get = new GetLastUserFeedOp<MyProfileActivity>(this, uid);
        CmdCoordinator.submit(get);
    }
    
    // 礼物列表
    private void getUserGiftList(Long userId) {
        // Asks for the first page of up to 50 gifts, starting at 0 with order 0; the reply comes
        // back through setData with type 4247.
        GetUserGiftsTx tx = new GetUserGiftsTx();
        tx.start = 0;
        tx.count = 50;
        tx.userId = userId;
        tx.order = 0;

        GetUserGiftsOp<MyProfileActivity> get = new GetUserGiftsOp<MyProfileActivity>(this, tx);
        CmdCoordinator.submit(get);
    }    
        
    // 排名
    private void getLoverRanking(Long userId) {
        // The reply comes back through setData with type 4248.
        GetLoverRankOp get = new GetLoverRankOp<MyProfileActivity>(this, userId);
        CmdCoordinator.submit(get);
    }
    
    @Override
    public void setData(int type, int status, ArrayList data, boolean more) {
        if(114 == type && status == 0 && data !=null && data.size() > 0) {
            PicWallItem item=new PicWallItem();
            item.setPicUrl(self.getPortraitUrl());
            item.setType(PicWallItem.Portrait);
            picsWall.add(item);
            picsWall.addAll(data);
            vt.my_profile_slidepic_indicator.setNum(picsWall.size());
            vt.my_profile_slidepic_indicator.setCurItem(0);
            vt.my_profile_slidepic_vp.setAdapter(pageAdapter);
        }
    }
    
    @Override
    public void setData(final Object result, final int type, final int status) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // cached profile
                if (4249 == type && 0 == status) {
                    // Cached profile: shown straight away with isCache true, so no section issues
                    // network requests.
                    self = (FriendItem) result;
                    showUserInfo(self, true);
                }

                // profile from server
                if (4232 == type && 0 == status) {
                    // Server profile: shown with isCache false, which triggers feed, gift and
                    // ranking requests for providers.
                    self = (FriendItem) result;
                    showUserInfo(self, false);
                    // Auto-plays the voice intro once, only when the viewed user is a provider
                    // other than the owner and has a voice message.
                    if (Integer.valueOf(1).equals(self.getIsProvider()) && fastPlay && !CommonUtils.getOwnerInfo().getId().equals(self.getId()) && !TextUtils.isEmpty(self.getVoicemsg())) {
                        fastPlay = false;
                        playVoice(self);
                    }
                    
                } else if (self == null) {
                    ToastUtil.showMessage(MyProfileActivity.this,
                            getResources().getString(R.string.get_user_info_fail));
                    finish();

                }

                if (4247 == type) {
                    // Gift list: a null result stops here; otherwise the local copy and total are
                    // replaced and the list redrawn, and the section is shown with its highlighted
                    // total only when items exist.
                    PersonalGiftListInfo info = (PersonalGiftListInfo) result;
                    if (info == null)
                        return;
                    gifts.clear();
                    gifts.addAll(info.getItems());
                    giftCount = info.getTotal();
                    vt.gift_list.setDatas(info.getItems());
                    if (info.getItems() != null && info.getItems().size() > 0) {
                        vt.setLoverGiftsLlVisible(View.VISIBLE);
                        SpannableStringBuilder span = TextColorHelper
                                .getCommonTextColorSpan(MyProfileActivity.this, getResources()
                                        .getString(R.string.gifts_num, info.getTotal()), ""+info.getTotal(),
                                        getResources().getColor(R.color.common_color_ff5e70));
                        vt.setGiftNumTxt(span);
                    }
                }

                if (4233 == type) {
                    // Latest feed: a count of 0 hides the section; otherwise the count is shown,
                    // the text only when non-empty, and the image only when the feed has a first
                    // picture.
                    LastFeedStatus lfs = (LastFeedStatus) result;
                    if (lfs.num != 0) {
                        vt.setLoverFeedLlVisible(View.VISIBLE);
                        vt.setMyProfileFeedNumTvTxt(""+lfs.num);
                        if (!TextUtils.isEmpty(lfs.feed.getContent())) {
                            vt.feed_content.setVisibility(View.VISIBLE);
                            vt.feed_content.setText(ExpressionUtil.getContentCs(TmlrApplication.getAppContext(),lfs.feed.getContent()));
                        }
                        if (TextUtils.isEmpty(lfs.feed.getFirstPicUrl())) {
                            vt.setFeedImageVisible(View.GONE);
                        } else {
                            vt.setFeedImageVisible(View.VISIBLE);
                            ImageManager.setImageDrawableByUrl(
                                    MyProfileActivity.this,
                                    Picture.getPictureUrl(lfs.feed.getFirstPicUrl(),
                                            Picture.PICTURE.PHONE_PIC_WALL_MID), null, vt.feed_image,
                                    PostProcess.POSTEFFECT.ORIGINAL, false);

                        }

                    } else {
                        vt.setLoverFeedLlVisible(View.GONE);
                    }
                }

                if (4248 == type) {
                    // Ranking: on one's own profile it shows the exact rank, hints about
                    // neighbours and a trend arrow; on others' profiles only the rank.
                    Ranking r = (Ranking) result;
                    if (CommonUtils.getOwnerInfo().getId().equals(self.getId())) {// 我自己的主播页
                        vt.setLoverRankingTxt("" + r.ranking);
                        ArrayList<Ranking.RankingInfo> attachedInfo = r.attachedInfo;// 被超越者信息
                        if (attachedInfo != null && attachedInfo.size() > 0) {
                            // Each neighbour with a positive score sets one of two hints: a larger
                            // rank number than ours fills the B text, a smaller one the T text; a
                            // later neighbour of the same kind overwrites an earlier one.
                            for (int i = 0; i < attachedInfo.size(); i++) {
                                if (r.ranking < attachedInfo.get(i).ranking
                                        && attachedInfo.get(i).score > 0) {
                                    SpannableStringBuilder b = TextColorHelper
                                            .getCommonTextColorSpan(MyProfileActivity.this,
                                                    getString(R.string.profile_lover_rank_b_text,attachedInfo.get(i).score),
                                                    getString(R.string.profile_rank_fen, attachedInfo.get(i).score),
                                                    getResources().getColor(R.color.common_color_f55e53));
                                    vt.setLoverRankBTxt(b);
                                    vt.setLoverRankBVisible(View.VISIBLE);
    
                                } else if (r.ranking > attachedInfo.get(i).ranking
                                        && attachedInfo.get(i).score > 0) {
                                    SpannableStringBuilder t = TextColorHelper
                                            .getCommonTextColorSpan(MyProfileActivity.this,
                                                    getString(R.string.profile_lover_rank_t_text,attachedInfo.get(i).score),
                                                    getString(R.string.profile_rank_fen, attachedInfo.get(i).score),
                                                    getResources().getColor(R.color.common_color_f55e53));
                                    vt.setLoverRankTTxt(t);
                                    vt.setLoverRankTVisible(View.VISIBLE);
                                }
                            }
                        }
    
                        // A rank number lower than the previous one shows the rising arrow, a
                        // higher one the falling arrow, and an unchanged rank hides the arrow.
                        if (r.ranking - r.preRanking < 0) {// 上升
                            vt.lover_rank_image.setImageResource(R.drawable.profile_asc);
    
                        } else if (r.ranking - r.preRanking > 0) {// 下降
                            vt.lover_rank_image.setImageResource(R.drawable.profile_desc);
                        } else {
                            vt.setLoverRankImageVisible(View.GONE);
                        }
                    } else {
                        vt.setOlLoverRankingTxt("" + r.ranking);
                        // Ranks up to 100 are shown exactly; larger ones are rounded down to a
                        // hundred with "+", so 234 shows as "200+".
                        if (r.ranking <= 100) {
                            vt.setOlLoverRankingTxt("" + r.ranking);
                        } else {
                            String ranking = (int) (r.ranking / 100) * 100 + "+";
                            vt.setOlLoverRankingTxt(ranking);
                        }
                    }
                }
            }
        });
    }
    
    /**
     * Converts an area code to a Chinese place name through AreaManager.
     */
    private String cityParse(String areacode) {
        return AreaManager.readArea(areacode,AreaManager.LANGUAGE.ZH);
    }
    
    /**
     * Submits a payment of one non-anonymous copy of the gift to the viewed user.
     */
    public void buyGiftForFriends(GiftItem gifts) {
        PayGiftTx tx = new PayGiftTx();
        tx.to = self;
        tx.gift = gifts;
        tx.count = 1;
        tx.anonymous = 0; // 0: not anonymous; 1: anonymous (hide sender's name)
        PayGiftOp pay = new PayGiftOp(this, tx);
        CmdCoordinator.submit(pay);
    }

    @Override
    public void onBuyAction(ArrayList<GiftItem> gifts) {
        buyGiftForFriends(gifts.get(0));
        if (giftListDialog != null && giftListDialog.isShowing()) {
            giftListDialog.dismiss();
        }
    }
    
    /**
     * Shows a single-gift dialog, built with the viewed user's gender, whose send button buys one
     * copy of that gift.
     */
    private void showBuyGiftItemDialog(GiftItem gift) {
        GiftItemDialog dialog = new GiftItemDialog(this);
        dialog.build(gift, self.getGender(), new GiftItemDialog.OnSendListener() {
            @Override
            public void OnSend(GiftItem gift) {
                buyGiftForFriends(gift);
            }
        });
        dialog.show();
    }
    
    private void showMarketGiftListDialog() {
        // Shows the shared market dialog only when it is not already on screen.
        if (giftListDialog != null && !giftListDialog.isShowing()) {
            giftListDialog.show();
        }
    }
    
    /**
     * Adds a sent gift to the displayed gift list: an existing item of the same name gets its count
     * increased, otherwise a new item is inserted before the first cheaper gift or appended.
     * @param gift the gift that was sent
     */
    public void updateGiftsList(GiftItem gift) {
        // Non-providers have no gift section, so nothing is updated for them.
        if(self.getIsProvider() == 0){
            return;
        }
        boolean isLast = true;
        // Walks the list in display order: at each index it first checks for the same gift name,
        // then whether this item is cheaper than the new gift. It stops at the first match, so
        // gifts priced 50, 20 and 5 plus a new 30 gift give 50, 30, 20, 5.
        for(int i=0; i<gifts.size(); i++) {
            if(gifts.get(i).getGift().getName().equals(gift.getName())) {
                gifts.get(i).setCount(gifts.get(i).getCount()+1);
                // The list view gets a fresh copy so that it does not hold the same list object
                // that this method keeps changing.
                ArrayList<PersonalGiftItem> tmp = new ArrayList<PersonalGiftItem>();
                tmp.addAll(gifts);
                vt.gift_list.setDatas(tmp);
                giftCount++;
                isLast = false;
                break;
            } else if(gifts.get(i).getGift().getPrice() < gift.getPrice()) {
                PersonalGiftItem item = new PersonalGiftItem();
                item.setGift(gift);
                item.setCount(new Integer(1));
                item.setSenders(CommonUtils.getOwnerInfo());
                gifts.add(i, item);
                ArrayList<PersonalGiftItem> tmp = new ArrayList<PersonalGiftItem>();
                tmp.addAll(gifts);
                vt.gift_list.setDatas(tmp);
                giftCount++;
                isLast = false;
                break;
            }
        }
        PersonalGiftItem item;
        // Appends at the end when nothing matched or the list was empty, and makes sure the
        // section is visible.
        if(gifts.size() == 0 || isLast) {
            vt.setLoverGiftsLlVisible(View.VISIBLE);

            item = new PersonalGiftItem();
            item.setGift(gift);
            item.setCount(1);
            item.setSenders(CommonUtils.getOwnerInfo());
            gifts.add(item);
            ArrayList<PersonalGiftItem> tmp = new ArrayList<PersonalGiftItem>();
            tmp.addAll(gifts);
            vt.gift_list.setDatas(tmp);
            giftCount++;
        }
       
        // Redraws the total with the number highlighted.
        SpannableStringBuilder span = TextColorHelper
                .getCommonTextColorSpan(this, getResources().getString(R.string.gifts_num, giftCount), ""+giftCount,
                        getResources().getColor(R.color.common_color_f55e53));
        vt.setGiftNumTxt(span);

    }
    
    /**
     * Opens the report/blacklist menu; the dialog is built in user mode when the owner's
     * isProvider is 0.
     */
    private void showMenuDialog() {
        ProfileMenuDialog dialog = new ProfileMenuDialog(this);
        boolean isUser = false;
        if(CommonUtils.getOwnerInfo().getIsProvider() == 0){
            isUser = true;
        }
        dialog.build(new ProfileMenuDialog.OnResultListener() {
            @Override
            public void onReport() {
                addReport(self.getId());
            }
            
            @Override
            public void onAddBlack() {
                addBlack(self.getId());
            }
        }, isUser);
        dialog.show();
    }
    
    //添加到黑名单
    private void addBlack(final long userId) {
        // A user already on the blacklist only gets a toast; otherwise a confirm dialog is shown
        // and the right button submits the blacklist operation.
        if(CommonUtils.isBlackUser(userId)) {
            ToastUtil.showMessage(this, getResources().getString(R.string.no_again_add_black));
        } else {
            final SelectDialog d = new SelectDialog(this);
            d.build(getString(R.string.text_dialog_blacklist_title),
                    getString(R.string.text_blacklist_text_info),
                    getString(R.string.cancel),
                    getString(R.string.btn_blacklist),
                    new SelectDialog.OnPopSelectDialogClick(){

                        @Override
                        public void OnRightClicked() {
                            // 确定到黑名单
                            d.dismiss();
                            BlacklistOp b = new BlacklistOp(
                                    MyProfileActivity.this, userId);
                            CmdCoordinator.submit(b);
                        }

                        @Override
                        public void OnLeftClicked() {
                            // 取消添加黑名单
                            d.dismiss();
                        }
                        
                    });
            d.show();
        }
    }
    
    //举报
    private void addReport(long userId) {
        // Opens the report screen with the viewed user's id under the "Illegal" extra.
        Intent intent = new Intent(this, ReportIllegalActivity.class);
        intent.putExtra("Illegal", userId);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Looks up the shared audio transaction (false here, where playVoice passes true) and ends
        // it only when it exists and its state is 2, then stops any playback.
        AudioActionTx aat = (AudioActionTx)TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);
        if (aat != null && aat.state == 2) {
            aat.endTx();
        }
       MediaPlayerMgr.getMgr().stopPlaying();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the opaque title background that initView made transparent.
        vt_title.informatic_title_rl.getBackground().setAlpha(255);
    }
    
    @Override
    public void finish() {
        super.finish();
    }
    
    int num=0;
	/**
	 * Feeds picsWall to the picture pager; each page is a plain ImageView, which is also the key
	 * object, so isViewFromObject compares by identity.
	 */
	PagerAdapter pageAdapter=new PagerAdapter(){

		@Override
		public int getCount() {
			return picsWall.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
		    container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView iv=new ImageView(MyProfileActivity.this);
			// The portrait uses the large picture size with a gender-based default image while
			// loading; wall pictures use the medium wall size with no placeholder, and any other
			// type leaves the page blank.
			if (picsWall.get(position).getType() == PicWallItem.Portrait) {
                Drawable defimg = DefaultPortraitAssetUtil.getDefaultPortrait(
                        MyProfileActivity.this, self.getGender(),
                        PostProcess.POSTEFFECT.ORIGINAL);
                ImageManager.setImageDrawableByUrl(MyProfileActivity.this,
                        Picture.getPictureUrl(picsWall.get(position).getPicUrl(),
                                Picture.PICTURE.PHONE_BIG), defimg, iv,
                        PostProcess.POSTEFFECT.ORIGINAL, false);
			} else if (picsWall.get(position).getType() == PicWallItem.WallPicTYPE) {
				// 加载网络图片
                ImageManager.setImageDrawableByUrl(MyProfileActivity.this,
                        Picture.getPictureUrl(picsWall.get(position).getPicUrl(),
                                Picture.PICTURE.PHONE_PIC_WALL_MID), null, iv,
                        PostProcess.POSTEFFECT.ORIGINAL, false);
			}
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			container.addView(iv);
			return iv;
		}
    	
    };
    
    /**----------------------------------audio start-----------------------------------------**/
    public void startAudioChatDiscreetly(){
        // Chooses the call role from both users' provider flags, each treated as 0 when null: user
        // to provider asks to confirm the price, provider to user starts the call as provider, and
        // two ordinary users start nothing.
        int selfClass = 0;
        if ( CommonUtils.getOwnerInfo().getIsProvider() != null )
        	selfClass = CommonUtils.getOwnerInfo().getIsProvider();
        int toClass = 0;
        if ( self.getIsProvider() != null )
        	toClass = self.getIsProvider();
        int price = 0;
        if ( self.getAudioPrice() != null )
            price = self.getAudioPrice();
        if ( selfClass == 0 && toClass == 1){
            // User -> Provider
            showPhonePreePriceDialog(price);
        } else if ( selfClass == 1 && toClass == 0) {
            // Provider -> User
            startAudioChatAsProvider();
        } else if ( selfClass == 1 && toClass == 1) {
            // Between two providers, an ongoing paid order created by the other side means the
            // owner serves the call; otherwise the owner pays like a user.
            LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(self.getId().toString(), 0, null, null);
            PaidOrderItem cOrder = ses.getCurrentOngoingOrder();
            if ( cOrder != null && !cOrder.getCreatorId().equals(CommonUtils.getOwnerInfo().getId())) {
                // Provider -> Provider
                startAudioChatAsProvider();
            } else {
                // User -> Provider
                showPhonePreePriceDialog(price);
            }
        }
    }
    
    public void startAudioChatAsUser() {
        // Opens the call screen in initiating mode, then fills the shared call state with the
        // owner as payer, state 1 and the viewed user as peer. These fields are set in the same
        // main-thread handler, so they are in place before the new screen's lifecycle callbacks
        // run.
        Intent i = new Intent(this, BidirectionalChatActivity.class);
        i.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_INIT_BIDIRECTIONAL_CALL");
        startActivity(i);
        
        IMutilMediaChat.ChatContext.BiChatState calltx = (IMutilMediaChat.ChatContext.BiChatState) 
    	TransactionCenter.inst.getUniqueTx(true, IMutilMediaChat.ChatContext.BiChatState.class);
    	calltx.payerId = CommonUtils.getOwnerInfo().getId();
    	calltx.state = 1;
    	calltx.peerId = self.getId();
    }
    
    public void startAudioChatAsProvider() {
        // Opens the call screen in service mode with the viewed user as payer and peer and state
        // 2, then invites the peer by sending a non-persisted call message carrying the owner's
        // portrait and name, a notification and a system note.
        Intent i = new Intent(this, BidirectionalChatActivity.class);
        i.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_PROVIDE_CALL_SERVICE");
    	startActivity(i);
    	
    	IMutilMediaChat.ChatContext.BiChatState calltx = (IMutilMediaChat.ChatContext.BiChatState) 
    	TransactionCenter.inst.getUniqueTx(true, IMutilMediaChat.ChatContext.BiChatState.class);
    	calltx.payerId = self.getId();
    	calltx.state = 2;
    	calltx.peerId = self.getId();
    	
    	LeChatInfo ci = LeChatInfoFactory.makeCallInfo(
    			CommonUtils.getOwnerInfo().getId().toString(), 
    			self.getId().toString(),
    			2,
    			null, null, System.currentTimeMillis(), false);
    	ci.setImageNetUrl(CommonUtils.getOwnerInfo().getPortraitUrl());
    	ci.setTitle(CommonUtils.getOwnerInfo().getName());
    	ci.setPersist(false);
    	LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
    	LeChatDataHelper.getInstance().sendNotification(self.getId().toString(), 
    			getString(R.string.text_bidirectional_call_invite_hint),
    			0, true,
    			21);
    	LeChatDataHelper.getInstance().sendSystemNoteToRemote(self.getId().toString(),
    			getString(R.string.text_bidirectional_call_invitee_hint), 
    			0, false);
    }
    
    /**
     * Confirms the peer's call price before starting the call as a paying user; the left button
     * does nothing.
     */
    private void showPhonePreePriceDialog(final int price) {
        final SelectDialog d = new SelectDialog(this);
        d.build(getString(R.string.dialog_peer_price_title),
                getString(R.string.dialog_peer_price_content,price),
                getString(R.string.dialog_peer_price_left),
                getString(R.string.dialog_peer_price_right),
                new SelectDialog.OnPopSelectDialogClick(){

                    @Override
                    public void OnRightClicked() {
                        // 确定打电话
                        startAudioChatAsUser();
                    }

                    @Override
                    public void OnLeftClicked() {
                        // 取消
                    }
                    
        });
        d.show();
    }
    
    public void startAudioChat(){
        // On Wi-Fi the call starts directly; otherwise the user must first confirm a warning.
        if ( NetworkUtils.isWifi(this)) {
            startAudioChatDiscreetly();
        } else {
            showNotWifiDialog();
        }
    }
    
    private void showNotWifiDialog(){
        final SelectDialog d = new SelectDialog(this);
        d.build(getString(R.string.dialog_no_wifi_title),
                getString(R.string.dialog_no_wifi_content),
                getString(R.string.dialog_no_wifi_left),
                getString(R.string.dialog_no_wifi_right),
                new SelectDialog.OnPopSelectDialogClick(){

                    @Override
                    public void OnRightClicked() {
                        // Proceeds with the call despite not being on Wi-Fi.
                        startAudioChatDiscreetly();
                    }

                    @Override
                    public void OnLeftClicked() {
                    }
                    
        });
        d.show();
    }
    /**-----------------------------------audio end----------------------------------------------**/
}
