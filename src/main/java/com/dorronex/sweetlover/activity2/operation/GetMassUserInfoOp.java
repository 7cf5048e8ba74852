/*
 * Fetches friend details for a batch of user ids and delivers them to a list-data target. The
 * constructor removes duplicate ids. heavyWork fills intermediate, keyed by friend id, and then
 * calls the postProcess hook. On success, postExecOnUI calls sendData2Target. Subclasses override
 * those two hooks to merge fetched users into their own data, using transfer to copy fields
 * between friend items.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class GetMassUserInfoOp<V extends ListDataActivity> extends AbstractOp {
	protected V fragment;
	protected ReturnObj<ArrayList<FriendItem>> result;
	protected ArrayList<Long> ids;
	protected HashMap<Long, FriendItem> intermediate = new HashMap<Long, FriendItem>();
	
	public GetMassUserInfoOp(Activity activity,V mass,ArrayList<Long> idlist) {
		super(activity);
		this.fragment = mass;
		// use hashmap to remove the duplicates
		HashMap<Long, Object> tmp = new HashMap<Long, Object>();
		for(Long l:idlist)
			tmp.put(l, new Object());
		ids = new ArrayList<Long>();
		// HashMap key order is unspecified, so ids may not keep the caller's order. For example,
		// [5, 3, 5] becomes two ids in either order.
		ids.addAll(tmp.keySet());
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getIFriends().getRelatedFriends(ids);
		// postProcess runs inside heavyWork and only on status 0. Friends that share an id
		// overwrite each other in intermediate, and the last one wins.
		if(result.status==0){
			Iterator<FriendItem> iter = result.actual.iterator();
			while(iter.hasNext()){
				FriendItem f = iter.next();
				intermediate.put(f.getId(),f);
			}
			postProcess();
		}
	}
	
	@Override
	public int isSame(IOperation op) {
		int same = -1;
		@SuppressWarnings("unchecked")
		GetMassUserInfoOp<V> mop = (GetMassUserInfoOp<V>)op;
		if(mop.fragment==this.fragment){
			if(mop.ids.size()==this.ids.size()){
				for(int index=0;index<ids.size();index++){
					if(!mop.ids.get(index).equals(this.ids.get(index)))
						return same;
				}
				// equals
				same = 0;
			}
		}
		return same;
	}
	
	protected void postProcess(){}
	
	/**
	 * Copies src into dest by converting src to a Protocol.User and populating dest from it. Only
	 * fields that this conversion carries reach dest.
	 */
	protected void transfer(FriendItem src,FriendItem dest){
		Protocol.User tmp = ProtoConverter.getUserFromFriendItem(src);
		ProtoConverter.populateFriendItem(dest, tmp);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		Activity target=(Activity)standHandleErr(result.status);
		if(target!=null){
			if(result.status == 0){
				sendData2Target();
			}
		}
	}
	
	protected void sendData2Target(){
		fragment.setData(116, result.status, result.actual, false);
	}

}
