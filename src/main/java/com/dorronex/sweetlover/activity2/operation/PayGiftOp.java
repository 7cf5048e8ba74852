/*
 * Buys a gift for another user through the payment service and, when the purchase succeeds, sends
 * a matching gift message over chat from the owner to the recipient. postExecOnUI then acts on
 * whatever activity the tracker reports on top. Failures show a dialog or a toast depending on the
 * status. Success either updates the feed detail page or shows a popup with the recipient's
 * portrait. The top activity is looked up at that moment rather than taken from the constructor,
 * so it may be a different screen from the one that started the purchase.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.FeedDetailActivity;
import com.dorronex.sweetlover.activity2.MyAccountActivity;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.activity2.tx.PayGiftTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.SelectDialog;

public class PayGiftOp extends AbstractCtxOp {

    private ReturnObj<Integer> result;
    private PayGiftTx tx;

    public PayGiftOp(Context ctx, PayGiftTx tx) {
        super(ctx);
        this.tx = tx;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        // Gift id, count, recipient id and the anonymous flag all come from the transaction; the
        // last argument is passed as null.
        result = TmlrFacade.getInstance().getPayment().buyGift(tx.gift.getId(), tx.count, tx.to.getId(),
                tx.anonymous, null);
        // The chat message is sent only after status 0, so a failed purchase leaves no gift in the
        // conversation.
        if (result.status == 0) {
            // 发送消息
            LeChatInfo ci = LeChatInfoFactory.makeGiftInfo(CommonUtils
                    .getOwnerInfo().getId().toString(), tx.to.getId()
                    .toString(), null, tx.gift.getId(),
                    System.currentTimeMillis(), false);
            // makeGiftInfo gets the owner and recipient ids as strings, the gift id and the
            // current time; name, count, anonymous flag and picture URL are then set on the
            // message before it is sent.
            ci.setGiftName(tx.gift.getName());
            ci.setCount(tx.count);
            ci.setAnonymous(tx.anonymous);
            ci.setImageNetUrl(tx.gift.getPicUrl());
            // The send happens inside heavyWork, before postExecOnUI runs.
            LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
        // The top activity may be null, which sends every failure to a plain toast and skips all
        // success UI.
        final BaseActivity top = (BaseActivity) ActivityTracker.getAT()
                .getPossibleTop();
        if (result.status != 0) {
            if (top != null) {
                final SelectDialog dialog = new SelectDialog(top);
                // Status 10500 gets a two-button dialog: cancel only dismisses it, and the pay
                // button opens MyAccountActivity.
                if (result.status == 10500) {
                    dialog.build(
                            top.getResources().getString(R.string.dialog_title_tip),
                            top.getResources().getString(R.string.ERR_10500),
                            top.getResources().getString(R.string.cancel),
                            top.getResources().getString(R.string.pay),
                            new SelectDialog.OnPopSelectDialogClick() {

                                @Override
                                public void OnRightClicked() {
                                    Intent intent = new Intent(top,
                                            MyAccountActivity.class);
                                    top.startActivity(intent);
                                    dialog.dismiss();
                                }

                                @Override
                                public void OnLeftClicked() {
                                    dialog.dismiss();
                                }

                            });
                    dialog.show();
                } else if (result.status == 10506) {
                    // Status 10506 gets a dialog built with a single confirm label; its
                    // right-click handler also opens MyAccountActivity, and its left one only
                    // dismisses.
                    dialog.build(
                            top.getResources().getString(R.string.dialog_title_tip),
                            top.getResources().getString(R.string.ERR_10506),
                            top.getResources().getString(R.string.confirm),
                            new SelectDialog.OnPopSelectDialogClick() {
                                @Override
                                public void OnRightClicked() {
                                    Intent intent = new Intent(top,
                                            MyAccountActivity.class);
                                    top.startActivity(intent);
                                    dialog.dismiss();
                                }

                                @Override
                                public void OnLeftClicked() {
                                    dialog.dismiss();
                                }
                            });
                    dialog.show();
                } else {
                    // Any other failure status becomes a toast through CommonUtils.toastErr.
                    CommonUtils.toastErr(result.status);
                }
            } else {
                CommonUtils.toastErr(result.status);
            }
        } else {
            if (top != null) {
            	// On a feed detail page the gift is reported back to the page and no popup is
            	// shown.
            	if(top instanceof FeedDetailActivity) {
            		FeedDetailActivity ma = (FeedDetailActivity)top;
            		ma.updateSendCommentInfo(tx.gift, tx.to);
            	} else {
	                // A profile page adds the gift to its list and still gets the popup below.
	                if (top instanceof MyProfileActivity) {
	                    MyProfileActivity ma = (MyProfileActivity) top;
	                    ma.updateGiftsList(tx.gift);
	                }
	                View convertView = top.getLayoutInflater().inflate(
	                        R.layout.dialog_sent_gift, null);
	                final ImageView portrait = (ImageView) convertView
	                        .findViewById(R.id.portrait);
	                // The portrait uses the recipient's big phone-size picture with rounded
	                // post-processing.
	                ImageManager.setImageDrawableByUrl(
	                        top,
	                        Picture.getPictureUrl(tx.to.getPortraitUrl(),
	                                Picture.PICTURE.PHONE_BIG), null, portrait,
	                        PostProcess.POSTEFFECT.ROUNDED, false);
	                final Dialog popup = new Dialog(top,
	                        R.style.LePopDialog);
	                popup.setContentView(convertView);
	                popup.show();
	                // Any touch on the popup's content dismisses it; returning false leaves the
	                // event to other handlers.
	                convertView.setOnTouchListener(new View.OnTouchListener() {
	                    @Override
	                    public boolean onTouch(View v, MotionEvent event) {
	                        popup.dismiss();
	                        return false;
	                    }
	                });
            	}
            }
        }
    }
}
