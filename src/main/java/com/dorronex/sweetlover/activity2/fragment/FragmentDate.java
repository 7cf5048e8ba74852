/*
 * Shows dating orders and chat sessions in one list: refreshFragment submits two operations whose
 * results arrive through setInDatingFriends and setChatSessions, each keeping only entries whose
 * anonymous value equals sessionType. Whichever result arrives when the other is already stored
 * calls setComboAdapter, which splits orders by whether the owner created them, removes duplicate
 * orders and chats that have an order, and sorts everything by order state and latest chat time.
 * ses maps a chat partner id string to its session and is read by the sort, while friendDetails
 * keeps the session partners and is handed to the combining step as a clone so filtering leaves it
 * whole. Taps open a chat, long presses offer to delete a session, and incoming messages update
 * the list through onNewChatInfo.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.adapter.CancelDate;
import com.dorronex.sweetlover.activity2.adapter.OpenDatingListAdapter;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.activity2.fragment.intf.DatingFriendFragment;
import com.dorronex.sweetlover.activity2.operation.GetChatSessionsOp;
import com.dorronex.sweetlover.activity2.operation.GetDatingFriendListOp;
import com.dorronex.sweetlover.activity2.operation.StartDateOp;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.BiConstants;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.view.DelectChatItemDialog;
import com.dorronex.sweetlover.view.LoverListCtrl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 约会列表
 */
public class FragmentDate extends BaseFragment implements DatingFriendFragment, OptFragment, ListDataActivity {
	ListView lv_Datinglist;
	private ArrayList<PaidOrderItem> datingFriends;
	private ArrayList<FriendItem> friendDetails;
	private OpenDatingListAdapter adapter;
	public int sessionType;
	/**
	 * Keyed by the session's getTo() string; lookups elsewhere use an order lover id or friend id
	 * converted to a string.
	 */
	private HashMap<String, LeChatSession> ses = new HashMap<String, LeChatSession>();
	private LoverListCtrl ctrl = new LoverListCtrl(2.0);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.act_dating, null);

		lv_Datinglist = (ListView) view.findViewById(R.id.dating_lv);
		adapter = new OpenDatingListAdapter(getActivity(), sessionType);
		// The same controller is given to the adapter and set as the scroll listener, so both work
		// on one LoverListCtrl.
		adapter.ctrl = ctrl;
		lv_Datinglist.setAdapter(adapter);
		lv_Datinglist.setOnScrollListener(ctrl);
		lv_Datinglist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Taps are ignored while no owner info is present.
				if (CommonUtils.getOwnerInfo() == null) {
					return;
				}
				Object o = adapter.getItem(position);
				// Only friend rows open a chat; order rows do nothing on a tap.
				if (o instanceof FriendItem) {
					FriendItem f = (FriendItem) o;
					LeChatTool.talkto(getActivity(), f, 0, sessionType);
					// Records an event when the tapped friend is the configured assistant account,
					// the config value being parsed as a Long and compared with the friend id.
					if (f.getId().equals(Long.valueOf(ConfigManager.getInstance().getApiConfig("USER_ASSISTANT_ID")))) {
						TmlrFacade.getInstance().getBizIntel().rdRegularEvent(BiConstants.TM_TAB_DATE_HELPER);
					}
				}
			}
		});
		lv_Datinglist.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				if (CommonUtils.getOwnerInfo() == null) {
					return true;
				}
				// Reads the adapter's data list at the position; order and friend rows both look
				// up the session for the partner id under this fragment's sessionType, and the
				// menu appears only when such a session exists. True is returned in every case, so
				// the long press is always consumed.
				Object ob = adapter.getData().get(position);
				if (ob instanceof PaidOrderItem) {
					PaidOrderItem order = (PaidOrderItem) ob;
					LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(order.getOrderLoverId().toString(), sessionType, null, null);
					if (null != ses) {				
						showDeleteSesionMenu(ses);
					}
				} else if (ob instanceof FriendItem) {
					FriendItem friend = (FriendItem) ob;
					LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(friend.getId().toString(), sessionType, null, null);
					if (null != ses) {
						showDeleteSesionMenu(ses);
					}
				}

				return true;
			}
		});
		return view;
	}

	protected void showDeleteSesionMenu(final LeChatSession ses) {
		DelectChatItemDialog dialog = new DelectChatItemDialog(getActivity(), new DelectChatItemDialog.OnDeleteChatListener() {

			@Override
			public void onDeleteFeed() {
				// After deletion the list is reloaded through refreshFragment and the unread
				// indicator updated, which needs the host to be a MainActivity.
				LeChatDataHelper.getInstance().deleteSession(ses.getId());
				refreshFragment();
				((MainActivity) getActivity()).setUnreadChatSessionIndicator();
			}
		});
		dialog.show();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// The transaction flag is set before super, so it is in place when the base class
		// refreshes and reports the page; the title settings come after super.
		if (!hidden) {
			vt_title.setTransaction(false);
		} else {
			vt_title.setTransaction(true);
		}

		super.onHiddenChanged(hidden);
		if (!hidden) {
			vt_title.setTitleLeftVisible(View.GONE);
			vt_title.setTitleRightVisible(View.GONE);
			vt_title.setTitleMidTextTxt(getString(R.string.tab_date_list));
			vt_title.setLlCenterBlockVisible(View.VISIBLE);
			vt_title.setLlCenterTVisible(View.GONE);
		}
	}

	@Override
	public void refreshFragment() {
		super.refreshFragment();
		GetDatingFriendListOp dating = new GetDatingFriendListOp(getActivity(), this);
		CmdCoordinator.submit(dating);
		GetChatSessionsOp chatting = new GetChatSessionsOp(getActivity(), sessionType, this);
		CmdCoordinator.submit(chatting);
	}

	@Override
	public void setInDatingFriends(ArrayList<PaidOrderItem> dating) {
		// The list is stored and then filtered in place, dropping orders whose getAnonymousOrder
		// differs from sessionType; the caller's list object is the one changed.
		datingFriends = dating;
		Iterator<PaidOrderItem> iter = dating.iterator();
		while (iter.hasNext()) {
			PaidOrderItem p = iter.next();
			if (p.getAnonymousOrder() != sessionType) {
				iter.remove();
			}
		}

		// While no chat sessions are loaded nothing is shown; setChatSessions combines both lists
		// when it arrives.
		if (friendDetails != null) {
			setComboAdapter((ArrayList<FriendItem>) friendDetails.clone(), datingFriends);
		}
	}

	@Override
	public void setData(int type, int status, ArrayList data, boolean more) {
	}

	@Override
	public int isOpAttached(IOperation op) {
		if (op instanceof StartDateOp || op instanceof GetDatingFriendListOp || op instanceof CancelDate) {
			return 1;
		}
		return 0;
	}

	public void setChatSessions(ArrayList<LeChatSession> session) {
		// ses and friendDetails are rebuilt from scratch on each call, keeping only sessions whose
		// anonymous value matches sessionType.
		ses.clear();
		friendDetails = new ArrayList<FriendItem>();
		Iterator<LeChatSession> iter = session.iterator();
		while (iter.hasNext()) {
			LeChatSession s = iter.next();
			if (s.getAnonymous() == sessionType) {
				ses.put(s.getTo(), s);
				friendDetails.add(s.getTalkto());
			}
		}
		if (datingFriends != null) {
			setComboAdapter((ArrayList<FriendItem>) friendDetails.clone(), datingFriends);
		} else {
			// Before any orders arrive the adapter shows just the session partners, in session
			// order and unsorted.
			ArrayList tmp = new ArrayList(friendDetails);
			adapter.setData(tmp);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 去掉重复的订单，保留开始时间最早的
	 * 
	 * @param l
	 */
	private void ruleOutRepeated(ArrayList<PaidOrderItem> l) {
		HashMap<Long, PaidOrderItem> datingMap = new HashMap<Long, PaidOrderItem>();
		Iterator<PaidOrderItem> iter = l.iterator();
		while (iter.hasNext()) {
			PaidOrderItem o = iter.next();
			PaidOrderItem old = datingMap.get(o.getOrderLoverId());
			if (old != null) {
				// Example: two orders for the same lover starting at 100 and 50 leave only the one
				// at 50; with equal start times the first seen stays, as the test is strict. The
				// result follows HashMap iteration order, which the later sort replaces.
				if (old.getDueStartTime() > o.getDueStartTime()) {
					datingMap.put(o.getOrderLoverId(), o);
				}
			} else {
				datingMap.put(o.getOrderLoverId(), o);
			}
		}
		l.clear();
		l.addAll(datingMap.values());
	}

	/**
	 * 去掉有订单的对话
	 * 
	 * @param flist
	 * @param dating
	 */
	private void ruleOutRepeated(ArrayList<FriendItem> flist, ArrayList<PaidOrderItem> dating) {
		// Friends are matched against every order in dating, including ones the other overload
		// dropped as duplicates, since setComboAdapter passes the full list here.
		HashMap<Long, PaidOrderItem> datingMap = new HashMap<Long, PaidOrderItem>();
		Iterator iter = dating.iterator();
		while (iter.hasNext()) {
			PaidOrderItem o = (PaidOrderItem) iter.next();
			datingMap.put(o.getOrderLoverId(), o);
		}
		iter = flist.iterator();
		while (iter.hasNext()) {
			FriendItem f = (FriendItem) iter.next();
			if (datingMap.containsKey(f.getId())) {
				iter.remove();
			}
		}
	}

	private void setComboAdapter(ArrayList<FriendItem> flist, ArrayList<PaidOrderItem> dating) {
		// Owner info must be present, as its id is read directly.
		final long selfId = CommonUtils.getOwnerInfo().getId();
		ArrayList<PaidOrderItem> serving = new ArrayList<PaidOrderItem>();
		ArrayList<PaidOrderItem> dates = new ArrayList<PaidOrderItem>();
		Iterator<PaidOrderItem> iter = dating.iterator();
		while (iter.hasNext()) {
			PaidOrderItem p = iter.next();
			// Orders the owner created go to dates and the rest to serving; each group is
			// deduplicated per lover on its own, so one lover can appear once in each.
			if (p.getCreatorId() == selfId) {
				dates.add(p);
			} else {
				serving.add(p);
			}
		}
		ruleOutRepeated(dates);
		ruleOutRepeated(serving);
		ruleOutRepeated(flist, dating);

		// Rows start as serving, dates, then friends; Collections.sort is stable, so rows that
		// compare equal keep this order.
		ArrayList<Object> lst = new ArrayList<Object>();
		lst.addAll(serving);
		lst.addAll(dates);
		lst.addAll(flist);
		Collections.sort(lst, new Comparator<Object>() {

			// Rank by creator and state: another's order in state 1 is 0, an own order in state 1
			// is 1, another's in state -1 or 2 is 2, an own in state -1 or 2 is 3, and friends or
			// any other state get 10. Example: an own order in state 2 (rank 3) sorts after
			// another's order in state 1 (rank 0).
			private int value(Object obj) {
				if (obj instanceof PaidOrderItem) {
					PaidOrderItem o = (PaidOrderItem) obj;
					if (o.getCreatorId() == selfId && o.getOrderState() == 1) {
						return 1;
					} else if (o.getCreatorId() == selfId && (o.getOrderState() == -1 || o.getOrderState() == 2)) {
						return 3;
					} else if (o.getCreatorId() != selfId && o.getOrderState() == 1) {
						return 0;
					} else if (o.getCreatorId() != selfId && (o.getOrderState() == -1 || o.getOrderState() == 2)) {
						return 2;
					}
				}
				return 10;
			}

			@Override
			public int compare(Object lhs, Object rhs) {
				int lh = value(lhs);
				int rh = value(rhs);
				int r = lh - rh;
				// Ties are broken by latest chat time, newest first, because rhs is compared with
				// lhs. Ranks below 10 come only from orders, so the casts hold; at rank 10 two
				// orders or two friends are compared by time, while an order and a friend stay
				// equal.
				if (r == 0) {
					if (lh < 10 || (lhs instanceof PaidOrderItem && rhs instanceof PaidOrderItem)) {
						r = Long.compare(getLastMsgTimeOrder((PaidOrderItem) rhs), getLastMsgTimeOrder((PaidOrderItem) lhs));
					} else if (lhs instanceof FriendItem && rhs instanceof FriendItem) {
						r = Long.compare(getLastMsgTimeFriend((FriendItem) rhs), getLastMsgTimeFriend((FriendItem) lhs));
					}
				}
				return r;
			}

			public long getLastMsgTimeOrder(PaidOrderItem o) {
				LeChatSession s = ses.get(o.getOrderLoverId().toString());
				if (s != null && s.getLatestChatTime() != null) {
					return s.getLatestChatTime();
				}
				// A missing session or chat time yields Long.MAX_VALUE, which puts that row ahead
				// of every other row of the same rank.
				return Long.MAX_VALUE;
			}

			public long getLastMsgTimeFriend(FriendItem f) {
				LeChatSession s = ses.get(f.getId().toString());
				if (s != null && s.getLatestChatTime() != null) {
					return s.getLatestChatTime();
				}
				return Long.MAX_VALUE;
			}
		});
		adapter.setData(lst);
		adapter.notifyDataSetChanged();
	}

	public void onNewChatInfo(final LeChatInfo ci) {
		Activity a = getActivity();
		// Nothing happens once the activity is gone or finishing; the work is posted to the UI
		// thread, where the adapter and the shared lists are changed.
		if (a != null && !a.isFinishing()) {
			a.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (ci.getAnonymous() == 1) {
						// A clone is passed, so friends with orders are not removed from
						// friendDetails itself.
						if (datingFriends != null && friendDetails != null) {
							setComboAdapter((ArrayList<FriendItem>) friendDetails.clone(), datingFriends);
						}
					} else {
						// In this branch the unread indicator is refreshed whenever MainActivity
						// is in the stack, and the list changes only while this fragment is
						// showing and both result lists are loaded.
						MainActivity main = (MainActivity) ActivityTracker.getAT().getUniqueActivityInStack(MainActivity.class.getName());
						if (main != null) {
							main.setUnreadChatSessionIndicator();
						}
						boolean z = isShowing & isVisible() & (datingFriends != null) & (friendDetails != null);
						if (z) {
							// The session partner is the sender for incoming messages and the
							// recipient for outgoing ones.
							String to;
							if (ci.isOpposing()) {
								to = ci.getFrom();
							} else {
								to = ci.getTo();
							}
							LeChatSession s = LeChatDataHelper.getInstance().getChatSession(to, ci.getAnonymous(), null, null);
							// A session already in ses needs only a redraw; a new one is added to
							// ses and friendDetails and the whole list is rebuilt.
							Iterator<LeChatSession> iter = ses.values().iterator();
							while (iter.hasNext()) {
								LeChatSession session = iter.next();
								if (s.getId().equals(session.getId())) {
									adapter.notifyDataSetChanged();
									return;
								}
							}
							ses.put(to, s);
							friendDetails.add(s.getTalkto());
							setComboAdapter((ArrayList<FriendItem>) friendDetails.clone(), datingFriends);
						}
					}
				}
			});
		}
	}

	/**
	 * 刷新未读消息数量
	 */
	public void refreshUnreadCount() {
		// Redraws the rows from the data already held, without reloading anything.
		adapter.notifyDataSetChanged();
	}
}
