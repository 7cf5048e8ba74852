/*
 * Renders one comment row by inflating the item_all_comment layout into itself and binding it to a
 * view template. Every constructor runs inflaterView, so the template's views exist before
 * setCommentData fills them from a CommentItem. setCommentData is the only way data enters the
 * row, and it always shows a gender default portrait rather than a loaded photo.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_item_all_comment;

/**
 * 单个评论项
 */
public class CommentsInfoItem extends RelativeLayout {
    View mRootView;
    private VT_item_all_comment vt = new VT_item_all_comment();
	public CommentsInfoItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		inflaterView();		
	}

	public CommentsInfoItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		inflaterView();	
	}

	public CommentsInfoItem(Context context) {
		super(context);
		
		inflaterView();	
	}
	
	public void setCommentData(final CommentItem item) {
		Drawable defalutDrawale = DefaultPortraitAssetUtil.getDefaultPortrait(getContext(), item.getCommentUser().getGender(), PostProcess.POSTEFFECT.ROUNDED);
    	vt.image_view.setImageDrawable(defalutDrawale);
    	// Only the first character of the user's name goes into the anonymous string. An empty or
    	// null name passes an empty argument instead, so substring never runs on an empty name.
    	String anonyStr = getContext().getResources().getString(R.string.anony_str,TextUtils.isEmpty(item.getCommentUser().getName())?"":item.getCommentUser().getName().substring(0,1));
		vt.setNameTxt(anonyStr);
		// Integer.valueOf(n).equals avoids unboxing a null level. A level other than 1, 2 or 3,
		// including null, leaves the level text as it was, which carries over old text when the
		// row is reused.
		if (Integer.valueOf(1).equals(item.getCommentUser().getProviderLevel())){
			vt.setLevelTxt(getResources().getString(R.string.level_1));
		} else
		if (Integer.valueOf(2).equals(item.getCommentUser().getProviderLevel())){
			vt.setLevelTxt(getResources().getString(R.string.level_2));
		} else
		if (Integer.valueOf(3).equals(item.getCommentUser().getProviderLevel())){
			vt.setLevelTxt(getResources().getString(R.string.level_3));
		}
		vt.setTimeTxt(CommonUtils.getFeedTimeStringText(item.getCreateAt()));
		vt.setCommentTxt(item.getContent()); 
	}
	
	private void inflaterView(){
		// With a non-null root, inflate attaches the layout to this view and returns this view, so
		// mRootView is the item itself.
		mRootView = LayoutInflater.from(getContext()).inflate(R.layout.item_all_comment, this);
		vt.initViews(mRootView);
		vt.setTransaction(false);
	}
	
}
