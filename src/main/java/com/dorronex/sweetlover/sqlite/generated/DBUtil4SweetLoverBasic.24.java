package com.dorronex.sweetlover.sqlite.generated;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedCommentInfo;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers that delete rows through the ContentResolver under one authority, one group of
 * methods per table. Each Async variant posts its work to the handler keyed by that table's name,
 * returns at once and discards the row count.
 */
public class DBUtil4SweetLoverBasic {

	public static void deleteLeChatInfoObjectListAsync(final Context ctx, final List<LeChatInfo> objects){
		// The list is captured by reference, not copied, so changes made to it before the posted
		// task runs change what gets deleted.
		Handler h = ReusedHandlers.inst.getHandler("LeChatInfo");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteLeChatInfoObjectList(ctx, objects);
			}
			
		});
	}
	
	public static int deleteLeChatInfoObjectList(Context ctx, List<LeChatInfo> objects){
		
		int r = 0;
		// A null or empty list returns 0 and never reaches the resolver.
		if(objects == null || objects.size() == 0){
			return r;
		}
		// Ids are collected in list order; duplicates are passed on as they are.
		ArrayList<String> idlist = new ArrayList<String>();
		Iterator<LeChatInfo> iter = objects.iterator();
		while(iter.hasNext()){
			LeChatInfo o = iter.next();
			idlist.add(o.getId());
		}
		r = deleteLeChatInfoList(ctx, idlist);
		return r;
	}
	
	public static void deleteLeChatInfoAsync(final Context ctx, final String id){
		
		Handler h = ReusedHandlers.inst.getHandler("LeChatInfo");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteLeChatInfo(ctx, id);
			}
			
		});
	}
	
	public static int deleteLeChatInfo(Context ctx, String id){
		
		int r = 0;
		
		// The id is appended to the path as is, while the where clause uses convertSQL(id), so
		// both the URI and the selection name the same row.
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo/PK_id/" + id;
		
		r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = "+convertSQL(id),null);
	
		Log.i("DBUtil4SweetLoverBasic","deleted LeChatInfo of "+ id + ", result:" + r);
		return r;
	}
	
	public static void truncateLeChatSessionAsync(final Context ctx){
		
		Handler h = ReusedHandlers.inst.getHandler("LeChatSession");
		h.post(new Runnable(){

			@Override
			public void run() {
				truncateLeChatSession(ctx);
			}
			
		});
	}
	
	/**
	 * Deletes every LeChatSession row and always returns true, whatever count the resolver
	 * reports; the count is only logged.
	 */
	public static boolean truncateLeChatSession(Context ctx){
		int r = 0;
		String finaluri = "content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession";
		// "1 = 1" is a selection that matches every row.
		r = ctx.getContentResolver().delete(Uri.parse(finaluri), "1 = 1",null);
		Log.i("DBUtil4SweetLoverBasic","truncate table LeChatSession, records: " + r);
		return true;
	}
	
	public static void deleteLeChatSessionListOnConditionAsync(final Context ctx, final String where){
		
		Handler h = ReusedHandlers.inst.getHandler("LeChatSession");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteLeChatSessionListOnCondition(ctx, where);
			}
			
		});
	}
	
	/**
	 * The where string goes to the resolver unchanged with no selection arguments, so any literal
	 * values must already be written into it. The count the resolver returns is passed back.
	 */
	public static int deleteLeChatSessionListOnCondition(Context ctx, String where){
		
		int r = 0;
		String finaluri = "content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession";
		r = ctx.getContentResolver().delete(Uri.parse(finaluri), where,null);
		Log.i("DBUtil4SweetLoverBasic","deleted conditioned list LeChatSession of " + r);
		return r;
	}
	
	@SuppressWarnings("rawtypes")
	public static void deleteLeChatSessionListAsync(final Context ctx, final List ids){
		
		Handler h = ReusedHandlers.inst.getHandler("LeChatSession");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteLeChatSessionList(ctx, ids);
			}
			
		});
	}
	
	/**
	 * Each element must be a String, because of the cast below; any other element type throws
	 * ClassCastException part way through the list.
	 */
	@SuppressWarnings("rawtypes")
	public static int deleteLeChatSessionList(Context ctx, List ids){
		int r = 0;
		// Returning early here keeps the loop below from producing an unclosed "(" clause.
		if(ids == null || ids.size() == 0){
			return r;
		}
		String pre = "content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession";
		
		String where = "PK_id in ";
		// Builds a clause such as "PK_id in (a,b)" from the convertSQL forms of the ids. The
		// closing parenthesis is written only after the last element, so the list must not change
		// while this loop runs.
		StringBuilder tmpuri = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while(iter.hasNext()){
			String s = (String) iter.next();
			tmpuri.append(convertSQL(s));
			if(iter.hasNext()){
				tmpuri.append(",");
			}else{
				tmpuri.append(")");
			}
		}
		// All ids go in one delete call, so the result is the total count for the whole list.
		r = ctx.getContentResolver().delete(Uri.parse(pre), where + tmpuri.toString(),null);
		
		Log.i("DBUtil4SweetLoverBasic","deleted list LeChatSession of " + r);
		return r;
	}
	
	public static void deleteLeChatSessionObjectListAsync(final Context ctx, final List<LeChatSession> objects){
		Handler h = ReusedHandlers.inst.getHandler("LeChatSession");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteLeChatSessionObjectList(ctx, objects);
			}
			
		});
	}
	
	/**
	 * LeChatSession ids are Strings here, which matches the String cast in
	 * deleteLeChatSessionList.
	 */
	public static int deleteLeChatSessionObjectList(Context ctx, List<LeChatSession> objects){
		
		int r = 0;
		if(objects == null || objects.size() == 0){
			return r;
		}
		ArrayList<String> idlist = new ArrayList<String>();
		Iterator<LeChatSession> iter = objects.iterator();
		while(iter.hasNext()){
			LeChatSession o = iter.next();
			idlist.add(o.getId());
		}
		r = deleteLeChatSessionList(ctx, idlist);
		return r;
	}
	
	public static void deleteLeChatSessionAsync(final Context ctx, final String id){
		
		Handler h = ReusedHandlers.inst.getHandler("LeChatSession");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteLeChatSession(ctx, id);
			}
			
		});
	}
	
	public static int deleteLeChatSession(Context ctx, String id){
		
		int r = 0;
		
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession/PK_id/" + id;
		
		r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = "+convertSQL(id),null);
	
		Log.i("DBUtil4SweetLoverBasic","deleted LeChatSession of "+ id + ", result:" + r);
		return r;
	}
	
	public static void truncateFeedAccessoryAsync(final Context ctx){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedAccessory");
		h.post(new Runnable(){

			@Override
			public void run() {
				truncateFeedAccessory(ctx);
			}
			
		});
	}
	
	/**
	 * Same rule as truncateLeChatSession: always returns true and only logs the deleted count.
	 */
	public static boolean truncateFeedAccessory(Context ctx){
		int r = 0;
		String finaluri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory";
		r = ctx.getContentResolver().delete(Uri.parse(finaluri), "1 = 1",null);
		Log.i("DBUtil4SweetLoverBasic","truncate table FeedAccessory, records: " + r);
		return true;
	}
	
	public static void deleteFeedAccessoryListOnConditionAsync(final Context ctx, final String where){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedAccessory");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedAccessoryListOnCondition(ctx, where);
			}
			
		});
	}
	
	public static int deleteFeedAccessoryListOnCondition(Context ctx, String where){
		
		int r = 0;
		String finaluri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory";
		r = ctx.getContentResolver().delete(Uri.parse(finaluri), where,null);
		Log.i("DBUtil4SweetLoverBasic","deleted conditioned list FeedAccessory of " + r);
		return r;
	}
	
	@SuppressWarnings("rawtypes")
	public static void deleteFeedAccessoryListAsync(final Context ctx, final List ids){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedAccessory");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedAccessoryList(ctx, ids);
			}
			
		});
	}
	
	/**
	 * Elements must be Long here, unlike the String ids of LeChatSession; a String element throws
	 * ClassCastException.
	 */
	@SuppressWarnings("rawtypes")
	public static int deleteFeedAccessoryList(Context ctx, List ids){
		int r = 0;
		if(ids == null || ids.size() == 0){
			return r;
		}
		String pre = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory";
		
		String where = "PK_id in ";
		StringBuilder tmpuri = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while(iter.hasNext()){
			Long s = (Long) iter.next();
			tmpuri.append(convertSQL(s));
			if(iter.hasNext()){
				tmpuri.append(",");
			}else{
				tmpuri.append(")");
			}
		}
		r = ctx.getContentResolver().delete(Uri.parse(pre), where + tmpuri.toString(),null);
		
		Log.i("DBUtil4SweetLoverBasic","deleted list FeedAccessory of " + r);
		return r;
	}
	
	public static void deleteFeedAccessoryObjectListAsync(final Context ctx, final List<FeedAccessory> objects){
		Handler h = ReusedHandlers.inst.getHandler("FeedAccessory");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedAccessoryObjectList(ctx, objects);
			}
			
		});
	}
	
	public static int deleteFeedAccessoryObjectList(Context ctx, List<FeedAccessory> objects){
		
		int r = 0;
		if(objects == null || objects.size() == 0){
			return r;
		}
		// Builds a List of Long so the cast in deleteFeedAccessoryList holds.
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<FeedAccessory> iter = objects.iterator();
		while(iter.hasNext()){
			FeedAccessory o = iter.next();
			idlist.add(o.getId());
		}
		r = deleteFeedAccessoryList(ctx, idlist);
		return r;
	}
	
	public static void deleteFeedAccessoryAsync(final Context ctx, final Long id){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedAccessory");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedAccessory(ctx, id);
			}
			
		});
	}
	
	/**
	 * For a FeedAccessory with id 42 the URI ends in "/FeedAccessory/PK_id/42", and the selection
	 * is "PK_id = " followed by convertSQL(42).
	 */
	public static int deleteFeedAccessory(Context ctx, Long id){
		
		int r = 0;
		
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory/PK_id/" + id;
		
		r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = "+convertSQL(id),null);
	
		Log.i("DBUtil4SweetLoverBasic","deleted FeedAccessory of "+ id + ", result:" + r);
		return r;
	}
	
	public static void truncateFeedCommentAsync(final Context ctx){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedComment");
		h.post(new Runnable(){

			@Override
			public void run() {
				truncateFeedComment(ctx);
			}
			
		});
	}
	
	public static boolean truncateFeedComment(Context ctx){
		int r = 0;
		String finaluri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment";
		r = ctx.getContentResolver().delete(Uri.parse(finaluri), "1 = 1",null);
		Log.i("DBUtil4SweetLoverBasic","truncate table FeedComment, records: " + r);
		return true;
	}
	
	public static void deleteFeedCommentListOnConditionAsync(final Context ctx, final String where){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedComment");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedCommentListOnCondition(ctx, where);
			}
			
		});
	}
	
	public static int deleteFeedCommentListOnCondition(Context ctx, String where){
		
		int r = 0;
		String finaluri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment";
		r = ctx.getContentResolver().delete(Uri.parse(finaluri), where,null);
		Log.i("DBUtil4SweetLoverBasic","deleted conditioned list FeedComment of " + r);
		return r;
	}
	
	@SuppressWarnings("rawtypes")
	public static void deleteFeedCommentListAsync(final Context ctx, final List ids){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedComment");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedCommentList(ctx, ids);
			}
			
		});
	}
	
	/**
	 * FeedComment rows are keyed by PK_commentId, not PK_id, and the elements must be Long.
	 */
	@SuppressWarnings("rawtypes")
	public static int deleteFeedCommentList(Context ctx, List ids){
		int r = 0;
		if(ids == null || ids.size() == 0){
			return r;
		}
		String pre = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment";
		
		String where = "PK_commentId in ";
		StringBuilder tmpuri = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while(iter.hasNext()){
			Long s = (Long) iter.next();
			tmpuri.append(convertSQL(s));
			if(iter.hasNext()){
				tmpuri.append(",");
			}else{
				tmpuri.append(")");
			}
		}
		r = ctx.getContentResolver().delete(Uri.parse(pre), where + tmpuri.toString(),null);
		
		Log.i("DBUtil4SweetLoverBasic","deleted list FeedComment of " + r);
		return r;
	}
	
	public static void deleteFeedCommentObjectListAsync(final Context ctx, final List<FeedComment> objects){
		Handler h = ReusedHandlers.inst.getHandler("FeedComment");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedCommentObjectList(ctx, objects);
			}
			
		});
	}
	
	public static int deleteFeedCommentObjectList(Context ctx, List<FeedComment> objects){
		
		int r = 0;
		if(objects == null || objects.size() == 0){
			return r;
		}
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<FeedComment> iter = objects.iterator();
		while(iter.hasNext()){
			FeedComment o = iter.next();
			// Uses getCommentId, which matches the PK_commentId key used in deleteFeedCommentList.
			idlist.add(o.getCommentId());
		}
		r = deleteFeedCommentList(ctx, idlist);
		return r;
	}
	
	public static void deleteFeedCommentAsync(final Context ctx, final Long id){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedComment");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedComment(ctx, id);
			}
			
		});
	}
	
	public static int deleteFeedComment(Context ctx, Long id){
		
		int r = 0;
		
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment/PK_commentId/" + id;
		
		r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_commentId = "+convertSQL(id),null);
	
		Log.i("DBUtil4SweetLoverBasic","deleted FeedComment of "+ id + ", result:" + r);
		return r;
	}
	
	public static void truncateFeedCommentInfoAsync(final Context ctx){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedCommentInfo");
		h.post(new Runnable(){

			@Override
			public void run() {
				truncateFeedCommentInfo(ctx);
			}
			
		});
	}
	
	/**
	 * Always returns true; the number of deleted FeedCommentInfo rows is only logged.
	 */
	public static boolean truncateFeedCommentInfo(Context ctx){
		int r = 0;
		String finaluri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo";
		r = ctx.getContentResolver().delete(Uri.parse(finaluri), "1 = 1",null);
		Log.i("DBUtil4SweetLoverBasic","truncate table FeedCommentInfo, records: " + r);
		return true;
	}
	
	public static void deleteFeedCommentInfoListOnConditionAsync(final Context ctx, final String where){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedCommentInfo");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedCommentInfoListOnCondition(ctx, where);
			}
			
		});
	}
	
	public static int deleteFeedCommentInfoListOnCondition(Context ctx, String where){
		
		int r = 0;
		String finaluri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo";
		r = ctx.getContentResolver().delete(Uri.parse(finaluri), where,null);
		Log.i("DBUtil4SweetLoverBasic","deleted conditioned list FeedCommentInfo of " + r);
		return r;
	}
	
	@SuppressWarnings("rawtypes")
	public static void deleteFeedCommentInfoListAsync(final Context ctx, final List ids){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedCommentInfo");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedCommentInfoList(ctx, ids);
			}
			
		});
	}
	
	/**
	 * FeedCommentInfo shares the PK_commentId key name with FeedComment, but the rows are deleted
	 * from its own table URI.
	 */
	@SuppressWarnings("rawtypes")
	public static int deleteFeedCommentInfoList(Context ctx, List ids){
		int r = 0;
		if(ids == null || ids.size() == 0){
			return r;
		}
		String pre = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo";
		
		String where = "PK_commentId in ";
		StringBuilder tmpuri = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while(iter.hasNext()){
			Long s = (Long) iter.next();
			tmpuri.append(convertSQL(s));
			if(iter.hasNext()){
				tmpuri.append(",");
			}else{
				tmpuri.append(")");
			}
		}
		r = ctx.getContentResolver().delete(Uri.parse(pre), where + tmpuri.toString(),null);
		
		Log.i("DBUtil4SweetLoverBasic","deleted list FeedCommentInfo of " + r);
		return r;
	}
	
	public static void deleteFeedCommentInfoObjectListAsync(final Context ctx, final List<FeedCommentInfo> objects){
		Handler h = ReusedHandlers.inst.getHandler("FeedCommentInfo");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedCommentInfoObjectList(ctx, objects);
			}
			
		});
	}
	
	public static int deleteFeedCommentInfoObjectList(Context ctx, List<FeedCommentInfo> objects){
		
		int r = 0;
		if(objects == null || objects.size() == 0){
			return r;
		}
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<FeedCommentInfo> iter = objects.iterator();
		while(iter.hasNext()){
			FeedCommentInfo o = iter.next();
			idlist.add(o.getCommentId());
		}
		r = deleteFeedCommentInfoList(ctx, idlist);
		return r;
	}
	
	public static void deleteFeedCommentInfoAsync(final Context ctx, final Long id){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedCommentInfo");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedCommentInfo(ctx, id);
			}
			
		});
	}
	
	public static int deleteFeedCommentInfo(Context ctx, Long id){
		
		int r = 0;
		
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo/PK_commentId/" + id;
		
		r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_commentId = "+convertSQL(id),null);
	
		Log.i("DBUtil4SweetLoverBasic","deleted FeedCommentInfo of "+ id + ", result:" + r);
		return r;
	}
	
	public static void truncateFeedItemAsync(final Context ctx){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedItem");
		h.post(new Runnable(){

			@Override
			public void run() {
				truncateFeedItem(ctx);
			}
			
		});
	}
	
	/**
	 * Deletes every FeedItem row and always returns true. Unlike deleteFeedItemListOnCondition, it
	 * removes no praise users or accessories.
	 */
	public static boolean truncateFeedItem(Context ctx){
		int r = 0;
		String finaluri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem";
		r = ctx.getContentResolver().delete(Uri.parse(finaluri), "1 = 1",null);
		Log.i("DBUtil4SweetLoverBasic","truncate table FeedItem, records: " + r);
		return true;
	}
	
	public static void deleteFeedItemListOnConditionAsync(final Context ctx, final String where){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedItem");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedItemListOnCondition(ctx, where);
			}
			
		});
	}
	
	/**
	 * Child rows are removed before the FeedItem rows. The query must run first, while the
	 * matching items still exist. If the order were reversed, the query would find nothing and the
	 * children would remain.
	 */
	public static int deleteFeedItemListOnCondition(Context ctx, String where){
		int r = 0;
		// The same where string selects the items here and in the final delete. The two calls can
		// only match the same rows if nothing changes the table in between.
		ArrayList<FeedItem> rlist = queryFeedItem(ctx, where, null);
		
			// remove the praise users and accessories of the matching items first
			ArrayList<FeedPraiseUser> rlistFeedPraiseUser = new ArrayList<FeedPraiseUser>();
			Iterator<FeedItem> iter = rlist.iterator();
			while(iter.hasNext()){
				FeedItem o = iter.next();
				rlistFeedPraiseUser.addAll(o.getPraiseUser());
			}
			// Praise users of all matching items are gathered into one list, so they are removed
			// in a single call.
			deleteFeedPraiseUserObjectList(ctx, rlistFeedPraiseUser);
		
			ArrayList<FeedAccessory> rlistFeedAccessory = new ArrayList<FeedAccessory>();
			iter = rlist.iterator();
			while(iter.hasNext()){
				FeedItem o = iter.next();
				rlistFeedAccessory.addAll(o.getAccessories());
			}
			// An empty list here returns 0 without touching the resolver, so items with no
			// accessories cost no delete call.
			deleteFeedAccessoryObjectList(ctx, rlistFeedAccessory);
		
		String finaluri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem";
		// The count returned covers only FeedItem rows; rows removed from the child tables are not
		// added to it.
		r = ctx.getContentResolver().delete(Uri.parse(finaluri), where,null);
		Log.i("DBUtil4SweetLoverBasic","deleted conditioned list FeedItem of " + r);
		return r;
	}
	
	/**
	 * Posts to the FeedItem handler, so tasks for this table posted to that handler run in the
	 * order they were posted.
	 */
	@SuppressWarnings("rawtypes")
	public static void deleteFeedItemListAsync(final Context ctx, final List ids){
		
		Handler h = ReusedHandlers.inst.getHandler("FeedItem");
		h.post(new Runnable(){

			@Override
			public void run() {
				deleteFeedItemList(ctx, ids);
			}
			
		});
	}
	
}
