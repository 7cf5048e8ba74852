/*
 * A background operation whose heavyWork reads every ChatMsgUsage row it is given, sends each one
 * as a map of string fields through TmlrFacade's utility, and then deletes that same list.
 * postExecOnUI does nothing.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.ChatMsgUsage;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reports the chat message counts kept locally (one ChatMsgUsage row per user and day) and drops
 * the rows reported. No UI step.
 */
public class UploadChatUsage extends AbstractOp<MainActivity> {

	public UploadChatUsage(MainActivity activity) {
		super(activity);
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.BACKGROUND;
	}

	@Override
	protected void heavyWork() throws Exception {
		ArrayList<ChatMsgUsage> usages = DBUtil4SweetLoverBasic.queryChatMsgUsage(getAttachedCtx(), null, null);
		// With nothing stored, the method returns before any upload or delete.
		if (usages == null || usages.isEmpty()) {
			return;
		}
		for (ChatMsgUsage u : usages) {
			HashMap<String, String> r = new HashMap<String, String>();
			r.put("userId", String.valueOf(u.getUserId()));
			r.put("recordDate", String.valueOf(u.getRecordDate()));
			r.put("txtSent", String.valueOf(u.getTxtSent()));
			r.put("txtSucc", String.valueOf(u.getTxtSucc()));
			r.put("picSent", String.valueOf(u.getPicSent()));
			r.put("picSucc", String.valueOf(u.getPicSucc()));
			r.put("voiceSent", String.valueOf(u.getVoiceSent()));
			r.put("voiceSucc", String.valueOf(u.getVoiceSucc()));
			TmlrFacade.getInstance().getUtility().uploadUsage(r);
		}
		// This deletes the list read at the start, not whatever is stored now, so rows written
		// during the upload stay for a later run. If uploadUsage throws, heavyWork ends before
		// this line and nothing is deleted, so the same rows are sent again next time.
		DBUtil4SweetLoverBasic.deleteChatMsgUsageObjectList(getAttachedCtx(), usages);
	}

	@Override
	protected void postExecOnUI() throws Exception {
	}
}
