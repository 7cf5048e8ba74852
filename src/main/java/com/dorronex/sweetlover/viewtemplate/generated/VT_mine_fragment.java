/*
 * Binds the views of one layout and keeps a cached copy of each tracked view's visibility, enabled
 * state and text, so callers can change views either at once or in a batch. initViews must run
 * first: it looks the views up under a root and records their current state in three parallel int
 * arrays and a set of text fields, indexed by fixed slots 0 to 44. Each setter compares the
 * request with the live view and with the cache, then updates the cache. Outside a transaction it
 * also applies the change through VThelper; while the transaction flag is on it only marks the
 * slot and raises dirty. refreshViews later replays the stored state on the UI thread until no
 * setter has raised dirty again, and the ById methods route a resource id to the matching named
 * setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.app.Fragment;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.view.CPrograssBar;
import com.dorronex.sweetlover.view.CircularImage;

import java.util.ArrayList;

/**
 * Each tracked view owns one slot number, and that same index is used in componentsVisibility,
 * componentsAble, componentsDataChanged and in refresh. A view whose index differs between those
 * places would have its state applied to another view.
 */
public class VT_mine_fragment
{
	/**
	 * user_portrait_iv and total_lover_score are looked up in initViews but get no slot in the
	 * state arrays, so no setter, ById method or refresh pass touches them; callers work with
	 * these fields directly.
	 */
	public CircularImage user_portrait_iv;
public ImageView user_gerden_iv;
public ImageView pay_user;
public ImageView rc_image_view;
public ImageView common_icon_right_rc;
public ImageView my_feed_iv;
public ImageView me_image_view;
public ImageView common_icon_right;
public ImageView price_image_view;
public ImageView price_common_icon_right;
public ImageView phone_price_image_view;
public ImageView cp_price_common_icon_right;
public ImageView integration_image_view;
public ImageView common_icon_right2;
/**
 * level holds slot 0 in every state array even though it is declared after the other image views;
 * slot order follows initViews and refresh, not the order of the fields.
 */
public ImageView level;
public CPrograssBar total_lover_score;
/**
 * The twelve layout fields from here to share_send_score_rl hold slots 14 to 25, and they are the
 * only views the two layout listener dispatchers can reach.
 */
public RelativeLayout my_detail_info_rl;
public LinearLayout mine_lover_score;
public LinearLayout my_lovers_ll;
public LinearLayout my_constem_ll;
public LinearLayout who_see_ll;
public LinearLayout rl_oper_view;
public RelativeLayout my_random_chat;
public RelativeLayout my_feed_rl;
public RelativeLayout my_count_rl;
public RelativeLayout lover_price_rl;
public RelativeLayout lover_phone_chat_price;
public RelativeLayout share_send_score_rl;
/**
 * The text views and buttons from name to share_tag hold slots 26 to 44. Each also has a cached
 * text field, and its componentsDataChanged slot is shared by text changes and enabled changes.
 */
public TextView name;
public TextView new_user;
public TextView mine_user_score;
public Button info_complete_percent;
public TextView my_lover;
public TextView my_constem_count;
public TextView who_see;
public TextView has_visitor;
public Button become_lover_btn;
public Button service_status_btn;
public TextView tv_content;
public TextView tv_ramdom_chat;
public TextView rc_status;
public TextView my_account;
public TextView money;
public TextView price;
public TextView phone_chat_price;
public TextView score;
public TextView share_tag;
/**
 * Cached text for each text view, first copied from the view in initViews and then replaced by the
 * matching Txt setter. Setters compare against this copy rather than the view's current text, and
 * refresh writes it back to the view when the slot is flagged.
 */
private CharSequence txt_name;
private CharSequence txt_new_user;
private CharSequence txt_mine_user_score;
private CharSequence txt_info_complete_percent;
private CharSequence txt_my_lover;
private CharSequence txt_my_constem_count;
private CharSequence txt_who_see;
private CharSequence txt_has_visitor;
private CharSequence txt_become_lover_btn;
private CharSequence txt_service_status_btn;
private CharSequence txt_tv_content;
private CharSequence txt_tv_ramdom_chat;
private CharSequence txt_rc_status;
private CharSequence txt_my_account;
private CharSequence txt_money;
private CharSequence txt_price;
private CharSequence txt_phone_chat_price;
private CharSequence txt_score;
private CharSequence txt_share_tag;
/**
 * When true, every setter only updates the cache, and refresh applies the changes later; when
 * false, changes reach the views at once. It is a plain field that each setter reads on every
 * call.
 */
private boolean transaction=false;
/**
 * Requested visibility for each of the 45 slots, holding View constants such as VISIBLE (0),
 * INVISIBLE (4) or GONE (8). refresh compares each entry with the live view and needs no change
 * flag for it.
 */
private int[] componentsVisibility=new int[45];
/**
 * A value of 1 marks a slot whose enabled state or text was set during a transaction and has not
 * been applied yet; refresh sets it back to 0. Visibility setters never write here.
 */
private int[] componentsDataChanged=new int[45];
/**
 * Requested enabled state for each slot, stored as 1 for enabled and 0 for disabled so that it
 * sits in an int array parallel to the other two.
 */
private int[] componentsAble=new int[45];
private Fragment[] fragments=new Fragment[0];
/**
 * Raised by any setter that stores a change inside a transaction and cleared at the top of each
 * refresh pass. It is volatile, so a write from another thread is seen by the refresh loop's next
 * check.
 */
private volatile boolean dirty;
/**
 * Resource id of the view most recently passed to any setter or listener setter. It is written
 * before the comparison, so it changes even when the request itself is dropped.
 */
private int latestId;


/**
 * Leaves every view field null; each setter reads its view first, so calling one before initViews
 * throws NullPointerException.
 */
public VT_mine_fragment(){
}

/**
 * Looks each id up under the given root and casts the result to the field's type. If an id is
 * missing, findViewById returns null and the getVisibility call that follows throws
 * NullPointerException, so the root must contain the whole layout. Calling it again rebinds every
 * field and resets the cached visibility, enabled state and text to what the new views show.
 * componentsDataChanged and dirty keep their values.
 */
public void initViews(View view){
// The two untracked views are only bound here; no state is recorded for them.
user_portrait_iv=(CircularImage)view.findViewById(R.id.user_portrait_iv);
total_lover_score=(CPrograssBar)view.findViewById(R.id.total_lover_score);
// Recording the real state matters for refresh, which rewrites every slot whose cached visibility
// differs from the view. A slot left at its default 0 would turn a view that is hidden in the
// layout (GONE, 8) into a VISIBLE one on the first refresh.
level=(ImageView)view.findViewById(R.id.level);
componentsVisibility[0]=level.getVisibility();
// Enabled state is kept as 1 or 0 to fit the int array; refresh turns it back with a comparison to
// 1.
componentsAble[0]=level.isEnabled()?1:0;
// Slots 1 to 13 follow the same pattern for the remaining image views, each storing the view's own
// visibility and enabled state under its index.
user_gerden_iv=(ImageView)view.findViewById(R.id.user_gerden_iv);
componentsVisibility[1]=user_gerden_iv.getVisibility();
componentsAble[1]=user_gerden_iv.isEnabled()?1:0;
pay_user=(ImageView)view.findViewById(R.id.pay_user);
componentsVisibility[2]=pay_user.getVisibility();
componentsAble[2]=pay_user.isEnabled()?1:0;
rc_image_view=(ImageView)view.findViewById(R.id.rc_image_view);
componentsVisibility[3]=rc_image_view.getVisibility();
componentsAble[3]=rc_image_view.isEnabled()?1:0;
common_icon_right_rc=(ImageView)view.findViewById(R.id.common_icon_right_rc);
componentsVisibility[4]=common_icon_right_rc.getVisibility();
componentsAble[4]=common_icon_right_rc.isEnabled()?1:0;
my_feed_iv=(ImageView)view.findViewById(R.id.my_feed_iv);
componentsVisibility[5]=my_feed_iv.getVisibility();
componentsAble[5]=my_feed_iv.isEnabled()?1:0;
me_image_view=(ImageView)view.findViewById(R.id.me_image_view);
componentsVisibility[6]=me_image_view.getVisibility();
componentsAble[6]=me_image_view.isEnabled()?1:0;
common_icon_right=(ImageView)view.findViewById(R.id.common_icon_right);
componentsVisibility[7]=common_icon_right.getVisibility();
componentsAble[7]=common_icon_right.isEnabled()?1:0;
price_image_view=(ImageView)view.findViewById(R.id.price_image_view);
componentsVisibility[8]=price_image_view.getVisibility();
componentsAble[8]=price_image_view.isEnabled()?1:0;
price_common_icon_right=(ImageView)view.findViewById(R.id.price_common_icon_right);
componentsVisibility[9]=price_common_icon_right.getVisibility();
componentsAble[9]=price_common_icon_right.isEnabled()?1:0;
phone_price_image_view=(ImageView)view.findViewById(R.id.phone_price_image_view);
componentsVisibility[10]=phone_price_image_view.getVisibility();
componentsAble[10]=phone_price_image_view.isEnabled()?1:0;
cp_price_common_icon_right=(ImageView)view.findViewById(R.id.cp_price_common_icon_right);
componentsVisibility[11]=cp_price_common_icon_right.getVisibility();
componentsAble[11]=cp_price_common_icon_right.isEnabled()?1:0;
integration_image_view=(ImageView)view.findViewById(R.id.integration_image_view);
componentsVisibility[12]=integration_image_view.getVisibility();
componentsAble[12]=integration_image_view.isEnabled()?1:0;
common_icon_right2=(ImageView)view.findViewById(R.id.common_icon_right2);
componentsVisibility[13]=common_icon_right2.getVisibility();
componentsAble[13]=common_icon_right2.isEnabled()?1:0;
// From here the slots move from image views to layouts. refresh's ableViews array lists slots 0 to
// 25 in this exact order, so a view inserted here must be inserted there too.
my_detail_info_rl=(RelativeLayout)view.findViewById(R.id.my_detail_info_rl);
componentsVisibility[14]=my_detail_info_rl.getVisibility();
componentsAble[14]=my_detail_info_rl.isEnabled()?1:0;
mine_lover_score=(LinearLayout)view.findViewById(R.id.mine_lover_score);
componentsVisibility[15]=mine_lover_score.getVisibility();
componentsAble[15]=mine_lover_score.isEnabled()?1:0;
my_lovers_ll=(LinearLayout)view.findViewById(R.id.my_lovers_ll);
componentsVisibility[16]=my_lovers_ll.getVisibility();
componentsAble[16]=my_lovers_ll.isEnabled()?1:0;
my_constem_ll=(LinearLayout)view.findViewById(R.id.my_constem_ll);
componentsVisibility[17]=my_constem_ll.getVisibility();
componentsAble[17]=my_constem_ll.isEnabled()?1:0;
who_see_ll=(LinearLayout)view.findViewById(R.id.who_see_ll);
componentsVisibility[18]=who_see_ll.getVisibility();
componentsAble[18]=who_see_ll.isEnabled()?1:0;
rl_oper_view=(LinearLayout)view.findViewById(R.id.rl_oper_view);
componentsVisibility[19]=rl_oper_view.getVisibility();
componentsAble[19]=rl_oper_view.isEnabled()?1:0;
my_random_chat=(RelativeLayout)view.findViewById(R.id.my_random_chat);
componentsVisibility[20]=my_random_chat.getVisibility();
componentsAble[20]=my_random_chat.isEnabled()?1:0;
my_feed_rl=(RelativeLayout)view.findViewById(R.id.my_feed_rl);
componentsVisibility[21]=my_feed_rl.getVisibility();
componentsAble[21]=my_feed_rl.isEnabled()?1:0;
my_count_rl=(RelativeLayout)view.findViewById(R.id.my_count_rl);
componentsVisibility[22]=my_count_rl.getVisibility();
componentsAble[22]=my_count_rl.isEnabled()?1:0;
lover_price_rl=(RelativeLayout)view.findViewById(R.id.lover_price_rl);
componentsVisibility[23]=lover_price_rl.getVisibility();
componentsAble[23]=lover_price_rl.isEnabled()?1:0;
lover_phone_chat_price=(RelativeLayout)view.findViewById(R.id.lover_phone_chat_price);
componentsVisibility[24]=lover_phone_chat_price.getVisibility();
componentsAble[24]=lover_phone_chat_price.isEnabled()?1:0;
share_send_score_rl=(RelativeLayout)view.findViewById(R.id.share_send_score_rl);
componentsVisibility[25]=share_send_score_rl.getVisibility();
componentsAble[25]=share_send_score_rl.isEnabled()?1:0;
// Text views start at slot 26, and for each of them initViews also caches the current text. This
// lets the first Txt setter call with the same content be skipped when that content is equal by
// equals.
name=(TextView)view.findViewById(R.id.name);
componentsVisibility[26]=name.getVisibility();
componentsAble[26]=name.isEnabled()?1:0;
// The cache holds the view's own CharSequence. String.equals returns true only for another String,
// so when the view starts with styled text, a later setNameTxt with a plain String of the same
// characters still counts as a change.
txt_name=name.getText();
new_user=(TextView)view.findViewById(R.id.new_user);
componentsVisibility[27]=new_user.getVisibility();
componentsAble[27]=new_user.isEnabled()?1:0;
txt_new_user=new_user.getText();
mine_user_score=(TextView)view.findViewById(R.id.mine_user_score);
componentsVisibility[28]=mine_user_score.getVisibility();
componentsAble[28]=mine_user_score.isEnabled()?1:0;
txt_mine_user_score=mine_user_score.getText();
// info_complete_percent is cast to Button, but Button extends TextView, so its text and enabled
// state use the same Txt and Enable path as the plain text views.
info_complete_percent=(Button)view.findViewById(R.id.info_complete_percent);
componentsVisibility[29]=info_complete_percent.getVisibility();
componentsAble[29]=info_complete_percent.isEnabled()?1:0;
txt_info_complete_percent=info_complete_percent.getText();
my_lover=(TextView)view.findViewById(R.id.my_lover);
componentsVisibility[30]=my_lover.getVisibility();
componentsAble[30]=my_lover.isEnabled()?1:0;
txt_my_lover=my_lover.getText();
my_constem_count=(TextView)view.findViewById(R.id.my_constem_count);
componentsVisibility[31]=my_constem_count.getVisibility();
componentsAble[31]=my_constem_count.isEnabled()?1:0;
txt_my_constem_count=my_constem_count.getText();
who_see=(TextView)view.findViewById(R.id.who_see);
componentsVisibility[32]=who_see.getVisibility();
componentsAble[32]=who_see.isEnabled()?1:0;
txt_who_see=who_see.getText();
has_visitor=(TextView)view.findViewById(R.id.has_visitor);
componentsVisibility[33]=has_visitor.getVisibility();
componentsAble[33]=has_visitor.isEnabled()?1:0;
txt_has_visitor=has_visitor.getText();
// become_lover_btn and service_status_btn take slots 34 and 35; like info_complete_percent they
// are Buttons handled through the text view path.
become_lover_btn=(Button)view.findViewById(R.id.become_lover_btn);
componentsVisibility[34]=become_lover_btn.getVisibility();
componentsAble[34]=become_lover_btn.isEnabled()?1:0;
txt_become_lover_btn=become_lover_btn.getText();
service_status_btn=(Button)view.findViewById(R.id.service_status_btn);
componentsVisibility[35]=service_status_btn.getVisibility();
componentsAble[35]=service_status_btn.isEnabled()?1:0;
txt_service_status_btn=service_status_btn.getText();
tv_content=(TextView)view.findViewById(R.id.tv_content);
componentsVisibility[36]=tv_content.getVisibility();
componentsAble[36]=tv_content.isEnabled()?1:0;
txt_tv_content=tv_content.getText();
tv_ramdom_chat=(TextView)view.findViewById(R.id.tv_ramdom_chat);
componentsVisibility[37]=tv_ramdom_chat.getVisibility();
componentsAble[37]=tv_ramdom_chat.isEnabled()?1:0;
txt_tv_ramdom_chat=tv_ramdom_chat.getText();
rc_status=(TextView)view.findViewById(R.id.rc_status);
componentsVisibility[38]=rc_status.getVisibility();
componentsAble[38]=rc_status.isEnabled()?1:0;
txt_rc_status=rc_status.getText();
my_account=(TextView)view.findViewById(R.id.my_account);
componentsVisibility[39]=my_account.getVisibility();
componentsAble[39]=my_account.isEnabled()?1:0;
txt_my_account=my_account.getText();
money=(TextView)view.findViewById(R.id.money);
componentsVisibility[40]=money.getVisibility();
componentsAble[40]=money.isEnabled()?1:0;
txt_money=money.getText();
price=(TextView)view.findViewById(R.id.price);
componentsVisibility[41]=price.getVisibility();
componentsAble[41]=price.isEnabled()?1:0;
txt_price=price.getText();
phone_chat_price=(TextView)view.findViewById(R.id.phone_chat_price);
componentsVisibility[42]=phone_chat_price.getVisibility();
componentsAble[42]=phone_chat_price.isEnabled()?1:0;
txt_phone_chat_price=phone_chat_price.getText();
score=(TextView)view.findViewById(R.id.score);
componentsVisibility[43]=score.getVisibility();
componentsAble[43]=score.isEnabled()?1:0;
txt_score=score.getText();
// share_tag takes slot 44, the last index of the 45-entry arrays. A new tracked view needs all
// three arrays grown, a new slot here, and matching handling in refresh.
share_tag=(TextView)view.findViewById(R.id.share_tag);
componentsVisibility[44]=share_tag.getVisibility();
componentsAble[44]=share_tag.isEnabled()?1:0;
txt_share_tag=share_tag.getText();
}

/**
 * Uses the window's decor view as the root, so every id is searched across the whole activity
 * window. The activity's content view must already be set, or the lookups return null and the
 * first getVisibility call throws.
 */
public void initViews(Activity activity){
initViews(activity.getWindow().getDecorView());
}

public void setLevelVisible(int visibility){
	latestId=R.id.level;
	// Outside a transaction, compared with the live view. Asking for the state the view already
	// shows stores nothing. Inside a transaction every request is stored and replaces the last.
	if(transaction||level.getVisibility()!=visibility){
	componentsVisibility[0]=visibility;
	if(!transaction){
	// Outside a transaction the view changes right away and the cache already holds the same
	// value, so a later refresh finds nothing to do for slot 0.
	VThelper.setViewVisible(level, visibility);
	}else{
	dirty=true;
	}
}
}

/**
 * Runs when either the live view or the cache disagrees with the request. Example: the view is
 * enabled and the cache holds 0 from an earlier transaction; setLevelEnable(true) still passes
 * because 0 != 1, and it sets the cache back to 1.
 */
public void setLevelEnable(final boolean enable){
	latestId=R.id.level;
	if(level.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)){
	componentsAble[0]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(level, enable);
	}else{
	// Only enabled changes raise this flag for slot 0, and refresh reads it in its ableViews loop;
	// image views have no text that could share it.
	componentsDataChanged[0]=1;
	dirty=true;
	}
}
}

/**
 * Unlike setLevelVisible, this drops a request that matches both the live view and the cache, even
 * inside a transaction. Example: view and cache both GONE (8), so setUserGerdenIvVisible(8) does
 * nothing. With the view VISIBLE (0) and the cache at 8 from an unapplied transaction, a call with
 * 0 passes and resets the cache, so refresh leaves the view alone.
 */
public void setUserGerdenIvVisible(int visibility){
	latestId=R.id.user_gerden_iv;
	if(user_gerden_iv.getVisibility() != visibility || componentsVisibility[1] != visibility){
	componentsVisibility[1]=visibility;
	if(!transaction){
	VThelper.setViewVisible(user_gerden_iv, visibility);
	}else{
	// No per-slot flag is set for visibility; refresh finds the change by comparing
	// componentsVisibility[1] with the view.
	dirty=true;
	}
}
}

public void setUserGerdenIvEnable(final boolean enable){
	latestId=R.id.user_gerden_iv;
	if(user_gerden_iv.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)){
	componentsAble[1]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(user_gerden_iv, enable);
	}else{
	componentsDataChanged[1]=1;
	dirty=true;
	}
}
}

/**
 * Outside a transaction the value reaches the view through VThelper.setViewVisible; inside one it
 * later reaches the view through View.setVisibility in refresh. Both paths take it from the same
 * cached slot 2.
 */
public void setPayUserVisible(int visibility){
	latestId=R.id.pay_user;
	if(pay_user.getVisibility() != visibility || componentsVisibility[2] != visibility){
	componentsVisibility[2]=visibility;
	if(!transaction){
	VThelper.setViewVisible(pay_user, visibility);
	}else{
	dirty=true;
	}
}
}

/**
 * Two calls in one transaction, true and then false, leave componentsAble[2] at 0 and the flag at
 * 1, so refresh applies only the last request.
 */
public void setPayUserEnable(final boolean enable){
	latestId=R.id.pay_user;
	if(pay_user.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0)){
	componentsAble[2]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(pay_user, enable);
	}else{
	componentsDataChanged[2]=1;
	dirty=true;
	}
}
}

/**
 * Callers should pass View.VISIBLE, INVISIBLE or GONE; the int is stored as given and later handed
 * to the view unchanged.
 */
public void setRcImageViewVisible(int visibility){
	latestId=R.id.rc_image_view;
	if(rc_image_view.getVisibility() != visibility || componentsVisibility[3] != visibility){
	componentsVisibility[3]=visibility;
	if(!transaction){
	VThelper.setViewVisible(rc_image_view, visibility);
	}else{
	dirty=true;
	}
}
}

/**
 * The boolean becomes 1 or 0 in componentsAble[3], which refresh reads back with ==1.
 */
public void setRcImageViewEnable(final boolean enable){
	latestId=R.id.rc_image_view;
	if(rc_image_view.isEnabled() != enable || componentsAble[3] != (enable ? 1 : 0)){
	componentsAble[3]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(rc_image_view, enable);
	}else{
	componentsDataChanged[3]=1;
	dirty=true;
	}
}
}

/**
 * Slot 4 belongs to common_icon_right_rc in initViews, here, in refresh and in the ById
 * dispatchers; changing it in one place alone would move this view's state to a neighbour.
 */
public void setCommonIconRightRcVisible(int visibility){
	latestId=R.id.common_icon_right_rc;
	if(common_icon_right_rc.getVisibility() != visibility || componentsVisibility[4] != visibility){
	componentsVisibility[4]=visibility;
	if(!transaction){
	VThelper.setViewVisible(common_icon_right_rc, visibility);
	}else{
	dirty=true;
	}
}
}

public void setCommonIconRightRcEnable(final boolean enable){
	latestId=R.id.common_icon_right_rc;
	if(common_icon_right_rc.isEnabled() != enable || componentsAble[4] != (enable ? 1 : 0)){
	componentsAble[4]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(common_icon_right_rc, enable);
	}else{
	componentsDataChanged[4]=1;
	dirty=true;
	}
}
}

/**
 * Outside a transaction dirty is not touched, so a direct change never starts an extra refresh
 * pass on its own.
 */
public void setMyFeedIvVisible(int visibility){
	latestId=R.id.my_feed_iv;
	if(my_feed_iv.getVisibility() != visibility || componentsVisibility[5] != visibility){
	componentsVisibility[5]=visibility;
	if(!transaction){
	VThelper.setViewVisible(my_feed_iv, visibility);
	}else{
	dirty=true;
	}
}
}

/**
 * While a transaction is on, a call that matches both the view and the cache is dropped, so the
 * flag for slot 5 is raised only by an actual change.
 */
public void setMyFeedIvEnable(final boolean enable){
	latestId=R.id.my_feed_iv;
	if(my_feed_iv.isEnabled() != enable || componentsAble[5] != (enable ? 1 : 0)){
	componentsAble[5]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(my_feed_iv, enable);
	}else{
	componentsDataChanged[5]=1;
	dirty=true;
	}
}
}

public void setMeImageViewVisible(int visibility){
	latestId=R.id.me_image_view;
	if(me_image_view.getVisibility() != visibility || componentsVisibility[6] != visibility){
	componentsVisibility[6]=visibility;
	if(!transaction){
	VThelper.setViewVisible(me_image_view, visibility);
	}else{
	dirty=true;
	}
}
}

/**
 * Requests that pass the check always overwrite componentsAble[6] first, so the cache follows the
 * latest request even when it is applied directly.
 */
public void setMeImageViewEnable(final boolean enable){
	latestId=R.id.me_image_view;
	if(me_image_view.isEnabled() != enable || componentsAble[6] != (enable ? 1 : 0)){
	componentsAble[6]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(me_image_view, enable);
	}else{
	componentsDataChanged[6]=1;
	dirty=true;
	}
}
}

/**
 * In a transaction the cache for slot 7 may differ from what the view shows until refresh runs,
 * and later calls compare against both values.
 */
public void setCommonIconRightVisible(int visibility){
	latestId=R.id.common_icon_right;
	if(common_icon_right.getVisibility() != visibility || componentsVisibility[7] != visibility){
	componentsVisibility[7]=visibility;
	if(!transaction){
	VThelper.setViewVisible(common_icon_right, visibility);
	}else{
	dirty=true;
	}
}
}

public void setCommonIconRightEnable(final boolean enable){
	latestId=R.id.common_icon_right;
	if(common_icon_right.isEnabled() != enable || componentsAble[7] != (enable ? 1 : 0)){
	componentsAble[7]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(common_icon_right, enable);
	}else{
	componentsDataChanged[7]=1;
	dirty=true;
	}
}
}

/**
 * Example outside a transaction: view INVISIBLE (4), cache 4, setPriceImageViewVisible(0) passes,
 * stores 0 and applies it at once, leaving nothing for refresh.
 */
public void setPriceImageViewVisible(int visibility){
	latestId=R.id.price_image_view;
	if(price_image_view.getVisibility() != visibility || componentsVisibility[8] != visibility){
	componentsVisibility[8]=visibility;
	if(!transaction){
	VThelper.setViewVisible(price_image_view, visibility);
	}else{
	dirty=true;
	}
}
}

/**
 * Enabled changes for image views never write text, since slots 0 to 13 have no cached text field.
 */
public void setPriceImageViewEnable(final boolean enable){
	latestId=R.id.price_image_view;
	if(price_image_view.isEnabled() != enable || componentsAble[8] != (enable ? 1 : 0)){
	componentsAble[8]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(price_image_view, enable);
	}else{
	componentsDataChanged[8]=1;
	dirty=true;
	}
}
}

/**
 * Slot 9 is reconciled on every refresh pass whether or not this setter ran, because refresh
 * compares every visibility slot.
 */
public void setPriceCommonIconRightVisible(int visibility){
	latestId=R.id.price_common_icon_right;
	if(price_common_icon_right.getVisibility() != visibility || componentsVisibility[9] != visibility){
	componentsVisibility[9]=visibility;
	if(!transaction){
	VThelper.setViewVisible(price_common_icon_right, visibility);
	}else{
	dirty=true;
	}
}
}

public void setPriceCommonIconRightEnable(final boolean enable){
	latestId=R.id.price_common_icon_right;
	if(price_common_icon_right.isEnabled() != enable || componentsAble[9] != (enable ? 1 : 0)){
	componentsAble[9]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(price_common_icon_right, enable);
	}else{
	componentsDataChanged[9]=1;
	dirty=true;
	}
}
}

/**
 * Slot 10 follows the same transaction rules as the other image views: the cache is written in
 * both modes, and the view is written only outside a transaction.
 */
public void setPhonePriceImageViewVisible(int visibility){
	latestId=R.id.phone_price_image_view;
	if(phone_price_image_view.getVisibility() != visibility || componentsVisibility[10] != visibility){
	componentsVisibility[10]=visibility;
	if(!transaction){
	VThelper.setViewVisible(phone_price_image_view, visibility);
	}else{
	dirty=true;
	}
}
}

public void setPhonePriceImageViewEnable(final boolean enable){
	latestId=R.id.phone_price_image_view;
	if(phone_price_image_view.isEnabled() != enable || componentsAble[10] != (enable ? 1 : 0)){
	componentsAble[10]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(phone_price_image_view, enable);
	}else{
	componentsDataChanged[10]=1;
	dirty=true;
	}
}
}

/**
 * The cp_price_common_icon_right view uses slot 11; its visibility can also be set through
 * setViewVisibleById with its resource id.
 */
public void setCpPriceCommonIconRightVisible(int visibility){
	latestId=R.id.cp_price_common_icon_right;
	if(cp_price_common_icon_right.getVisibility() != visibility || componentsVisibility[11] != visibility){
	componentsVisibility[11]=visibility;
	if(!transaction){
	VThelper.setViewVisible(cp_price_common_icon_right, visibility);
	}else{
	dirty=true;
	}
}
}

public void setCpPriceCommonIconRightEnable(final boolean enable){
	latestId=R.id.cp_price_common_icon_right;
	if(cp_price_common_icon_right.isEnabled() != enable || componentsAble[11] != (enable ? 1 : 0)){
	componentsAble[11]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(cp_price_common_icon_right, enable);
	}else{
	componentsDataChanged[11]=1;
	dirty=true;
	}
}
}

/**
 * Slot 12: a request inside a transaction is visible to refresh only after dirty has been raised
 * here.
 */
public void setIntegrationImageViewVisible(int visibility){
	latestId=R.id.integration_image_view;
	if(integration_image_view.getVisibility() != visibility || componentsVisibility[12] != visibility){
	componentsVisibility[12]=visibility;
	if(!transaction){
	VThelper.setViewVisible(integration_image_view, visibility);
	}else{
	dirty=true;
	}
}
}

public void setIntegrationImageViewEnable(final boolean enable){
	latestId=R.id.integration_image_view;
	if(integration_image_view.isEnabled() != enable || componentsAble[12] != (enable ? 1 : 0)){
	componentsAble[12]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(integration_image_view, enable);
	}else{
	componentsDataChanged[12]=1;
	dirty=true;
	}
}
}

/**
 * common_icon_right2 holds slot 13, the last image view slot, and is the last branch tested in
 * setViewVisibleById.
 */
public void setCommonIconRight2Visible(int visibility){
	latestId=R.id.common_icon_right2;
	if(common_icon_right2.getVisibility() != visibility || componentsVisibility[13] != visibility){
	componentsVisibility[13]=visibility;
	if(!transaction){
	VThelper.setViewVisible(common_icon_right2, visibility);
	}else{
	dirty=true;
	}
}
}

public void setCommonIconRight2Enable(final boolean enable){
	latestId=R.id.common_icon_right2;
	if(common_icon_right2.isEnabled() != enable || componentsAble[13] != (enable ? 1 : 0)){
	componentsAble[13]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(common_icon_right2, enable);
	}else{
	componentsDataChanged[13]=1;
	dirty=true;
	}
}
}

/**
 * Slot 14 is the first layout; layouts have the same visibility logic as image views, plus click
 * and touch listener setters.
 */
public void setMyDetailInfoRlVisible(int visibility){
	latestId=R.id.my_detail_info_rl;
	if(my_detail_info_rl.getVisibility() != visibility || componentsVisibility[14] != visibility){
	componentsVisibility[14]=visibility;
	if(!transaction){
	VThelper.setViewVisible(my_detail_info_rl, visibility);
	}else{
	dirty=true;
	}
}
}

/**
 * Listeners bypass the transaction and the cache: they are attached to the view at once, replacing
 * any earlier listener of that kind, and refresh never touches them.
 */
public void setMyDetailInfoRlOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.my_detail_info_rl;
	my_detail_info_rl.setOnTouchListener(listener);
}

/**
 * Also reachable through setLayoutOnClickListenerViewById with R.id.my_detail_info_rl;
 * View.setOnClickListener makes the layout clickable as a side effect.
 */
public void setMyDetailInfoRlOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.my_detail_info_rl;
	my_detail_info_rl.setOnClickListener(listener);
}

/**
 * Slot 14 is the first layout in refresh's ableViews loop; for layouts the flag carries only the
 * enabled state, because they have no text.
 */
public void setMyDetailInfoRlEnable(final boolean enable){
	latestId=R.id.my_detail_info_rl;
	if(my_detail_info_rl.isEnabled() != enable || componentsAble[14] != (enable ? 1 : 0)){
	componentsAble[14]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(my_detail_info_rl, enable);
	}else{
	componentsDataChanged[14]=1;
	dirty=true;
	}
}
}

/**
 * mine_lover_score is a LinearLayout in slot 15; its visibility request is cached here and
 * compared with the view again on every refresh pass.
 */
public void setMineLoverScoreVisible(int visibility){
	latestId=R.id.mine_lover_score;
	if(mine_lover_score.getVisibility() != visibility || componentsVisibility[15] != visibility){
	componentsVisibility[15]=visibility;
	if(!transaction){
	VThelper.setViewVisible(mine_lover_score, visibility);
	}else{
	dirty=true;
	}
}
}

/**
 * Attached immediately, even while a transaction is on.
 */
public void setMineLoverScoreOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.mine_lover_score;
	mine_lover_score.setOnTouchListener(listener);
}

public void setMineLoverScoreOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.mine_lover_score;
	mine_lover_score.setOnClickListener(listener);
}

/**
 * Disabling a layout here changes only the layout's own enabled state; the views inside it are
 * tracked and set separately.
 */
public void setMineLoverScoreEnable(final boolean enable){
	latestId=R.id.mine_lover_score;
	if(mine_lover_score.isEnabled() != enable || componentsAble[15] != (enable ? 1 : 0)){
	componentsAble[15]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(mine_lover_score, enable);
	}else{
	componentsDataChanged[15]=1;
	dirty=true;
	}
}
}

/**
 * Slot 16; setViewVisibleById reaches this setter as its third branch.
 */
public void setMyLoversLlVisible(int visibility){
	latestId=R.id.my_lovers_ll;
	if(my_lovers_ll.getVisibility() != visibility || componentsVisibility[16] != visibility){
	componentsVisibility[16]=visibility;
	if(!transaction){
	VThelper.setViewVisible(my_lovers_ll, visibility);
	}else{
	dirty=true;
	}
}
}

/**
 * Like every listener setter, it only records latestId and forwards the listener.
 */
public void setMyLoversLlOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.my_lovers_ll;
	my_lovers_ll.setOnTouchListener(listener);
}

public void setMyLoversLlOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.my_lovers_ll;
	my_lovers_ll.setOnClickListener(listener);
}

/**
 * Example inside a transaction: view enabled, cache 1, setMyLoversLlEnable(false) stores 0, flags
 * slot 16 and raises dirty; the view stays enabled until refresh runs.
 */
public void setMyLoversLlEnable(final boolean enable){
	latestId=R.id.my_lovers_ll;
	if(my_lovers_ll.isEnabled() != enable || componentsAble[16] != (enable ? 1 : 0)){
	componentsAble[16]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(my_lovers_ll, enable);
	}else{
	componentsDataChanged[16]=1;
	dirty=true;
	}
}
}

/**
 * Slot 17 for my_constem_ll, kept separate from the text view my_constem_count in slot 31.
 */
public void setMyConstemLlVisible(int visibility){
	latestId=R.id.my_constem_ll;
	if(my_constem_ll.getVisibility() != visibility || componentsVisibility[17] != visibility){
	componentsVisibility[17]=visibility;
	if(!transaction){
	VThelper.setViewVisible(my_constem_ll, visibility);
	}else{
	dirty=true;
	}
}
}

public void setMyConstemLlOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.my_constem_ll;
	my_constem_ll.setOnTouchListener(listener);
}

public void setMyConstemLlOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.my_constem_ll;
	my_constem_ll.setOnClickListener(listener);
}

/**
 * The flag for slot 17 is cleared by refresh only after it has applied componentsAble[17].
 */
public void setMyConstemLlEnable(final boolean enable){
	latestId=R.id.my_constem_ll;
	if(my_constem_ll.isEnabled() != enable || componentsAble[17] != (enable ? 1 : 0)){
	componentsAble[17]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(my_constem_ll, enable);
	}else{
	componentsDataChanged[17]=1;
	dirty=true;
	}
}
}

/**
 * who_see_ll (slot 18) and the text view who_see (slot 32) are tracked independently, so hiding
 * one leaves the other's cached state alone.
 */
public void setWhoSeeLlVisible(int visibility){
	latestId=R.id.who_see_ll;
	if(who_see_ll.getVisibility() != visibility || componentsVisibility[18] != visibility){
	componentsVisibility[18]=visibility;
	if(!transaction){
	VThelper.setViewVisible(who_see_ll, visibility);
	}else{
	dirty=true;
	}
}
}

public void setWhoSeeLlOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.who_see_ll;
	who_see_ll.setOnTouchListener(listener);
}

public void setWhoSeeLlOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.who_see_ll;
	who_see_ll.setOnClickListener(listener);
}

/**
 * Slot 18 enabled requests travel the same path as the other layouts.
 */
public void setWhoSeeLlEnable(final boolean enable){
	latestId=R.id.who_see_ll;
	if(who_see_ll.isEnabled() != enable || componentsAble[18] != (enable ? 1 : 0)){
	componentsAble[18]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(who_see_ll, enable);
	}else{
	componentsDataChanged[18]=1;
	dirty=true;
	}
}
}

/**
 * rl_oper_view is declared as a LinearLayout despite its name and is cast to one in initViews;
 * slot 19.
 */
public void setRlOperViewVisible(int visibility){
	latestId=R.id.rl_oper_view;
	if(rl_oper_view.getVisibility() != visibility || componentsVisibility[19] != visibility){
	componentsVisibility[19]=visibility;
	if(!transaction){
	VThelper.setViewVisible(rl_oper_view, visibility);
	}else{
	dirty=true;
	}
}
}

public void setRlOperViewOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.rl_oper_view;
	rl_oper_view.setOnTouchListener(listener);
}

public void setRlOperViewOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.rl_oper_view;
	rl_oper_view.setOnClickListener(listener);
}

/**
 * Slot 19; the cast type plays no part in enabled handling, which uses only View methods.
 */
public void setRlOperViewEnable(final boolean enable){
	latestId=R.id.rl_oper_view;
	if(rl_oper_view.isEnabled() != enable || componentsAble[19] != (enable ? 1 : 0)){
	componentsAble[19]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(rl_oper_view, enable);
	}else{
	componentsDataChanged[19]=1;
	dirty=true;
	}
}
}

/**
 * Slot 20; a request equal to both the live and cached value is a no-op in either mode.
 */
public void setMyRandomChatVisible(int visibility){
	latestId=R.id.my_random_chat;
	if(my_random_chat.getVisibility() != visibility || componentsVisibility[20] != visibility){
	componentsVisibility[20]=visibility;
	if(!transaction){
	VThelper.setViewVisible(my_random_chat, visibility);
	}else{
	dirty=true;
	}
}
}

public void setMyRandomChatOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.my_random_chat;
	my_random_chat.setOnTouchListener(listener);
}

public void setMyRandomChatOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.my_random_chat;
	my_random_chat.setOnClickListener(listener);
}

/**
 * Slot 20 enabled changes made directly go through VThelper.setViewEnabled; those made in a
 * transaction go through View.setEnabled in refresh.
 */
public void setMyRandomChatEnable(final boolean enable){
	latestId=R.id.my_random_chat;
	if(my_random_chat.isEnabled() != enable || componentsAble[20] != (enable ? 1 : 0)){
	componentsAble[20]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(my_random_chat, enable);
	}else{
	componentsDataChanged[20]=1;
	dirty=true;
	}
}
}

/**
 * my_feed_rl (slot 21) and the image view my_feed_iv (slot 5) have separate setters and slots.
 */
public void setMyFeedRlVisible(int visibility){
	latestId=R.id.my_feed_rl;
	if(my_feed_rl.getVisibility() != visibility || componentsVisibility[21] != visibility){
	componentsVisibility[21]=visibility;
	if(!transaction){
	VThelper.setViewVisible(my_feed_rl, visibility);
	}else{
	dirty=true;
	}
}
}

public void setMyFeedRlOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.my_feed_rl;
	my_feed_rl.setOnTouchListener(listener);
}

public void setMyFeedRlOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.my_feed_rl;
	my_feed_rl.setOnClickListener(listener);
}

/**
 * Slot 21 flag; refresh reads it at ableViews index 21, which holds my_feed_rl.
 */
public void setMyFeedRlEnable(final boolean enable){
	latestId=R.id.my_feed_rl;
	if(my_feed_rl.isEnabled() != enable || componentsAble[21] != (enable ? 1 : 0)){
	componentsAble[21]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(my_feed_rl, enable);
	}else{
	componentsDataChanged[21]=1;
	dirty=true;
	}
}
}

/**
 * Slot 22 visibility, cached and then applied now or on the next refresh.
 */
public void setMyCountRlVisible(int visibility){
	latestId=R.id.my_count_rl;
	if(my_count_rl.getVisibility() != visibility || componentsVisibility[22] != visibility){
	componentsVisibility[22]=visibility;
	if(!transaction){
	VThelper.setViewVisible(my_count_rl, visibility);
	}else{
	dirty=true;
	}
}
}

public void setMyCountRlOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.my_count_rl;
	my_count_rl.setOnTouchListener(listener);
}

public void setMyCountRlOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.my_count_rl;
	my_count_rl.setOnClickListener(listener);
}

/**
 * Slot 22 enabled state, reconciled only when flagged, unlike visibility.
 */
public void setMyCountRlEnable(final boolean enable){
	latestId=R.id.my_count_rl;
	if(my_count_rl.isEnabled() != enable || componentsAble[22] != (enable ? 1 : 0)){
	componentsAble[22]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(my_count_rl, enable);
	}else{
	componentsDataChanged[22]=1;
	dirty=true;
	}
}
}

/**
 * Slot 23; lover_price_rl and the text view price (slot 41) are separate entries.
 */
public void setLoverPriceRlVisible(int visibility){
	latestId=R.id.lover_price_rl;
	if(lover_price_rl.getVisibility() != visibility || componentsVisibility[23] != visibility){
	componentsVisibility[23]=visibility;
	if(!transaction){
	VThelper.setViewVisible(lover_price_rl, visibility);
	}else{
	dirty=true;
	}
}
}

public void setLoverPriceRlOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.lover_price_rl;
	lover_price_rl.setOnTouchListener(listener);
}

public void setLoverPriceRlOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.lover_price_rl;
	lover_price_rl.setOnClickListener(listener);
}

/**
 * Slot 23; the flag set here makes refresh call setEnabled once, then it is reset to 0.
 */
public void setLoverPriceRlEnable(final boolean enable){
	latestId=R.id.lover_price_rl;
	if(lover_price_rl.isEnabled() != enable || componentsAble[23] != (enable ? 1 : 0)){
	componentsAble[23]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(lover_price_rl, enable);
	}else{
	componentsDataChanged[23]=1;
	dirty=true;
	}
}
}

/**
 * lover_phone_chat_price is a layout in slot 24 and has no text setter, even though
 * phone_chat_price in slot 42 has one.
 */
public void setLoverPhoneChatPriceVisible(int visibility){
	latestId=R.id.lover_phone_chat_price;
	if(lover_phone_chat_price.getVisibility() != visibility || componentsVisibility[24] != visibility){
	componentsVisibility[24]=visibility;
	if(!transaction){
	VThelper.setViewVisible(lover_phone_chat_price, visibility);
	}else{
	dirty=true;
	}
}
}

public void setLoverPhoneChatPriceOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.lover_phone_chat_price;
	lover_phone_chat_price.setOnTouchListener(listener);
}

public void setLoverPhoneChatPriceOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.lover_phone_chat_price;
	lover_phone_chat_price.setOnClickListener(listener);
}

/**
 * Slot 24 enabled changes follow the layout path in refresh's ableViews loop.
 */
public void setLoverPhoneChatPriceEnable(final boolean enable){
	latestId=R.id.lover_phone_chat_price;
	if(lover_phone_chat_price.isEnabled() != enable || componentsAble[24] != (enable ? 1 : 0)){
	componentsAble[24]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(lover_phone_chat_price, enable);
	}else{
	componentsDataChanged[24]=1;
	dirty=true;
	}
}
}

/**
 * share_send_score_rl holds slot 25, the last slot handled by the ableViews loop and the last
 * layout branch in every dispatcher.
 */
public void setShareSendScoreRlVisible(int visibility){
	latestId=R.id.share_send_score_rl;
	if(share_send_score_rl.getVisibility() != visibility || componentsVisibility[25] != visibility){
	componentsVisibility[25]=visibility;
	if(!transaction){
	VThelper.setViewVisible(share_send_score_rl, visibility);
	}else{
	dirty=true;
	}
}
}

public void setShareSendScoreRlOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.share_send_score_rl;
	share_send_score_rl.setOnTouchListener(listener);
}

public void setShareSendScoreRlOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.share_send_score_rl;
	share_send_score_rl.setOnClickListener(listener);
}

/**
 * Slot 25 is the last index refresh covers with ableViews, whose length of 26 ends the loop here.
 */
public void setShareSendScoreRlEnable(final boolean enable){
	latestId=R.id.share_send_score_rl;
	if(share_send_score_rl.isEnabled() != enable || componentsAble[25] != (enable ? 1 : 0)){
	componentsAble[25]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(share_send_score_rl, enable);
	}else{
	componentsDataChanged[25]=1;
	dirty=true;
	}
}
}

/**
 * name opens the text view slots at 26; its visibility is handled like every other slot and needs
 * no flag.
 */
public void setNameVisible(int visibility){
	latestId=R.id.name;
	if(name.getVisibility() != visibility || componentsVisibility[26] != visibility){
	componentsVisibility[26]=visibility;
	if(!transaction){
	VThelper.setViewVisible(name, visibility);
	}else{
	dirty=true;
	}
}
}

/**
 * Text views get click and touch setters too, but the layout listener dispatchers do not route to
 * them; callers use these named methods.
 */
public void setNameOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.name;
	name.setOnClickListener(listener);
}

public void setNameOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.name;
	name.setOnTouchListener(listener);
}

/**
 * The reference check skips the same object and the equals check skips equal content, while a null
 * argument counts as a change unless the cache is also null. Example: cache "abc", so
 * setNameTxt("abc") is skipped; setNameTxt(null) passes and stores null, and refresh later hands
 * null to setText.
 */
public void setNameTxt(final CharSequence txt){
	latestId=R.id.name;
	if(txt!=txt_name&&(txt==null||!txt.equals(txt_name))){
	txt_name=txt;
	if(!transaction){
	VThelper.setTextViewTxt(name, txt);
	}else{
	// Text and enabled changes share slot 26's flag, so refresh rewrites both the text and the
	// enabled state even when only one of them was set.
	componentsDataChanged[26]=1;
	dirty=true;
	}
}
}

/**
 * Raising the shared flag means refresh also writes txt_name back to the view, restoring the
 * cached text if other code changed it.
 */
public void setNameEnable(final boolean enable){
	latestId=R.id.name;
	if(name.isEnabled() != enable || componentsAble[26] != (enable ? 1 : 0)){
	componentsAble[26]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(name, enable);
	}else{
	componentsDataChanged[26]=1;
	dirty=true;
	}
}
}

/**
 * Slot 27 visibility for new_user.
 */
public void setNewUserVisible(int visibility){
	latestId=R.id.new_user;
	if(new_user.getVisibility() != visibility || componentsVisibility[27] != visibility){
	componentsVisibility[27]=visibility;
	if(!transaction){
	VThelper.setViewVisible(new_user, visibility);
	}else{
	dirty=true;
	}
}
}

public void setNewUserOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.new_user;
	new_user.setOnClickListener(listener);
}

public void setNewUserOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.new_user;
	new_user.setOnTouchListener(listener);
}

/**
 * Compares only with the cached copy, so text written to new_user by other code goes unnoticed: if
 * the cache holds "abc" and the view shows something else, setNewUserTxt("abc") is skipped.
 */
public void setNewUserTxt(final CharSequence txt){
	latestId=R.id.new_user;
	if(txt!=txt_new_user&&(txt==null||!txt.equals(txt_new_user))){
	txt_new_user=txt;
	if(!transaction){
	VThelper.setTextViewTxt(new_user, txt);
	}else{
	componentsDataChanged[27]=1;
	dirty=true;
	}
}
}

/**
 * Slot 27 enabled requests also cause a text rewrite on refresh because of the shared flag.
 */
public void setNewUserEnable(final boolean enable){
	latestId=R.id.new_user;
	if(new_user.isEnabled() != enable || componentsAble[27] != (enable ? 1 : 0)){
	componentsAble[27]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(new_user, enable);
	}else{
	componentsDataChanged[27]=1;
	dirty=true;
	}
}
}

public void setMineUserScoreVisible(int visibility){
	latestId=R.id.mine_user_score;
	if(mine_user_score.getVisibility() != visibility || componentsVisibility[28] != visibility){
	componentsVisibility[28]=visibility;
	if(!transaction){
	VThelper.setViewVisible(mine_user_score, visibility);
	}else{
	dirty=true;
	}
}
}

public void setMineUserScoreOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.mine_user_score;
	mine_user_score.setOnClickListener(listener);
}

public void setMineUserScoreOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.mine_user_score;
	mine_user_score.setOnTouchListener(listener);
}

/**
 * The text is kept as the caller's CharSequence; if the caller later changes a mutable
 * CharSequence, the cache changes with it, since it holds the same reference.
 */
public void setMineUserScoreTxt(final CharSequence txt){
	latestId=R.id.mine_user_score;
	if(txt!=txt_mine_user_score&&(txt==null||!txt.equals(txt_mine_user_score))){
	txt_mine_user_score=txt;
	if(!transaction){
	VThelper.setTextViewTxt(mine_user_score, txt);
	}else{
	componentsDataChanged[28]=1;
	dirty=true;
	}
}
}

/**
 * Slot 28 enabled flag, shared with mine_user_score's text.
 */
public void setMineUserScoreEnable(final boolean enable){
	latestId=R.id.mine_user_score;
	if(mine_user_score.isEnabled() != enable || componentsAble[28] != (enable ? 1 : 0)){
	componentsAble[28]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(mine_user_score, enable);
	}else{
	componentsDataChanged[28]=1;
	dirty=true;
	}
}
}

public void setInfoCompletePercentVisible(int visibility){
	latestId=R.id.info_complete_percent;
	if(info_complete_percent.getVisibility() != visibility || componentsVisibility[29] != visibility){
	componentsVisibility[29]=visibility;
	if(!transaction){
	VThelper.setViewVisible(info_complete_percent, visibility);
	}else{
	dirty=true;
	}
}
}

public void setInfoCompletePercentOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.info_complete_percent;
	info_complete_percent.setOnClickListener(listener);
}

public void setInfoCompletePercentOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.info_complete_percent;
	info_complete_percent.setOnTouchListener(listener);
}

/**
 * Button text goes through the same comparison as plain text views; VThelper.setTextViewTxt
 * receives the Button as its TextView.
 */
public void setInfoCompletePercentTxt(final CharSequence txt){
	latestId=R.id.info_complete_percent;
	if(txt!=txt_info_complete_percent&&(txt==null||!txt.equals(txt_info_complete_percent))){
	txt_info_complete_percent=txt;
	if(!transaction){
	VThelper.setTextViewTxt(info_complete_percent, txt);
	}else{
	componentsDataChanged[29]=1;
	dirty=true;
	}
}
}

/**
 * Disabling the button also blocks its clicks through the platform's own enabled handling; the
 * listener set earlier stays attached.
 */
public void setInfoCompletePercentEnable(final boolean enable){
	latestId=R.id.info_complete_percent;
	if(info_complete_percent.isEnabled() != enable || componentsAble[29] != (enable ? 1 : 0)){
	componentsAble[29]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(info_complete_percent, enable);
	}else{
	componentsDataChanged[29]=1;
	dirty=true;
	}
}
}

public void setMyLoverVisible(int visibility){
	latestId=R.id.my_lover;
	if(my_lover.getVisibility() != visibility || componentsVisibility[30] != visibility){
	componentsVisibility[30]=visibility;
	if(!transaction){
	VThelper.setViewVisible(my_lover, visibility);
	}else{
	dirty=true;
	}
}
}

public void setMyLoverOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.my_lover;
	my_lover.setOnClickListener(listener);
}

public void setMyLoverOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.my_lover;
	my_lover.setOnTouchListener(listener);
}

/**
 * Slot 30; outside a transaction the new text reaches the view at once and no flag is left for
 * refresh.
 */
public void setMyLoverTxt(final CharSequence txt){
	latestId=R.id.my_lover;
	if(txt!=txt_my_lover&&(txt==null||!txt.equals(txt_my_lover))){
	txt_my_lover=txt;
	if(!transaction){
	VThelper.setTextViewTxt(my_lover, txt);
	}else{
	componentsDataChanged[30]=1;
	dirty=true;
	}
}
}

/**
 * Slot 30 enabled.
 */
public void setMyLoverEnable(final boolean enable){
	latestId=R.id.my_lover;
	if(my_lover.isEnabled() != enable || componentsAble[30] != (enable ? 1 : 0)){
	componentsAble[30]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(my_lover, enable);
	}else{
	componentsDataChanged[30]=1;
	dirty=true;
	}
}
}

public void setMyConstemCountVisible(int visibility){
	latestId=R.id.my_constem_count;
	if(my_constem_count.getVisibility() != visibility || componentsVisibility[31] != visibility){
	componentsVisibility[31]=visibility;
	if(!transaction){
	VThelper.setViewVisible(my_constem_count, visibility);
	}else{
	dirty=true;
	}
}
}

public void setMyConstemCountOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.my_constem_count;
	my_constem_count.setOnClickListener(listener);
}

public void setMyConstemCountOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.my_constem_count;
	my_constem_count.setOnTouchListener(listener);
}

/**
 * Slot 31; equal text passed as a different String object is still skipped, because equals
 * compares content.
 */
public void setMyConstemCountTxt(final CharSequence txt){
	latestId=R.id.my_constem_count;
	if(txt!=txt_my_constem_count&&(txt==null||!txt.equals(txt_my_constem_count))){
	txt_my_constem_count=txt;
	if(!transaction){
	VThelper.setTextViewTxt(my_constem_count, txt);
	}else{
	componentsDataChanged[31]=1;
	dirty=true;
	}
}
}

/**
 * Slot 31 enabled, shared flag with the text.
 */
public void setMyConstemCountEnable(final boolean enable){
	latestId=R.id.my_constem_count;
	if(my_constem_count.isEnabled() != enable || componentsAble[31] != (enable ? 1 : 0)){
	componentsAble[31]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(my_constem_count, enable);
	}else{
	componentsDataChanged[31]=1;
	dirty=true;
	}
}
}

public void setWhoSeeVisible(int visibility){
	latestId=R.id.who_see;
	if(who_see.getVisibility() != visibility || componentsVisibility[32] != visibility){
	componentsVisibility[32]=visibility;
	if(!transaction){
	VThelper.setViewVisible(who_see, visibility);
	}else{
	dirty=true;
	}
}
}

public void setWhoSeeOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.who_see;
	who_see.setOnClickListener(listener);
}

public void setWhoSeeOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.who_see;
	who_see.setOnTouchListener(listener);
}

/**
 * Slot 32 text; the same rules as the other Txt setters apply.
 */
public void setWhoSeeTxt(final CharSequence txt){
	latestId=R.id.who_see;
	if(txt!=txt_who_see&&(txt==null||!txt.equals(txt_who_see))){
	txt_who_see=txt;
	if(!transaction){
	VThelper.setTextViewTxt(who_see, txt);
	}else{
	componentsDataChanged[32]=1;
	dirty=true;
	}
}
}

/**
 * Slot 32 enabled.
 */
public void setWhoSeeEnable(final boolean enable){
	latestId=R.id.who_see;
	if(who_see.isEnabled() != enable || componentsAble[32] != (enable ? 1 : 0)){
	componentsAble[32]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(who_see, enable);
	}else{
	componentsDataChanged[32]=1;
	dirty=true;
	}
}
}

public void setHasVisitorVisible(int visibility){
	latestId=R.id.has_visitor;
	if(has_visitor.getVisibility() != visibility || componentsVisibility[33] != visibility){
	componentsVisibility[33]=visibility;
	if(!transaction){
	VThelper.setViewVisible(has_visitor, visibility);
	}else{
	dirty=true;
	}
}
}

public void setHasVisitorOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.has_visitor;
	has_visitor.setOnClickListener(listener);
}

public void setHasVisitorOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.has_visitor;
	has_visitor.setOnTouchListener(listener);
}

/**
 * Slot 33 text; setting it during a transaction leaves the view's old text shown until refresh.
 */
public void setHasVisitorTxt(final CharSequence txt){
	latestId=R.id.has_visitor;
	if(txt!=txt_has_visitor&&(txt==null||!txt.equals(txt_has_visitor))){
	txt_has_visitor=txt;
	if(!transaction){
	VThelper.setTextViewTxt(has_visitor, txt);
	}else{
	componentsDataChanged[33]=1;
	dirty=true;
	}
}
}

/**
 * Slot 33 enabled.
 */
public void setHasVisitorEnable(final boolean enable){
	latestId=R.id.has_visitor;
	if(has_visitor.isEnabled() != enable || componentsAble[33] != (enable ? 1 : 0)){
	componentsAble[33]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(has_visitor, enable);
	}else{
	componentsDataChanged[33]=1;
	dirty=true;
	}
}
}

public void setBecomeLoverBtnVisible(int visibility){
	latestId=R.id.become_lover_btn;
	if(become_lover_btn.getVisibility() != visibility || componentsVisibility[34] != visibility){
	componentsVisibility[34]=visibility;
	if(!transaction){
	VThelper.setViewVisible(become_lover_btn, visibility);
	}else{
	dirty=true;
	}
}
}

public void setBecomeLoverBtnOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.become_lover_btn;
	become_lover_btn.setOnClickListener(listener);
}

public void setBecomeLoverBtnOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.become_lover_btn;
	become_lover_btn.setOnTouchListener(listener);
}

/**
 * Slot 34; the button label is cached in txt_become_lover_btn.
 */
public void setBecomeLoverBtnTxt(final CharSequence txt){
	latestId=R.id.become_lover_btn;
	if(txt!=txt_become_lover_btn&&(txt==null||!txt.equals(txt_become_lover_btn))){
	txt_become_lover_btn=txt;
	if(!transaction){
	VThelper.setTextViewTxt(become_lover_btn, txt);
	}else{
	componentsDataChanged[34]=1;
	dirty=true;
	}
}
}

/**
 * Slot 34 enabled.
 */
public void setBecomeLoverBtnEnable(final boolean enable){
	latestId=R.id.become_lover_btn;
	if(become_lover_btn.isEnabled() != enable || componentsAble[34] != (enable ? 1 : 0)){
	componentsAble[34]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(become_lover_btn, enable);
	}else{
	componentsDataChanged[34]=1;
	dirty=true;
	}
}
}

public void setServiceStatusBtnVisible(int visibility){
	latestId=R.id.service_status_btn;
	if(service_status_btn.getVisibility() != visibility || componentsVisibility[35] != visibility){
	componentsVisibility[35]=visibility;
	if(!transaction){
	VThelper.setViewVisible(service_status_btn, visibility);
	}else{
	dirty=true;
	}
}
}

public void setServiceStatusBtnOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.service_status_btn;
	service_status_btn.setOnClickListener(listener);
}

public void setServiceStatusBtnOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.service_status_btn;
	service_status_btn.setOnTouchListener(listener);
}

/**
 * Slot 35 text, routed through setTextViewById with R.id.service_status_btn as well.
 */
public void setServiceStatusBtnTxt(final CharSequence txt){
	latestId=R.id.service_status_btn;
	if(txt!=txt_service_status_btn&&(txt==null||!txt.equals(txt_service_status_btn))){
	txt_service_status_btn=txt;
	if(!transaction){
	VThelper.setTextViewTxt(service_status_btn, txt);
	}else{
	componentsDataChanged[35]=1;
	dirty=true;
	}
}
}

/**
 * Slot 35 enabled.
 */
public void setServiceStatusBtnEnable(final boolean enable){
	latestId=R.id.service_status_btn;
	if(service_status_btn.isEnabled() != enable || componentsAble[35] != (enable ? 1 : 0)){
	componentsAble[35]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(service_status_btn, enable);
	}else{
	componentsDataChanged[35]=1;
	dirty=true;
	}
}
}

public void setTvContentVisible(int visibility){
	latestId=R.id.tv_content;
	if(tv_content.getVisibility() != visibility || componentsVisibility[36] != visibility){
	componentsVisibility[36]=visibility;
	if(!transaction){
	VThelper.setViewVisible(tv_content, visibility);
	}else{
	dirty=true;
	}
}
}

public void setTvContentOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.tv_content;
	tv_content.setOnClickListener(listener);
}

public void setTvContentOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.tv_content;
	tv_content.setOnTouchListener(listener);
}

/**
 * Slot 36 text.
 */
public void setTvContentTxt(final CharSequence txt){
	latestId=R.id.tv_content;
	if(txt!=txt_tv_content&&(txt==null||!txt.equals(txt_tv_content))){
	txt_tv_content=txt;
	if(!transaction){
	VThelper.setTextViewTxt(tv_content, txt);
	}else{
	componentsDataChanged[36]=1;
	dirty=true;
	}
}
}

/**
 * Slot 36 enabled.
 */
public void setTvContentEnable(final boolean enable){
	latestId=R.id.tv_content;
	if(tv_content.isEnabled() != enable || componentsAble[36] != (enable ? 1 : 0)){
	componentsAble[36]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(tv_content, enable);
	}else{
	componentsDataChanged[36]=1;
	dirty=true;
	}
}
}

public void setTvRamdomChatVisible(int visibility){
	latestId=R.id.tv_ramdom_chat;
	if(tv_ramdom_chat.getVisibility() != visibility || componentsVisibility[37] != visibility){
	componentsVisibility[37]=visibility;
	if(!transaction){
	VThelper.setViewVisible(tv_ramdom_chat, visibility);
	}else{
	dirty=true;
	}
}
}

public void setTvRamdomChatOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.tv_ramdom_chat;
	tv_ramdom_chat.setOnClickListener(listener);
}

public void setTvRamdomChatOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.tv_ramdom_chat;
	tv_ramdom_chat.setOnTouchListener(listener);
}

/**
 * Slot 37 text; the tv_ramdom_chat spelling is the actual field and id name used throughout.
 */
public void setTvRamdomChatTxt(final CharSequence txt){
	latestId=R.id.tv_ramdom_chat;
	if(txt!=txt_tv_ramdom_chat&&(txt==null||!txt.equals(txt_tv_ramdom_chat))){
	txt_tv_ramdom_chat=txt;
	if(!transaction){
	VThelper.setTextViewTxt(tv_ramdom_chat, txt);
	}else{
	componentsDataChanged[37]=1;
	dirty=true;
	}
}
}

/**
 * Slot 37 enabled.
 */
public void setTvRamdomChatEnable(final boolean enable){
	latestId=R.id.tv_ramdom_chat;
	if(tv_ramdom_chat.isEnabled() != enable || componentsAble[37] != (enable ? 1 : 0)){
	componentsAble[37]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(tv_ramdom_chat, enable);
	}else{
	componentsDataChanged[37]=1;
	dirty=true;
	}
}
}

public void setRcStatusVisible(int visibility){
	latestId=R.id.rc_status;
	if(rc_status.getVisibility() != visibility || componentsVisibility[38] != visibility){
	componentsVisibility[38]=visibility;
	if(!transaction){
	VThelper.setViewVisible(rc_status, visibility);
	}else{
	dirty=true;
	}
}
}

public void setRcStatusOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.rc_status;
	rc_status.setOnClickListener(listener);
}

public void setRcStatusOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.rc_status;
	rc_status.setOnTouchListener(listener);
}

/**
 * Slot 38 text.
 */
public void setRcStatusTxt(final CharSequence txt){
	latestId=R.id.rc_status;
	if(txt!=txt_rc_status&&(txt==null||!txt.equals(txt_rc_status))){
	txt_rc_status=txt;
	if(!transaction){
	VThelper.setTextViewTxt(rc_status, txt);
	}else{
	componentsDataChanged[38]=1;
	dirty=true;
	}
}
}

/**
 * Slot 38 enabled.
 */
public void setRcStatusEnable(final boolean enable){
	latestId=R.id.rc_status;
	if(rc_status.isEnabled() != enable || componentsAble[38] != (enable ? 1 : 0)){
	componentsAble[38]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(rc_status, enable);
	}else{
	componentsDataChanged[38]=1;
	dirty=true;
	}
}
}

public void setMyAccountVisible(int visibility){
	latestId=R.id.my_account;
	if(my_account.getVisibility() != visibility || componentsVisibility[39] != visibility){
	componentsVisibility[39]=visibility;
	if(!transaction){
	VThelper.setViewVisible(my_account, visibility);
	}else{
	dirty=true;
	}
}
}

public void setMyAccountOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.my_account;
	my_account.setOnClickListener(listener);
}

public void setMyAccountOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.my_account;
	my_account.setOnTouchListener(listener);
}

/**
 * Slot 39 text.
 */
public void setMyAccountTxt(final CharSequence txt){
	latestId=R.id.my_account;
	if(txt!=txt_my_account&&(txt==null||!txt.equals(txt_my_account))){
	txt_my_account=txt;
	if(!transaction){
	VThelper.setTextViewTxt(my_account, txt);
	}else{
	componentsDataChanged[39]=1;
	dirty=true;
	}
}
}

/**
 * Slot 39 enabled.
 */
public void setMyAccountEnable(final boolean enable){
	latestId=R.id.my_account;
	if(my_account.isEnabled() != enable || componentsAble[39] != (enable ? 1 : 0)){
	componentsAble[39]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(my_account, enable);
	}else{
	componentsDataChanged[39]=1;
	dirty=true;
	}
}
}

public void setMoneyVisible(int visibility){
	latestId=R.id.money;
	if(money.getVisibility() != visibility || componentsVisibility[40] != visibility){
	componentsVisibility[40]=visibility;
	if(!transaction){
	VThelper.setViewVisible(money, visibility);
	}else{
	dirty=true;
	}
}
}

public void setMoneyOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.money;
	money.setOnClickListener(listener);
}

public void setMoneyOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.money;
	money.setOnTouchListener(listener);
}

/**
 * Slot 40 text; a CharSequence built elsewhere is stored as given, with no formatting applied
 * here.
 */
public void setMoneyTxt(final CharSequence txt){
	latestId=R.id.money;
	if(txt!=txt_money&&(txt==null||!txt.equals(txt_money))){
	txt_money=txt;
	if(!transaction){
	VThelper.setTextViewTxt(money, txt);
	}else{
	componentsDataChanged[40]=1;
	dirty=true;
	}
}
}

/**
 * Slot 40 enabled.
 */
public void setMoneyEnable(final boolean enable){
	latestId=R.id.money;
	if(money.isEnabled() != enable || componentsAble[40] != (enable ? 1 : 0)){
	componentsAble[40]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(money, enable);
	}else{
	componentsDataChanged[40]=1;
	dirty=true;
	}
}
}

public void setPriceVisible(int visibility){
	latestId=R.id.price;
	if(price.getVisibility() != visibility || componentsVisibility[41] != visibility){
	componentsVisibility[41]=visibility;
	if(!transaction){
	VThelper.setViewVisible(price, visibility);
	}else{
	dirty=true;
	}
}
}

public void setPriceOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.price;
	price.setOnClickListener(listener);
}

public void setPriceOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.price;
	price.setOnTouchListener(listener);
}

/**
 * Slot 41 text.
 */
public void setPriceTxt(final CharSequence txt){
	latestId=R.id.price;
	if(txt!=txt_price&&(txt==null||!txt.equals(txt_price))){
	txt_price=txt;
	if(!transaction){
	VThelper.setTextViewTxt(price, txt);
	}else{
	componentsDataChanged[41]=1;
	dirty=true;
	}
}
}

/**
 * Slot 41 enabled.
 */
public void setPriceEnable(final boolean enable){
	latestId=R.id.price;
	if(price.isEnabled() != enable || componentsAble[41] != (enable ? 1 : 0)){
	componentsAble[41]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(price, enable);
	}else{
	componentsDataChanged[41]=1;
	dirty=true;
	}
}
}

public void setPhoneChatPriceVisible(int visibility){
	latestId=R.id.phone_chat_price;
	if(phone_chat_price.getVisibility() != visibility || componentsVisibility[42] != visibility){
	componentsVisibility[42]=visibility;
	if(!transaction){
	VThelper.setViewVisible(phone_chat_price, visibility);
	}else{
	dirty=true;
	}
}
}

public void setPhoneChatPriceOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.phone_chat_price;
	phone_chat_price.setOnClickListener(listener);
}

public void setPhoneChatPriceOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.phone_chat_price;
	phone_chat_price.setOnTouchListener(listener);
}

/**
 * Slot 42 text.
 */
public void setPhoneChatPriceTxt(final CharSequence txt){
	latestId=R.id.phone_chat_price;
	if(txt!=txt_phone_chat_price&&(txt==null||!txt.equals(txt_phone_chat_price))){
	txt_phone_chat_price=txt;
	if(!transaction){
	VThelper.setTextViewTxt(phone_chat_price, txt);
	}else{
	componentsDataChanged[42]=1;
	dirty=true;
	}
}
}

/**
 * Slot 42 enabled.
 */
public void setPhoneChatPriceEnable(final boolean enable){
	latestId=R.id.phone_chat_price;
	if(phone_chat_price.isEnabled() != enable || componentsAble[42] != (enable ? 1 : 0)){
	componentsAble[42]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(phone_chat_price, enable);
	}else{
	componentsDataChanged[42]=1;
	dirty=true;
	}
}
}

public void setScoreVisible(int visibility){
	latestId=R.id.score;
	if(score.getVisibility() != visibility || componentsVisibility[43] != visibility){
	componentsVisibility[43]=visibility;
	if(!transaction){
	VThelper.setViewVisible(score, visibility);
	}else{
	dirty=true;
	}
}
}

public void setScoreOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.score;
	score.setOnClickListener(listener);
}

public void setScoreOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.score;
	score.setOnTouchListener(listener);
}

/**
 * Slot 43 text.
 */
public void setScoreTxt(final CharSequence txt){
	latestId=R.id.score;
	if(txt!=txt_score&&(txt==null||!txt.equals(txt_score))){
	txt_score=txt;
	if(!transaction){
	VThelper.setTextViewTxt(score, txt);
	}else{
	componentsDataChanged[43]=1;
	dirty=true;
	}
}
}

/**
 * Slot 43 enabled.
 */
public void setScoreEnable(final boolean enable){
	latestId=R.id.score;
	if(score.isEnabled() != enable || componentsAble[43] != (enable ? 1 : 0)){
	componentsAble[43]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(score, enable);
	}else{
	componentsDataChanged[43]=1;
	dirty=true;
	}
}
}

public void setShareTagVisible(int visibility){
	latestId=R.id.share_tag;
	if(share_tag.getVisibility() != visibility || componentsVisibility[44] != visibility){
	componentsVisibility[44]=visibility;
	if(!transaction){
	VThelper.setViewVisible(share_tag, visibility);
	}else{
	dirty=true;
	}
}
}

public void setShareTagOnClickListener(android.view.View.OnClickListener listener){
	latestId=R.id.share_tag;
	share_tag.setOnClickListener(listener);
}

public void setShareTagOnTouchListener(android.view.View.OnTouchListener listener){
	latestId=R.id.share_tag;
	share_tag.setOnTouchListener(listener);
}

/**
 * Slot 44 text, the last text slot refresh handles.
 */
public void setShareTagTxt(final CharSequence txt){
	latestId=R.id.share_tag;
	if(txt!=txt_share_tag&&(txt==null||!txt.equals(txt_share_tag))){
	txt_share_tag=txt;
	if(!transaction){
	VThelper.setTextViewTxt(share_tag, txt);
	}else{
	componentsDataChanged[44]=1;
	dirty=true;
	}
}
}

/**
 * Slot 44 enabled, the highest index in the state arrays.
 */
public void setShareTagEnable(final boolean enable){
	latestId=R.id.share_tag;
	if(share_tag.isEnabled() != enable || componentsAble[44] != (enable ? 1 : 0)){
	componentsAble[44]=enable?1:0;
	if(!transaction){
	VThelper.setViewEnabled(share_tag, enable);
	}else{
	componentsDataChanged[44]=1;
	dirty=true;
	}
}
}



/**
 * Passes the String to the matching CharSequence setter, so the same comparison and transaction
 * rules apply. Ids of image views, layouts, untracked views or unknown ids fall through every
 * branch and are ignored without error.
 */
public void setTextViewById(String txt,int id){
		if(id==R.id.name)
		setNameTxt(txt);
	    else if(id==R.id.new_user)
		setNewUserTxt(txt);
	    else if(id==R.id.mine_user_score)
		setMineUserScoreTxt(txt);
	    else if(id==R.id.info_complete_percent)
		setInfoCompletePercentTxt(txt);
	    else if(id==R.id.my_lover)
		setMyLoverTxt(txt);
	    else if(id==R.id.my_constem_count)
		setMyConstemCountTxt(txt);
	    else if(id==R.id.who_see)
		setWhoSeeTxt(txt);
	    else if(id==R.id.has_visitor)
		setHasVisitorTxt(txt);
	    else if(id==R.id.become_lover_btn)
		setBecomeLoverBtnTxt(txt);
	    else if(id==R.id.service_status_btn)
		setServiceStatusBtnTxt(txt);
	    else if(id==R.id.tv_content)
		setTvContentTxt(txt);
	    else if(id==R.id.tv_ramdom_chat)
		setTvRamdomChatTxt(txt);
	    else if(id==R.id.rc_status)
		setRcStatusTxt(txt);
	    else if(id==R.id.my_account)
		setMyAccountTxt(txt);
	    else if(id==R.id.money)
		setMoneyTxt(txt);
	    else if(id==R.id.price)
		setPriceTxt(txt);
	    else if(id==R.id.phone_chat_price)
		setPhoneChatPriceTxt(txt);
	    else if(id==R.id.score)
		setScoreTxt(txt);
	    else if(id==R.id.share_tag)
		setShareTagTxt(txt);
}
/**
 * Covers only the twelve layouts in slots 14 to 25; click listeners for the text views must go
 * through their own named setters, and any other id is ignored.
 */
public void setLayoutOnClickListenerViewById(android.view.View.OnClickListener listener,int id){
		if(id==R.id.my_detail_info_rl)
		setMyDetailInfoRlOnClickListener(listener);
	    else if(id==R.id.mine_lover_score)
		setMineLoverScoreOnClickListener(listener);
	    else if(id==R.id.my_lovers_ll)
		setMyLoversLlOnClickListener(listener);
	    else if(id==R.id.my_constem_ll)
		setMyConstemLlOnClickListener(listener);
	    else if(id==R.id.who_see_ll)
		setWhoSeeLlOnClickListener(listener);
	    else if(id==R.id.rl_oper_view)
		setRlOperViewOnClickListener(listener);
	    else if(id==R.id.my_random_chat)
		setMyRandomChatOnClickListener(listener);
	    else if(id==R.id.my_feed_rl)
		setMyFeedRlOnClickListener(listener);
	    else if(id==R.id.my_count_rl)
		setMyCountRlOnClickListener(listener);
	    else if(id==R.id.lover_price_rl)
		setLoverPriceRlOnClickListener(listener);
	    else if(id==R.id.lover_phone_chat_price)
		setLoverPhoneChatPriceOnClickListener(listener);
	    else if(id==R.id.share_send_score_rl)
		setShareSendScoreRlOnClickListener(listener);
	    }
/**
 * Same twelve layouts as the click dispatcher; the listener is attached at once, outside the
 * transaction mechanism.
 */
public void setLayoutOnTouchListenerViewById(android.view.View.OnTouchListener listener,int id){
		if(id==R.id.my_detail_info_rl)
		setMyDetailInfoRlOnTouchListener(listener);
	    else if(id==R.id.mine_lover_score)
		setMineLoverScoreOnTouchListener(listener);
	    else if(id==R.id.my_lovers_ll)
		setMyLoversLlOnTouchListener(listener);
	    else if(id==R.id.my_constem_ll)
		setMyConstemLlOnTouchListener(listener);
	    else if(id==R.id.who_see_ll)
		setWhoSeeLlOnTouchListener(listener);
	    else if(id==R.id.rl_oper_view)
		setRlOperViewOnTouchListener(listener);
	    else if(id==R.id.my_random_chat)
		setMyRandomChatOnTouchListener(listener);
	    else if(id==R.id.my_feed_rl)
		setMyFeedRlOnTouchListener(listener);
	    else if(id==R.id.my_count_rl)
		setMyCountRlOnTouchListener(listener);
	    else if(id==R.id.lover_price_rl)
		setLoverPriceRlOnTouchListener(listener);
	    else if(id==R.id.lover_phone_chat_price)
		setLoverPhoneChatPriceOnTouchListener(listener);
	    else if(id==R.id.share_send_score_rl)
		setShareSendScoreRlOnTouchListener(listener);
	    }
/**
 * Routes every tracked slot, with layouts first, then text views, then image views; the two
 * untracked views and unknown ids do nothing. Branches are tested in order, so common_icon_right2,
 * the last one, is matched after 44 failed comparisons.
 */
public void setViewVisibleById(int visibility,int id){
		if(id==R.id.my_detail_info_rl)
		setMyDetailInfoRlVisible(visibility);
	    else if(id==R.id.mine_lover_score)
		setMineLoverScoreVisible(visibility);
	    else if(id==R.id.my_lovers_ll)
		setMyLoversLlVisible(visibility);
	    else if(id==R.id.my_constem_ll)
		setMyConstemLlVisible(visibility);
	    else if(id==R.id.who_see_ll)
		setWhoSeeLlVisible(visibility);
	    else if(id==R.id.rl_oper_view)
		setRlOperViewVisible(visibility);
	    else if(id==R.id.my_random_chat)
		setMyRandomChatVisible(visibility);
	    else if(id==R.id.my_feed_rl)
		setMyFeedRlVisible(visibility);
	    else if(id==R.id.my_count_rl)
		setMyCountRlVisible(visibility);
	    else if(id==R.id.lover_price_rl)
		setLoverPriceRlVisible(visibility);
	    else if(id==R.id.lover_phone_chat_price)
		setLoverPhoneChatPriceVisible(visibility);
	    else if(id==R.id.share_send_score_rl)
		setShareSendScoreRlVisible(visibility);
	    else if(id==R.id.name)
		setNameVisible(visibility);
	    else if(id==R.id.new_user)
		setNewUserVisible(visibility);
	    else if(id==R.id.mine_user_score)
		setMineUserScoreVisible(visibility);
	    else if(id==R.id.info_complete_percent)
		setInfoCompletePercentVisible(visibility);
	    else if(id==R.id.my_lover)
		setMyLoverVisible(visibility);
	    else if(id==R.id.my_constem_count)
		setMyConstemCountVisible(visibility);
	    else if(id==R.id.who_see)
		setWhoSeeVisible(visibility);
	    else if(id==R.id.has_visitor)
		setHasVisitorVisible(visibility);
	    else if(id==R.id.become_lover_btn)
		setBecomeLoverBtnVisible(visibility);
	    else if(id==R.id.service_status_btn)
		setServiceStatusBtnVisible(visibility);
	    else if(id==R.id.tv_content)
		setTvContentVisible(visibility);
	    else if(id==R.id.tv_ramdom_chat)
		setTvRamdomChatVisible(visibility);
	    else if(id==R.id.rc_status)
		setRcStatusVisible(visibility);
	    else if(id==R.id.my_account)
		setMyAccountVisible(visibility);
	    else if(id==R.id.money)
		setMoneyVisible(visibility);
	    else if(id==R.id.price)
		setPriceVisible(visibility);
	    else if(id==R.id.phone_chat_price)
		setPhoneChatPriceVisible(visibility);
	    else if(id==R.id.score)
		setScoreVisible(visibility);
	    else if(id==R.id.share_tag)
		setShareTagVisible(visibility);
	    else if(id==R.id.level)
		setLevelVisible(visibility);
	    else if(id==R.id.user_gerden_iv)
		setUserGerdenIvVisible(visibility);
	    else if(id==R.id.pay_user)
		setPayUserVisible(visibility);
	    else if(id==R.id.rc_image_view)
		setRcImageViewVisible(visibility);
	    else if(id==R.id.common_icon_right_rc)
		setCommonIconRightRcVisible(visibility);
	    else if(id==R.id.my_feed_iv)
		setMyFeedIvVisible(visibility);
	    else if(id==R.id.me_image_view)
		setMeImageViewVisible(visibility);
	    else if(id==R.id.common_icon_right)
		setCommonIconRightVisible(visibility);
	    else if(id==R.id.price_image_view)
		setPriceImageViewVisible(visibility);
	    else if(id==R.id.price_common_icon_right)
		setPriceCommonIconRightVisible(visibility);
	    else if(id==R.id.phone_price_image_view)
		setPhonePriceImageViewVisible(visibility);
	    else if(id==R.id.cp_price_common_icon_right)
		setCpPriceCommonIconRightVisible(visibility);
	    else if(id==R.id.integration_image_view)
		setIntegrationImageViewVisible(visibility);
	    else if(id==R.id.common_icon_right2)
		setCommonIconRight2Visible(visibility);
	    }
/**
 * Has an empty body, so a listener given here is dropped for every id.
 */
public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener,int id){
}
/**
 * Does nothing with the adapter; together with isExistAdapterById returning false, callers find no
 * adapter for any id.
 */
public void setAdapterById(ParcelableListAdapter listAdapter,int id){
}
public boolean isExistAdapterById(int id){
return false;
}
/**
 * Returns null for any position and id.
 */
public Object getAdapterDataFromPosById(int position,int id){
return null;
}
public void setAdapterDataById(ArrayList<? extends Parcelable> list,int id){
}
/**
 * The boolean named visibility is the enabled flag passed to each Enable setter; the branch order
 * and covered ids match setViewVisibleById.
 */
public void setViewEnableById(boolean visibility,int id){
		if(id==R.id.my_detail_info_rl)
		setMyDetailInfoRlEnable(visibility);
	    else if(id==R.id.mine_lover_score)
		setMineLoverScoreEnable(visibility);
	    else if(id==R.id.my_lovers_ll)
		setMyLoversLlEnable(visibility);
	    else if(id==R.id.my_constem_ll)
		setMyConstemLlEnable(visibility);
	    else if(id==R.id.who_see_ll)
		setWhoSeeLlEnable(visibility);
	    else if(id==R.id.rl_oper_view)
		setRlOperViewEnable(visibility);
	    else if(id==R.id.my_random_chat)
		setMyRandomChatEnable(visibility);
	    else if(id==R.id.my_feed_rl)
		setMyFeedRlEnable(visibility);
	    else if(id==R.id.my_count_rl)
		setMyCountRlEnable(visibility);
	    else if(id==R.id.lover_price_rl)
		setLoverPriceRlEnable(visibility);
	    else if(id==R.id.lover_phone_chat_price)
		setLoverPhoneChatPriceEnable(visibility);
	    else if(id==R.id.share_send_score_rl)
		setShareSendScoreRlEnable(visibility);
	    else if(id==R.id.name)
		setNameEnable(visibility);
	    else if(id==R.id.new_user)
		setNewUserEnable(visibility);
	    else if(id==R.id.mine_user_score)
		setMineUserScoreEnable(visibility);
	    else if(id==R.id.info_complete_percent)
		setInfoCompletePercentEnable(visibility);
	    else if(id==R.id.my_lover)
		setMyLoverEnable(visibility);
	    else if(id==R.id.my_constem_count)
		setMyConstemCountEnable(visibility);
	    else if(id==R.id.who_see)
		setWhoSeeEnable(visibility);
	    else if(id==R.id.has_visitor)
		setHasVisitorEnable(visibility);
	    else if(id==R.id.become_lover_btn)
		setBecomeLoverBtnEnable(visibility);
	    else if(id==R.id.service_status_btn)
		setServiceStatusBtnEnable(visibility);
	    else if(id==R.id.tv_content)
		setTvContentEnable(visibility);
	    else if(id==R.id.tv_ramdom_chat)
		setTvRamdomChatEnable(visibility);
	    else if(id==R.id.rc_status)
		setRcStatusEnable(visibility);
	    else if(id==R.id.my_account)
		setMyAccountEnable(visibility);
	    else if(id==R.id.money)
		setMoneyEnable(visibility);
	    else if(id==R.id.price)
		setPriceEnable(visibility);
	    else if(id==R.id.phone_chat_price)
		setPhoneChatPriceEnable(visibility);
	    else if(id==R.id.score)
		setScoreEnable(visibility);
	    else if(id==R.id.share_tag)
		setShareTagEnable(visibility);
	    else if(id==R.id.level)
		setLevelEnable(visibility);
	    else if(id==R.id.user_gerden_iv)
		setUserGerdenIvEnable(visibility);
	    else if(id==R.id.pay_user)
		setPayUserEnable(visibility);
	    else if(id==R.id.rc_image_view)
		setRcImageViewEnable(visibility);
	    else if(id==R.id.common_icon_right_rc)
		setCommonIconRightRcEnable(visibility);
	    else if(id==R.id.my_feed_iv)
		setMyFeedIvEnable(visibility);
	    else if(id==R.id.me_image_view)
		setMeImageViewEnable(visibility);
	    else if(id==R.id.common_icon_right)
		setCommonIconRightEnable(visibility);
	    else if(id==R.id.price_image_view)
		setPriceImageViewEnable(visibility);
	    else if(id==R.id.price_common_icon_right)
		setPriceCommonIconRightEnable(visibility);
	    else if(id==R.id.phone_price_image_view)
		setPhonePriceImageViewEnable(visibility);
	    else if(id==R.id.cp_price_common_icon_right)
		setCpPriceCommonIconRightEnable(visibility);
	    else if(id==R.id.integration_image_view)
		setIntegrationImageViewEnable(visibility);
	    else if(id==R.id.common_icon_right2)
		setCommonIconRight2Enable(visibility);
	    }
/**
 * Both overloads have empty bodies and ignore their arguments.
 */
public void setRadioGroupSelected(int check,int id){
}
public void setRadioGroupSelected(View view,int id){
}
/**
 * Runs refresh on the activity's UI thread: runOnUiThread posts it when called from another thread
 * and runs it at once when already on that thread. None of the setters call this, so stored
 * changes appear only after a caller invokes it, usually after setTransaction(false).
 */
public void refreshViews(final Activity activity)
    {
    	activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                refresh(activity);
            }
        });
    }

    
/**
 * Replays cached state until a full pass ends with dirty still false. It ignores the transaction
 * flag, so if run while a transaction is on it still applies everything stored so far.
 */
private void refresh(Activity activity){
// When nothing was stored since the last pass, dirty is false and no view is touched.
while(dirty){
// Cleared before the pass, so a setter that raises dirty during the pass causes another full pass
// instead of being lost.
dirty=false;
			// Visibility is compared, not flagged: every slot is checked on each pass, and a view
			// whose visibility was changed by other code is set back to its cached value.
			if(level.getVisibility()!=componentsVisibility[0]){
				level.setVisibility(componentsVisibility[0]);
			}
			if(user_gerden_iv.getVisibility()!=componentsVisibility[1]){
				user_gerden_iv.setVisibility(componentsVisibility[1]);
			}
			if(pay_user.getVisibility()!=componentsVisibility[2]){
				pay_user.setVisibility(componentsVisibility[2]);
			}
			if(rc_image_view.getVisibility()!=componentsVisibility[3]){
				rc_image_view.setVisibility(componentsVisibility[3]);
			}
			if(common_icon_right_rc.getVisibility()!=componentsVisibility[4]){
				common_icon_right_rc.setVisibility(componentsVisibility[4]);
			}
			if(my_feed_iv.getVisibility()!=componentsVisibility[5]){
				my_feed_iv.setVisibility(componentsVisibility[5]);
			}
			if(me_image_view.getVisibility()!=componentsVisibility[6]){
				me_image_view.setVisibility(componentsVisibility[6]);
			}
			if(common_icon_right.getVisibility()!=componentsVisibility[7]){
				common_icon_right.setVisibility(componentsVisibility[7]);
			}
			if(price_image_view.getVisibility()!=componentsVisibility[8]){
				price_image_view.setVisibility(componentsVisibility[8]);
			}
			if(price_common_icon_right.getVisibility()!=componentsVisibility[9]){
				price_common_icon_right.setVisibility(componentsVisibility[9]);
			}
			if(phone_price_image_view.getVisibility()!=componentsVisibility[10]){
				phone_price_image_view.setVisibility(componentsVisibility[10]);
			}
			if(cp_price_common_icon_right.getVisibility()!=componentsVisibility[11]){
				cp_price_common_icon_right.setVisibility(componentsVisibility[11]);
			}
			if(integration_image_view.getVisibility()!=componentsVisibility[12]){
				integration_image_view.setVisibility(componentsVisibility[12]);
			}
			if(common_icon_right2.getVisibility()!=componentsVisibility[13]){
				common_icon_right2.setVisibility(componentsVisibility[13]);
			}
			// The layout slots 14 to 25 get the same visibility check as the image views above.
			if(my_detail_info_rl.getVisibility()!=componentsVisibility[14]){
				my_detail_info_rl.setVisibility(componentsVisibility[14]);
			}
			if(mine_lover_score.getVisibility()!=componentsVisibility[15]){
				mine_lover_score.setVisibility(componentsVisibility[15]);
			}
			if(my_lovers_ll.getVisibility()!=componentsVisibility[16]){
				my_lovers_ll.setVisibility(componentsVisibility[16]);
			}
			if(my_constem_ll.getVisibility()!=componentsVisibility[17]){
				my_constem_ll.setVisibility(componentsVisibility[17]);
			}
			if(who_see_ll.getVisibility()!=componentsVisibility[18]){
				who_see_ll.setVisibility(componentsVisibility[18]);
			}
			if(rl_oper_view.getVisibility()!=componentsVisibility[19]){
				rl_oper_view.setVisibility(componentsVisibility[19]);
			}
			if(my_random_chat.getVisibility()!=componentsVisibility[20]){
				my_random_chat.setVisibility(componentsVisibility[20]);
			}
			if(my_feed_rl.getVisibility()!=componentsVisibility[21]){
				my_feed_rl.setVisibility(componentsVisibility[21]);
			}
			if(my_count_rl.getVisibility()!=componentsVisibility[22]){
				my_count_rl.setVisibility(componentsVisibility[22]);
			}
			if(lover_price_rl.getVisibility()!=componentsVisibility[23]){
				lover_price_rl.setVisibility(componentsVisibility[23]);
			}
			if(lover_phone_chat_price.getVisibility()!=componentsVisibility[24]){
				lover_phone_chat_price.setVisibility(componentsVisibility[24]);
			}
			if(share_send_score_rl.getVisibility()!=componentsVisibility[25]){
				share_send_score_rl.setVisibility(componentsVisibility[25]);
			}
			// Slots 0 to 25 have no text, so their enabled state is applied in one loop. The array
			// order must match those slots exactly, since ableViews[i] receives componentsAble[i].
			View[] ableViews={level,user_gerden_iv,pay_user,rc_image_view,common_icon_right_rc,my_feed_iv,me_image_view,common_icon_right,price_image_view,price_common_icon_right,phone_price_image_view,cp_price_common_icon_right,integration_image_view,common_icon_right2,my_detail_info_rl,mine_lover_score,my_lovers_ll,my_constem_ll,who_see_ll,rl_oper_view,my_random_chat,my_feed_rl,my_count_rl,lover_price_rl,lover_phone_chat_price,share_send_score_rl};
			for(int i=0;i<ableViews.length;i++){
				// Only flagged slots are written; unflagged ones keep whatever enabled state the
				// view has, unlike visibility, which is always reconciled.
				if(componentsDataChanged[i]==1){
					componentsDataChanged[i]=0;
					ableViews[i].setEnabled(componentsAble[i]==1);
				}
			}
			// Text slots 26 to 44 each check visibility first and then apply text and enabled
			// state together when their shared flag is set.
			if(name.getVisibility()!=componentsVisibility[26]){
				name.setVisibility(componentsVisibility[26]);
			}
			if(componentsDataChanged[26]==1){
				// Reset before writing, so later passes skip this entry until a setter flags it
				// again, and a flag raised during the write is kept.
				componentsDataChanged[26]=0;
				name.setText(txt_name);
				name.setEnabled(componentsAble[26]==1);
			}
			if(new_user.getVisibility()!=componentsVisibility[27]){
				new_user.setVisibility(componentsVisibility[27]);
			}
			// For this and the later slots the flag is cleared after both writes; setText and
			// setEnabled run whenever either the text or the enabled state was flagged.
			if(componentsDataChanged[27]==1){
				new_user.setText(txt_new_user);
				new_user.setEnabled(componentsAble[27]==1);
				componentsDataChanged[27]=0;
			}
			if(mine_user_score.getVisibility()!=componentsVisibility[28]){
				mine_user_score.setVisibility(componentsVisibility[28]);
			}
			if(componentsDataChanged[28]==1){
				mine_user_score.setText(txt_mine_user_score);
				mine_user_score.setEnabled(componentsAble[28]==1);
				componentsDataChanged[28]=0;
			}
			if(info_complete_percent.getVisibility()!=componentsVisibility[29]){
				info_complete_percent.setVisibility(componentsVisibility[29]);
			}
			if(componentsDataChanged[29]==1){
				info_complete_percent.setText(txt_info_complete_percent);
				info_complete_percent.setEnabled(componentsAble[29]==1);
				componentsDataChanged[29]=0;
			}
			if(my_lover.getVisibility()!=componentsVisibility[30]){
				my_lover.setVisibility(componentsVisibility[30]);
			}
			if(componentsDataChanged[30]==1){
				my_lover.setText(txt_my_lover);
				my_lover.setEnabled(componentsAble[30]==1);
				componentsDataChanged[30]=0;
			}
			if(my_constem_count.getVisibility()!=componentsVisibility[31]){
				my_constem_count.setVisibility(componentsVisibility[31]);
			}
			if(componentsDataChanged[31]==1){
				my_constem_count.setText(txt_my_constem_count);
				my_constem_count.setEnabled(componentsAble[31]==1);
				componentsDataChanged[31]=0;
			}
			if(who_see.getVisibility()!=componentsVisibility[32]){
				who_see.setVisibility(componentsVisibility[32]);
			}
			if(componentsDataChanged[32]==1){
				who_see.setText(txt_who_see);
				who_see.setEnabled(componentsAble[32]==1);
				componentsDataChanged[32]=0;
			}
			if(has_visitor.getVisibility()!=componentsVisibility[33]){
				has_visitor.setVisibility(componentsVisibility[33]);
			}
			if(componentsDataChanged[33]==1){
				has_visitor.setText(txt_has_visitor);
				has_visitor.setEnabled(componentsAble[33]==1);
				componentsDataChanged[33]=0;
			}
			if(become_lover_btn.getVisibility()!=componentsVisibility[34]){
				become_lover_btn.setVisibility(componentsVisibility[34]);
			}
			if(componentsDataChanged[34]==1){
				become_lover_btn.setText(txt_become_lover_btn);
				become_lover_btn.setEnabled(componentsAble[34]==1);
				componentsDataChanged[34]=0;
			}
			if(service_status_btn.getVisibility()!=componentsVisibility[35]){
				service_status_btn.setVisibility(componentsVisibility[35]);
			}
			if(componentsDataChanged[35]==1){
				service_status_btn.setText(txt_service_status_btn);
				service_status_btn.setEnabled(componentsAble[35]==1);
				componentsDataChanged[35]=0;
			}
			if(tv_content.getVisibility()!=componentsVisibility[36]){
				tv_content.setVisibility(componentsVisibility[36]);
			}
			if(componentsDataChanged[36]==1){
				tv_content.setText(txt_tv_content);
				tv_content.setEnabled(componentsAble[36]==1);
				componentsDataChanged[36]=0;
			}
			if(tv_ramdom_chat.getVisibility()!=componentsVisibility[37]){
				tv_ramdom_chat.setVisibility(componentsVisibility[37]);
			}
			if(componentsDataChanged[37]==1){
				tv_ramdom_chat.setText(txt_tv_ramdom_chat);
				tv_ramdom_chat.setEnabled(componentsAble[37]==1);
				componentsDataChanged[37]=0;
			}
			if(rc_status.getVisibility()!=componentsVisibility[38]){
				rc_status.setVisibility(componentsVisibility[38]);
			}
			if(componentsDataChanged[38]==1){
				rc_status.setText(txt_rc_status);
				rc_status.setEnabled(componentsAble[38]==1);
				componentsDataChanged[38]=0;
			}
			if(my_account.getVisibility()!=componentsVisibility[39]){
				my_account.setVisibility(componentsVisibility[39]);
			}
			if(componentsDataChanged[39]==1){
				my_account.setText(txt_my_account);
				my_account.setEnabled(componentsAble[39]==1);
				componentsDataChanged[39]=0;
			}
			if(money.getVisibility()!=componentsVisibility[40]){
				money.setVisibility(componentsVisibility[40]);
			}
			if(componentsDataChanged[40]==1){
				money.setText(txt_money);
				money.setEnabled(componentsAble[40]==1);
				componentsDataChanged[40]=0;
			}
			if(price.getVisibility()!=componentsVisibility[41]){
				price.setVisibility(componentsVisibility[41]);
			}
			if(componentsDataChanged[41]==1){
				price.setText(txt_price);
				price.setEnabled(componentsAble[41]==1);
				componentsDataChanged[41]=0;
			}
			if(phone_chat_price.getVisibility()!=componentsVisibility[42]){
				phone_chat_price.setVisibility(componentsVisibility[42]);
			}
			if(componentsDataChanged[42]==1){
				phone_chat_price.setText(txt_phone_chat_price);
				phone_chat_price.setEnabled(componentsAble[42]==1);
				componentsDataChanged[42]=0;
			}
			if(score.getVisibility()!=componentsVisibility[43]){
				score.setVisibility(componentsVisibility[43]);
			}
			if(componentsDataChanged[43]==1){
				score.setText(txt_score);
				score.setEnabled(componentsAble[43]==1);
				componentsDataChanged[43]=0;
			}
			if(share_tag.getVisibility()!=componentsVisibility[44]){
				share_tag.setVisibility(componentsVisibility[44]);
			}
			if(componentsDataChanged[44]==1){
				share_tag.setText(txt_share_tag);
				share_tag.setEnabled(componentsAble[44]==1);
				componentsDataChanged[44]=0;
			}
}
}
/**
 * Switching the flag off does not apply stored changes, so refreshViews must follow; switching it
 * on keeps everything already cached.
 */
public void setTransaction(boolean flag){
	this.transaction=flag;
}
/**
 * Returns the flag as last set by setTransaction, the same value every setter reads.
 */
public boolean getTransaction(){
	return transaction;
}
}
