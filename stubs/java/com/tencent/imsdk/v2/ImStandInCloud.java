/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk 6.x API): the in-process "cloud" of the stand-in. */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's cloud: every user's conversations and messages, user profiles and groups, kept in
 * this process. A message sent by the logged-in user lands in the sender's and the receivers'
 * stores; the listeners of the logged-in user hear of what lands in that user's store. Messages
 * from other users (who are never logged in here at the same time) come in through
 * {@link #deliverC2CMessage}; their reading through {@link #markC2CReadBy}.
 */
public final class ImStandInCloud {
    static final ImStandInCloud INSTANCE = new ImStandInCloud();

    /** One conversation in one user's store. */
    static final class Conv {
        final String id;
        final int type;
        final String userID;
        final String groupID;
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
        boolean pinned;
        long orderKey;

        Conv(String id) {
            this.id = id;
            if (id.startsWith("group_")) {
                type = V2TIMConversation.V2TIM_GROUP;
                groupID = id.substring(6);
                userID = null;
            } else {
                type = V2TIMConversation.V2TIM_C2C;
                userID = id.startsWith("c2c_") ? id.substring(4) : id;
                groupID = null;
            }
        }
    }

    /** A group: its name and members. */
    static final class Group {
        String name;
        final Set<String> members = new LinkedHashSet<>();
    }

    private final Map<String, LinkedHashMap<String, Conv>> stores = new HashMap<>();
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private final Set<String> knownUsers = new HashSet<>();
    final Map<String, Group> groups = new HashMap<>();
    private long counter;

    private ImStandInCloud() {
    }

    /**
     * Puts a one-to-one message from senderID into receiverID's store (and into senderID's), as
     * the cloud would deliver it; the receiver's listeners hear of it when the receiver is logged
     * in. The message comes from V2TIMMessageManager.create*Message. Returns its ID.
     */
    public static String deliverC2CMessage(String senderID, String receiverID, V2TIMMessage message) {
        List<Runnable> notices = new ArrayList<>();
        synchronized (INSTANCE) {
            INSTANCE.store(message, senderID, receiverID, null, false, null, notices);
        }
        run(notices);
        return message.getMsgID();
    }

    /**
     * readerID has read the conversation with peerID: readerID's unread count of it drops to 0,
     * peerID's messages to readerID become peer-read and peerID gets a read receipt when logged in.
     */
    public static void markC2CReadBy(String readerID, String peerID) {
        List<Runnable> notices = new ArrayList<>();
        synchronized (INSTANCE) {
            INSTANCE.markRead(readerID, c2cId(peerID), notices);
        }
        run(notices);
    }

    static String c2cId(String userID) {
        return "c2c_" + userID;
    }

    static String groupConvId(String groupID) {
        return "group_" + groupID;
    }

    static void run(List<Runnable> notices) {
        for (Runnable notice : notices) {
            notice.run();
        }
    }

    synchronized String newId() {
        counter++;
        return System.currentTimeMillis() + "-" + counter;
    }

    private synchronized long nextOrder() {
        return ++counter;
    }

    static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    private LinkedHashMap<String, Conv> storeOf(String owner) {
        LinkedHashMap<String, Conv> store = stores.get(owner);
        if (store == null) {
            store = new LinkedHashMap<>();
            stores.put(owner, store);
        }
        return store;
    }

    private Conv conv(String owner, String convId, boolean create, boolean[] created) {
        LinkedHashMap<String, Conv> store = storeOf(owner);
        Conv conv = store.get(convId);
        if (conv == null && create) {
            conv = new Conv(convId);
            store.put(convId, conv);
            if (created != null) {
                created[0] = true;
            }
        }
        return conv;
    }

    synchronized void userLoggedIn(String userID) {
        knownUsers.add(userID);
    }

    synchronized boolean isKnownUser(String userID) {
        return knownUsers.contains(userID);
    }

    synchronized void setProfile(String userID, V2TIMUserFullInfo info) {
        V2TIMUserFullInfo old = profiles.get(userID);
        V2TIMUserFullInfo copy = info.copyFor(userID);
        if (old != null) {
            if (copy.nickName == null) {
                copy.nickName = old.nickName;
            }
            if (copy.faceUrl == null) {
                copy.faceUrl = old.faceUrl;
            }
            HashMap<String, byte[]> custom = new HashMap<>(old.getCustomInfo());
            custom.putAll(copy.getCustomInfo());
            copy.setCustomInfo(custom);
        }
        profiles.put(userID, copy);
    }

    synchronized V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.userID = userID;
            return info;
        }
        return info.copyFor(userID);
    }

    /**
     * Stores a message sent by from, to receiver or into group groupID, fills its fields and
     * queues the notices for the logged-in user. Returns 0 or an error code.
     */
    synchronized int store(V2TIMMessage msg, String from, String receiver, String groupID,
                           boolean onlineOnly, V2TIMOfflinePushInfo pushInfo, List<Runnable> notices) {
        boolean group = !TextUtils.isEmpty(groupID);
        List<String> targets = new ArrayList<>();
        if (group) {
            Group g = groups.get(groupID);
            if (g == null) {
                return 10010;
            }
            if (!g.members.contains(from)) {
                return 10007;
            }
            for (String member : g.members) {
                if (!member.equals(from)) {
                    targets.add(member);
                }
            }
        } else {
            if (TextUtils.isEmpty(receiver)) {
                return 6017;
            }
            if (!receiver.equals(from)) {
                targets.add(receiver);
            }
        }
        if (TextUtils.isEmpty(msg.msgID)) {
            msg.msgID = newId();
        }
        // The timestamp comes from this device's clock, in seconds. In the IM SDK, a sent message
        // carries the server's time instead.
        msg.timestamp = nowSeconds();
        msg.sender = from;
        msg.userID = group ? null : receiver;
        msg.groupID = group ? groupID : null;
        V2TIMUserFullInfo senderInfo = profiles.get(from);
        if (senderInfo != null) {
            msg.nickName = senderInfo.nickName;
            msg.faceUrl = senderInfo.faceUrl;
        }
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        msg.self = true;
        msg.read = true;
        msg.peerRead = false;
        // The push info is only kept on the message. No offline push is sent to receivers who are
        // not logged in, where the IM cloud would send one.
        if (pushInfo != null) {
            msg.offlinePushInfo = pushInfo;
        }
        msg.onlineOnly = onlineOnly;
        String login = V2TIMManager.getInstance().loginUser();
        if (!onlineOnly) {
            append(from, group ? groupConvId(groupID) : c2cId(receiver), msg, false, notices, login);
        }
        for (String target : targets) {
            V2TIMMessage copy = msg.copyForReceiver();
            boolean online = target.equals(login);
            if (onlineOnly) {
                if (online) {
                    notices.add(() -> V2TIMManager.getMessageManager().dispatchNewMessage(copy));
                }
                continue;
            }
            append(target, group ? groupConvId(groupID) : c2cId(from), copy, true, notices, login);
            if (online) {
                notices.add(() -> V2TIMManager.getMessageManager().dispatchNewMessage(copy));
            }
        }
        return 0;
    }

    /** Appends a message to owner's conversation and queues the conversation notices. */
    private void append(String owner, String convId, V2TIMMessage msg, boolean unread,
                        List<Runnable> notices, String login) {
        boolean[] created = {false};
        Conv conv = conv(owner, convId, true, created);
        conv.messages.add(msg);
        if (unread) {
            conv.unread++;
        }
        conv.orderKey = nextOrder();
        if (owner.equals(login)) {
            queueConvChanged(owner, conv, created[0], unread, notices);
        }
    }

    private void queueConvChanged(String owner, Conv conv, boolean created, boolean unreadChanged,
                                  List<Runnable> notices) {
        V2TIMConversation snapshot = snapshot(conv);
        List<V2TIMConversation> list = Collections.singletonList(snapshot);
        V2TIMConversationManager manager = V2TIMManager.getConversationManager();
        if (created) {
            notices.add(() -> manager.dispatchNewConversation(list));
        } else {
            notices.add(() -> manager.dispatchConversationChanged(list));
        }
        if (unreadChanged) {
            long total = totalUnread(owner);
            notices.add(() -> manager.dispatchTotalUnread(total));
        }
    }

    synchronized V2TIMConversation snapshot(Conv conv) {
        V2TIMConversation s = new V2TIMConversation();
        s.conversationID = conv.id;
        s.type = conv.type;
        s.userID = conv.userID;
        s.groupID = conv.groupID;
        if (conv.userID != null) {
            V2TIMUserFullInfo info = profiles.get(conv.userID);
            s.showName = info != null && !TextUtils.isEmpty(info.nickName) ? info.nickName : conv.userID;
            s.faceUrl = info != null ? info.faceUrl : null;
        } else {
            Group g = groups.get(conv.groupID);
            s.showName = g != null && !TextUtils.isEmpty(g.name) ? g.name : conv.groupID;
        }
        s.unreadCount = conv.unread;
        s.lastMessage = conv.messages.isEmpty() ? null : conv.messages.get(conv.messages.size() - 1);
        s.pinned = conv.pinned;
        s.orderKey = conv.orderKey;
        return s;
    }

    synchronized long totalUnread(String owner) {
        long total = 0;
        for (Conv conv : storeOf(owner).values()) {
            total += conv.unread;
        }
        return total;
    }

    /** The owner's conversations, pinned first, then latest activity first. */
    synchronized List<V2TIMConversation> conversations(String owner) {
        List<Conv> list = new ArrayList<>(storeOf(owner).values());
        Collections.sort(list, (a, b) -> {
            if (a.pinned != b.pinned) {
                return a.pinned ? -1 : 1;
            }
            return Long.compare(b.orderKey, a.orderKey);
        });
        List<V2TIMConversation> result = new ArrayList<>();
        for (Conv conv : list) {
            result.add(snapshot(conv));
        }
        return result;
    }

    /** Snapshot of one conversation; an empty one when the owner has none under that ID. */
    synchronized V2TIMConversation conversation(String owner, String convId) {
        Conv conv = conv(owner, convId, false, null);
        return snapshot(conv != null ? conv : new Conv(convId));
    }

    synchronized boolean deleteConversation(String owner, String convId, List<Runnable> notices) {
        Conv removed = storeOf(owner).remove(convId);
        if (removed != null && removed.unread > 0) {
            long total = totalUnread(owner);
            notices.add(() -> V2TIMManager.getConversationManager().dispatchTotalUnread(total));
        }
        return removed != null;
    }

    synchronized void pin(String owner, String convId, boolean pinned, List<Runnable> notices) {
        boolean[] created = {false};
        Conv conv = conv(owner, convId, true, created);
        conv.pinned = pinned;
        conv.orderKey = nextOrder();
        queueConvChanged(owner, conv, created[0], false, notices);
    }

    /**
     * Messages of owner's conversation next to last: older ones newest first, or newer ones oldest
     * first. Messages sent to online users only are not kept.
     */
    synchronized List<V2TIMMessage> history(String owner, String convId, int count,
                                            V2TIMMessage last, boolean older) {
        List<V2TIMMessage> result = new ArrayList<>();
        Conv conv = conv(owner, convId, false, null);
        if (conv == null || count <= 0) {
            return result;
        }
        List<V2TIMMessage> messages = conv.messages;
        int index = last == null ? -1 : indexOf(messages, last.getMsgID());
        if (older) {
            int end = index < 0 ? messages.size() : index;
            for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                result.add(messages.get(i));
            }
        } else {
            for (int i = index + 1; i < messages.size() && result.size() < count; i++) {
                result.add(messages.get(i));
            }
        }
        return result;
    }

    private static int indexOf(List<V2TIMMessage> messages, String msgID) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgID().equals(msgID)) {
                return i;
            }
        }
        return -1;
    }

    /** Clears owner's unread count of the conversation and tells the peers it was read. */
    synchronized void markRead(String owner, String convId, List<Runnable> notices) {
        Conv conv = conv(owner, convId, false, null);
        if (conv == null) {
            return;
        }
        boolean changed = conv.unread > 0;
        conv.unread = 0;
        for (V2TIMMessage message : conv.messages) {
            message.read = true;
        }
        String login = V2TIMManager.getInstance().loginUser();
        if (changed && owner.equals(login)) {
            queueConvChanged(owner, conv, false, true, notices);
        }
        if (conv.userID == null) {
            return;
        }
        Conv peerConv = conv(conv.userID, c2cId(owner), false, null);
        if (peerConv == null) {
            return;
        }
        for (V2TIMMessage message : peerConv.messages) {
            if (message.isSelf()) {
                message.peerRead = true;
            }
        }
        if (conv.userID.equals(login)) {
            List<V2TIMMessageReceipt> receipts = new ArrayList<>();
            receipts.add(new V2TIMMessageReceipt(owner, nowSeconds()));
            notices.add(() -> V2TIMManager.getMessageManager().dispatchReadReceipts(receipts));
        }
    }

    /** Stores a message only in owner's store, as a local record. Returns its ID. */
    synchronized String insertLocal(String owner, String convId, V2TIMMessage msg, String userID,
                                    String groupID, String sender, List<Runnable> notices) {
        msg.msgID = newId();
        msg.timestamp = nowSeconds();
        msg.sender = sender;
        msg.userID = userID;
        msg.groupID = groupID;
        msg.self = owner.equals(sender);
        msg.read = true;
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED;
        V2TIMUserFullInfo senderInfo = profiles.get(sender);
        if (senderInfo != null) {
            msg.nickName = senderInfo.nickName;
            msg.faceUrl = senderInfo.faceUrl;
        }
        append(owner, convId, msg, false, notices, V2TIMManager.getInstance().loginUser());
        return msg.msgID;
    }

    /** Removes the messages from owner's store; false when one of them is not there. */
    synchronized boolean delete(String owner, List<V2TIMMessage> messages) {
        boolean all = true;
        for (V2TIMMessage message : messages) {
            boolean found = false;
            for (Conv conv : storeOf(owner).values()) {
                int index = indexOf(conv.messages, message.getMsgID());
                if (index >= 0) {
                    conv.messages.remove(index);
                    found = true;
                    break;
                }
            }
            all &= found;
        }
        return all;
    }

    /** Every stored copy of the message, in all users' stores, paired with its owner. */
    private List<Object[]> copies(String msgID) {
        List<Object[]> result = new ArrayList<>();
        for (Map.Entry<String, LinkedHashMap<String, Conv>> store : stores.entrySet()) {
            for (Conv conv : store.getValue().values()) {
                int index = indexOf(conv.messages, msgID);
                if (index >= 0) {
                    result.add(new Object[]{store.getKey(), conv.messages.get(index)});
                }
            }
        }
        return result;
    }

    /** Marks the message revoked everywhere; false when it is not the owner's own message. */
    synchronized boolean revoke(String owner, V2TIMMessage msg, List<Runnable> notices) {
        // Only the sender may revoke here, at any age of the message. The IM cloud by default
        // refuses to revoke once a time limit after sending has passed.
        if (!owner.equals(msg.getSender())) {
            return false;
        }
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        String login = V2TIMManager.getInstance().loginUser();
        for (Object[] copy : copies(msg.getMsgID())) {
            ((V2TIMMessage) copy[1]).status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
            if (!owner.equals(copy[0]) && login.equals(copy[0])) {
                String msgID = msg.getMsgID();
                notices.add(() -> V2TIMManager.getMessageManager().dispatchRevoked(msgID));
            }
        }
        return true;
    }

    /** Writes the changed content of msg into every stored copy. */
    synchronized void modify(String owner, V2TIMMessage msg, List<Runnable> notices) {
        String login = V2TIMManager.getInstance().loginUser();
        for (Object[] copy : copies(msg.getMsgID())) {
            V2TIMMessage stored = (V2TIMMessage) copy[1];
            if (stored != msg) {
                stored.textElem = msg.textElem;
                stored.customElem = msg.customElem;
                stored.cloudCustomData = msg.cloudCustomData;
            }
            if (!owner.equals(copy[0]) && login.equals(copy[0])) {
                notices.add(() -> V2TIMManager.getMessageManager().dispatchModified(stored));
            }
        }
    }
}
