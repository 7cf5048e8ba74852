package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.InputLabels;
import com.dorronex.sweetlover.model.MessageItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.model.TaskItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Static helpers that read each table either through the content provider or straight from a
 * SQLiteDatabase. The Context overloads take a where and an order; the SQLiteDatabase overloads
 * read the whole table. Every list query returns a list and never null.
 */
public class DBUtil4SweetLoverBasic{
	
		/***************************************************************************
	 * *************************************************************************
	 * Object of FriendItem
	 * *************************************************************************
	 * *************************************************************************
	 */
public static ArrayList<FriendItem> populateFriendItemList(Context ctx, ArrayList<FriendItem> lst){
		
		// A null or empty list is returned as is and no query runs, so an "in ( )" clause with no
		// ids is never built.
		if ((lst != null) && (!lst.isEmpty())){
			HashMap pkkm = new HashMap();
			StringBuilder pkinlist = new StringBuilder();
			Iterator iter = lst.iterator();
			while (iter.hasNext()){
				FriendItem o = (FriendItem)iter.next();
				// The cast requires convertSQL to return a Long for this id; any other type throws
				// ClassCastException.
				Long pk = (Long)convertSQL(o.getId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getId(), o);
			}
			
			// The second pass builds the id list used in the picture query and a map from id to
			// item. The map routes each picture back to its owner.
			HashMap km = new HashMap();
			StringBuilder inlist = new StringBuilder();
			iter = lst.iterator();
			while (iter.hasNext()){
				FriendItem o = (FriendItem)iter.next();
				Object pk = convertSQL(o.getId());
				inlist.append(pk);
				if (iter.hasNext()) inlist.append(",");
				km.put(o.getId(), o);
			}
			// One query loads the pictures of every item in the list. For example, ids 3 and 7
			// give "COL_userId in (3,7 )". Ordering by COL_index means each item's pictures are
			// appended in index order.
			ArrayList<PicWallItem> PicWallItemlst = queryPicWallItem(ctx,"COL_userId in (" + inlist.toString() + " )", "COL_index");
			iter = PicWallItemlst.iterator();
			while (iter.hasNext()){
				PicWallItem o = (PicWallItem)iter.next();
				// HashMap matches by equals(), so a picture is attached only when getUserId()
				// returns a value equal to the getId() key, for example both boxed as Long.
				FriendItem k = (FriendItem)km.get(o.getUserId());
				ArrayList<PicWallItem> l = ((FriendItem)k).getPics();
				// Pictures are added to whatever list the item already holds. A new list is
				// created only when the current one is null. An item with no matching picture
				// keeps its list as it was.
				if (l == null){
					l = new ArrayList();
					((FriendItem)k).setPics(l);
				}
				((ArrayList<PicWallItem>)l).add(o);
			}
		}
		return lst;
}

	/**
	 * This reads the whole table straight from the given database, bypassing the provider. No
	 * pictures are attached, unlike populateFriendItemList.
	 */
	public static ArrayList<FriendItem> queryFriendItem(SQLiteDatabase db){
		ArrayList<FriendItem> ret = new ArrayList();
		Cursor c = null;
		try{
			c = db.query("FriendItem",null,null,null,null,null,null);
			if ((c != null) && (c.moveToFirst())){
				do{
					FriendItem o = new FriendItem();
					MapToObject(c,(FriendItem)o);
					ret.add(o);
				}while(c.moveToNext());
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	}

	
	/***************************************************************************
	 * *************************************************************************
	 * Object of GiftItem
	 * *************************************************************************
	 * *************************************************************************
	 */
	public static ArrayList<GiftItem> queryGiftItem(Context ctx, String where, String orderby){
		ArrayList<GiftItem> ret = new ArrayList();
		Cursor c = null;
		try{
			// This read goes through the content provider, and the path segment after the
			// authority names the table. The where text is passed with no selection arguments.
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/GiftItem"), null,where,null, orderby);
			// A null cursor or one with no rows leaves ret empty. The populate step runs only
			// after at least one row was read.
			if ((c != null) && (c.moveToFirst())){
				do{				
					GiftItem o = new GiftItem();
					MapToObject(c,(GiftItem)o);
					ret.add(o);
				}while(c.moveToNext());				
				// The populate call returns the same list instance it was given.
				ret = populateGiftItemList(ctx, ret);
			}
		}finally{
		// The cursor is closed in finally, so it is released even when mapping a row throws.
		if(c!=null)
			c.close();
		}
		return ret;
	 }
	 
	 public static GiftItem queryGiftItemUniqueResult(Context ctx, String where){
		 ArrayList<GiftItem> ret = queryGiftItem(ctx, where, null);
		 // Only the first row is used, and no row gives null. The where gets no row limit, so
		 // every match is read and populated before the first is taken.
		 return  (ret == null || ret.size() == 0) ? null : populateGiftItem(ctx, ((GiftItem)(ret.get(0))));
	}

	public static GiftItem getGiftItemById(Context ctx, Object pk){
		// The key column for GiftItem is PK_id, and the value text comes from convertSQL.
		String where = "PK_id = " + convertSQL(pk);
		return queryGiftItemUniqueResult(ctx, where);
	}

	

	public static GiftItem populateGiftItem(Context ctx, GiftItem o){
		if (o == null)return null;
		// Apart from the null check, the argument is returned unchanged.
		Long pk = (Long)o.getId();
		
		return o;
	}
	
	public static ArrayList<GiftItem> populateGiftItemList(Context ctx, ArrayList<GiftItem> lst){
		
		// This returns the same list instance, and null or empty lists come back as is.
		if ((lst != null) && (!lst.isEmpty())){
			HashMap pkkm = new HashMap();
			StringBuilder pkinlist = new StringBuilder();
			Iterator<GiftItem> iter = lst.iterator();
			while (iter.hasNext()){
				GiftItem o = iter.next();
				// The cast requires convertSQL to return a Long for the gift id.
				Long pk = (Long)convertSQL(o.getId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<GiftItem> queryGiftItem(SQLiteDatabase db){
		ArrayList<GiftItem> ret = new ArrayList();
		Cursor c = null;
		try{
			// This reads the whole table straight from the given database and loads no related
			// rows.
			c = db.query("GiftItem",null,null,null,null,null,null);
			if ((c != null) && (c.moveToFirst())){
				do{
					GiftItem o = new GiftItem();
					MapToObject(c,(GiftItem)o);
					ret.add(o);
				}while(c.moveToNext());
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	}

	
	/***************************************************************************
	 * *************************************************************************
	 * Object of InputLabels
	 * *************************************************************************
	 * *************************************************************************
	 */
	public static ArrayList<InputLabels> queryInputLabels(Context ctx, String where, String orderby){
		ArrayList<InputLabels> ret = new ArrayList();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/InputLabels"), null,where,null, orderby);
			if ((c != null) && (c.moveToFirst())){
				do{				
					InputLabels o = new InputLabels();
					MapToObject(c,(InputLabels)o);
					ret.add(o);
				}while(c.moveToNext());				
				ret = populateInputLabelsList(ctx, ret);
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	 }
	 
	 public static InputLabels queryInputLabelsUniqueResult(Context ctx, String where){
		 ArrayList<InputLabels> ret = queryInputLabels(ctx, where, null);
		 return  (ret == null || ret.size() == 0) ? null : populateInputLabels(ctx, ((InputLabels)(ret.get(0))));
	}

	public static InputLabels getInputLabelsById(Context ctx, Object pk){
		// The key column for InputLabels is PK_label, and its key is a String rather than a Long.
		String where = "PK_label = " + convertSQL(pk);
		return queryInputLabelsUniqueResult(ctx, where);
	}

	

	public static InputLabels populateInputLabels(Context ctx, InputLabels o){
		if (o == null)return null;
		String pk = (String)o.getLabel();
		
		return o;
	}
	
	public static ArrayList<InputLabels> populateInputLabelsList(Context ctx, ArrayList<InputLabels> lst){
		
		if ((lst != null) && (!lst.isEmpty())){
			HashMap pkkm = new HashMap();
			StringBuilder pkinlist = new StringBuilder();
			Iterator<InputLabels> iter = lst.iterator();
			while (iter.hasNext()){
				InputLabels o = iter.next();
				// The cast requires convertSQL to return a String here, unlike the Long ids of the
				// other types.
				String pk = (String)convertSQL(o.getLabel());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getLabel(), o);
			}
		}
		return lst;
	}

	public static ArrayList<InputLabels> queryInputLabels(SQLiteDatabase db){
		ArrayList<InputLabels> ret = new ArrayList();
		Cursor c = null;
		try{
			// This reads the whole table directly and loads no related rows.
			c = db.query("InputLabels",null,null,null,null,null,null);
			if ((c != null) && (c.moveToFirst())){
				do{
					InputLabels o = new InputLabels();
					MapToObject(c,(InputLabels)o);
					ret.add(o);
				}while(c.moveToNext());
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	}

	
	/***************************************************************************
	 * *************************************************************************
	 * Object of MessageItem
	 * *************************************************************************
	 * *************************************************************************
	 */
	public static ArrayList<MessageItem> queryMessageItem(Context ctx, String where, String orderby){
		ArrayList<MessageItem> ret = new ArrayList();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/MessageItem"), null,where,null, orderby);
			if ((c != null) && (c.moveToFirst())){
				do{				
					MessageItem o = new MessageItem();
					MapToObject(c,(MessageItem)o);
					ret.add(o);
				}while(c.moveToNext());				
				ret = populateMessageItemList(ctx, ret);
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	 }
	 
	 public static MessageItem queryMessageItemUniqueResult(Context ctx, String where){
		 ArrayList<MessageItem> ret = queryMessageItem(ctx, where, null);
		 return  (ret == null || ret.size() == 0) ? null : populateMessageItem(ctx, ((MessageItem)(ret.get(0))));
	}

	public static MessageItem getMessageItemById(Context ctx, Object pk){
		// The key column for MessageItem is PK_id.
		String where = "PK_id = " + convertSQL(pk);
		return queryMessageItemUniqueResult(ctx, where);
	}

	

	public static MessageItem populateMessageItem(Context ctx, MessageItem o){
		if (o == null)return null;
		Long pk = (Long)o.getId();
		
		return o;
	}
	
	public static ArrayList<MessageItem> populateMessageItemList(Context ctx, ArrayList<MessageItem> lst){
		
		if ((lst != null) && (!lst.isEmpty())){
			HashMap pkkm = new HashMap();
			StringBuilder pkinlist = new StringBuilder();
			Iterator<MessageItem> iter = lst.iterator();
			while (iter.hasNext()){
				MessageItem o = iter.next();
				Long pk = (Long)convertSQL(o.getId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<MessageItem> queryMessageItem(SQLiteDatabase db){
		ArrayList<MessageItem> ret = new ArrayList();
		Cursor c = null;
		try{
			// This reads the whole table directly and loads no related rows.
			c = db.query("MessageItem",null,null,null,null,null,null);
			if ((c != null) && (c.moveToFirst())){
				do{
					MessageItem o = new MessageItem();
					MapToObject(c,(MessageItem)o);
					ret.add(o);
				}while(c.moveToNext());
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	}

	
	/***************************************************************************
	 * *************************************************************************
	 * Object of OwnerInfo
	 * *************************************************************************
	 * *************************************************************************
	 */
	public static ArrayList<OwnerInfo> queryOwnerInfo(Context ctx, String where, String orderby){
		ArrayList<OwnerInfo> ret = new ArrayList();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerInfo"), null,where,null, orderby);
			if ((c != null) && (c.moveToFirst())){
				do{				
					OwnerInfo o = new OwnerInfo();
					MapToObject(c,(OwnerInfo)o);
					ret.add(o);
				}while(c.moveToNext());				
				ret = populateOwnerInfoList(ctx, ret);
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	 }
	 
	 public static OwnerInfo queryOwnerInfoUniqueResult(Context ctx, String where){
		 ArrayList<OwnerInfo> ret = queryOwnerInfo(ctx, where, null);
		 // Only the first row is used, and no row gives null. That row has already gone through
		 // populateOwnerInfoList before populateOwnerInfo runs on it.
		 return  (ret == null || ret.size() == 0) ? null : populateOwnerInfo(ctx, ((OwnerInfo)(ret.get(0))));
	}

	public static OwnerInfo getOwnerInfoById(Context ctx, Object pk){
		// The key column for OwnerInfo is PK_id.
		String where = "PK_id = " + convertSQL(pk);
		return queryOwnerInfoUniqueResult(ctx, where);
	}

	

	public static OwnerInfo populateOwnerInfo(Context ctx, OwnerInfo o){
		if (o == null)return null;
		Long pk = (Long)o.getId();
		// For a single owner, the pictures come from one equality query and are set as a new list
		// that replaces any list already present. Through queryOwnerInfoUniqueResult, this
		// replaces the list that populateOwnerInfoList filled for the same row.
		o.setPics(queryPicWallItem(ctx, "COL_userId=" + convertSQL(pk), "COL_index"));
		return o;
	}
	
	public static ArrayList<OwnerInfo> populateOwnerInfoList(Context ctx, ArrayList<OwnerInfo> lst){
		
		if ((lst != null) && (!lst.isEmpty())){
			HashMap pkkm = new HashMap();
			StringBuilder pkinlist = new StringBuilder();
			Iterator iter = lst.iterator();
			while (iter.hasNext()){
				OwnerInfo o = (OwnerInfo)iter.next();
				// The cast requires convertSQL to return a Long for the owner id.
				Long pk = (Long)convertSQL(o.getId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getId(), o);
			}
			
			HashMap km = new HashMap();
			StringBuilder inlist = new StringBuilder();
			iter = lst.iterator();
			while (iter.hasNext()){
				OwnerInfo o = (OwnerInfo)iter.next();
				Object pk = convertSQL(o.getId());
				inlist.append(pk);
				if (iter.hasNext()) inlist.append(",");
				km.put(o.getId(), o);
			}
			// This is the same batched picture load as for FriendItem: one "in" query for all
			// owners, with pictures appended in COL_index order.
			ArrayList<PicWallItem> PicWallItemlst = queryPicWallItem(ctx,"COL_userId in (" + inlist.toString() + " )", "COL_index");
			iter = PicWallItemlst.iterator();
			while (iter.hasNext()){
				PicWallItem o = (PicWallItem)iter.next();
				OwnerInfo k = (OwnerInfo)km.get(o.getUserId());
				ArrayList<PicWallItem> l = ((OwnerInfo)k).getPics();
				if (l == null){
					l = new ArrayList();
					((OwnerInfo)k).setPics(l);
				}
				((ArrayList<PicWallItem>)l).add(o);
			}
		}
		return lst;
}

	public static ArrayList<OwnerInfo> queryOwnerInfo(SQLiteDatabase db){
		ArrayList<OwnerInfo> ret = new ArrayList();
		Cursor c = null;
		try{
			// This reads the whole table directly, and no pictures are attached to the owners.
			c = db.query("OwnerInfo",null,null,null,null,null,null);
			if ((c != null) && (c.moveToFirst())){
				do{
					OwnerInfo o = new OwnerInfo();
					MapToObject(c,(OwnerInfo)o);
					ret.add(o);
				}while(c.moveToNext());
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	}

	
	/***************************************************************************
	 * *************************************************************************
	 * Object of PaidOrderItem
	 * *************************************************************************
	 * *************************************************************************
	 */
	public static ArrayList<PaidOrderItem> queryPaidOrderItem(Context ctx, String where, String orderby){
		ArrayList<PaidOrderItem> ret = new ArrayList();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PaidOrderItem"), null,where,null, orderby);
			if ((c != null) && (c.moveToFirst())){
				do{				
					PaidOrderItem o = new PaidOrderItem();
					MapToObject(c,(PaidOrderItem)o);
					ret.add(o);
				}while(c.moveToNext());				
				ret = populatePaidOrderItemList(ctx, ret);
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	 }
	 
	 public static PaidOrderItem queryPaidOrderItemUniqueResult(Context ctx, String where){
		 ArrayList<PaidOrderItem> ret = queryPaidOrderItem(ctx, where, null);
		 return  (ret == null || ret.size() == 0) ? null : populatePaidOrderItem(ctx, ((PaidOrderItem)(ret.get(0))));
	}

	public static PaidOrderItem getPaidOrderItemById(Context ctx, Object pk){
		// The key column is spelled PK_Id for PaidOrderItem.
		String where = "PK_Id = " + convertSQL(pk);
		return queryPaidOrderItemUniqueResult(ctx, where);
	}

	

	public static PaidOrderItem populatePaidOrderItem(Context ctx, PaidOrderItem o){
		if (o == null)return null;
		Long pk = (Long)o.getId();
		
		return o;
	}
	
	public static ArrayList<PaidOrderItem> populatePaidOrderItemList(Context ctx, ArrayList<PaidOrderItem> lst){
		
		if ((lst != null) && (!lst.isEmpty())){
			HashMap pkkm = new HashMap();
			StringBuilder pkinlist = new StringBuilder();
			Iterator<PaidOrderItem> iter = lst.iterator();
			while (iter.hasNext()){
				PaidOrderItem o = iter.next();
				Long pk = (Long)convertSQL(o.getId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<PaidOrderItem> queryPaidOrderItem(SQLiteDatabase db){
		ArrayList<PaidOrderItem> ret = new ArrayList();
		Cursor c = null;
		try{
			// This reads the whole table directly and loads no related rows.
			c = db.query("PaidOrderItem",null,null,null,null,null,null);
			if ((c != null) && (c.moveToFirst())){
				do{
					PaidOrderItem o = new PaidOrderItem();
					MapToObject(c,(PaidOrderItem)o);
					ret.add(o);
				}while(c.moveToNext());
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	}

	
	/***************************************************************************
	 * *************************************************************************
	 * Object of PicWallItem
	 * *************************************************************************
	 * *************************************************************************
	 */
	public static ArrayList<PicWallItem> queryPicWallItem(Context ctx, String where, String orderby){
		ArrayList<PicWallItem> ret = new ArrayList();
		Cursor c = null;
		try{
			// Pictures are read through the provider, and the owner lists above rely on this
			// method for their batched loads.
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem"), null,where,null, orderby);
			if ((c != null) && (c.moveToFirst())){
				do{				
					PicWallItem o = new PicWallItem();
					MapToObject(c,(PicWallItem)o);
					ret.add(o);
				}while(c.moveToNext());				
				ret = populatePicWallItemList(ctx, ret);
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	 }
	 
	 public static PicWallItem queryPicWallItemUniqueResult(Context ctx, String where){
		 ArrayList<PicWallItem> ret = queryPicWallItem(ctx, where, null);
		 // Only the first row is used, and no row gives null.
		 return  (ret == null || ret.size() == 0) ? null : populatePicWallItem(ctx, ((PicWallItem)(ret.get(0))));
	}

	public static PicWallItem getPicWallItemById(Context ctx, Object pk){
		// The key column for PicWallItem is PK_picId, which is distinct from the COL_userId used
		// to group pictures by owner.
		String where = "PK_picId = " + convertSQL(pk);
		return queryPicWallItemUniqueResult(ctx, where);
	}

	

	public static PicWallItem populatePicWallItem(Context ctx, PicWallItem o){
		if (o == null)return null;
		Long pk = (Long)o.getPicId();
		
		return o;
	}
	
	public static ArrayList<PicWallItem> populatePicWallItemList(Context ctx, ArrayList<PicWallItem> lst){
		
		if ((lst != null) && (!lst.isEmpty())){
			HashMap pkkm = new HashMap();
			StringBuilder pkinlist = new StringBuilder();
			Iterator<PicWallItem> iter = lst.iterator();
			while (iter.hasNext()){
				PicWallItem o = iter.next();
				// The cast requires convertSQL to return a Long for the picture id.
				Long pk = (Long)convertSQL(o.getPicId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getPicId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<PicWallItem> queryPicWallItem(SQLiteDatabase db){
		ArrayList<PicWallItem> ret = new ArrayList();
		Cursor c = null;
		try{
			// This reads the whole table directly and loads no related rows.
			c = db.query("PicWallItem",null,null,null,null,null,null);
			if ((c != null) && (c.moveToFirst())){
				do{
					PicWallItem o = new PicWallItem();
					MapToObject(c,(PicWallItem)o);
					ret.add(o);
				}while(c.moveToNext());
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	}

	
	/***************************************************************************
	 * *************************************************************************
	 * Object of TaskItem
	 * *************************************************************************
	 * *************************************************************************
	 */
	public static ArrayList<TaskItem> queryTaskItem(Context ctx, String where, String orderby){
		ArrayList<TaskItem> ret = new ArrayList();
		Cursor c = null;
		try{
			c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem"), null,where,null, orderby);
			if ((c != null) && (c.moveToFirst())){
				do{				
					TaskItem o = new TaskItem();
					MapToObject(c,(TaskItem)o);
					ret.add(o);
				}while(c.moveToNext());				
				ret = populateTaskItemList(ctx, ret);
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	 }
	 
	 public static TaskItem queryTaskItemUniqueResult(Context ctx, String where){
		 ArrayList<TaskItem> ret = queryTaskItem(ctx, where, null);
		 return  (ret == null || ret.size() == 0) ? null : populateTaskItem(ctx, ((TaskItem)(ret.get(0))));
	}

	public static TaskItem getTaskItemById(Context ctx, Object pk){
		// The key column for TaskItem is PK_taskId.
		String where = "PK_taskId = " + convertSQL(pk);
		return queryTaskItemUniqueResult(ctx, where);
	}

	

	public static TaskItem populateTaskItem(Context ctx, TaskItem o){
		if (o == null)return null;
		Long pk = (Long)o.getTaskId();
		
		return o;
	}
	
	public static ArrayList<TaskItem> populateTaskItemList(Context ctx, ArrayList<TaskItem> lst){
		
		if ((lst != null) && (!lst.isEmpty())){
			HashMap pkkm = new HashMap();
			StringBuilder pkinlist = new StringBuilder();
			Iterator<TaskItem> iter = lst.iterator();
			while (iter.hasNext()){
				TaskItem o = iter.next();
				// The cast requires convertSQL to return a Long for the task id.
				Long pk = (Long)convertSQL(o.getTaskId());
				pkinlist.append(pk);
				if (iter.hasNext()) pkinlist.append(",");
				pkkm.put(o.getTaskId(), o);
			}
		}
		return lst;
	}

	public static ArrayList<TaskItem> queryTaskItem(SQLiteDatabase db){
		ArrayList<TaskItem> ret = new ArrayList();
		Cursor c = null;
		try{
			// This reads the whole table directly and loads no related rows.
			c = db.query("TaskItem",null,null,null,null,null,null);
			if ((c != null) && (c.moveToFirst())){
				do{
					TaskItem o = new TaskItem();
					MapToObject(c,(TaskItem)o);
					ret.add(o);
				}while(c.moveToNext());
			}
		}finally{
		if(c!=null)
			c.close();
		}
		return ret;
	}

	}
