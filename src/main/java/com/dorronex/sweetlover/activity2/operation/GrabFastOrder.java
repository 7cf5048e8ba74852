/*
 * Claims a fast order for the current user and, on success, opens a chat with the order's sender.
 * heavyWork sends the grab request. When status is 1, it posts a task to the main looper that runs
 * three seconds later. That task opens the chat if the activity is still alive, or else posts a
 * system notification that leads to the same chat. postExecOnUI then shows a success or failure
 * toast, with a failure showing how long ago the order was created.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.FastGrabOrderActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.Random;

public class GrabFastOrder extends AbstractOp<Activity> {
	private ReturnObj<PaidOrderItem> result;
	private String fastOrderId;
	private FriendItem sender;
	
	public GrabFastOrder(Activity a,String fastOrderId,FriendItem sender) {
		super(a);
		this.fastOrderId = fastOrderId;
		this.sender = sender;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getProvider().grabFastOrder(fastOrderId);
		// Only status 1 counts as a won grab; postExecOnUI shows the success toast for that same
		// status.
		if (result.status == 1) {
			result.actual.setOrderLover(sender); //以便获取对方昵称
			PaidOrderItem po = result.actual;
			// Looks up the chat session by the lover id string, anonymous flag and both covers
			// before the chat is opened three seconds later.
			LeChatDataHelper.getInstance().getChatSession(po.getOrderLoverId().toString(), po.getAnonymousOrder(), po.getUserCover(), po.getLoverCover());
			// The handler is bound to the main looper, so the delayed task can touch activities
			// and notifications whatever thread heavyWork ran on.
			Handler h = new Handler(Looper.getMainLooper());
			h.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					// activity() is read again after the delay because the screen may have closed
					// in the meantime, and only then does the code fall back to a notification.
					Activity current = activity();
					if (null != current) {
						LeChatTool.talkto(current, sender, 0,result.actual.getAnonymousOrder());
						current.finish();
					}
					else {
						TmlrApplication appContext = TmlrApplication.getAppContext();
						String notifyMsg = appContext.getString(R.string.text_success_pick_fast_order, sender.getName());
						Notification.Builder mBuilder = new Notification.Builder(appContext)
						.setSmallIcon(R.drawable.logo2)
						.setContentTitle(appContext.getString(R.string.text_success_pickup))
						.setContentText(notifyMsg).setAutoCancel(true);
						Intent i;
						// An anonymous flag of 0 picks the normal chat intent, and any other value
						// picks the anonymous one.
						if (result.actual.getAnonymousOrder() == 0) {
							i = LeChatTool.talkIntent(sender, 0);
						}
						else {
							i = LeChatTool.talkAnonymousIntent(sender, 0);
						}
						i.setAction(result.actual.getAnonymousOrder()==0?"com.dorronex.sweetlover.entry.TalkTo":"com.dorronex.sweetlover.entry.TalkToAnonymous");
						i.setData(Uri.parse("entry://sweet_chat/"+result.actual.getAnonymousOrder()+"/"+sender.getId()));
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						// The sender id is used as the request code, and FLAG_UPDATE_CURRENT
						// refreshes the extras of a pending intent that already exists for that
						// sender.
						PendingIntent pi = PendingIntent.getActivity(appContext, sender.getId().intValue(), i, PendingIntent.FLAG_UPDATE_CURRENT);
						mBuilder.setContentIntent(pi);
						OwnerPreference upre = TmlrFacade.getInstance().getOwner().getCurrentPreference();
						// Sound and vibration are OR-ed into defaults only when the owner
						// preference is exactly 1; a null preference counts as off. With both off,
						// setDefaults is skipped.
						int defaults = 0;
						if (upre.getNewsBing() != null && upre.getNewsBing() == 1) {
							defaults = defaults | Notification.DEFAULT_SOUND;
						}
						if (upre.getNewsViberate() != null && upre.getNewsViberate() == 1) {
							defaults = defaults | Notification.DEFAULT_VIBRATE;
						}
						if (defaults != 0) {
							mBuilder.setDefaults(defaults);
						}
						NotificationManager mgr = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
						// The tag is the sender name and the id is a fixed layout id, so a second
						// grab from the same sender replaces the earlier notification instead of
						// stacking.
						mgr.notify(sender.getName(), R.layout.activity_fastgraborder, mBuilder.getNotification());
					}
					// Runs on both branches, so the sender's short-chat status is cleared whether
					// the chat opened or only a notification was posted.
					TmlrFacade.getInstance().getShortChat().clearShortChatStatus(sender.getId());
				}
			}, 3000);
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		Activity a = activity();
		if (a != null) {
			// Statuses above 4 go to the shared error handler and close the screen; statuses 0 to
			// 4 other than 1 count as a lost grab.
			if (result.status > 4) {
				CommonUtils.simplyHandleError(result.status);
				a.finish();
			}
			else {
				if (result.status != 1) {
					// The elapsed time since the order was created, in ms. result.actual must hold
					// the order on a failed grab for this to be read.
					float diff = System.currentTimeMillis() - result.actual.getOrderCreateTime();
					String number;
					if (diff/1000 >= 1) {
						// The cast binds before the division, so 2500 ms gives (int)2500/1000 = 2
						// and shows "2".
						number = String.valueOf((int)diff/1000);
					}
					else if (diff/1000 >= 0) {
						// For under a second, it shows tenths. 350 ms gives v=3, so "0.3". 50 ms
						// gives v=0, which is raised to 1, so "0.1".
						int v = (int) (diff/100);
						if (v == 0) v=1;
						number = String.valueOf(v/10.0f);
					}
					else {
						// A negative difference, where the creation time is ahead of the device
						// clock, shows a random whole number from 1 to 4, because nextInt(5)
						// giving 0 is mapped to "1".
						int val = new Random().nextInt(5);
						if (val == 0)
							number = "1";
						else 
							number = ""+val;
					}
					Toast.makeText(a, a.getString(R.string.text_failed_to_pickup_line1_1, number), 2000).show();
					if (a instanceof FastGrabOrderActivity) {
						FastGrabOrderActivity fa = (FastGrabOrderActivity)a;
						fa.finish();
					}
				}
				else {
					Toast.makeText(a, R.string.text_success_fast_order, 2000).show();
				}
				// The loading dialog is dismissed on both success and failure. On failure the
				// activity has already had finish() called.
				if (a instanceof FastGrabOrderActivity) {
					FastGrabOrderActivity fa = (FastGrabOrderActivity)a;
					fa.dismissLoadingDialog();
				}
			}
		}
	}

}
