/*
 * Fetches one user's latest feed entry in heavyWork and hands it to a single-data activity in
 * postExecOnUI. The result field connects the two steps, so heavyWork must run before postExecOnUI
 * reads it.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.LastFeedStatus;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.newapp.R;

public class GetLastUserFeedOp<V extends Activity & SingleDataActivity> extends AbstractOp{
	
	private long userid;
	
	private ReturnObj<LastFeedStatus> result;

	public GetLastUserFeedOp(Activity activity,long id) {
		super(activity);
		userid = id;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getFeed().getUserLastFeed(userid);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// Nothing is delivered when standHandleErr yields null.
		V target=(V)standHandleErr(result.status);
		if(target!=null){
			// When the user has no feed, a placeholder item is built with a count of zero and the
			// localized no-feed text. The activity then gets a non-null feed even in that case.
			if(result.actual.feed==null){
				result.actual.feed = new FeedItem();
				result.actual.num =0;
				result.actual.feed.setContent(target.getString(R.string.text_no_feed_now));
			}
			// The status is forwarded unchanged, so the activity can still tell success from
			// failure when a placeholder was built.
			target.setData(result.actual, 4233, result.status);
		}		
	}

}
