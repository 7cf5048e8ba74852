package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;

import com.dorronex.sweetlover.model.MessageItem;

import java.util.ArrayList;

/**
 * The stored MessageItem rows, newest first by messageTime, read from the table on first use.
 */
public class SortedListMessageItem {

	Context ctx;

	private ArrayList<MessageItem> list;

	public synchronized void clear() {
		list = null;
	}

	private ArrayList<MessageItem> load() {
		if (list == null) {
			list = DBUtil4SweetLoverBasic.queryMessageItem(ctx, null, "COL_messageTime desc");
		}
		return list;
	}

	/**
	 * Up to count items older than lastSeq, or from the newest when lastSeq is null.
	 */
	public synchronized ArrayList<MessageItem> getAvailableMessageItemList(Long lastSeq, Integer count) {
		ArrayList<MessageItem> result = new ArrayList<MessageItem>();
		for (MessageItem m : load()) {
			if (result.size() >= count) {
				break;
			}
			if (lastSeq == null || (m.getMessageTime() != null && m.getMessageTime() < lastSeq)) {
				result.add(m);
			}
		}
		return result;
	}

	/**
	 * Id of the newest stored item behind the position (seqNo, lastId), so the server sends only
	 * what lies between; null when nothing is stored there.
	 */
	public synchronized Long getPersistId(Long lastId, Long seqNo) {
		for (MessageItem m : load()) {
			if (seqNo == null || m.getMessageTime() == null) {
				return m.getId();
			}
			if (m.getMessageTime() < seqNo
					|| (m.getMessageTime().equals(seqNo) && lastId != null && m.getId() < lastId)) {
				return m.getId();
			}
		}
		return null;
	}
}
