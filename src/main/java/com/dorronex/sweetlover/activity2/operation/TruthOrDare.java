/*
 * Starts a truth-or-dare game with a friend. heavyWork fetches a question from the server and,
 * unless the short-chat limit check returns 1, sends the friend a system note naming the game,
 * then the question text as a normal chat message in the given anonymity mode. postExecOnUI toasts
 * an error only when the fetch fails, so a hit limit passes silently.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ChatGameQuest;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;

public class TruthOrDare extends AbstractCtxOp {
	private Long friendId;
	private int anonymous;
	private ReturnObj<ChatGameQuest> result;

	public TruthOrDare(Context activity, Long friendItemId, int anonymous) {
		super(activity);
		this.friendId = friendItemId;
		this.anonymous = anonymous;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getIFriends()
				.fireTruthOrDareQuest(friendId);
		if (result.status == 0) {
			LeChatDataHelper h = LeChatDataHelper.getInstance();
			// A value of 1 blocks both messages; any other value lets them through.
			int r = h.checkShortChatLimit(friendId.toString());
			if (r != 1) {
				OwnerInfo self = CommonUtils.getOwnerInfo();
				String t = TmlrApplication.getAppContext().getString(
						R.string.text_start_chat_game, self.getName(),
						TmlrApplication.getAppContext().getString(R.string.dialog_chat_game_truth_or_dare));

				h.sendSystemNoteToRemote(friendId.toString(), t, anonymous,
						true);
				
				// The message body is the fetched question, with an empty extra string and a time
				// 10 ms ahead of the current clock.
				LeChatInfo ci = LeChatInfoFactory.makeNormalInfo(self
						.getId().toString(), friendId.toString(), result.actual.getContent(),
						"", System.currentTimeMillis() + 10, false);
				// The anonymity flag is set on the info itself before sending, matching the mode
				// used for the note.
				ci.setAnonymous(anonymous);
				h.sendInfo(ci);
			}
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		if (result.status != 0)
			CommonUtils.toastErr(result.status);
	}
}
