/*
 * Looks up the views of one layout by id and routes changes to their visibility, enabled state and
 * text through cached copies held per view. initViews must run first, because it fills each view
 * field and seeds the caches from the views' current state; every setter dereferences those fields
 * and compares against those caches. Outside a transaction, a setter that sees a change updates
 * its cache and passes the change to VThelper at once. Inside a transaction, it only records the
 * change and sets the dirty flag. refreshViews then runs refresh on the UI thread, which copies
 * the cached values onto the views. The ById methods map an Android resource id to the matching
 * named setter and silently ignore ids they do not list.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.app.Fragment;
import android.os.Parcelable;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.newapp.R;

import java.util.ArrayList;

public class VT_item_lover_seek {

    /**
     * gray_splitter and personality_ll are only looked up in initViews; no cache slot, setter or
     * dispatcher covers them, so callers work with them only through these public fields.
     */
    public View gray_splitter;
    public com.dorronex.sweetlover.view.FlowLayout1 personality_ll;
    public android.widget.ImageView image_view;
    public android.widget.ImageView level;
    public android.widget.ImageButton btn_play;
    public android.widget.ImageView yuyin_anim;
    public android.widget.ImageView gerden;
    public android.widget.RelativeLayout group_title;
    public android.widget.RelativeLayout audio_rl;
    public android.widget.LinearLayout ll_ga;
    public android.widget.LinearLayout rl_oper_view;
    public android.widget.TextView tv_group_name;
    public android.widget.TextView name;
    public android.widget.TextView age;
    public android.widget.TextView recommend;
    public android.widget.TextView introduce;
    public android.widget.TextView tv_content;

    /**
     * While true, setters leave the views untouched and defer their changes to refresh; the flag
     * is read only by the setters, never by refresh.
     */
    private boolean transaction = false;

    /**
     * Slot order shared by all three int arrays, as initViews seeds them: 0 image_view, 1 level, 2
     * btn_play, 3 yuyin_anim, 4 gerden, 5 group_title, 6 audio_rl, 7 ll_ga, 8 rl_oper_view, 9
     * tv_group_name, 10 name, 11 age, 12 recommend, 13 introduce, 14 tv_content. This array holds
     * the visibility each view should have; refresh treats any difference from the view as pending
     * work.
     */
    private int[] componentsVisibility = new int[15];
    /**
     * 1 means a deferred change waits for refresh, which resets the slot to 0. Slots 0 to 8 are
     * set only by the enable setters; slots 9 to 14 by both text and enable setters. Visibility
     * setters never touch this array.
     */
    private int[] componentsDataChanged = new int[15];
    /**
     * Desired enabled state per slot, stored as 1 or 0 because the array holds ints; seeded from
     * isEnabled in initViews.
     */
    private int[] componentsAble = new int[15];
    /**
     * Last text requested for each text view, seeded with the view's own text in initViews. The
     * text setters compare against these caches rather than against the views, so text set
     * directly on a TextView is not seen by that check.
     */
    private CharSequence txt_tv_group_name;
    private CharSequence txt_name;
    private CharSequence txt_age;
    private CharSequence txt_recommend;
    private CharSequence txt_introduce;
    private CharSequence txt_tv_content;

    private Fragment[] fragments = new Fragment[0];

    /**
     * findViewById returns null for an id the layout lacks, so each of the fifteen tracked ids
     * must be present or the getVisibility call that follows throws NullPointerException.
     * gray_splitter and personality_ll are not dereferenced here and may stay null. Seeding the
     * caches from the live views means refresh finds nothing to change until a setter alters a
     * cache.
     */
    public void initViews(View _activityDecorView) {
        gray_splitter = _activityDecorView.findViewById(R.id.gray_splitter);
        personality_ll = (com.dorronex.sweetlover.view.FlowLayout1)_activityDecorView.findViewById(R.id.personality_ll);
        image_view = (android.widget.ImageView)_activityDecorView.findViewById(R.id.image_view);
        componentsVisibility[0] = image_view.getVisibility();
        componentsAble[0] = image_view.isEnabled() ? 1 : 0;
        level = (android.widget.ImageView)_activityDecorView.findViewById(R.id.level);
        componentsVisibility[1] = level.getVisibility();
        componentsAble[1] = level.isEnabled() ? 1 : 0;
        btn_play = (android.widget.ImageButton)_activityDecorView.findViewById(R.id.btn_play);
        componentsVisibility[2] = btn_play.getVisibility();
        componentsAble[2] = btn_play.isEnabled() ? 1 : 0;
        yuyin_anim = (android.widget.ImageView)_activityDecorView.findViewById(R.id.yuyin_anim);
        componentsVisibility[3] = yuyin_anim.getVisibility();
        componentsAble[3] = yuyin_anim.isEnabled() ? 1 : 0;
        gerden = (android.widget.ImageView)_activityDecorView.findViewById(R.id.gerden);
        componentsVisibility[4] = gerden.getVisibility();
        componentsAble[4] = gerden.isEnabled() ? 1 : 0;
        group_title = (android.widget.RelativeLayout)_activityDecorView.findViewById(R.id.group_title);
        componentsVisibility[5] = group_title.getVisibility();
        componentsAble[5] = group_title.isEnabled() ? 1 : 0;
        audio_rl = (android.widget.RelativeLayout)_activityDecorView.findViewById(R.id.audio_rl);
        componentsVisibility[6] = audio_rl.getVisibility();
        componentsAble[6] = audio_rl.isEnabled() ? 1 : 0;
        ll_ga = (android.widget.LinearLayout)_activityDecorView.findViewById(R.id.ll_ga);
        componentsVisibility[7] = ll_ga.getVisibility();
        componentsAble[7] = ll_ga.isEnabled() ? 1 : 0;
        rl_oper_view = (android.widget.LinearLayout)_activityDecorView.findViewById(R.id.rl_oper_view);
        componentsVisibility[8] = rl_oper_view.getVisibility();
        componentsAble[8] = rl_oper_view.isEnabled() ? 1 : 0;
        tv_group_name = (android.widget.TextView)_activityDecorView.findViewById(R.id.tv_group_name);
        componentsVisibility[9] = tv_group_name.getVisibility();
        componentsAble[9] = tv_group_name.isEnabled() ? 1 : 0;
        // Keeping the view's current text as the cache lets setTvGroupNameTxt return early when a
        // caller repeats the text that the layout already shows.
        txt_tv_group_name = tv_group_name.getText();
        name = (android.widget.TextView)_activityDecorView.findViewById(R.id.name);
        componentsVisibility[10] = name.getVisibility();
        componentsAble[10] = name.isEnabled() ? 1 : 0;
        txt_name = name.getText();
        age = (android.widget.TextView)_activityDecorView.findViewById(R.id.age);
        componentsVisibility[11] = age.getVisibility();
        componentsAble[11] = age.isEnabled() ? 1 : 0;
        txt_age = age.getText();
        recommend = (android.widget.TextView)_activityDecorView.findViewById(R.id.recommend);
        componentsVisibility[12] = recommend.getVisibility();
        componentsAble[12] = recommend.isEnabled() ? 1 : 0;
        txt_recommend = recommend.getText();
        introduce = (android.widget.TextView)_activityDecorView.findViewById(R.id.introduce);
        componentsVisibility[13] = introduce.getVisibility();
        componentsAble[13] = introduce.isEnabled() ? 1 : 0;
        txt_introduce = introduce.getText();
        tv_content = (android.widget.TextView)_activityDecorView.findViewById(R.id.tv_content);
        componentsVisibility[14] = tv_content.getVisibility();
        componentsAble[14] =  tv_content.isEnabled() ? 1 : 0;
        txt_tv_content = tv_content.getText();
    }

    /**
     * Searches from the window's decor view, so the ids are resolved across the whole activity
     * window rather than under one container.
     */
    public void initViews(Activity _activity) {
        initViews(_activity.getWindow().getDecorView());
    }

    /**
     * This setter stores the requested value before any test and compares only against the view.
     * Example in a transaction: view VISIBLE, call with GONE stores GONE and sets dirty; a second
     * call with VISIBLE stores VISIBLE, finds the view already VISIBLE and does nothing more, so
     * refresh later leaves the view as it is.
     */
    public void setImageViewVisible(int visibility) {
        latestId = R.id.image_view;
        componentsVisibility[0] = visibility;
        if (image_view.getVisibility() != visibility) {
            if (!transaction) {
                VThelper.setViewVisible(image_view, visibility);
            } else {
                // Only dirty is set here; refresh finds the pending change by comparing image_view
                // with componentsVisibility[0].
                dirty = true;
            }
        }
    }

    /**
     * The test checks both the view and the cache because during a transaction the view keeps its
     * old state. Example: view enabled, cache 1; setImageViewEnable(false) stores 0 and flags slot
     * 0; a later setImageViewEnable(true) in the same transaction still sees the view enabled but
     * the cache at 0, so it stores 1 and flags again, and refresh then calls setEnabled(true).
     */
    public void setImageViewEnable(boolean enable) {
        latestId = R.id.image_view;
        if (image_view.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)) {
            componentsAble[0] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(image_view, enable);
            } else {
                componentsDataChanged[0] = 1;
                dirty = true;
            }
        }
    }
    /**
     * Acts when either the view or the cache differs from the request. Example in a transaction:
     * level VISIBLE, cache VISIBLE; setLevelVisible(GONE) stores GONE and sets dirty;
     * setLevelVisible(VISIBLE) then sees the cache at GONE, stores VISIBLE, and refresh finds view
     * and cache equal and changes nothing.
     */
    public void setLevelVisible(int visibility) {
        latestId = R.id.level;
        if (level.getVisibility() != visibility || componentsVisibility[1] != visibility) {
            componentsVisibility[1] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(level, visibility);
            } else {
                dirty = true;
            }
        }
    }

    /**
     * In a transaction, slot 1 of componentsDataChanged is the only signal to refresh. refresh
     * then applies the cached enabled state without comparing it with the view.
     */
    public void setLevelEnable(boolean enable) {
        latestId = R.id.level;
        if (level.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)) {
            componentsAble[1] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(level, enable);
            } else {
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
    }
    /**
     * Same view-or-cache test as setLevelVisible, on slot 2.
     */
    public void setBtnPlayVisible(int visibility) {
        latestId = R.id.btn_play;
        if (btn_play.getVisibility() != visibility || componentsVisibility[2] != visibility) {
            componentsVisibility[2] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(btn_play, visibility);
            } else {
                dirty = true;
            }
        }
    }

    /**
     * Outside a transaction, the cache is updated before VThelper is called, so the cache matches
     * the last request even if the view is later changed by other code.
     */
    public void setBtnPlayEnable(boolean enable) {
        latestId = R.id.btn_play;
        if (btn_play.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0)) {
            componentsAble[2] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(btn_play, enable);
            } else {
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
    }
    /**
     * Slot 3. Deferred visibility needs only dirty, because refresh compares the view with
     * componentsVisibility[3].
     */
    public void setYuyinAnimVisible(int visibility) {
        latestId = R.id.yuyin_anim;
        if (yuyin_anim.getVisibility() != visibility || componentsVisibility[3] != visibility) {
            componentsVisibility[3] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(yuyin_anim, visibility);
            } else {
                dirty = true;
            }
        }
    }

    public void setYuyinAnimEnable(boolean enable) {
        latestId = R.id.yuyin_anim;
        if (yuyin_anim.isEnabled() != enable || componentsAble[3] != (enable ? 1 : 0)) {
            componentsAble[3] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(yuyin_anim, enable);
            } else {
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
    }
    /**
     * Slot 4, with the same compare-then-cache order as the other visibility setters apart from
     * setImageViewVisible.
     */
    public void setGerdenVisible(int visibility) {
        latestId = R.id.gerden;
        if (gerden.getVisibility() != visibility || componentsVisibility[4] != visibility) {
            componentsVisibility[4] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(gerden, visibility);
            } else {
                dirty = true;
            }
        }
    }

    /**
     * Repeated calls with the same value while the view and the cache already agree do nothing,
     * and leave both dirty and the flag untouched.
     */
    public void setGerdenEnable(boolean enable) {
        latestId = R.id.gerden;
        if (gerden.isEnabled() != enable || componentsAble[4] != (enable ? 1 : 0)) {
            componentsAble[4] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(gerden, enable);
            } else {
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
    }
    /**
     * Slot 5. group_title is one of the four views that the layout dispatchers below can reach by
     * id.
     */
    public void setGroupTitleVisible(int visibility) {
        latestId = R.id.group_title;
        if (group_title.getVisibility() != visibility || componentsVisibility[5] != visibility) {
            componentsVisibility[5] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(group_title, visibility);
            } else {
                dirty = true;
            }
        }
    }

    /**
     * Listener setters act on the view at once, even during a transaction, and touch neither the
     * caches nor the dirty flag. Passing null is handed straight to View.setOnTouchListener.
     */
    public void setGroupTitleOnTouchListener(OnTouchListener listener) {
        latestId = R.id.group_title;
        group_title.setOnTouchListener(listener);
    }

    public void setGroupTitleOnClickListener(android.view.View.OnClickListener listener) {
        latestId = R.id.group_title;
        group_title.setOnClickListener(listener);
    }

    /**
     * Slot 5 of componentsDataChanged carries only the enabled state, so refresh calls only
     * setEnabled for it.
     */
    public void setGroupTitleEnable(boolean enable) {
        latestId = R.id.group_title;
        if (group_title.isEnabled() != enable || componentsAble[5] != (enable ? 1 : 0)) {
            componentsAble[5] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(group_title, enable);
            } else {
                componentsDataChanged[5] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Slot 6. As with the other visibility setters, the int is passed on unchecked, so callers
     * should use the View visibility constants.
     */
    public void setAudioRlVisible(int visibility) {
        latestId = R.id.audio_rl;
        if (audio_rl.getVisibility() != visibility || componentsVisibility[6] != visibility) {
            componentsVisibility[6] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(audio_rl, visibility);
            } else {
                dirty = true;
            }
        }
    }

    public void setAudioRlOnTouchListener(OnTouchListener listener) {
        latestId = R.id.audio_rl;
        audio_rl.setOnTouchListener(listener);
    }

    public void setAudioRlOnClickListener(android.view.View.OnClickListener listener) {
        latestId = R.id.audio_rl;
        audio_rl.setOnClickListener(listener);
    }

    /**
     * Slot 6. If a transaction ends without refreshViews, the cache and the flag keep the request
     * while audio_rl keeps its old state.
     */
    public void setAudioRlEnable(boolean enable) {
        latestId = R.id.audio_rl;
        if (audio_rl.isEnabled() != enable || componentsAble[6] != (enable ? 1 : 0)) {
            componentsAble[6] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(audio_rl, enable);
            } else {
                componentsDataChanged[6] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Slot 7, reachable by name or through setViewVisibleById with R.id.ll_ga.
     */
    public void setLlGaVisible(int visibility) {
        latestId = R.id.ll_ga;
        if (ll_ga.getVisibility() != visibility || componentsVisibility[7] != visibility) {
            componentsVisibility[7] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(ll_ga, visibility);
            } else {
                dirty = true;
            }
        }
    }

    public void setLlGaOnTouchListener(OnTouchListener listener) {
        latestId = R.id.ll_ga;
        ll_ga.setOnTouchListener(listener);
    }

    public void setLlGaOnClickListener(android.view.View.OnClickListener listener) {
        latestId = R.id.ll_ga;
        ll_ga.setOnClickListener(listener);
    }

    /**
     * Slot 7. During a transaction, ll_ga.isEnabled still reports the pre-transaction state until
     * refresh runs.
     */
    public void setLlGaEnable(boolean enable) {
        latestId = R.id.ll_ga;
        if (ll_ga.isEnabled() != enable || componentsAble[7] != (enable ? 1 : 0)) {
            componentsAble[7] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(ll_ga, enable);
            } else {
                componentsDataChanged[7] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Slot 8, the last layout slot. refresh reconciles slots 0 to 8 before any text view.
     */
    public void setRlOperViewVisible(int visibility) {
        latestId = R.id.rl_oper_view;
        if (rl_oper_view.getVisibility() != visibility || componentsVisibility[8] != visibility) {
            componentsVisibility[8] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(rl_oper_view, visibility);
            } else {
                dirty = true;
            }
        }
    }

    public void setRlOperViewOnTouchListener(OnTouchListener listener) {
        latestId = R.id.rl_oper_view;
        rl_oper_view.setOnTouchListener(listener);
    }

    public void setRlOperViewOnClickListener(android.view.View.OnClickListener listener) {
        latestId = R.id.rl_oper_view;
        rl_oper_view.setOnClickListener(listener);
    }

    /**
     * Slot 8. This is the last slot whose changed flag covers only the enabled state.
     */
    public void setRlOperViewEnable(boolean enable) {
        latestId = R.id.rl_oper_view;
        if (rl_oper_view.isEnabled() != enable || componentsAble[8] != (enable ? 1 : 0)) {
            componentsAble[8] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(rl_oper_view, enable);
            } else {
                componentsDataChanged[8] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Slot 9, the first text view. Visibility for text views still uses only the
     * view-against-cache comparison in refresh.
     */
    public void setTvGroupNameVisible(int visibility) {
        latestId = R.id.tv_group_name;
        if (tv_group_name.getVisibility() != visibility || componentsVisibility[9] != visibility) {
            componentsVisibility[9] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(tv_group_name, visibility);
            } else {
                dirty = true;
            }
        }
    }

    public void setTvGroupNameOnClickListener(android.view.View.OnClickListener listener) {
        latestId = R.id.tv_group_name;
        tv_group_name.setOnClickListener(listener);
    }

    public void setTvGroupNameOnTouchListener(OnTouchListener listener) {
        latestId = R.id.tv_group_name;
        tv_group_name.setOnTouchListener(listener);
    }

    /**
     * Returns early when txt is the same object as the cache, which also covers both being null,
     * or when it equals the cache. Example: the cache holds "Ann"; passing a new String "Ann"
     * returns without work; passing null stores null and, outside a transaction, passes null to
     * VThelper.setTextViewTxt.
     */
    public void setTvGroupNameTxt(CharSequence txt) {
        latestId = R.id.tv_group_name;
        if (txt == txt_tv_group_name || (txt != null && txt.equals(txt_tv_group_name))) {
            return;
        }
        txt_tv_group_name = txt;
        if (!transaction) {
            VThelper.setTextViewTxt(tv_group_name, txt);
        } else {
            // Slot 9 is shared with setTvGroupNameEnable, so refresh rewrites both the text and
            // the enabled state from their caches.
            componentsDataChanged[9] = 1;
            dirty = true;
        }
    }

    /**
     * An enabled-state change here also makes refresh set the text again from txt_tv_group_name,
     * with no visible effect when that text is unchanged.
     */
    public void setTvGroupNameEnable(boolean enable) {
        latestId = R.id.tv_group_name;
        if (tv_group_name.isEnabled() != enable || componentsAble[9] != (enable ? 1 : 0)) {
            componentsAble[9] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(tv_group_name, enable);
            } else {
                componentsDataChanged[9] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Slot 10. Deferred visibility is applied before the text in each refresh pass.
     */
    public void setNameVisible(int visibility) {
        latestId = R.id.name;
        if (name.getVisibility() != visibility || componentsVisibility[10] != visibility) {
            componentsVisibility[10] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(name, visibility);
            } else {
                dirty = true;
            }
        }
    }

    public void setNameOnClickListener(android.view.View.OnClickListener listener) {
        latestId = R.id.name;
        name.setOnClickListener(listener);
    }

    public void setNameOnTouchListener(OnTouchListener listener) {
        latestId = R.id.name;
        name.setOnTouchListener(listener);
    }

    /**
     * Same early-return rule as setTvGroupNameTxt, checked against txt_name; the cache is replaced
     * before the view is changed or the change is deferred.
     */
    public void setNameTxt(CharSequence txt) {
        latestId = R.id.name;
        if (txt == txt_name || (txt != null && txt.equals(txt_name))) {
            return;
        }
        txt_name = txt;
        if (!transaction) {
            VThelper.setTextViewTxt(name, txt);
        } else {
            componentsDataChanged[10] = 1;
            dirty = true;
        }
    }

    /**
     * Shares slot 10 with setNameTxt.
     */
    public void setNameEnable(boolean enable) {
        latestId = R.id.name;
        if (name.isEnabled() != enable || componentsAble[10] != (enable ? 1 : 0)) {
            componentsAble[10] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(name, enable);
            } else {
                componentsDataChanged[10] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Slot 11.
     */
    public void setAgeVisible(int visibility) {
        latestId = R.id.age;
        if (age.getVisibility() != visibility || componentsVisibility[11] != visibility) {
            componentsVisibility[11] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(age, visibility);
            } else {
                dirty = true;
            }
        }
    }

    public void setAgeOnClickListener(android.view.View.OnClickListener listener) {
        latestId = R.id.age;
        age.setOnClickListener(listener);
    }

    public void setAgeOnTouchListener(OnTouchListener listener) {
        latestId = R.id.age;
        age.setOnTouchListener(listener);
    }

    /**
     * Compares only with txt_age. A caller that changes age's text directly must also go through
     * this setter for later calls to be tested correctly.
     */
    public void setAgeTxt(CharSequence txt) {
        latestId = R.id.age;
        if (txt == txt_age || (txt != null && txt.equals(txt_age))) {
            return;
        }
        txt_age = txt;
        if (!transaction) {
            VThelper.setTextViewTxt(age, txt);
        } else {
            componentsDataChanged[11] = 1;
            dirty = true;
        }
    }

    /**
     * Shares slot 11 with setAgeTxt.
     */
    public void setAgeEnable(boolean enable) {
        latestId = R.id.age;
        if (age.isEnabled() != enable || componentsAble[11] != (enable ? 1 : 0)) {
            componentsAble[11] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(age, enable);
            } else {
                componentsDataChanged[11] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Slot 12.
     */
    public void setRecommendVisible(int visibility) {
        latestId = R.id.recommend;
        if (recommend.getVisibility() != visibility || componentsVisibility[12] != visibility) {
            componentsVisibility[12] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(recommend, visibility);
            } else {
                dirty = true;
            }
        }
    }

    public void setRecommendOnClickListener(android.view.View.OnClickListener listener) {
        latestId = R.id.recommend;
        recommend.setOnClickListener(listener);
    }

    public void setRecommendOnTouchListener(OnTouchListener listener) {
        latestId = R.id.recommend;
        recommend.setOnTouchListener(listener);
    }

    /**
     * Same early return as the other text setters. After a real change, outside a transaction the
     * view is updated at once; inside one, slot 12 is flagged and dirty is set.
     */
    public void setRecommendTxt(CharSequence txt) {
        latestId = R.id.recommend;
        if (txt == txt_recommend || (txt != null && txt.equals(txt_recommend))) {
            return;
        }
        txt_recommend = txt;
        if (!transaction) {
            VThelper.setTextViewTxt(recommend, txt);
        } else {
            componentsDataChanged[12] = 1;
            dirty = true;
        }
    }

    /**
     * Shares slot 12 with setRecommendTxt.
     */
    public void setRecommendEnable(boolean enable) {
        latestId = R.id.recommend;
        if (recommend.isEnabled() != enable || componentsAble[12] != (enable ? 1 : 0)) {
            componentsAble[12] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(recommend, enable);
            } else {
                componentsDataChanged[12] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Slot 13.
     */
    public void setIntroduceVisible(int visibility) {
        latestId = R.id.introduce;
        if (introduce.getVisibility() != visibility || componentsVisibility[13] != visibility) {
            componentsVisibility[13] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(introduce, visibility);
            } else {
                dirty = true;
            }
        }
    }

    public void setIntroduceOnClickListener(android.view.View.OnClickListener listener) {
        latestId = R.id.introduce;
        introduce.setOnClickListener(listener);
    }

    public void setIntroduceOnTouchListener(OnTouchListener listener) {
        latestId = R.id.introduce;
        introduce.setOnTouchListener(listener);
    }

    /**
     * Checked against txt_introduce; an equal text, or null when the cache is already null,
     * returns before latestId is used any further or any flag is set.
     */
    public void setIntroduceTxt(CharSequence txt) {
        latestId = R.id.introduce;
        if (txt == txt_introduce || (txt != null && txt.equals(txt_introduce))) {
            return;
        }
        txt_introduce = txt;
        if (!transaction) {
            VThelper.setTextViewTxt(introduce, txt);
        } else {
            componentsDataChanged[13] = 1;
            dirty = true;
        }
    }

    /**
     * Shares slot 13 with setIntroduceTxt.
     */
    public void setIntroduceEnable(boolean enable) {
        latestId = R.id.introduce;
        if (introduce.isEnabled() != enable || componentsAble[13] != (enable ? 1 : 0)) {
            componentsAble[13] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(introduce, enable);
            } else {
                componentsDataChanged[13] = 1;
                dirty = true;
            }
        }
    }

    /**
     * Slot 14, the last tracked view.
     */
    public void setTvContentVisible(int visibility) {
        latestId = R.id.tv_content;
        if (tv_content.getVisibility() != visibility || componentsVisibility[14] != visibility) {
            componentsVisibility[14] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(tv_content, visibility);
            } else {
                dirty = true;
            }
        }
    }

    public void setTvContentOnClickListener(android.view.View.OnClickListener listener) {
        latestId = R.id.tv_content;
        tv_content.setOnClickListener(listener);
    }

    public void setTvContentOnTouchListener(OnTouchListener listener) {
        latestId = R.id.tv_content;
        tv_content.setOnTouchListener(listener);
    }

    /**
     * Checked against txt_tv_content; sets slot 14 and dirty only inside a transaction.
     */
    public void setTvContentTxt(CharSequence txt) {
        latestId = R.id.tv_content;
        if (txt == txt_tv_content || (txt != null && txt.equals(txt_tv_content))) {
            return;
        }
        txt_tv_content = txt;
        if (!transaction) {
            VThelper.setTextViewTxt(tv_content, txt);
        } else {
            componentsDataChanged[14] = 1;
            dirty = true;
        }
    }

    /**
     * Shares slot 14 with setTvContentTxt; refresh applies both from their caches when this flag
     * is set.
     */
    public void setTvContentEnable(boolean enable) {
        latestId = R.id.tv_content;
        if (tv_content.isEnabled() != enable || componentsAble[14] != (enable ? 1 : 0)) {
            componentsAble[14] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(tv_content, enable);
            } else {
                componentsDataChanged[14] = 1;
                dirty = true;
            }
        }
    }
    /**
     * Routes a String to one of the six text setters. Any other id, including the layout and image
     * ids, is ignored without error. The String is passed where the setters take CharSequence, so
     * their test uses String.equals against the cache.
     */
    public void setTextViewById(String txt, int id) {
        if (id == R.id.tv_group_name) {
            setTvGroupNameTxt(txt);
        } else if (id == R.id.name) {
            setNameTxt(txt);
        } else if (id == R.id.age) {
            setAgeTxt(txt);
        } else if (id == R.id.recommend) {
            setRecommendTxt(txt);
        } else if (id == R.id.introduce) {
            setIntroduceTxt(txt);
        } else if (id == R.id.tv_content) {
            setTvContentTxt(txt);
        }
    }

    /**
     * Covers only the four layout views. The text views' click setters are reachable only by their
     * names, and every other id does nothing.
     */
    public void setLayoutOnClickListenerViewById(android.view.View.OnClickListener listener, int id) {
        if (id == R.id.group_title) {
            setGroupTitleOnClickListener(listener);
        } else if (id == R.id.audio_rl) {
            setAudioRlOnClickListener(listener);
        } else if (id == R.id.ll_ga) {
            setLlGaOnClickListener(listener);
        } else if (id == R.id.rl_oper_view) {
            setRlOperViewOnClickListener(listener);
        }
    }
    /**
     * Same four ids as the click dispatcher above; any other id is ignored.
     */
    public void setLayoutOnTouchListenerViewById(OnTouchListener listener, int id) {
        if (id == R.id.group_title) {
            setGroupTitleOnTouchListener(listener);
        } else if (id == R.id.audio_rl) {
            setAudioRlOnTouchListener(listener);
        } else if (id == R.id.ll_ga) {
            setLlGaOnTouchListener(listener);
        } else if (id == R.id.rl_oper_view) {
            setRlOperViewOnTouchListener(listener);
        }
    }
    /**
     * Has an empty body, so calls have no effect for any listener or id.
     */
    public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id) {
    }

    /**
     * Reaches every tracked view's visibility setter: ten checks before the image views, then five
     * more. Ids of gray_splitter, personality_ll or views outside this layout are ignored.
     */
    public void setViewVisibleById(int visibility, int id) {
        if (id == R.id.group_title) {
            setGroupTitleVisible(visibility);
        } else if (id == R.id.audio_rl) {
            setAudioRlVisible(visibility);
        } else if (id == R.id.ll_ga) {
            setLlGaVisible(visibility);
        } else if (id == R.id.rl_oper_view) {
            setRlOperViewVisible(visibility);
        } else if (id == R.id.tv_group_name) {
            setTvGroupNameVisible(visibility);
        } else if (id == R.id.name) {
            setNameVisible(visibility);
        } else if (id == R.id.age) {
            setAgeVisible(visibility);
        } else if (id == R.id.recommend) {
            setRecommendVisible(visibility);
        } else if (id == R.id.introduce) {
            setIntroduceVisible(visibility);
        } else if (id == R.id.tv_content) {
            setTvContentVisible(visibility);
        } else if (id == R.id.image_view) {
            setImageViewVisible(visibility);
        } else if (id == R.id.level) {
            setLevelVisible(visibility);
        } else if (id == R.id.btn_play) {
            setBtnPlayVisible(visibility);
        } else if (id == R.id.yuyin_anim) {
            setYuyinAnimVisible(visibility);
        } else if (id == R.id.gerden) {
            setGerdenVisible(visibility);
        }
    }

    /**
     * Returns null for every pos and id.
     */
    public Object getAdapterDataFromPosById(int pos, int id) {
        return null;
    }

    /**
     * Returns false for every id.
     */
    public boolean isExistAdapterById(int id) {
        return false;
    }

    /**
     * Has an empty body; the list and the id are not used.
     */
    public void setAdapterDataById(ArrayList<? extends Parcelable> datas, int id) {
    }

    /**
     * Has an empty body; the adapter is not stored or applied.
     */
    public void setAdapterById(ParcelableListAdapter adapter, int id) {
    }

    /**
     * Same fifteen ids as setViewVisibleById, in the same order, dispatched to the enable setters.
     */
    public void setViewEnableById(boolean enable, int id) {
        if (id == R.id.group_title) {
            setGroupTitleEnable(enable);
        } else if (id == R.id.audio_rl) {
            setAudioRlEnable(enable);
        } else if (id == R.id.ll_ga) {
            setLlGaEnable(enable);
        } else if (id == R.id.rl_oper_view) {
            setRlOperViewEnable(enable);
        } else if (id == R.id.tv_group_name) {
            setTvGroupNameEnable(enable);
        } else if (id == R.id.name) {
            setNameEnable(enable);
        } else if (id == R.id.age) {
            setAgeEnable(enable);
        } else if (id == R.id.recommend) {
            setRecommendEnable(enable);
        } else if (id == R.id.introduce) {
            setIntroduceEnable(enable);
        } else if (id == R.id.tv_content) {
            setTvContentEnable(enable);
        } else if (id == R.id.image_view) {
            setImageViewEnable(enable);
        } else if (id == R.id.level) {
            setLevelEnable(enable);
        } else if (id == R.id.btn_play) {
            setBtnPlayEnable(enable);
        } else if (id == R.id.yuyin_anim) {
            setYuyinAnimEnable(enable);
        } else if (id == R.id.gerden) {
            setGerdenEnable(enable);
        }
    }

    /**
     * Has an empty body for any pair of ids.
     */
    public void setRadioGroupSelected(int selectedId, int radioGroupId) {
    }

    /**
     * Has an empty body; selectedView is not read.
     */
    public void setRadioGroupSelected(View selectedView, int radioGroupId) {
    }

    /**
     * Set by transaction setters and cleared by refresh. It is volatile so that a write made on
     * another thread is seen by the loop in refresh on the UI thread.
     */
    private volatile boolean dirty;

    /**
     * Resource id of the view named by the most recent per-view setter or listener setter. The
     * ById dispatchers do not write it themselves; the setter they call does.
     */
    private int latestId;

    /**
     * Android view methods must run on the UI thread, so refresh is posted with runOnUiThread,
     * which runs it at once when already on that thread and otherwise queues it.
     */
    public void refreshViews(final Activity activity) {
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                VT_item_lover_seek.this.refresh(activity);
            }
        });
    }

    /**
     * Each pass clears dirty first and then applies all pending work. If a setter sets dirty again
     * while a pass runs, the loop makes another pass. If dirty is false on entry, nothing is
     * touched, even when flags in componentsDataChanged are set.
     */
    private void refresh(final Activity activity) {
        while (dirty) {
            //refresh it for one time
            dirty = false;
            // Visibility needs no flag: any difference between a view and its cached value is
            // applied, including one left by setImageViewVisible.
            if (image_view.getVisibility() != componentsVisibility[0]) {
                image_view.setVisibility(componentsVisibility[0]);
            }
            if (level.getVisibility() != componentsVisibility[1]) {
                level.setVisibility(componentsVisibility[1]);
            }
            if (btn_play.getVisibility() != componentsVisibility[2]) {
                btn_play.setVisibility(componentsVisibility[2]);
            }
            if (yuyin_anim.getVisibility() != componentsVisibility[3]) {
                yuyin_anim.setVisibility(componentsVisibility[3]);
            }
            if (gerden.getVisibility() != componentsVisibility[4]) {
                gerden.setVisibility(componentsVisibility[4]);
            }
            if (group_title.getVisibility() != componentsVisibility[5]) {
                group_title.setVisibility(componentsVisibility[5]);
            }
            if (audio_rl.getVisibility() != componentsVisibility[6]) {
                audio_rl.setVisibility(componentsVisibility[6]);
            }
            if (ll_ga.getVisibility() != componentsVisibility[7]) {
                ll_ga.setVisibility(componentsVisibility[7]);
            }
            if (rl_oper_view.getVisibility() != componentsVisibility[8]) {
                rl_oper_view.setVisibility(componentsVisibility[8]);
            }
            // For indices 0 to 8 the changed flag covers only the enabled state.
            if (componentsDataChanged[0] == 1) {
                componentsDataChanged[0] = 0;
                image_view.setEnabled(componentsAble[0] == 1);
            }
            if (componentsDataChanged[1] == 1) {
                componentsDataChanged[1] = 0;
                level.setEnabled(componentsAble[1] == 1);
            }
            if (componentsDataChanged[2] == 1) {
                componentsDataChanged[2] = 0;
                btn_play.setEnabled(componentsAble[2] == 1);
            }
            if (componentsDataChanged[3] == 1) {
                componentsDataChanged[3] = 0;
                yuyin_anim.setEnabled(componentsAble[3] == 1);
            }
            if (componentsDataChanged[4] == 1) {
                componentsDataChanged[4] = 0;
                gerden.setEnabled(componentsAble[4] == 1);
            }
            if (componentsDataChanged[5] == 1) {
                componentsDataChanged[5] = 0;
                group_title.setEnabled(componentsAble[5] == 1);
            }
            if (componentsDataChanged[6] == 1) {
                componentsDataChanged[6] = 0;
                audio_rl.setEnabled(componentsAble[6] == 1);
            }
            if (componentsDataChanged[7] == 1) {
                componentsDataChanged[7] = 0;
                ll_ga.setEnabled(componentsAble[7] == 1);
            }
            if (componentsDataChanged[8] == 1) {
                componentsDataChanged[8] = 0;
                rl_oper_view.setEnabled(componentsAble[8] == 1);
            }
            // From slot 9 on, each text view is handled in turn: visibility first, then the
            // combined text-and-enabled flag.
            if (tv_group_name.getVisibility() != componentsVisibility[9]) {
                tv_group_name.setVisibility(componentsVisibility[9]);
            }
            // Text and enabled state share one changed flag per text view. Either kind of change
            // rewrites both from their caches.
            if (componentsDataChanged[9] == 1) {
                componentsDataChanged[9] = 0;
                // A null cache value is handed to TextView.setText, which shows it as empty text.
                tv_group_name.setText(txt_tv_group_name);
                tv_group_name.setEnabled(componentsAble[9] == 1);
            }
            if (name.getVisibility() != componentsVisibility[10]) {
                name.setVisibility(componentsVisibility[10]);
            }
            // Here the flag is cleared after the view is updated. The outcome is the same, since
            // the loop and the setters share the UI thread only when they are called from it.
            if (componentsDataChanged[10] == 1) {
                name.setText(txt_name);
                name.setEnabled(componentsAble[10] == 1);
                componentsDataChanged[10] = 0;
            }
            if (age.getVisibility() != componentsVisibility[11]) {
                age.setVisibility(componentsVisibility[11]);
            }
            if (componentsDataChanged[11] == 1) {
                age.setText(txt_age);
                age.setEnabled(componentsAble[11] == 1);
                componentsDataChanged[11] = 0;
            }
            if (recommend.getVisibility() != componentsVisibility[12]) {
                recommend.setVisibility(componentsVisibility[12]);
            }
            if (componentsDataChanged[12] == 1) {
                recommend.setText(txt_recommend);
                recommend.setEnabled(componentsAble[12] == 1);
                componentsDataChanged[12] = 0;
            }
            if (introduce.getVisibility() != componentsVisibility[13]) {
                introduce.setVisibility(componentsVisibility[13]);
            }
            if (componentsDataChanged[13] == 1) {
                introduce.setText(txt_introduce);
                introduce.setEnabled(componentsAble[13] == 1);
                componentsDataChanged[13] = 0;
            }
            if (tv_content.getVisibility() != componentsVisibility[14]) {
                tv_content.setVisibility(componentsVisibility[14]);
            }
            if (componentsDataChanged[14] == 1) {
                tv_content.setText(txt_tv_content);
                tv_content.setEnabled(componentsAble[14] == 1);
                componentsDataChanged[14] = 0;
            }
        }
    }

    /**
     * Only stores the flag. Switching it to false neither flushes pending changes nor clears
     * dirty; changes deferred while it was true reach the views only when refreshViews runs.
     */
    public void setTransaction(boolean transaction) {
        this.transaction = transaction;
    }

    public boolean getTransaction() {
        return this.transaction;
    }
}
