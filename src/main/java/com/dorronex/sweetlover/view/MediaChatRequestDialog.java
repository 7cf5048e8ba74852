package com.dorronex.sweetlover.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess.POSTEFFECT;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dialog_media_caht_request;

/**
 * An incoming call: the caller's portrait and name, a line of text, refuse and accept. The
 * listener dismisses the dialog; with close set, dismissing it also finishes the activity that
 * shows it (a screen that exists only for this dialog).
 */
public class MediaChatRequestDialog extends Dialog {

	public interface OnDialogClickListener {
		void onRefuse();

		void onAccept();
	}

	private Context ctx;
	private boolean close;
	private OnDialogClickListener listener;
	private VT_dialog_media_caht_request vt = new VT_dialog_media_caht_request();

	public MediaChatRequestDialog(Context context, boolean close) {
		super(context);
		this.ctx = context;
		this.close = close;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_media_caht_request);
		// a call is answered with a button, never just put away
		setCancelable(false);
		vt.initViews(getWindow().getDecorView());
	}

	// A random call: the default text.
	public void build(FriendItem from, OnDialogClickListener l) {
		build(ctx.getString(R.string.media_chat_request_dialog_text), from, l);
	}

	// content null hides the text line.
	public void build(String content, FriendItem from, OnDialogClickListener l) {
		this.listener = l;
		if (content == null) {
			vt.setContentVisible(View.GONE);
		} else {
			vt.setContentTxt(content);
		}
		vt.setTvNameTxt(from.getName());
		ImageManager.setImageDrawableByUrl(ctx,
				Picture.getPictureUrl(from.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL),
				DefaultPortraitAssetUtil.getDefaultPortrait(ctx, from.getGender(), POSTEFFECT.ROUNDED),
				vt.iv_image, POSTEFFECT.ROUNDED, false);
		vt.setLlRefuseOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				refuse();
			}
		});
		vt.setLlAcceptOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onAccept();
			}
		});
	}

	public void refuse() {
		listener.onRefuse();
	}

	@Override
	public void dismiss() {
		super.dismiss();
		if (close && ctx instanceof Activity && !((Activity) ctx).isFinishing()) {
			((Activity) ctx).finish();
		}
	}
}
