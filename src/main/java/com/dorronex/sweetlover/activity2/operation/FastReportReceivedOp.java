/*
 * Reports to the server that the fast order with the given id was received. If the reply says the
 * order is in state 1, it posts a system notification for it. Tapping the notification opens
 * ExternalEntryActivity with the order id in the URI and the whole order marshalled into a
 * byte-array extra. Sound and vibration follow the owner's preferences. All the work happens in
 * heavyWork, and postExecOnUI does nothing.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.ExternalEntryActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.newapp.R;

public class FastReportReceivedOp extends AbstractCtxOp {
	/**
	 * Order id: it is sent to the server, put into the intent URI and used as the notification
	 * tag.
	 */
	private String id;
	
	public FastReportReceivedOp(Context ctx, String id) {
		super(ctx);
		this.id = id;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}
	@Override
	protected void heavyWork() throws Exception {
		ReturnObj<FastIncomingOrder> orderObj = TmlrFacade.getInstance().getProvider().reportReceivedFastOrder(id);
		// State is null-checked first so intValue cannot throw. Any state other than 1 posts
		// nothing.
		if(orderObj.status == 0 && orderObj.actual.getState() != null && orderObj.actual.getState().intValue() == 1){
			TmlrApplication ctx = TmlrApplication.getAppContext();
			String contentText = orderObj.actual.getFriend().getName() + ctx.getString(R.string.fast_notify_text);
			// When the anonymous flag is 1, the lover cover's name replaces the friend's name in
			// the text.
			if (orderObj.actual.getAnonymousOrder() != null && orderObj.actual.getAnonymousOrder() == 1) {
				contentText = orderObj.actual.getLoverCover().getName() + ctx.getString(R.string.fast_notify_text);
			}
			Notification.Builder mBuilder =
			        new Notification.Builder(ctx)
			        .setSmallIcon(R.drawable.logo2)
			        .setContentTitle(ctx.getString(R.string.fast_notify_title))
			        .setContentText(contentText)
			        .setAutoCancel(true);
			Intent resultIntent = new Intent("com.dorronex.sweetlover.entry.FastOrder");

			// The explicit component sends the intent to ExternalEntryActivity whatever its action
			// is.
			resultIntent.setComponent(new ComponentName(TmlrApplication.getAppContext(), ExternalEntryActivity.class));
			resultIntent.setData(Uri.parse("entry://fast_order/" + id));
			// The order is written into a parcel and its raw bytes copied out so it can travel as
			// a byte-array extra. The parcel is recycled only after marshall has produced the
			// bytes.
			Parcel in = Parcel.obtain();
			orderObj.actual.writeToParcel(in, 0);
			byte[] data = in.marshall();
			in.recycle();
			
			resultIntent.putExtra("incoming_fast_order", data);
			resultIntent.setAction("com.dorronex.sweetlover.entry.FastOrder");
			
			
			// The new-task flag is required to start an activity from a notification, outside any
			// existing activity task.
			resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			OwnerPreference pref = TmlrFacade.getInstance().getOwner().getCurrentPreference();

			// Each enabled preference ORs in one flag. With both enabled, defaults is
			// DEFAULT_SOUND | DEFAULT_VIBRATE. With neither, setDefaults is not called.
			int defaults = 0;
			
			if (pref.getNewsBing() != null && pref.getNewsBing() == 1)
				defaults |= Notification.DEFAULT_SOUND;
			
			if (pref.getNewsViberate() != null && pref.getNewsViberate() == 1)
				defaults |= Notification.DEFAULT_VIBRATE;
			
			if (defaults != 0)
				mBuilder.setDefaults(defaults);
			
			// The current time, cast to int, serves as the request code, so separate notifications
			// usually get separate pending intents. If a code repeats, FLAG_UPDATE_CURRENT
			// replaces that intent's extras.
			PendingIntent pintent = PendingIntent.getActivity(ctx, (int)System.currentTimeMillis(), resultIntent,
			    PendingIntent.FLAG_UPDATE_CURRENT);
			mBuilder.setContentIntent(pintent);
			NotificationManager mNotifyMgr =
			     (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
			     // The notification uses the order id as tag and a fixed layout constant as
			     // numeric id. A repeat report for the same order therefore replaces its
			     // notification, while other orders get their own.
			     mNotifyMgr.notify(id, R.layout.activity_fastgraborder, mBuilder.getNotification());
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		
	}
	
	@Override
	public int isSame(IOperation op) {
		// Ops match when their order ids are equal.
		FastReportReceivedOp another = (FastReportReceivedOp) op;
		return another.id.equals(id) ? 0 : -1;
	}
}
