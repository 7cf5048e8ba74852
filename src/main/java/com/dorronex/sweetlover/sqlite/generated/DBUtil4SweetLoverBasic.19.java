package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.InputLabels;
import com.dorronex.sweetlover.model.MessageItem;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Delete and truncate helpers for the tables behind the content provider authority
 * "com.dorronex.sweetlover.sqlite.generated.auth". Each table has a blocking variant that returns
 * the provider's row count and an Async variant that posts the same call to a handler named after
 * the table and returns nothing.
 */
public class DBUtil4SweetLoverBasic {

	public static void deleteChatMsgUsageAsync(final Context ctx, final Long id) {
		
        // The work is queued on the handler obtained for "ChatMsgUsage", so the row count is
        // discarded. ctx and id are captured and held until the runnable runs.
        Handler h = ReusedHandlers.inst.getHandler("ChatMsgUsage");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteChatMsgUsage(ctx, id);
            }
        });
	}
	
	public static int deleteChatMsgUsage(Context ctx, Long id) {
		// The row is addressed twice, once by the id in the URI path and once by the PK_userId
		// selection. The id is concatenated straight into the path, so a null id yields the path
		// segment "null".
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/ChatMsgUsage/PK_userId"
				+"/" + id;
		
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), 
				"PK_userId = " + convertSQL(id), null);
		
		Log.i("DBUtil4SweetLoverBasic", "deleted ChatMsgUsage of " + id + ", result:" + r);		
		return r;	
	}
	
	public static void truncateCommentItemAsync(final Context ctx) {
		
		// Posted to the "CommentItem" handler, the same one every CommentItem helper here uses.
		Handler h = ReusedHandlers.inst.getHandler("CommentItem");
	    h.post(new Runnable() {
	        @Override
	        public void run() {
	        	truncateCommentItem(ctx);
	        }
	    });
	}
	
	public static boolean truncateCommentItem(Context ctx) {
		
		// A "1 = 1" selection matches every row, which is how the whole table is cleared.
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem"), "1 = 1", null);		

		Log.i("DBUtil4SweetLoverBasic", "truncate table CommentItem, records: " + r);
		
		// This returns true no matter how many rows were removed, including zero. The count only
		// goes to the log.
		return true;
	}
	
	public static void deleteCommentItemListOnConditionAsync(final Context ctx, final String where) {
		
        Handler h = ReusedHandlers.inst.getHandler("CommentItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteCommentItemListOnCondition(ctx, where);
            }
        });
	}
	
	/**
	 * The where text goes to the provider exactly as given with no selection arguments, so any
	 * values in it must already be SQL literals.
	 */
	public static int deleteCommentItemListOnCondition(Context ctx, String where) {
		
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem"), where, null);		

		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list CommentItem of " + r);		
		return r;	
	}
	
	public static void deleteCommentItemListAsync(final Context ctx, final List ids) {
		
        Handler h = ReusedHandlers.inst.getHandler("CommentItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteCommentItemList(ctx, ids);
            }
        });
	}
	
	public static int deleteCommentItemList(Context ctx, List ids) {
		
		int r = 0;
		
		// A null or empty list returns 0 without calling the provider, so no unclosed "in ("
		// clause is ever sent.
		if (ids == null || ids.size() == 0) {
			return r;
		}
		
		String pre = "PK_id in ";

		StringBuilder sb = new StringBuilder();
		sb.append("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			// The raw List must hold Longs. Any other element type throws ClassCastException
			// before the delete runs.
			Long s = (Long) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}

		// The count returned is whatever the provider reports for the combined in clause.
		r = ctx.getContentResolver().delete(Uri
						.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem"),
						pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list CommentItem of " + r);		
		
		return r;
	}
	
	public static void deleteCommentItemObjectListAsync(final Context ctx, final List<CommentItem> objects) {
		
        Handler h = ReusedHandlers.inst.getHandler("CommentItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteCommentItemObjectList(ctx, objects);
            }
        });
	}
	
	public static int deleteCommentItemObjectList(Context ctx, List<CommentItem> objects) {
		
		int r = 0;
		if (objects == null || objects.size() == 0) {
			return r;
		}
		
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<CommentItem> iter = objects.iterator();
		while (iter.hasNext()) {
			CommentItem o = iter.next();
			// Only the ids are used, so each object just needs a key. Duplicate ids simply repeat
			// inside the in list.
			idlist.add(o.getId());
		}
		
		r = deleteCommentItemList(ctx, idlist);
		
		return r;
	}
	
	public static void deleteCommentItemAsync(final Context ctx, final Long id) {

        Handler h = ReusedHandlers.inst.getHandler("CommentItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteCommentItem(ctx, id);
            }
        });		
	}
	
	public static int deleteCommentItem(Context ctx, Long id) {

		// The id is given twice, once in the URI path and once in the PK_id selection.
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/CommentItem/PK_id"
				+"/" + id;
		
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), 
				"PK_id = " + convertSQL(id), null);
		
		Log.i("DBUtil4SweetLoverBasic", "deleted CommentItem of " + id + ", result:" + r);
		
		return r;
	}
	
	public static void truncateFriendItemAsync(final Context ctx) {
		
		// Posted to the "FriendItem" handler. The picture wall cleanup inside the delete also runs
		// on that handler rather than on the picture wall's own handler.
		Handler h = ReusedHandlers.inst.getHandler("FriendItem");
	    h.post(new Runnable() {
	        @Override
	        public void run() {
	        	truncateFriendItem(ctx);
	        }
	    });
	}
	
	public static boolean truncateFriendItem(Context ctx) {
		
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem"), "1 = 1", null);		

		Log.i("DBUtil4SweetLoverBasic", "truncate table FriendItem, records: " + r);
		
		return true;
	}
	
	public static void deleteFriendItemListOnConditionAsync(final Context ctx, final String where) {
		
        // The query, the picture wall delete and the friend delete all run together inside this
        // one posted runnable.
        Handler h = ReusedHandlers.inst.getHandler("FriendItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteFriendItemListOnCondition(ctx, where);
            }
        });
	}
	
	/**
	 * Unlike the other conditional deletes, this one also cascades to the picture wall rows of
	 * every friend that matches.
	 */
	public static int deleteFriendItemListOnCondition(Context ctx, String where) {

		// remove the picture wall items of the matching friends first
		ArrayList<FriendItem> rlist = queryFriendItem(ctx, where, null);
		ArrayList<PicWallItem> rlistPicWallItem = new ArrayList<PicWallItem>();
		Iterator<FriendItem> iter = rlist.iterator();
		while (iter.hasNext()) {
			FriendItem o = iter.next();
			// Each matching friend's pictures are gathered into one list, so the picture wall sees
			// a single batch delete.
			rlistPicWallItem.addAll(o.getPics());
		}			
		deletePicWallItemObjectList(ctx, rlistPicWallItem);
		
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem"), where, null);		

		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list FriendItem of " + r);		
		return r;	
	}
	
	public static void deleteFriendItemListAsync(final Context ctx, final List ids) {
		
        Handler h = ReusedHandlers.inst.getHandler("FriendItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteFriendItemList(ctx, ids);
            }
        });
	}
	
	public static int deleteFriendItemList(Context ctx, List ids) {
		
		int r = 0;
		
		// A null or empty list returns 0 without calling the provider. It also never builds an "in
		// (" clause with no closing paren, and the picture wall cleanup is skipped as well.
		if (ids == null || ids.size() == 0) {
			return r;
		}
		
		String pre = "PK_id in ";

		StringBuilder sb = new StringBuilder();
		// The opening paren goes in before the loop. The closing one is added only after the last
		// element, so the list must be non-empty, which the early return above guarantees. With
		// ids [3, 7] the clause is "PK_id in (" + convertSQL(3) + "," + convertSQL(7) + ")".
		sb.append("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			// Every element must be a Long, because the raw List is cast element by element. Any
			// other type throws ClassCastException partway through, before anything is deleted.
			Long s = (Long) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}

		// The count returned covers friend rows only. Picture wall rows deleted afterwards are not
		// added to it.
		r = ctx.getContentResolver().delete(Uri
						.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem"),
						pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list FriendItem of " + r);		
		
			// This reuses the "(a,b)" text already built for the friend ids, so picture wall rows
			// whose COL_userId is in that id set go too. It runs after the friend delete whatever
			// count it returned.
			deletePicWallItemListOnCondition(ctx, "COL_userId in " + sb.toString());
		
		return r;
	}
	
	public static void deleteFriendItemObjectListAsync(final Context ctx, final List<FriendItem> objects) {
		
        Handler h = ReusedHandlers.inst.getHandler("FriendItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteFriendItemObjectList(ctx, objects);
            }
        });
	}
	
	/**
	 * Going through deleteFriendItemList means the picture wall rows of these friends are deleted
	 * as well.
	 */
	public static int deleteFriendItemObjectList(Context ctx, List<FriendItem> objects) {
		
		int r = 0;
		if (objects == null || objects.size() == 0) {
			return r;
		}
		
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<FriendItem> iter = objects.iterator();
		while (iter.hasNext()) {
			FriendItem o = iter.next();
			// The friend's id doubles as the COL_userId of its picture wall rows in the cascade.
			idlist.add(o.getId());
		}
		
		r = deleteFriendItemList(ctx, idlist);
		
		return r;
	}
	
	public static void deleteFriendItemAsync(final Context ctx, final Long id) {

        Handler h = ReusedHandlers.inst.getHandler("FriendItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteFriendItem(ctx, id);
            }
        });		
	}
	
	public static int deleteFriendItem(Context ctx, Long id) {

		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FriendItem/PK_id"
				+"/" + id;
		
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), 
				"PK_id = " + convertSQL(id), null);
		
		Log.i("DBUtil4SweetLoverBasic", "deleted FriendItem of " + id + ", result:" + r);
		
			// Picture wall rows owned by this user are removed even when no friend row matched and
			// r is 0.
			deletePicWallItemListOnCondition(ctx, "COL_userId = " + convertSQL(id));
		
		return r;
	}
	
	public static void truncateGiftItemAsync(final Context ctx) {
		
		Handler h = ReusedHandlers.inst.getHandler("GiftItem");
	    h.post(new Runnable() {
	        @Override
	        public void run() {
	        	truncateGiftItem(ctx);
	        }
	    });
	}
	
	public static boolean truncateGiftItem(Context ctx) {
		
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem"), "1 = 1", null);		

		Log.i("DBUtil4SweetLoverBasic", "truncate table GiftItem, records: " + r);
		
		return true;
	}
	
	public static void deleteGiftItemListOnConditionAsync(final Context ctx, final String where) {
		
        Handler h = ReusedHandlers.inst.getHandler("GiftItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteGiftItemListOnCondition(ctx, where);
            }
        });
	}
	
	public static int deleteGiftItemListOnCondition(Context ctx, String where) {
		
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem"), where, null);		

		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list GiftItem of " + r);		
		return r;	
	}
	
	public static void deleteGiftItemListAsync(final Context ctx, final List ids) {
		
        Handler h = ReusedHandlers.inst.getHandler("GiftItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteGiftItemList(ctx, ids);
            }
        });
	}
	
	public static int deleteGiftItemList(Context ctx, List ids) {
		
		int r = 0;
		
		if (ids == null || ids.size() == 0) {
			return r;
		}
		
		String pre = "PK_id in ";

		StringBuilder sb = new StringBuilder();
		sb.append("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			Long s = (Long) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}

		r = ctx.getContentResolver().delete(Uri
						.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem"),
						pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list GiftItem of " + r);		
		
		return r;
	}
	
	public static void deleteGiftItemObjectListAsync(final Context ctx, final List<GiftItem> objects) {
		
        Handler h = ReusedHandlers.inst.getHandler("GiftItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteGiftItemObjectList(ctx, objects);
            }
        });
	}
	
	public static int deleteGiftItemObjectList(Context ctx, List<GiftItem> objects) {
		
		int r = 0;
		if (objects == null || objects.size() == 0) {
			return r;
		}
		
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<GiftItem> iter = objects.iterator();
		while (iter.hasNext()) {
			GiftItem o = iter.next();
			idlist.add(o.getId());
		}
		
		r = deleteGiftItemList(ctx, idlist);
		
		return r;
	}
	
	public static void deleteGiftItemAsync(final Context ctx, final Long id) {

        Handler h = ReusedHandlers.inst.getHandler("GiftItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteGiftItem(ctx, id);
            }
        });		
	}
	
	public static int deleteGiftItem(Context ctx, Long id) {

		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem/PK_id"
				+"/" + id;
		
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), 
				"PK_id = " + convertSQL(id), null);
		
		Log.i("DBUtil4SweetLoverBasic", "deleted GiftItem of " + id + ", result:" + r);
		
		return r;
	}
	
	public static void truncateInputLabelsAsync(final Context ctx) {
		
		Handler h = ReusedHandlers.inst.getHandler("InputLabels");
	    h.post(new Runnable() {
	        @Override
	        public void run() {
	        	truncateInputLabels(ctx);
	        }
	    });
	}
	
	public static boolean truncateInputLabels(Context ctx) {
		
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels"), "1 = 1", null);		

		Log.i("DBUtil4SweetLoverBasic", "truncate table InputLabels, records: " + r);
		
		return true;
	}
	
	public static void deleteInputLabelsListOnConditionAsync(final Context ctx, final String where) {
		
        Handler h = ReusedHandlers.inst.getHandler("InputLabels");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteInputLabelsListOnCondition(ctx, where);
            }
        });
	}
	
	public static int deleteInputLabelsListOnCondition(Context ctx, String where) {
		
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels"), where, null);		

		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list InputLabels of " + r);		
		return r;	
	}
	
	public static void deleteInputLabelsListAsync(final Context ctx, final List ids) {
		
        Handler h = ReusedHandlers.inst.getHandler("InputLabels");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteInputLabelsList(ctx, ids);
            }
        });
	}
	
	public static int deleteInputLabelsList(Context ctx, List ids) {
		
		int r = 0;
		
		if (ids == null || ids.size() == 0) {
			return r;
		}
		
		// InputLabels rows are keyed by their label text in PK_label, not by a numeric PK_id.
		String pre = "PK_label in ";

		StringBuilder sb = new StringBuilder();
		sb.append("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			// Labels are the key of this table, so the elements here must be Strings rather than
			// Longs.
			String s = (String) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}

		r = ctx.getContentResolver().delete(Uri
						.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels"),
						pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list InputLabels of " + r);		
		
		return r;
	}
	
	public static void deleteInputLabelsObjectListAsync(final Context ctx, final List<InputLabels> objects) {
		
        Handler h = ReusedHandlers.inst.getHandler("InputLabels");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteInputLabelsObjectList(ctx, objects);
            }
        });
	}
	
	public static int deleteInputLabelsObjectList(Context ctx, List<InputLabels> objects) {
		
		int r = 0;
		if (objects == null || objects.size() == 0) {
			return r;
		}
		
		ArrayList<String> idlist = new ArrayList<String>();
		Iterator<InputLabels> iter = objects.iterator();
		while (iter.hasNext()) {
			InputLabels o = iter.next();
			// The label is the key passed on to deleteInputLabelsList.
			idlist.add(o.getLabel());
		}
		
		r = deleteInputLabelsList(ctx, idlist);
		
		return r;
	}
	
	public static void deleteInputLabelsAsync(final Context ctx, final String id) {

        Handler h = ReusedHandlers.inst.getHandler("InputLabels");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteInputLabels(ctx, id);
            }
        });		
	}
	
	/**
	 * The raw label is appended to the URI path, while the selection uses convertSQL(id).
	 */
	public static int deleteInputLabels(Context ctx, String id) {

		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels/PK_label"
				+"/" + id;
		
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), 
				"PK_label = " + convertSQL(id), null);
		
		Log.i("DBUtil4SweetLoverBasic", "deleted InputLabels of " + id + ", result:" + r);
		
		return r;
	}
	
	public static void truncateMessageItemAsync(final Context ctx) {
		
		Handler h = ReusedHandlers.inst.getHandler("MessageItem");
	    h.post(new Runnable() {
	        @Override
	        public void run() {
	        	truncateMessageItem(ctx);
	        }
	    });
	}
	
	public static boolean truncateMessageItem(Context ctx) {
		
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem"), "1 = 1", null);		

		Log.i("DBUtil4SweetLoverBasic", "truncate table MessageItem, records: " + r);
		
		return true;
	}
	
	public static void deleteMessageItemListOnConditionAsync(final Context ctx, final String where) {
		
        Handler h = ReusedHandlers.inst.getHandler("MessageItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteMessageItemListOnCondition(ctx, where);
            }
        });
	}
	
	public static int deleteMessageItemListOnCondition(Context ctx, String where) {
		
		int r = ctx.getContentResolver().delete(Uri
				.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem"), where, null);		

		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list MessageItem of " + r);		
		return r;	
	}
	
	public static void deleteMessageItemListAsync(final Context ctx, final List ids) {
		
        Handler h = ReusedHandlers.inst.getHandler("MessageItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteMessageItemList(ctx, ids);
            }
        });
	}
	
	public static int deleteMessageItemList(Context ctx, List ids) {
		
		int r = 0;
		
		if (ids == null || ids.size() == 0) {
			return r;
		}
		
		String pre = "PK_id in ";

		StringBuilder sb = new StringBuilder();
		sb.append("(");
		Iterator iter = ids.iterator();
		while (iter.hasNext()) {
			Long s = (Long) iter.next();
			sb.append(convertSQL(s));
			if (iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}

		r = ctx.getContentResolver().delete(Uri
						.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem"),
						pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list MessageItem of " + r);		
		
		return r;
	}
	
	public static void deleteMessageItemObjectListAsync(final Context ctx, final List<MessageItem> objects) {
		
        Handler h = ReusedHandlers.inst.getHandler("MessageItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteMessageItemObjectList(ctx, objects);
            }
        });
	}
	
	public static int deleteMessageItemObjectList(Context ctx, List<MessageItem> objects) {
		
		int r = 0;
		if (objects == null || objects.size() == 0) {
			return r;
		}
		
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<MessageItem> iter = objects.iterator();
		while (iter.hasNext()) {
			MessageItem o = iter.next();
			idlist.add(o.getId());
		}
		
		r = deleteMessageItemList(ctx, idlist);
		
		return r;
	}
	
	public static void deleteMessageItemAsync(final Context ctx, final Long id) {

        Handler h = ReusedHandlers.inst.getHandler("MessageItem");
        h.post(new Runnable() {
            @Override
            public void run() {
            	deleteMessageItem(ctx, id);
            }
        });		
	}
	
	public static int deleteMessageItem(Context ctx, Long id) {

		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem/PK_id"
				+"/" + id;
		
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), 
				"PK_id = " + convertSQL(id), null);
		
		Log.i("DBUtil4SweetLoverBasic", "deleted MessageItem of " + id + ", result:" + r);
		
		return r;
	}
	
	public static void truncateOwnerInfoAsync(final Context ctx) {
		
		// Queued on the "OwnerInfo" handler. ctx is held until the runnable runs.
		Handler h = ReusedHandlers.inst.getHandler("OwnerInfo");
	    h.post(new Runnable() {
	        @Override
	        public void run() {
	        	truncateOwnerInfo(ctx);
	        }
	    });
	}

}
