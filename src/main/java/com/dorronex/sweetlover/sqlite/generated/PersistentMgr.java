/*
 * Keeps version stamps and cached objects in memory keyed by list name, writing them through
 * DBUtil4SweetLoverBasic so they persist in the database. Each sync method reads the current stamp
 * with getCurrentVersion, scores it against the remote stamp with validateCache, and then either
 * serves cached data or saves the remote data and records the new stamp with updateVersion.
 * setContext must run before any database-backed call because every DBUtil4SweetLoverBasic call
 * uses ctx; it also empties both memory maps. When memory caching is off, those maps stay null and
 * each lookup goes straight to the database.
 */
package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;

import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.ApiConfig;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 缓存管理类，版本号和对象缓存在内存中，并持久化到数据库
 */
public class PersistentMgr {
	
	/**
	 * Passed as opType to updateFriendItemInCache, where only UPDATE_FLUSH_DISK triggers a
	 * database write.
	 */
	public static final String UPDATE_MEMORY_ONLY = "UPDATE_MEMORY_ONLY";
	public static final String UPDATE_FLUSH_DISK = "UPDATE_FLUSH_DISK";
	
	/**
	 * Public sorted-list caches; they receive the same context in setContext and are emptied
	 * together by clearAll.
	 */
	public SortedListCommentItemMultiplex slCommentItemMultiPlexCache = new SortedListCommentItemMultiplex();
	public SortedListMessageItem slMessageItemCache = new SortedListMessageItem();
	public SortedListPaidOrderItem slPaidOrderItemCache = new SortedListPaidOrderItem();
	public SortedListFeedCommentMultiplexAsc slFeedCommentMultiPlexCache = new SortedListFeedCommentMultiplexAsc();
	public SortedListFeedItem slFeedItemCache = new SortedListFeedItem();
	public SortedListPersonalFeedItemMultiplex slPersonalFeedItemMultiPlexCache = new SortedListPersonalFeedItemMultiplex();
	
	
	
	/**
	 * Comparators per list name, consulted by sortList; lists without one fall back to natural
	 * order.
	 */
	private HashMap<String,Comparator> sorter = new HashMap<String,Comparator>();
	private Context ctx = null;
	/**
	 * 用来缓存版本号
	 */
	private HashMap<String,DataStamp> processCache;
	/**
	 * 用对象引用来缓存对象
	 */
	private HashMap<String,Object> memCache;
	
	
	/**
	 * 是否启用内存cache
	 * @param enableMemoryCache 否的话，只使用数据库持久化
	 */
	public PersistentMgr(boolean enableMemoryCache) {
		// With caching off, processCache and memCache stay null, and every method that touches
		// them checks for null first.
		if(enableMemoryCache) {
			this.processCache = new HashMap<String,DataStamp>();
			this.memCache = new HashMap<String,Object>();
		}
	}
	
	/**
	 * Empties only the six sorted lists; the version and object maps keep their entries until
	 * setContext runs.
	 */
	public void clearAll() {
		slCommentItemMultiPlexCache.clear();
		slMessageItemCache.clear();
		slPaidOrderItemCache.clear();
		slFeedCommentMultiPlexCache.clear();
		slFeedItemCache.clear();
		slPersonalFeedItemMultiPlexCache.clear();
	}
	
	/**
	 * 设置context，如果context发生了变化（比如登录用户发生了变化），
	 * 必须要调用该方法并刷新所有缓存状态，否则可能会使用了错误的版本号信息，从而导致访问了错误的cache
	 * @param c 当前的appcontext
	 */
	public void setContext(Context c) {
		ctx = c;
		slCommentItemMultiPlexCache.ctx = c;
		slMessageItemCache.ctx = c;
		slPaidOrderItemCache.ctx = c;
		slFeedCommentMultiPlexCache.ctx = c;
		slFeedItemCache.ctx = c;
		slPersonalFeedItemMultiPlexCache.ctx = c;
		if(this.processCache!=null) {
			this.processCache.clear();
		}
		if(this.memCache!=null) {
			this.memCache.clear();
		}
	}
	
	private void updateVersion(DataStamp version) {
		// Writes the stamp to the database and, with caching on, replaces the in-memory entry
		// under its list name.
		DBUtil4SweetLoverBasic.saveORupdate(ctx, version);
		if(this.processCache!=null)
			this.processCache.put(version.getListName(), version);
	}
	
	/**
	 * 注册实体的排序算法
	 */
	public void registerSorter(String listname,Comparator cmp) {
		sorter.put(listname, cmp);
	}
	
	/**
	 * 获取当前版本号（内部直接clone）
	 * @param listName
	 * @return 如果不存在，则返回null
	 */
	public DataStamp getCurrentVersion(String listName) {
		DataStamp oldVersion = null;
		
			// Looks in memory first, then in the database, copying a database hit into memory; a
			// miss in both returns null.
			if(this.processCache!=null)
				oldVersion = this.processCache.get(listName);
			if(oldVersion==null) {
				oldVersion  = DBUtil4SweetLoverBasic.getDataStampById(ctx, listName);
				if(oldVersion==null) {
					return null;
				}else if(processCache!=null) {
					processCache.put(oldVersion.getListName(), oldVersion);
				}
			}
			
		
		// A clone is returned so callers can change the stamp without altering the cached one.
		return (DataStamp)oldVersion.clone();
	}

	/**
	 * 按照list名称为ArrayList排序，如果未找到排序算法，但ArrayList当中的元素实现了comparable接口的话，按照默认排序
	 * @param listName
	 * @param list
	 */
	private void sortList(String listName,ArrayList list) {
		if(list==null || list.size()==0)
			return;
		Comparator cmp = sorter.get(listName);
		if(cmp!=null) {
			Collections.sort(list, cmp);
		}else {
			// Only the first element is checked; natural order is used when it is Comparable,
			// otherwise the list keeps its current order.
			if(list.get(0) instanceof Comparable) {
				Collections.sort(list);
			}
		}
	}
	
	/**
	 * 比较两个版本号有无变化
	 * @param newVersion 远程服务器端的新版本
	 * @param oldVersion 本地缓存中的老版本
	 * @return 大于0表示有差异，等于0表示无差异，其中1表示createAt有变化，
	 * 2表示updateAt有变化，4表示count有变化；任一版本不存在时返回7
	 */
	public int validateCache(DataStamp newVersion,DataStamp oldVersion) {
		int flag = 0;
		// Either stamp missing sets all three bits (7), so callers treat it as a full change.
		if(oldVersion==null || newVersion==null) {
			//版本不存在，新签一个版本
			flag = 7;
		}else {
			//旧的版本存在，比较版本号差异
			if(!java.util.Objects.equals(oldVersion.getCreateAt(), newVersion.getCreateAt())) {
				// Bits combine: the same createAt but a different updateAt and count gives 2|4 =
				// 6.
				flag |= 1;
			}
			if(!java.util.Objects.equals(oldVersion.getUpdateAt(), newVersion.getUpdateAt())) {
				flag |= 2;
			}
			if(!java.util.Objects.equals(oldVersion.getCount(), newVersion.getCount())) {
				flag |= 4;
			}
		}
		
		return flag;
	}
	
	/**
	 * 获取APIConfig单件
	 */
	public ArrayList<ApiConfig> syncSingleInApiConfigList(DataStamp version,ApiConfig o){
		ArrayList<ApiConfig> l = new ArrayList<ApiConfig>();
		l.add(o);
		return syncApiConfigList(version,l);
	}
	
	
	public ArrayList<ApiConfig> syncApiConfigList(DataStamp version,ArrayList<ApiConfig> remotelist){
		ArrayList<ApiConfig> list = null;
		
			// version must be non-null; a missing local stamp makes validateCache return 7.
			DataStamp oldVersion = getCurrentVersion(version.getListName());
			int vResult = validateCache(version, oldVersion);
			// Unchanged version: an empty remote list is served from cache, while a non-empty one
			// replaces the memory entry without touching the database or the stored stamp.
			if(vResult==0) {
				if(remotelist==null || remotelist.size()==0) {
					list = getApiConfigListFromCache(version);
				}else {
					if(this.memCache!=null) {
						this.memCache.put(version.getListName(), remotelist);
					}
					list = (ArrayList<ApiConfig>)remotelist.clone();
				}
			}else {
				// A createAt change (bit 1) wipes the table; with bit 1 clear, the list is wiped
				// only when count changed and updateAt did not, so 4 clears but 6 keeps and
				// merges.
				if((vResult&1)>0) {
					//createAt变化了，整个列表删除，全量更新
					clearCachedApiConfigList(version.getListName());
					
				}else if((vResult&2)==0) {
					if((vResult&4)>0) {
						//仅条目数量有变化，清空后重新保存
						clearCachedApiConfigList(version.getListName());
					}
				}
				// After saving, the stamp is recorded and the list re-read, so the returned copy
				// reflects any merge and sort.
				this.saveApiConfigList(version.getListName(), remotelist);
				updateVersion(version);
				list = this.getApiConfigListFromCache(version);
				
			}
		
		return list;
	}

	/**
	 * 清理缓存里的apiconfig（删除数据库和内存）
	 * @param listName
	 */
	private void clearCachedApiConfigList(String listName) {
			// The whole ApiConfig table is truncated, not only rows belonging to listName.
			DBUtil4SweetLoverBasic.truncateApiConfig(ctx);
		
		if(this.memCache!=null) {
			this.memCache.remove(listName);
		}
	}
	
	private ArrayList<ApiConfig> saveApiConfigList(String listName,ArrayList<ApiConfig> list){
			// list must be non-null; each item is saved or updated in the database before the
			// memory merge.
			Iterator<ApiConfig> iter = list.iterator();
			while(iter.hasNext()) {
				ApiConfig o = iter.next();
				DBUtil4SweetLoverBasic.saveORupdate(ctx, o);
			}
			if(this.memCache!=null) {
				// put returns the previous list for the merge below; the new list itself is
				// mutated, so the caller's list gains the kept items.
				ArrayList<ApiConfig> oldcache = (ArrayList<ApiConfig>)this.memCache.put(listName, list);
				//将老的memcache中新列表没有的条目添加到新内存cache当中来
				if(oldcache!=null) {
					// Used as a set of api keys: old items whose key is absent from the new list
					// are appended, e.g. old {a,b} and new {b,c} give {b,c,a} before sorting.
					HashMap<Object,ApiConfig> existing = new HashMap<Object,ApiConfig>();
					Iterator<ApiConfig> iterator = list.iterator();
					while(iterator.hasNext()) {
						ApiConfig n = iterator.next();
						existing.put(n.getApiKey(), null);
					}
					iter = oldcache.iterator();
					
					while(iter.hasNext()) {
						ApiConfig o = iter.next();
						if(!existing.containsKey(o.getApiKey())) {
							list.add(o);
						}
					}
					//保证老的对象引用仍然处于排序的正确位置
					sortList(listName, list);
					
				}
			}
		
			// A shallow copy goes back so callers cannot change the cached list's membership or
			// order.
			return (ArrayList<ApiConfig>)list.clone();
	}
	
	/**
	 * 优先从内存cache获取，否则从数据库查询并放入内存cache
	 * @param version
	 * @return 列表的拷贝
	 */
	public ArrayList<ApiConfig> getApiConfigListFromCache(DataStamp version){
		ArrayList<ApiConfig> list = null;
			if(this.memCache!=null) {
				list = (ArrayList<ApiConfig>)this.memCache.get(version.getListName());
			}

			if(list!=null) {
				return (ArrayList<ApiConfig>)list.clone();
			}else {
				// On a miss the stamp's where and orderby drive the query; the same list object is
				// cached and then sorted, so the sort also applies to the cached entry.
				list = DBUtil4SweetLoverBasic.queryApiConfig(ctx, version.getWhere(),version.getOrderby());
				if(list!=null && this.memCache!=null) {
					this.memCache.put(version.getListName(), list);
				}
				sortList(version.getListName(), list);
				return (ArrayList<ApiConfig>)list.clone();
			}
		
	}
	
	public ReturnObj<FriendItem> syncSingleFriendItem(DataStamp version,FriendItem o){
		ReturnObj<FriendItem> result = new ReturnObj<FriendItem>();
		
			DataStamp oldVersion = getCurrentVersion(version.getListName());
			int vResult = validateCache(version, oldVersion);
			// The raw validation bits are handed back to the caller alongside the object.
			result.status = vResult;
			
			// A null or incomplete remote object falls back to the cached one, and only if that is
			// also missing is the remote value, possibly null, returned.
			if(o==null || !o.isCompleted()) {
				//如果远程单件对象无效，那么获取本地缓存对象
				result.actual = getFriendItemFromCache(version);
				if(result.actual == null){
					result.actual = o;
				}
			}else if((vResult&2)==0) {
				if(this.memCache!=null) {
					this.memCache.put(version.getListName(), o);
				}
				result.actual = o;
			}else {
				result.actual = updateFriendItemInCache(version.getListName(),o,UPDATE_FLUSH_DISK);
				updateVersion(version);
			}
		return result;
	}
	
	public FriendItem updateFriendItemInCache(String listName,FriendItem o,String opType) {
		// opType is compared by reference, so the constant itself must be passed for the database
		// write to happen.
		if(opType==UPDATE_FLUSH_DISK) {
			DBUtil4SweetLoverBasic.saveORupdate(ctx, o);
		}
		
		if(this.memCache!=null) {
			this.memCache.put(listName, o);
		}
		return o;
	}
	
	public FriendItem getFriendItemFromCache(DataStamp version) {
		FriendItem o = null;
		if(this.memCache!=null) {
			o = (FriendItem)this.memCache.get(version.getListName());
			
		}
		if(o==null) {
			// A memory miss runs a unique-result query with the stamp's where clause and caches
			// any hit.
			o = DBUtil4SweetLoverBasic.queryFriendItemUniqueResult(ctx, version.getWhere());
			if(o!=null && this.memCache!=null) {
				this.memCache.put(version.getListName(), o);
			}
		}
		return o;
	}
	
	public ArrayList<FriendItem> getFriendItemListFromCache(ArrayList<DataStamp> dslist){
		ArrayList<FriendItem> result = new ArrayList<FriendItem>();
		//内存中已有的直接加入结果，其余的从数据库查询
		
			ArrayList<DataStamp> tmp = (ArrayList<DataStamp>)dslist.clone();
			// Working on a copy lets memory hits be removed without altering the caller's list.
			if(this.memCache!=null) {
				Iterator<DataStamp> iter = tmp.iterator();
				while(iter.hasNext()) {
					DataStamp ds = iter.next();
					FriendItem o = (FriendItem)this.memCache.get(ds.getListName());
					if(o!=null) {
						result.add(o);
						iter.remove();
					}
				}
			}
			
			if(!tmp.isEmpty()){
				StringBuilder sb = new StringBuilder();
				Iterator<DataStamp> iter = tmp.iterator();
				while(iter.hasNext()) {
					DataStamp ds = iter.next();
					// Remaining where clauses are joined into one query, e.g. stamps B and C give
					// (whereB) or (whereC); memory hits come first in the result, database rows
					// after them.
					sb.append("(").append(ds.getWhere()).append(")");
					if(iter.hasNext()) {
						sb.append(" or ");
					}
				}
				ArrayList<FriendItem> r = DBUtil4SweetLoverBasic.queryFriendItem(ctx, sb.toString(), null);
				result.addAll(r);
				HashMap<Object,DataStamp> dsmap = new HashMap<Object,DataStamp>();
				iter = dslist.iterator();
				while(iter.hasNext()) {
					DataStamp ds = iter.next();
					// The map is built from the full stamp list so each database row can be
					// matched to its stamp by objId; for duplicate objIds the later stamp wins.
					dsmap.put(ds.getObjId(), ds);
				}
				if(this.memCache!=null) {
					Iterator<FriendItem> iterator = r.iterator();
					while(iterator.hasNext()){
						FriendItem f = iterator.next();
						// Each row is cached under the list name of the stamp whose objId equals
						// the row's id.
						DataStamp ds = dsmap.get(f.getId());
						this.memCache.put(ds.getListName(), f);
					}
				}
			}
			
		return result;
	}

}
