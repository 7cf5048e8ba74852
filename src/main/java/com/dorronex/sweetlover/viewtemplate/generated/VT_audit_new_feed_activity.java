/*
 * Caches the visibility, enabled flag and text of thirteen views from one inflated layout and lets
 * callers change them either at once or in a batch. initViews looks the views up and seeds the
 * cache from their current state. Outside a transaction, each setter writes the cache and applies
 * the value to the view straight away through VThelper. Inside a transaction, a setter only
 * updates the cache and raises the dirty flag, and nothing reaches the screen until refreshViews
 * runs refresh on the UI thread. A nested VT_informatic_title follows the same transaction switch
 * and is refreshed alongside.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.app.Fragment;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.chat.expression.ExpressionTextView;
import com.dorronex.sweetlover.feed.widget.label.LabelImageView;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.view.SoftKeyBoardListener;

import java.util.ArrayList;

public class VT_audit_new_feed_activity{
    /**
     * Raised by any setter that only cached a value during a transaction. refresh clears it at the
     * start of each pass and loops while it is set again, and volatile keeps a write made on
     * another thread visible to that loop.
     */
    private volatile boolean dirty;
    
    /**
     * When true, setters record changes in the cache instead of touching views. It is changed only
     * through setTransaction, which also passes it on to informatic_title.
     */
    private boolean transaction = false;
    
    /**
     * Wanted visibility per tracked view, indexed 0 to 12 in the order initViews assigns: 0 is
     * dynamic_voice_image, 1 to 6 are the six layouts and 7 to 12 are the six text views. refresh
     * compares these values with each view's live visibility, so no change flag is kept for
     * visibility.
     */
    private int[] componentsVisibility = new int[13];
    /**
     * An entry of 1 marks a tracked view whose enabled flag (and, for indexes 7 to 12, its text)
     * was cached during a transaction and still has to be applied. refresh resets each entry to 0
     * once the value is applied.
     */
    private int[] componentsDataChanged = new int[13];
    /**
     * Wanted enabled state per tracked view, stored as 1 or 0 with the same indexing as
     * componentsVisibility.
     */
    private int[] componentsAble = new int[13];
    
    /**
     * Every setter stores here the resource id of the view it targets. The by-id dispatchers set
     * it indirectly through the setter they pick.
     */
    private int latestId;
            
    private Fragment[] fragments = new Fragment[0];
    
    public SoftKeyBoardListener skl;
    public ScrollView sv;
    public ExpressionTextView dynamic_pic_text;
    public LabelImageView dynamic_pic_image;
    public ImageView dynamic_voice_image;
    public LinearLayout feed_block;
    public RelativeLayout rl_voice_msg;
    public RelativeLayout reason_block;
    public LinearLayout goto_next;
    public LinearLayout feed_pass;
    public LinearLayout feed_failed;
    public TextView feed_topic;
    /**
     * Each txt_ field caches the text last requested for the text view declared just above it. It
     * is seeded in initViews from the view's own text, and the Txt setters compare against it to
     * skip unchanged values.
     */
    private CharSequence txt_feed_topic;
    public TextView dynamic_voice_length;
    private CharSequence txt_dynamic_voice_length;
    public TextView hint1;
    private CharSequence txt_hint1;
    public TextView hint2;
    private CharSequence txt_hint2;
    public EditText failed_cause;
    private CharSequence txt_failed_cause;
    public TextView word_count;
    private CharSequence txt_word_count;
    public View view_informatic_title;
    /**
     * Nested template for the included title block. It is created eagerly so that initViews,
     * refresh and setTransaction can always delegate to it.
     */
    public VT_informatic_title informatic_title = new VT_informatic_title();

    
    /**
     * Binds every field to its view under parent and seeds the three cache arrays and the text
     * caches from the views' current state, so the first setter call compares against what is
     * really shown. parent must contain each tracked id: findViewById returns null for a missing
     * one, and the following getVisibility call then throws NullPointerException.
     */
    public void initViews(View parent){
        
        // skl, sv, dynamic_pic_text and dynamic_pic_image are only cast and stored. No cache slot
        // or setter covers them, so callers change them directly.
        skl = (SoftKeyBoardListener) parent.findViewById(R.id.skl);
        
        sv = (ScrollView) parent.findViewById(R.id.sv);
        
        dynamic_pic_text = (ExpressionTextView) parent.findViewById(R.id.dynamic_pic_text);
        
        dynamic_pic_image = (LabelImageView) parent.findViewById(R.id.dynamic_pic_image);
        
        // Slot 0. The index chosen here must match the one its setters use and its position in
        // refresh's ableViews array.
        dynamic_voice_image = (ImageView) parent.findViewById(R.id.dynamic_voice_image);
        componentsVisibility[0] = dynamic_voice_image.getVisibility();
        componentsAble[0] = dynamic_voice_image.isEnabled() ? 1 : 0;
        
        feed_block = (LinearLayout) parent.findViewById(R.id.feed_block);
        componentsVisibility[1] = feed_block.getVisibility();
        componentsAble[1] = feed_block.isEnabled() ? 1 : 0;
        
        rl_voice_msg = (RelativeLayout) parent.findViewById(R.id.rl_voice_msg);
        componentsVisibility[2] = rl_voice_msg.getVisibility();
        componentsAble[2] = rl_voice_msg.isEnabled() ? 1 : 0;
        
        reason_block = (RelativeLayout) parent.findViewById(R.id.reason_block);
        componentsVisibility[3] = reason_block.getVisibility();
        componentsAble[3] = reason_block.isEnabled() ? 1 : 0;
        
        goto_next = (LinearLayout) parent.findViewById(R.id.goto_next);
        componentsVisibility[4] = goto_next.getVisibility();
        componentsAble[4] = goto_next.isEnabled() ? 1 : 0;
        
        feed_pass = (LinearLayout) parent.findViewById(R.id.feed_pass);
        componentsVisibility[5] = feed_pass.getVisibility();
        componentsAble[5] = feed_pass.isEnabled() ? 1 : 0;
        
        feed_failed = (LinearLayout) parent.findViewById(R.id.feed_failed);
        componentsVisibility[6] = feed_failed.getVisibility();
        componentsAble[6] = feed_failed.isEnabled() ? 1 : 0;
        
        feed_topic = (TextView) parent.findViewById(R.id.feed_topic);
        componentsVisibility[7] = feed_topic.getVisibility();
        componentsAble[7] = feed_topic.isEnabled() ? 1 : 0;
        // Because the cache is seeded from the view, a later setFeedTopicTxt call with equal
        // content is skipped rather than reapplied.
        txt_feed_topic = feed_topic.getText();
        
        dynamic_voice_length = (TextView) parent.findViewById(R.id.dynamic_voice_length);
        componentsVisibility[8] = dynamic_voice_length.getVisibility();
        componentsAble[8] = dynamic_voice_length.isEnabled() ? 1 : 0;
        txt_dynamic_voice_length = dynamic_voice_length.getText();
        
        hint1 = (TextView) parent.findViewById(R.id.hint1);
        componentsVisibility[9] = hint1.getVisibility();
        componentsAble[9] = hint1.isEnabled() ? 1 : 0;
        txt_hint1 = hint1.getText();
        
        hint2 = (TextView) parent.findViewById(R.id.hint2);
        componentsVisibility[10] = hint2.getVisibility();
        componentsAble[10] = hint2.isEnabled() ? 1 : 0;
        txt_hint2 = hint2.getText();
        
        failed_cause = (EditText) parent.findViewById(R.id.failed_cause);
        componentsVisibility[11] = failed_cause.getVisibility();
        componentsAble[11] = failed_cause.isEnabled() ? 1 : 0;
        // The field's text at bind time becomes the cached value that setFailedCauseTxt compares
        // against.
        txt_failed_cause = failed_cause.getText();
        
        word_count = (TextView) parent.findViewById(R.id.word_count);
        componentsVisibility[12] = word_count.getVisibility();
        componentsAble[12] = word_count.isEnabled() ? 1 : 0;
        txt_word_count = word_count.getText();
        
        // The include's root view is handed to the nested template, which binds its own children
        // under it.
        view_informatic_title = parent.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
    }
    
    /**
     * Searches the whole window through the decor view, so it finds the layout's views only once
     * the activity's content has been set. Before that, the lookups return null and the seeding in
     * initViews(View) throws.
     */
    public void initViews(Activity activity) {
        View parent = activity.getWindow().getDecorView();
        initViews(parent);
        }
    
    
    
    
    /**
     * Visibility setters take one of the View visibility constants as an int. The value is cached
     * in slot 0 whether or not it is applied now.
     */
    public void setDynamicVoiceImageVisible(int visibility){
        latestId = R.id.dynamic_voice_image;
        // Acts when either the live view or the cache differs from the request. A view changed
        // behind the template's back is therefore corrected, and a value cached but not yet
        // flushed is rewritten by a repeat call. Example: the view is VISIBLE, the cache holds
        // GONE from a pending batch, and the call passes GONE. The live check is true, so the
        // cache is written again and dirty is raised again.
        if(dynamic_voice_image.getVisibility() != visibility || componentsVisibility[0] != visibility){
            componentsVisibility[0] = visibility;
            if(!transaction){
                VThelper.setViewVisible(dynamic_voice_image, visibility);
            } else {
                // No componentsDataChanged mark is needed here, because refresh compares the
                // cached visibility against the live view for every slot on each pass.
                dirty = true;
            }
        }
    }
    /**
     * Uses the same two-sided check as the visibility setter, with the boolean folded to 1 or 0
     * for comparison against componentsAble[0].
     */
    public void setDynamicVoiceImageEnable(boolean enable){
        latestId = R.id.dynamic_voice_image;
        if(dynamic_voice_image.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)){
            componentsAble[0] = enable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(dynamic_voice_image, enable);
            } else {
                // Unlike visibility, enabled state is pushed by refresh only when this mark is
                // set. Without it, the cached flag would never be applied.
                componentsDataChanged[0] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Slot 1. It follows the same flow as setDynamicVoiceImageVisible.
     */
    public void setFeedBlockVisible(int visibility){
        latestId = R.id.feed_block;
        if(feed_block.getVisibility() != visibility || componentsVisibility[1] != visibility){
            componentsVisibility[1] = visibility;
            if(!transaction){
                VThelper.setViewVisible(feed_block, visibility);
            } else {
                dirty = true;
            }
        }
    }
    /**
     * Listener setters bypass both the transaction and the cache. The listener is attached at once
     * even while a batch is open, and refresh replays nothing for it.
     */
    public void setFeedBlockOnTouchListener(View.OnTouchListener listener){
        latestId = R.id.feed_block;
        feed_block.setOnTouchListener(listener);
    }
    public void setFeedBlockOnClickListener(View.OnClickListener listener){
        latestId = R.id.feed_block;
        feed_block.setOnClickListener(listener);
    }
    /**
     * Slot 1 of componentsAble. During a transaction, the change is applied by the ableViews loop
     * in refresh.
     */
    public void setFeedBlockEnable(boolean enable){
        latestId = R.id.feed_block;
        if(feed_block.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)){
            componentsAble[1] = enable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(feed_block, enable);
            } else {
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
    }
    
    
    /**
     * Slot 2 for rl_voice_msg. The visibility and enabled setters below share that index.
     */
    public void setRlVoiceMsgVisible(int visibility){
        latestId = R.id.rl_voice_msg;
        if(rl_voice_msg.getVisibility() != visibility || componentsVisibility[2] != visibility){
            componentsVisibility[2] = visibility;
            if(!transaction){
                VThelper.setViewVisible(rl_voice_msg, visibility);
            } else {
                dirty = true;
            }
        }
    }
    public void setRlVoiceMsgOnTouchListener(View.OnTouchListener listener){
        latestId = R.id.rl_voice_msg;
        rl_voice_msg.setOnTouchListener(listener);
    }
    public void setRlVoiceMsgOnClickListener(View.OnClickListener listener){
        latestId = R.id.rl_voice_msg;
        rl_voice_msg.setOnClickListener(listener);
    }
    public void setRlVoiceMsgEnable(boolean enable){
        latestId = R.id.rl_voice_msg;
        if(rl_voice_msg.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0)){
            componentsAble[2] = enable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(rl_voice_msg, enable);
            } else {
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
    }
    
    
    /**
     * Slot 3 for reason_block.
     */
    public void setReasonBlockVisible(int visibility){
        latestId = R.id.reason_block;
        if(reason_block.getVisibility() != visibility || componentsVisibility[3] != visibility){
            componentsVisibility[3] = visibility;
            if(!transaction){
                VThelper.setViewVisible(reason_block, visibility);
            } else {
                dirty = true;
            }
        }
    }
    public void setReasonBlockOnTouchListener(View.OnTouchListener listener){
        latestId = R.id.reason_block;
        reason_block.setOnTouchListener(listener);
    }
    public void setReasonBlockOnClickListener(View.OnClickListener listener){
        latestId = R.id.reason_block;
        reason_block.setOnClickListener(listener);
    }
    public void setReasonBlockEnable(boolean enable){
        latestId = R.id.reason_block;
        if(reason_block.isEnabled() != enable || componentsAble[3] != (enable ? 1 : 0)){
            componentsAble[3] = enable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(reason_block, enable);
            } else {
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
    }
    
    
    /**
     * Slot 4 for goto_next. Example: with a transaction open and goto_next visible,
     * setGotoNextVisible(View.GONE) stores GONE in componentsVisibility[4] and raises dirty. The
     * view stays visible until refresh sees VISIBLE differ from GONE and hides it.
     */
    public void setGotoNextVisible(int visibility){
        latestId = R.id.goto_next;
        if(goto_next.getVisibility() != visibility || componentsVisibility[4] != visibility){
            componentsVisibility[4] = visibility;
            if(!transaction){
                VThelper.setViewVisible(goto_next, visibility);
            } else {
                dirty = true;
            }
        }
    }
    public void setGotoNextOnTouchListener(View.OnTouchListener listener){
        latestId = R.id.goto_next;
        goto_next.setOnTouchListener(listener);
    }
    public void setGotoNextOnClickListener(View.OnClickListener listener){
        latestId = R.id.goto_next;
        goto_next.setOnClickListener(listener);
    }
    public void setGotoNextEnable(boolean enable){
        latestId = R.id.goto_next;
        if(goto_next.isEnabled() != enable || componentsAble[4] != (enable ? 1 : 0)){
            componentsAble[4] = enable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(goto_next, enable);
            } else {
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
    }
    
    
    /**
     * Slot 5 for feed_pass.
     */
    public void setFeedPassVisible(int visibility){
        latestId = R.id.feed_pass;
        if(feed_pass.getVisibility() != visibility || componentsVisibility[5] != visibility){
            componentsVisibility[5] = visibility;
            if(!transaction){
                VThelper.setViewVisible(feed_pass, visibility);
            } else {
                dirty = true;
            }
        }
    }
    public void setFeedPassOnTouchListener(View.OnTouchListener listener){
        latestId = R.id.feed_pass;
        feed_pass.setOnTouchListener(listener);
    }
    public void setFeedPassOnClickListener(View.OnClickListener listener){
        latestId = R.id.feed_pass;
        feed_pass.setOnClickListener(listener);
    }
    public void setFeedPassEnable(boolean enable){
        latestId = R.id.feed_pass;
        if(feed_pass.isEnabled() != enable || componentsAble[5] != (enable ? 1 : 0)){
            componentsAble[5] = enable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(feed_pass, enable);
            } else {
                componentsDataChanged[5] = 1;
                dirty = true;
            }
        }
    }
    
    
    /**
     * Slot 6 for feed_failed, the last slot covered by refresh's ableViews loop.
     */
    public void setFeedFailedVisible(int visibility){
        latestId = R.id.feed_failed;
        if(feed_failed.getVisibility() != visibility || componentsVisibility[6] != visibility){
            componentsVisibility[6] = visibility;
            if(!transaction){
                VThelper.setViewVisible(feed_failed, visibility);
            } else {
                dirty = true;
            }
        }
    }
    public void setFeedFailedOnTouchListener(View.OnTouchListener listener){
        latestId = R.id.feed_failed;
        feed_failed.setOnTouchListener(listener);
    }
    public void setFeedFailedOnClickListener(View.OnClickListener listener){
        latestId = R.id.feed_failed;
        feed_failed.setOnClickListener(listener);
    }
    public void setFeedFailedEnable(boolean enable){
        latestId = R.id.feed_failed;
        if(feed_failed.isEnabled() != enable || componentsAble[6] != (enable ? 1 : 0)){
            componentsAble[6] = enable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(feed_failed, enable);
            } else {
                componentsDataChanged[6] = 1;
                dirty = true;
            }
        }
    }
    
    
    /**
     * Slot 7 for feed_topic. From here on, each slot also owns a text cache, and its
     * componentsDataChanged entry covers both text and enabled state.
     */
    public void setFeedTopicVisible(int visibility){
        latestId = R.id.feed_topic;
        if(feed_topic.getVisibility() != visibility || componentsVisibility[7] != visibility){
            componentsVisibility[7] = visibility;
            if(!transaction){
                VThelper.setViewVisible(feed_topic, visibility);
            } else {
                dirty = true;
            }
        }
    }
    public void setFeedTopicOnClickListener(View.OnClickListener listener){
        latestId = R.id.feed_topic;
        feed_topic.setOnClickListener(listener);
    }
    public void setFeedTopicOnTouchListener(View.OnTouchListener listener){
        latestId = R.id.feed_topic;
        feed_topic.setOnTouchListener(listener);
    }
    /**
     * Marking slot 7 also makes refresh rewrite feed_topic's text from txt_feed_topic, because
     * refresh applies text and enabled state together for slots 7 to 12.
     */
    public void setFeedTopicEnable(boolean enable){
        latestId = R.id.feed_topic;
        if(feed_topic.isEnabled() != enable || componentsAble[7] != (enable ? 1 : 0)){
            componentsAble[7] = enable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(feed_topic, enable);
            } else {
                componentsDataChanged[7] = 1;
                dirty = true;
            }
        }
    }
    
    
    /**
     * Slot 8 for dynamic_voice_length.
     */
    public void setDynamicVoiceLengthVisible(int visibility){
        latestId = R.id.dynamic_voice_length;
        if(dynamic_voice_length.getVisibility() != visibility || componentsVisibility[8] != visibility){
            componentsVisibility[8] = visibility;
            if(!transaction){
                VThelper.setViewVisible(dynamic_voice_length, visibility);
            } else {
                dirty = true;
            }
        }
    }
    public void setDynamicVoiceLengthOnClickListener(View.OnClickListener listener){
        latestId = R.id.dynamic_voice_length;
        dynamic_voice_length.setOnClickListener(listener);
    }
    public void setDynamicVoiceLengthOnTouchListener(View.OnTouchListener listener){
        latestId = R.id.dynamic_voice_length;
        dynamic_voice_length.setOnTouchListener(listener);
    }
    public void setDynamicVoiceLengthEnable(boolean enable){
        latestId = R.id.dynamic_voice_length;
        if(dynamic_voice_length.isEnabled() != enable || componentsAble[8] != (enable ? 1 : 0)){
            componentsAble[8] = enable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(dynamic_voice_length, enable);
            } else {
                componentsDataChanged[8] = 1;
                dirty = true;
            }
        }
    }
    
    
    /**
     * Slot 9 for hint1.
     */
    public void setHint1Visible(int visibility){
        latestId = R.id.hint1;
        if(hint1.getVisibility() != visibility || componentsVisibility[9] != visibility){
            componentsVisibility[9] = visibility;
            if(!transaction){
                VThelper.setViewVisible(hint1, visibility);
            } else {
                dirty = true;
            }
        }
    }
    public void setHint1OnClickListener(View.OnClickListener listener){
        latestId = R.id.hint1;
        hint1.setOnClickListener(listener);
    }
    public void setHint1OnTouchListener(View.OnTouchListener listener){
        latestId = R.id.hint1;
        hint1.setOnTouchListener(listener);
    }
    public void setHint1Enable(boolean enable){
        latestId = R.id.hint1;
        if(hint1.isEnabled() != enable || componentsAble[9] != (enable ? 1 : 0)){
            componentsAble[9] = enable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(hint1, enable);
            } else {
                componentsDataChanged[9] = 1;
                dirty = true;
            }
        }
    }
    
    
    /**
     * Slot 10 for hint2.
     */
    public void setHint2Visible(int visibility){
        latestId = R.id.hint2;
        if(hint2.getVisibility() != visibility || componentsVisibility[10] != visibility){
            componentsVisibility[10] = visibility;
            if(!transaction){
                VThelper.setViewVisible(hint2, visibility);
            } else {
                dirty = true;
            }
        }
    }
    public void setHint2OnClickListener(View.OnClickListener listener){
        latestId = R.id.hint2;
        hint2.setOnClickListener(listener);
    }
    public void setHint2OnTouchListener(View.OnTouchListener listener){
        latestId = R.id.hint2;
        hint2.setOnTouchListener(listener);
    }
    public void setHint2Enable(boolean enable){
        latestId = R.id.hint2;
        if(hint2.isEnabled() != enable || componentsAble[10] != (enable ? 1 : 0)){
            componentsAble[10] = enable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(hint2, enable);
            } else {
                componentsDataChanged[10] = 1;
                dirty = true;
            }
        }
    }
    
    
    /**
     * Slot 11 for the editable field failed_cause.
     */
    public void setFailedCauseVisible(int visibility){
        latestId = R.id.failed_cause;
        if(failed_cause.getVisibility() != visibility || componentsVisibility[11] != visibility){
            componentsVisibility[11] = visibility;
            if(!transaction){
                VThelper.setViewVisible(failed_cause, visibility);
            } else {
                dirty = true;
            }
        }
    }
    public void setFailedCauseOnClickListener(View.OnClickListener listener){
        latestId = R.id.failed_cause;
        failed_cause.setOnClickListener(listener);
    }
    public void setFailedCauseOnTouchListener(View.OnTouchListener listener){
        latestId = R.id.failed_cause;
        failed_cause.setOnTouchListener(listener);
    }
    public void setFailedCauseEnable(boolean enable){
        latestId = R.id.failed_cause;
        if(failed_cause.isEnabled() != enable || componentsAble[11] != (enable ? 1 : 0)){
            componentsAble[11] = enable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(failed_cause, enable);
            } else {
                componentsDataChanged[11] = 1;
                dirty = true;
            }
        }
    }
    
    
    /**
     * Slot 12, the last index of the 13-entry arrays.
     */
    public void setWordCountVisible(int visibility){
        latestId = R.id.word_count;
        if(word_count.getVisibility() != visibility || componentsVisibility[12] != visibility){
            componentsVisibility[12] = visibility;
            if(!transaction){
                VThelper.setViewVisible(word_count, visibility);
            } else {
                dirty = true;
            }
        }
    }
    public void setWordCountOnClickListener(View.OnClickListener listener){
        latestId = R.id.word_count;
        word_count.setOnClickListener(listener);
    }
    public void setWordCountOnTouchListener(View.OnTouchListener listener){
        latestId = R.id.word_count;
        word_count.setOnTouchListener(listener);
    }
    public void setWordCountEnable(boolean enable){
        latestId = R.id.word_count;
        if(word_count.isEnabled() != enable || componentsAble[12] != (enable ? 1 : 0)){
            componentsAble[12] = enable ? 1 : 0;
            if(!transaction){
                VThelper.setViewEnabled(word_count, enable);
            } else {
                componentsDataChanged[12] = 1;
                dirty = true;
            }
        }
    }
    
    
    /**
     * Text setters compare only against the cached text, not the live view, so text set on the
     * view directly is not detected here.
     */
    public void setFeedTopicTxt(CharSequence value){
    latestId = R.id.feed_topic;
        // Skips the update when value is the same object as the cache or equal to it by equals.
        // With both null, the call is skipped. With value null and the cache non-null, the first
        // test passes and the negated test is true, so null is stored and applied. With a String
        // value holding the same characters as a cached String, the call is skipped.
        if(value != txt_feed_topic && !(value!=null && value.equals(txt_feed_topic))){
            txt_feed_topic = value;
            if(!transaction){
                VThelper.setTextViewTxt(feed_topic, value);
            } else {
                // Shares slot 7 with setFeedTopicEnable, so when refresh flushes this text it also
                // reapplies the cached enabled flag.
                componentsDataChanged[7] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Uses the same comparison as setFeedTopicTxt, against txt_dynamic_voice_length and slot 8.
     */
    public void setDynamicVoiceLengthTxt(CharSequence value){
    latestId = R.id.dynamic_voice_length;
        if(value != txt_dynamic_voice_length && !(value!=null && value.equals(txt_dynamic_voice_length))){
            txt_dynamic_voice_length = value;
            if(!transaction){
                VThelper.setTextViewTxt(dynamic_voice_length, value);
            } else {
                componentsDataChanged[8] = 1;
                dirty = true;
            }
        }
    }
    
    public void setHint1Txt(CharSequence value){
    latestId = R.id.hint1;
        if(value != txt_hint1 && !(value!=null && value.equals(txt_hint1))){
            txt_hint1 = value;
            if(!transaction){
                VThelper.setTextViewTxt(hint1, value);
            } else {
                componentsDataChanged[9] = 1;
                dirty = true;
            }
        }
    }
    
    public void setHint2Txt(CharSequence value){
    latestId = R.id.hint2;
        if(value != txt_hint2 && !(value!=null && value.equals(txt_hint2))){
            txt_hint2 = value;
            if(!transaction){
                VThelper.setTextViewTxt(hint2, value);
            } else {
                componentsDataChanged[10] = 1;
                dirty = true;
            }
        }
    }
    
    /**
     * Compares against the cache, not the field's current content. Example: the cache holds "a"
     * and the user types "b"; a call with "a" is skipped, and the field keeps "b".
     */
    public void setFailedCauseTxt(CharSequence value){
    latestId = R.id.failed_cause;
        if(value != txt_failed_cause && !(value!=null && value.equals(txt_failed_cause))){
            txt_failed_cause = value;
            if(!transaction){
                VThelper.setTextViewTxt(failed_cause, value);
            } else {
                componentsDataChanged[11] = 1;
                dirty = true;
            }
        }
    }
     
    /**
     * Uses the same comparison against txt_word_count and slot 12.
     */
    public void setWordCountTxt(CharSequence value){
    latestId = R.id.word_count;
        if(value != txt_word_count && !(value!=null && value.equals(txt_word_count))){
            txt_word_count = value;
            if(!transaction){
                VThelper.setTextViewTxt(word_count, value);
            } else {
                componentsDataChanged[12] = 1;
                dirty = true;
            }
        }
    }
     
    
    /**
     * Routes a String to the Txt setter of the text view whose resource id matches. Ids of the
     * layouts, of dynamic_voice_image and unknown ids fall through, and nothing changes.
     */
    public void setTextViewById(String text,int id){
        if(id == R.id.feed_topic) {
            setFeedTopicTxt(text);
        }else if(id == R.id.dynamic_voice_length) {
            setDynamicVoiceLengthTxt(text);
        }else if(id == R.id.hint1) {
            setHint1Txt(text);
        }else if(id == R.id.hint2) {
            setHint2Txt(text);
        }else if(id == R.id.failed_cause) {
            setFailedCauseTxt(text);
        }else if(id == R.id.word_count) {
            setWordCountTxt(text);
        }
    }
    
    /**
     * Routes only the six layout containers. The text views have their own click setters but
     * cannot be reached by id here, and any other id is ignored.
     */
    public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int id){
        if(id == R.id.feed_block) {
            setFeedBlockOnClickListener(listener);
        }else if(id == R.id.rl_voice_msg) {
            setRlVoiceMsgOnClickListener(listener);
        }else if(id == R.id.reason_block) {
            setReasonBlockOnClickListener(listener);
        }else if(id == R.id.goto_next) {
            setGotoNextOnClickListener(listener);
        }else if(id == R.id.feed_pass) {
            setFeedPassOnClickListener(listener);
        }else if(id == R.id.feed_failed) {
            setFeedFailedOnClickListener(listener);
        }
    }
    
    /**
     * Routes the same six layouts as the click dispatcher; other ids do nothing.
     */
    public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener, int id){
        if(id == R.id.feed_block) {
            setFeedBlockOnTouchListener(listener);
        }else if(id == R.id.rl_voice_msg) {
            setRlVoiceMsgOnTouchListener(listener);
        }else if(id == R.id.reason_block) {
            setReasonBlockOnTouchListener(listener);
        }else if(id == R.id.goto_next) {
            setGotoNextOnTouchListener(listener);
        }else if(id == R.id.feed_pass) {
            setFeedPassOnTouchListener(listener);
        }else if(id == R.id.feed_failed) {
            setFeedFailedOnTouchListener(listener);
        }
    }
    
    /**
     * Covers all thirteen tracked views, so every id handled here has a cache slot. The untracked
     * views and unknown ids are ignored.
     */
    public void setViewVisibleById(int visibility,int id){
        if(id == R.id.feed_block) {
            setFeedBlockVisible(visibility);
        }else if(id == R.id.rl_voice_msg) {
            setRlVoiceMsgVisible(visibility);
        }else if(id == R.id.reason_block) {
            setReasonBlockVisible(visibility);
        }else if(id == R.id.goto_next) {
            setGotoNextVisible(visibility);
        }else if(id == R.id.feed_pass) {
            setFeedPassVisible(visibility);
        }else if(id == R.id.feed_failed) {
            setFeedFailedVisible(visibility);
        }else if(id == R.id.feed_topic) {
            setFeedTopicVisible(visibility);
        }else if(id == R.id.dynamic_voice_length) {
            setDynamicVoiceLengthVisible(visibility);
        }else if(id == R.id.hint1) {
            setHint1Visible(visibility);
        }else if(id == R.id.hint2) {
            setHint2Visible(visibility);
        }else if(id == R.id.failed_cause) {
            setFailedCauseVisible(visibility);
        }else if(id == R.id.word_count) {
            setWordCountVisible(visibility);
        }else if(id == R.id.dynamic_voice_image) {
            setDynamicVoiceImageVisible(visibility);
        }
    }
    
    /**
     * This template holds no radio group, so the listener is ignored for any id.
     */
    public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id){
        ;
    }
    
    /**
     * No adapter-backed view is bound by this template, and the adapter argument is ignored.
     */
    @SuppressWarnings({ "rawtypes" })
	public void setAdapterById(ParcelableListAdapter adapter, int id){
    }
    
    /**
     * Always returns false, matching the adapter setters that store nothing.
     */
    public boolean isExistAdapterById(int id){
    	return false;
    }
    
    /**
     * Returns null for any position and id.
     */
    public Object getAdapterDataFromPosById(int position, int id){
    	return null;
    }
    
    /**
     * Ignores the list for any id.
     */
    public void setAdapterDataById(ArrayList<? extends Parcelable> datas, int id){
    }
    
    /**
     * Mirrors setViewVisibleById over the same thirteen ids, routing to the Enable setters
     * instead.
     */
    public void setViewEnableById(boolean enable,int id){
        if(id == R.id.feed_block) {
            setFeedBlockEnable(enable);
        }else if(id == R.id.rl_voice_msg) {
            setRlVoiceMsgEnable(enable);
        }else if(id == R.id.reason_block) {
            setReasonBlockEnable(enable);
        }else if(id == R.id.goto_next) {
            setGotoNextEnable(enable);
        }else if(id == R.id.feed_pass) {
            setFeedPassEnable(enable);
        }else if(id == R.id.feed_failed) {
            setFeedFailedEnable(enable);
        }else if(id == R.id.feed_topic) {
            setFeedTopicEnable(enable);
        }else if(id == R.id.dynamic_voice_length) {
            setDynamicVoiceLengthEnable(enable);
        }else if(id == R.id.hint1) {
            setHint1Enable(enable);
        }else if(id == R.id.hint2) {
            setHint2Enable(enable);
        }else if(id == R.id.failed_cause) {
            setFailedCauseEnable(enable);
        }else if(id == R.id.word_count) {
            setWordCountEnable(enable);
        }else if(id == R.id.dynamic_voice_image) {
            setDynamicVoiceImageEnable(enable);
        }
    }
    
    /**
     * No radio group exists here, so both overloads ignore their arguments.
     */
    public void setRadioGroupSelected(int checkedId,int id){
        ;
    }
    
    public void setRadioGroupSelected(View view,int id){
        ;
    }
    
    /**
     * Posts refresh to the activity's UI thread. runOnUiThread runs it at once if the caller is
     * already on that thread and queues it otherwise. This is the only path that flushes values
     * cached during a transaction.
     */
    public void refreshViews(final Activity activity){
        activity.runOnUiThread(new Runnable(){
        public void run() {
            refresh(activity);
        }});
    }
    /**
     * Applies the cache to the views. Visibility is set for every slot by comparing with the live
     * value, while enabled state and text are set only for slots marked in componentsDataChanged.
     * The nested template is refreshed before the first pass and again at the end of each pass.
     */
    private void refresh(Activity activity){
        informatic_title.refreshViews(activity);
        // dirty is cleared at the start of a pass, so a setter that raises it again while the pass
        // runs causes one more pass instead of being lost. When dirty is already false on entry,
        // only the nested template is refreshed.
        while(dirty){
            dirty = false;
            
            if(dynamic_voice_image.getVisibility() != componentsVisibility[0]){
                dynamic_voice_image.setVisibility(componentsVisibility[0]);
            }
            if(feed_block.getVisibility() != componentsVisibility[1]){
                feed_block.setVisibility(componentsVisibility[1]);
            }
            if(rl_voice_msg.getVisibility() != componentsVisibility[2]){
                rl_voice_msg.setVisibility(componentsVisibility[2]);
            }
            if(reason_block.getVisibility() != componentsVisibility[3]){
                reason_block.setVisibility(componentsVisibility[3]);
            }
            if(goto_next.getVisibility() != componentsVisibility[4]){
                goto_next.setVisibility(componentsVisibility[4]);
            }
            if(feed_pass.getVisibility() != componentsVisibility[5]){
                feed_pass.setVisibility(componentsVisibility[5]);
            }
            if(feed_failed.getVisibility() != componentsVisibility[6]){
                feed_failed.setVisibility(componentsVisibility[6]);
            }
            // The array order must match slots 0 to 6, because i indexes componentsDataChanged and
            // componentsAble directly. Reordering it would apply one view's flag to another.
            View[] ableViews = {dynamic_voice_image, feed_block, rl_voice_msg, reason_block, goto_next, feed_pass, feed_failed};
            for(int i = 0; i < ableViews.length; i++){
                if(componentsDataChanged[i] == 1){
                    ableViews[i].setEnabled(componentsAble[i] == 1);
                    componentsDataChanged[i] = 0;
                }
            }
            
            // From slot 7 on, text and enabled state are written together whenever the slot is
            // marked, whichever of the two changed.
            if(feed_topic.getVisibility() != componentsVisibility[7]){
                   feed_topic.setVisibility(componentsVisibility[7]);
            }        
            // Example: in a transaction, setFeedTopicTxt with new text marks slot 7. Here the text
            // is set from txt_feed_topic, and enabled is reset from componentsAble[7], which still
            // holds its seeded or last cached value.
            if(componentsDataChanged[7] == 1){
                feed_topic.setText(txt_feed_topic);
                feed_topic.setEnabled(componentsAble[7] == 1);
                componentsDataChanged[7] = 0;
            }
            if(dynamic_voice_length.getVisibility() != componentsVisibility[8]){
                   dynamic_voice_length.setVisibility(componentsVisibility[8]);
            }        
            if(componentsDataChanged[8] == 1){
                dynamic_voice_length.setText(txt_dynamic_voice_length);
                dynamic_voice_length.setEnabled(componentsAble[8] == 1);
                componentsDataChanged[8] = 0;
            }
            if(hint1.getVisibility() != componentsVisibility[9]){
                   hint1.setVisibility(componentsVisibility[9]);
            }        
            if(componentsDataChanged[9] == 1){
                hint1.setText(txt_hint1);
                hint1.setEnabled(componentsAble[9] == 1);
                componentsDataChanged[9] = 0;
            }
            if(hint2.getVisibility() != componentsVisibility[10]){
                   hint2.setVisibility(componentsVisibility[10]);
            }        
            if(componentsDataChanged[10] == 1){
                hint2.setText(txt_hint2);
                hint2.setEnabled(componentsAble[10] == 1);
                componentsDataChanged[10] = 0;
            }
            if(failed_cause.getVisibility() != componentsVisibility[11]){
                   failed_cause.setVisibility(componentsVisibility[11]);
            }        
            if(componentsDataChanged[11] == 1){
                // The EditText receives the cached text, which replaces whatever was typed since
                // the value was cached.
                failed_cause.setText(txt_failed_cause);
                failed_cause.setEnabled(componentsAble[11] == 1);
                componentsDataChanged[11] = 0;
            }
            if(word_count.getVisibility() != componentsVisibility[12]){
                   word_count.setVisibility(componentsVisibility[12]);
            }        
            if(componentsDataChanged[12] == 1){
                word_count.setText(txt_word_count);
                word_count.setEnabled(componentsAble[12] == 1);
                componentsDataChanged[12] = 0;
            }
            
            // Refreshed again after this template's own views, once per pass.
            informatic_title.refreshViews(activity);
            
        }
    
    }
    
    /**
     * Switches both this template and informatic_title between immediate and cached updates.
     * Turning it off flushes nothing: values cached meanwhile reach the views only when
     * refreshViews runs, while later setters apply directly again.
     */
    public void setTransaction(boolean transaction) {
        this.transaction = transaction;
        informatic_title.setTransaction(transaction);
    }
    
    /**
     * Reports only this template's flag, not informatic_title's.
     */
    public boolean getTransaction() {
        return this.transaction;
    }
}
