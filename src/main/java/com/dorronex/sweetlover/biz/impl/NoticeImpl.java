/*
 * Fetches notices (`MessageItem`) from the local cache or the server, attaches each notice's
 * author as a `FriendItem`, and marks them read, deletes them and checks for unread ones through
 * request classes that carry the owner's token. `setOwner` and `setPersistentMgr` must run before
 * the other methods, because those methods dereference `owner` and `persist`. Each server call
 * copies the response status into its result, and `actual` is filled only when that status is 0.
 */
package com.dorronex.sweetlover.biz.impl;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.INotice;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.MessageItem;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.generated.MessageCenterTx;
import com.dorronex.sweetlover.proto.generated.MessageDelTx;
import com.dorronex.sweetlover.proto.generated.MessageReadTx;
import com.dorronex.sweetlover.proto.generated.MessageUnreadCheckTx;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class NoticeImpl implements INotice {

  private IOwner owner;
  private PersistentMgr persist;
  
  public void setOwner(IOwner om) {
    this.owner = om;
  }
  
  public void setPersistentMgr(PersistentMgr p) {
    this.persist = p;
  }
  
  @Override
  public ArrayList<MessageItem> getNoticesFromCache(Long lastSeq, Integer count)
      throws Exception {
    
    // Notices whose author is not in the friends cache are removed, so the list can be shorter
    // than `count`. For example, 20 cached notices with 3 unknown authors give 17.
    ArrayList<MessageItem> lst = this.persist.slMessageItemCache.getAvailableMessageItemList(lastSeq, count);
    Iterator<MessageItem> itr = lst.iterator();
    while (itr.hasNext()) {
      MessageItem f = itr.next();
      FriendItem author = TmlrFacade.getInstance().getIFriends()
          .getFriendInfoFromCache(f.getUserId());
      if (author == null) {
        itr.remove();
      } else {
        f.setUser(author);
      }
    }
    return lst;
  }
  
  @Override
  public ReturnObj<ArrayList<MessageItem>> getNoticeUpdatesWithServer(
      Long lastId, Integer count, Long seqNo) throws Exception {
    // The cache derives this id from `lastId` and `seqNo`, and the request sends it along.
    Long persistId = persist.slMessageItemCache.getPersistId(lastId, seqNo);
    MessageCenterTx tx = new MessageCenterTx();
    ReturnObj<Protocol.MessageCenter.S2C> ret = tx.transact(this.owner.getToken(), lastId, count, 1, persistId);
    ReturnObj<ArrayList<MessageItem>> result = new ReturnObj<ArrayList<MessageItem>>();
    result.status = ret.status;
    
    // On a nonzero status, `actual` is left unset.
    if (result.status == 0) {
      Protocol.MessageCenter.S2C.Message[] arr = ret.actual.message;
      // Maps a user id to its sender. When two messages share a user id, the later message's
      // sender replaces the earlier one.
      HashMap<Long, FriendItem> t = new HashMap<Long, FriendItem>();
      ArrayList<MessageItem> tmp = new ArrayList<MessageItem>();
      for (int i = 0; i < arr.length; i++) {
        Protocol.MessageCenter.S2C.Message m = arr[i];
        MessageItem mitem = ProtoConverter.getMessageItemFromUserMessage(m.message);
        FriendItem f = ProtoConverter.getFriendItemFromUser(m.sender);
        tmp.add(mitem);
        t.put(mitem.getUserId(), f);
      }
      result.actual = tmp;
      // attach the sender: synced from the response if present, otherwise from cache
      Iterator<MessageItem> iter = result.actual.iterator();
      while (iter.hasNext()) {
        MessageItem m = iter.next();
        // Every message's user id was put into `t`, so the else branch runs only when the stored
        // sender itself is null.
        FriendItem f = t.get(m.getUserId());
        if (f != null) {
          DataStamp ds = DataStampUtils.obtainFriend(f.getCompactstamp(), "DataStamp.FriendItem.Compact", f);
          // The server's compact friend record is synced into persistence, and the synced copy is
          // attached instead of the raw one.
          FriendItem nf = (FriendItem) this.persist.syncSingleFriendItem(ds, f).actual;
          m.setUser(nf);
        } else {
          DataStamp dt = DataStampUtils.obtainFriend("DataStamp.FriendItem.Compact", m.getUserId());
          f = this.persist.getFriendItemFromCache(dt);
          m.setUser(f);
        }
      }
    }
    
    return result;
  }

  @Override
  public ReturnObj<Integer> markNoticeRead(Long lastId) throws Exception {
    MessageReadTx tx = new MessageReadTx();
    // Only the server is told; nothing local changes.
    ReturnObj<Protocol.MessageRead.S2C> ret = tx.transact(this.owner.getToken(), lastId);
    ReturnObj<Integer> result = new ReturnObj<Integer>();
    result.status = ret.status;
    return result;
  }

  @Override
  public ReturnObj<Integer> removeNotice(Long id) throws Exception {
    MessageDelTx tx = new MessageDelTx();
    ReturnObj<Protocol.MessageDel.S2C> ret = tx.transact(this.owner.getToken(), id);
    ReturnObj<Integer> result = new ReturnObj<Integer>();
    result.status = ret.status;
    // The local row is deleted only after the server confirms with status 0.
    if (result.status == 0) {
      DBUtil4SweetLoverBasic.deleteMessageItemAsync(TmlrApplication.getAppContext(), id);
    }
    return result;
  }

  @Override
  public ReturnObj<Integer> removeAllNotices(Long ts) throws Exception {
    return null;
  }

  @Override
  public ReturnObj<Integer> getUnreadNoticeCount() throws Exception {
    MessageUnreadCheckTx tx = new MessageUnreadCheckTx();
    ReturnObj<Protocol.MessageUnreadCheck.S2C> ret = tx.transact(this.owner.getToken(), null);
    ReturnObj<Integer> result = new ReturnObj<Integer>();
    result.status = ret.status;
    if (result.status == 0) {
      // Only a yes or no is available, so this is 1 or 0 rather than a real count.
      result.actual = ret.actual.hasUnread ? 1 : 0;
    }
    return result;
  }

}
