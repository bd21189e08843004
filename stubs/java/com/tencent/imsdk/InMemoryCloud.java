/*
 * Stand-in for the IM cloud SDK (not served): in-memory cloud of this process, see README.
 * It holds every account's profile, friends, friend requests, groups with members, conversations
 * and messages. The SDK classes of this folder call it; results and listeners are delivered later
 * on the Android main thread, as the real service answers. Not part of the SDK's own surface.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.ext.group.TIMGroupAssistantListener;
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;
import com.tencent.imsdk.ext.sns.TIMFriendFutureMeta;
import com.tencent.imsdk.ext.sns.TIMFriendResult;
import com.tencent.imsdk.ext.sns.TIMFriendshipProxyListener;
import com.tencent.imsdk.ext.sns.TIMFutureFriendType;
import com.tencent.imsdk.ext.sns.TIMGetFriendFutureListSucc;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public final class InMemoryCloud {
    static final int ERR_INVALID = 1;
    static final int ERR_NOT_LOGGED_IN = 2;
    static final int ERR_NOT_FOUND = 3;
    static final int ERR_DENIED = 4;
    static final int ERR_FILE = 5;

    /**
     * Only these three type names are accepted; the real service also has other group types, such
     * as AVChatRoom, which createGroup here refuses as unknown.
     */
    private static final List<String> GROUP_TYPES = Arrays.asList("Private", "Public", "ChatRoom");

    private static final Map<String, User> USERS = new HashMap<>();
    private static final Map<String, Group> GROUPS = new LinkedHashMap<>();
    private static volatile String loginUser = "";
    /** Orders stored messages and friend events; also numbers new groups. Never reset. */
    private static long seq;

    private InMemoryCloud() {
    }

    private static final class User {
        final String id;
        String nickName;
        String faceUrl = "";
        /** friend id -> remark */
        final Map<String, String> friends = new LinkedHashMap<>();
        final List<Future> futures = new ArrayList<>();
        final Map<String, Conv> convs = new LinkedHashMap<>();

        User(String id) {
            this.id = id;
            // A new account's nickname starts out as its id, where the real service leaves an
            // unset nickname empty.
            this.nickName = id;
        }
    }

    /** One entry of an account's friend-request list (requests in and out, accepted ones). */
    private static final class Future {
        final String peer;
        final TIMFutureFriendType type;
        final String wording;
        final long time = now();
        final long order = ++seq;

        Future(String peer, TIMFutureFriendType type, String wording) {
            this.peer = peer;
            this.type = type;
            this.wording = wording;
        }
    }

    private static final class Conv {
        final TIMConversationType type;
        final String peer;
        final List<TIMMessage> msgs = new ArrayList<>();
        long readSeq;
        TIMMessageDraft draft;
        boolean listed = true;

        Conv(TIMConversationType type, String peer) {
            this.type = type;
            this.peer = peer;
        }

        long lastSeq() {
            return msgs.isEmpty() ? 0 : msgs.get(msgs.size() - 1).seq;
        }
    }

    private static final class Group {
        final String id;
        final String type;
        String name;
        final Map<String, TIMGroupMemberInfo> members = new LinkedHashMap<>();

        Group(String id, String type, String name) {
            this.id = id;
            this.type = type;
            this.name = name;
        }
    }

    static final class Refused extends Exception {
        final int code;

        Refused(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    // ---- plumbing ----

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void done(final TIMCallBack cb) {
        if (cb != null) {
            post(cb::onSuccess);
        }
    }

    static <T> void done(final TIMValueCallBack<T> cb, final T value) {
        if (cb != null) {
            post(() -> cb.onSuccess(value));
        }
    }

    static void fail(final TIMCallBack cb, final int code, final String desc) {
        if (cb != null) {
            post(() -> cb.onError(code, desc));
        }
    }

    static void fail(final TIMValueCallBack<?> cb, final int code, final String desc) {
        if (cb != null) {
            post(() -> cb.onError(code, desc));
        }
    }

    private static void check(boolean ok, int code, String desc) throws Refused {
        if (!ok) {
            throw new Refused(code, desc);
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Any id names an account: an unknown one is created on first mention. So adding, inviting or
     * messaging an id that never logged in succeeds here, where the real service refuses an
     * account it does not know.
     */
    private static User user(String id) {
        User u = USERS.get(id);
        if (u == null) {
            u = new User(id);
            USERS.put(id, u);
        }
        return u;
    }

    private static User me() throws Refused {
        check(!empty(loginUser), ERR_NOT_LOGGED_IN, "not logged in");
        return user(loginUser);
    }

    private static TIMUserConfig config() {
        return TIMManager.getInstance().getUserConfig();
    }

    /** Runs r on the main thread if that account is still the logged-in one by then. */
    private static void toUser(final String user, final Runnable r) {
        post(() -> {
            if (user.equals(loginUser)) {
                r.run();
            }
        });
    }

    private static void toSns(String user, final Consumer<TIMFriendshipProxyListener> call) {
        toUser(user, () -> {
            TIMUserConfig c = config();
            if (c != null && c.friendshipListener != null) {
                call.accept(c.friendshipListener);
            }
        });
    }

    private static void toGroups(String user, final Consumer<TIMGroupAssistantListener> call) {
        toUser(user, () -> {
            TIMUserConfig c = config();
            if (c != null && c.groupListener != null) {
                call.accept(c.groupListener);
            }
        });
    }

    private static void toMessages(String user, final List<TIMMessage> msgs) {
        toUser(user, () -> {
            for (TIMMessageListener l : TIMManager.getInstance().messageListeners) {
                if (l.onNewMessages(msgs)) {
                    break;
                }
            }
        });
    }

    /** Copies a stored file of the cloud (an upload's source) to a local path. */
    static void copy(String from, String to, TIMCallBack cb) {
        // The cloud's copy is the sender's original file, so a download fails once that file has
        // been moved or deleted. The real service keeps its own copy once the file is uploaded.
        if (from == null || to == null || !new File(from).isFile()) {
            fail(cb, ERR_FILE, "file not found: " + from);
            return;
        }
        File target = new File(to);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            fail(cb, ERR_FILE, e.getMessage());
            return;
        }
        done(cb);
    }

    // ---- account ----

    static void login(final String id, String sig, final TIMCallBack cb) {
        // Any non-empty userSig is accepted. The real service checks the signature against the
        // app's key and refuses a login with a wrong or expired one.
        if (empty(id) || empty(sig)) {
            fail(cb, ERR_INVALID, "identifier and userSig are required");
            return;
        }
        post(() -> {
            synchronized (InMemoryCloud.class) {
                user(id);
                loginUser = id;
            }
            if (cb != null) {
                cb.onSuccess();
            }
            TIMUserConfig c = config();
            if (c != null && c.refreshListener != null) {
                c.refreshListener.onRefresh();
            }
        });
    }

    static void logout(final TIMCallBack cb) {
        post(() -> {
            loginUser = "";
            if (cb != null) {
                cb.onSuccess();
            }
        });
    }

    static String loginUser() {
        return loginUser;
    }

    static synchronized void forceOffline() {
        if (empty(loginUser)) {
            return;
        }
        loginUser = "";
        post(() -> {
            TIMUserConfig c = config();
            if (c != null && c.statusListener != null) {
                c.statusListener.onForceOffline();
            }
        });
    }

    static synchronized void reset() {
        USERS.clear();
        GROUPS.clear();
        loginUser = "";
    }

    // ---- messages and conversations ----

    private static String key(TIMConversationType type, String peer) {
        return type + "/" + peer;
    }

    private static Conv conv(String owner, TIMConversationType type, String peer, boolean create) {
        Map<String, Conv> convs = user(owner).convs;
        Conv c = convs.get(key(type, peer));
        if (c == null && create) {
            c = new Conv(type, peer);
            convs.put(key(type, peer), c);
        }
        return c;
    }

    private static Conv myConv(TIMConversation conversation) {
        return empty(loginUser) ? null : conv(loginUser, conversation.getType(), conversation.getPeer(), false);
    }

    private static void store(String owner, TIMMessage msg) {
        Conv c = conv(owner, msg.conversation.getType(), msg.conversation.getPeer(), true);
        msg.seq = ++seq;
        c.msgs.add(msg);
        c.listed = true;
    }

    public static synchronized void send(TIMConversation conversation, TIMMessage msg,
                                  TIMValueCallBack<TIMMessage> cb, boolean online) {
        // a message belongs to the conversation it is sent in, even when the send fails
        msg.conversation = new TIMConversation(conversation.getType(), conversation.getPeer());
        try {
            deliver(me().id, conversation.getType(), conversation.getPeer(), msg, online, cb);
        } catch (Refused e) {
            msg.status = TIMMessageStatus.SendFail;
            fail(cb, e.code, e.getMessage());
        }
    }

    /**
     * Sends msg as account from: stores it in the sender's conversation and in each receiver's
     * (the C2C peer, or every other group member), unless it is an online-only message, which
     * only reaches a receiver that is logged in.
     */
    private static void deliver(String from, TIMConversationType type, String peer, final TIMMessage msg,
                                boolean online, final TIMValueCallBack<TIMMessage> cb) throws Refused {
        check(msg.getElementCount() > 0, ERR_INVALID, "message has no element");
        check(!empty(peer) && type != TIMConversationType.System, ERR_INVALID, "no such conversation");
        List<String> receivers = new ArrayList<>();
        Group g = null;
        if (type == TIMConversationType.Group) {
            g = group(peer);
            member(g, from);
            receivers.addAll(g.members.keySet());
        } else {
            receivers.add(peer);
        }
        receivers.remove(from);
        for (TIMElem e : msg.elems) {
            check(e.upload(), ERR_FILE, "file of the " + e.getType() + " element not found");
        }
        msg.sender = from;
        msg.conversation = new TIMConversation(type, peer);
        msg.time = now();
        msg.status = TIMMessageStatus.Sending;
        if (!online) {
            store(from, msg);
        }
        final String to = loginUser;
        final List<TIMMessage> mine = new ArrayList<>();
        for (String r : receivers) {
            TIMMessage copy = new TIMMessage();
            copy.elems.addAll(msg.elems);
            copy.sender = from;
            copy.conversation = new TIMConversation(type, g != null ? peer : from);
            copy.time = msg.time;
            copy.status = TIMMessageStatus.SendSucc;
            if (g != null) {
                copy.recvFlag = g.members.get(r).recvOpt;
            }
            if (!online) {
                store(r, copy);
            }
            if (r.equals(to)) {
                mine.add(copy);
            }
        }
        post(() -> {
            msg.status = TIMMessageStatus.SendSucc;
            if (cb != null) {
                cb.onSuccess(msg);
            }
        });
        if (!mine.isEmpty()) {
            toMessages(to, mine);
        }
    }

    /** Newest first, older than last (all when last is null), at most count. */
    public static synchronized void messages(TIMConversation conversation, int count, TIMMessage last,
                                      TIMValueCallBack<List<TIMMessage>> cb) {
        try {
            me();
            done(cb, newest(myConv(conversation), count, last));
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    private static List<TIMMessage> newest(Conv c, long count, TIMMessage last) {
        List<TIMMessage> out = new ArrayList<>();
        if (c != null) {
            for (int i = c.msgs.size() - 1; i >= 0 && out.size() < count; i--) {
                TIMMessage m = c.msgs.get(i);
                if (last == null || m.seq < last.seq) {
                    out.add(m);
                }
            }
        }
        return out;
    }

    public static synchronized List<TIMMessage> lastMessages(TIMConversation conversation, long count) {
        return newest(myConv(conversation), count, null);
    }

    public static synchronized long unread(TIMConversation conversation) {
        Conv c = myConv(conversation);
        long n = 0;
        if (c != null) {
            for (TIMMessage m : c.msgs) {
                if (m.seq > c.readSeq && !loginUser.equals(m.sender)) {
                    n++;
                }
            }
        }
        return n;
    }

    public static synchronized void setRead(TIMConversation conversation, TIMMessage upTo, TIMCallBack cb) {
        try {
            me();
            Conv c = myConv(conversation);
            if (c != null) {
                c.readSeq = Math.max(c.readSeq, upTo != null ? upTo.seq : c.lastSeq());
            }
            done(cb);
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    public static synchronized TIMMessageDraft draft(TIMConversation conversation) {
        Conv c = myConv(conversation);
        return c == null ? null : c.draft;
    }

    public static synchronized void setDraft(TIMConversation conversation, TIMMessageDraft draft) {
        if (empty(loginUser)) {
            return;
        }
        Conv c = conv(loginUser, conversation.getType(), conversation.getPeer(), draft != null);
        if (c != null) {
            c.draft = draft;
        }
    }

    public static synchronized void find(TIMConversation conversation, List<Long> uniqueIds,
                                  TIMValueCallBack<List<TIMMessage>> cb) {
        try {
            me();
            List<TIMMessage> out = new ArrayList<>();
            Conv c = myConv(conversation);
            if (c != null) {
                for (TIMMessage m : c.msgs) {
                    if (uniqueIds.contains(m.getMsgUniqueId())) {
                        out.add(m);
                    }
                }
            }
            done(cb, out);
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    /** The logged-in account's listed conversations, latest activity first. */
    public static synchronized List<TIMConversation> conversations() {
        List<Conv> convs = new ArrayList<>();
        if (!empty(loginUser)) {
            for (Conv c : user(loginUser).convs.values()) {
                if (c.listed) {
                    convs.add(c);
                }
            }
        }
        Collections.sort(convs, (a, b) -> Long.compare(b.lastSeq(), a.lastSeq()));
        List<TIMConversation> out = new ArrayList<>();
        for (Conv c : convs) {
            out.add(new TIMConversation(c.type, c.peer));
        }
        return out;
    }

    /** Takes the conversation off the list; with its messages too when dropMessages. */
    public static synchronized boolean deleteConversation(TIMConversationType type, String peer, boolean dropMessages) {
        if (empty(loginUser)) {
            return false;
        }
        Conv c = conv(loginUser, type, peer, false);
        if (c == null || (!c.listed && !dropMessages)) {
            return false;
        }
        if (dropMessages) {
            user(loginUser).convs.remove(key(type, peer));
        } else {
            c.listed = false;
            c.draft = null;
            c.readSeq = c.lastSeq();
        }
        return true;
    }

    public static synchronized boolean remove(TIMMessage msg) {
        if (!empty(loginUser)) {
            for (Conv c : user(loginUser).convs.values()) {
                if (c.msgs.remove(msg)) {
                    msg.status = TIMMessageStatus.HasDeleted;
                    return true;
                }
            }
        }
        return false;
    }

    // ---- profiles and friends ----

    private static TIMUserProfile profile(String viewer, String id) {
        User u = USERS.get(id);
        String remark = viewer == null || !USERS.containsKey(viewer) ? null : USERS.get(viewer).friends.get(id);
        return new TIMUserProfile(id, u == null ? id : u.nickName, u == null ? "" : u.faceUrl,
                remark == null ? "" : remark);
    }

    public static synchronized void selfProfile(TIMValueCallBack<TIMUserProfile> cb) {
        try {
            done(cb, profile(null, me().id));
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    public static synchronized void profiles(List<String> ids, TIMValueCallBack<List<TIMUserProfile>> cb) {
        try {
            User me = me();
            List<TIMUserProfile> out = new ArrayList<>();
            for (String id : ids) {
                out.add(profile(me.id, id));
            }
            done(cb, out);
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    public static synchronized void modifyProfile(String nickName, String faceUrl, TIMCallBack cb) {
        try {
            User me = me();
            if (nickName != null) {
                me.nickName = nickName;
            }
            if (faceUrl != null) {
                me.faceUrl = faceUrl;
            }
            done(cb);
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    /** Friends of the logged-in account, all of them or those among ids. */
    public static synchronized List<TIMUserProfile> friends(List<String> ids) {
        List<TIMUserProfile> out = new ArrayList<>();
        if (!empty(loginUser)) {
            for (String id : user(loginUser).friends.keySet()) {
                if (ids == null || ids.contains(id)) {
                    out.add(profile(loginUser, id));
                }
            }
        }
        return out;
    }

    public static synchronized void friendList(TIMValueCallBack<List<TIMUserProfile>> cb) {
        try {
            me();
            done(cb, friends(null));
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    public static synchronized void addFriends(List<String> ids, TIMValueCallBack<List<TIMFriendResult>> cb) {
        try {
            User me = me();
            List<TIMFriendResult> out = new ArrayList<>();
            for (String id : ids) {
                check(!empty(id) && !id.equals(me.id), ERR_INVALID, "cannot add " + id);
                request(me, user(id), "");
                out.add(new TIMFriendResult(id));
            }
            done(cb, out);
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    private static Future future(User u, String peer) {
        for (Future f : u.futures) {
            if (f.peer.equals(peer)) {
                return f;
            }
        }
        return null;
    }

    /** Replaces the entry about peer in u's request list; an empty wording keeps the old one. */
    private static Future setFuture(User u, String peer, TIMFutureFriendType type, String wording) {
        Future old = future(u, peer);
        if (old != null) {
            u.futures.remove(old);
            if (empty(wording)) {
                wording = old.wording;
            }
        }
        Future f = new Future(peer, type, wording);
        u.futures.add(f);
        return f;
    }

    private static TIMFriendFutureItem item(User u, Future f) {
        return new TIMFriendFutureItem(f.type, f.peer, profile(u.id, f.peer), f.wording, f.time);
    }

    /** from asks to to be friends; if to already counts from as a friend or asked first, both are friends at once. */
    private static void request(User from, User to, String wording) {
        if (from.friends.containsKey(to.id)) {
            return;
        }
        Future back = future(to, from.id);
        if (to.friends.containsKey(from.id)
                || (back != null && back.type == TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_OUT_TYPE)) {
            befriend(from, to);
            return;
        }
        final TIMFriendFutureItem out = item(from, setFuture(from, to.id,
                TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_OUT_TYPE, wording));
        final TIMFriendFutureItem in = item(to, setFuture(to, from.id,
                TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE, wording));
        toSns(from.id, l -> l.OnAddFriendReqs(Collections.singletonList(out)));
        toSns(to.id, l -> l.OnAddFriendReqs(Collections.singletonList(in)));
    }

    private static void befriend(User a, User b) {
        for (User[] pair : new User[][]{{a, b}, {b, a}}) {
            User u = pair[0];
            User other = pair[1];
            if (!u.friends.containsKey(other.id)) {
                u.friends.put(other.id, "");
            }
            setFuture(u, other.id, TIMFutureFriendType.TIM_FUTURE_FRIEND_DECIDE_TYPE, "");
            final TIMUserProfile p = profile(u.id, other.id);
            toSns(u.id, l -> l.OnAddFriends(Collections.singletonList(p)));
        }
    }

    public static synchronized void respond(String id, boolean agree, TIMValueCallBack<TIMFriendResult> cb) {
        try {
            User me = me();
            Future f = future(me, id);
            check(f != null && f.type == TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE,
                    ERR_NOT_FOUND, "no friend request from " + id);
            User from = user(id);
            if (agree) {
                befriend(me, from);
            } else {
                me.futures.remove(f);
                from.futures.remove(future(from, me.id));
            }
            done(cb, new TIMFriendResult(id));
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    /** Removes the friends from the logged-in account's list only (the single-side delete). */
    public static synchronized void deleteFriends(List<String> ids, TIMValueCallBack<List<TIMFriendResult>> cb) {
        try {
            User me = me();
            final List<String> removed = new ArrayList<>();
            List<TIMFriendResult> out = new ArrayList<>();
            for (String id : ids) {
                if (me.friends.remove(id) != null) {
                    removed.add(id);
                }
                out.add(new TIMFriendResult(id));
            }
            if (!removed.isEmpty()) {
                toSns(me.id, l -> l.OnDelFriends(removed));
            }
            done(cb, out);
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    public static synchronized void setRemark(String id, String remark, TIMCallBack cb) {
        try {
            User me = me();
            check(me.friends.containsKey(id), ERR_NOT_FOUND, id + " is not a friend");
            me.friends.put(id, remark == null ? "" : remark);
            final TIMUserProfile p = profile(me.id, id);
            toSns(me.id, l -> l.OnFriendProfileUpdate(Collections.singletonList(p)));
            done(cb);
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    /**
     * The request list, newest first, reqNum entries older than cursor (0 = from the newest).
     * The returned meta carries the next cursor and, as unread, the requests in still waiting for
     * an answer; this stand-in keeps no read mark for accepted ones and has no recommendations.
     */
    public static synchronized void futureFriends(long reqNum, long cursor,
                                                  TIMValueCallBack<TIMGetFriendFutureListSucc> cb) {
        try {
            User me = me();
            List<Future> sorted = new ArrayList<>(me.futures);
            Collections.sort(sorted, (a, b) -> Long.compare(b.order, a.order));
            List<TIMFriendFutureItem> items = new ArrayList<>();
            long next = cursor;
            long waiting = 0;
            for (Future f : sorted) {
                if (f.type == TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE) {
                    waiting++;
                }
                if (items.size() < reqNum && (cursor == 0 || f.order < cursor)) {
                    items.add(item(me, f));
                    next = f.order;
                }
            }
            done(cb, new TIMGetFriendFutureListSucc(items, new TIMFriendFutureMeta(next, waiting)));
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    // ---- groups ----

    private static Group group(String id) throws Refused {
        Group g = id == null ? null : GROUPS.get(id);
        check(g != null, ERR_NOT_FOUND, "no group " + id);
        return g;
    }

    private static TIMGroupMemberInfo member(Group g, String user) throws Refused {
        TIMGroupMemberInfo m = g.members.get(user);
        check(m != null, ERR_DENIED, user + " is not a member of " + g.id);
        return m;
    }

    private static boolean manager(TIMGroupMemberInfo m) {
        return m.role == TIMGroupMemberRoleType.Owner || m.role == TIMGroupMemberRoleType.Admin;
    }

    /** Any member edits and invites in a Private group; the owner and admins elsewhere. */
    private static boolean mayEdit(Group g, TIMGroupMemberInfo m) {
        return "Private".equals(g.type) || manager(m);
    }

    private static void join(Group g, String id, TIMGroupMemberRoleType role) {
        user(id);
        TIMGroupMemberInfo m = new TIMGroupMemberInfo(id);
        m.role = role;
        g.members.put(id, m);
    }

    private static String owner(Group g) {
        for (TIMGroupMemberInfo m : g.members.values()) {
            if (m.role == TIMGroupMemberRoleType.Owner) {
                return m.getUser();
            }
        }
        return "";
    }

    private static TIMGroupCacheInfo cacheInfo(Group g, String user) {
        TIMGroupMemberInfo self = g.members.get(user);
        return new TIMGroupCacheInfo(new TIMGroupDetailInfo(g.id, g.name, g.type, owner(g), g.members.size()),
                new TIMGroupSelfInfo(self.role, self.recvOpt));
    }

    /** Tells the logged-in account's group listener what the change made of the group for it. */
    private static void changed(final Group g, boolean wasIn, boolean deleted) {
        String u = loginUser;
        if (empty(u)) {
            return;
        }
        if (!deleted && g.members.containsKey(u)) {
            final TIMGroupCacheInfo info = cacheInfo(g, u);
            Consumer<TIMGroupAssistantListener> call = wasIn ? l -> l.onGroupUpdate(info) : l -> l.onGroupAdd(info);
            toGroups(u, call);
        } else if (wasIn) {
            toGroups(u, l -> l.onGroupDelete(g.id));
        }
    }

    /** Stores a group-tips message from op in every member's group conversation. */
    private static void tip(Group g, String op, TIMGroupTipsType type, List<String> users) {
        TIMGroupTipsElem elem = new TIMGroupTipsElem(type, op, g.name, users);
        String to = loginUser;
        List<TIMMessage> mine = new ArrayList<>();
        for (TIMGroupMemberInfo m : g.members.values()) {
            TIMMessage msg = new TIMMessage();
            msg.elems.add(elem);
            msg.sender = op;
            msg.conversation = new TIMConversation(TIMConversationType.Group, g.id);
            msg.status = TIMMessageStatus.SendSucc;
            msg.recvFlag = m.recvOpt;
            store(m.getUser(), msg);
            if (m.getUser().equals(to)) {
                mine.add(msg);
            }
        }
        if (!mine.isEmpty()) {
            toMessages(to, mine);
        }
    }

    public static synchronized void createGroup(String type, String name, List<TIMGroupMemberInfo> members,
                                         TIMValueCallBack<String> cb) {
        try {
            User me = me();
            check(!empty(name), ERR_INVALID, "group name is required");
            check(GROUP_TYPES.contains(type), ERR_INVALID, "unknown group type " + type);
            Group g = new Group("@group" + (++seq), type, name);
            join(g, me.id, TIMGroupMemberRoleType.Owner);
            List<String> joined = new ArrayList<>();
            if (members != null) {
                for (TIMGroupMemberInfo m : members) {
                    if (!empty(m.getUser()) && !g.members.containsKey(m.getUser())) {
                        join(g, m.getUser(), TIMGroupMemberRoleType.Normal);
                        joined.add(m.getUser());
                    }
                }
            }
            GROUPS.put(g.id, g);
            changed(g, false, false);
            if (!joined.isEmpty()) {
                tip(g, me.id, TIMGroupTipsType.Join, joined);
            }
            done(cb, g.id);
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    /** Public groups and chat rooms are joined at once (this stand-in keeps no join requests). */
    public static synchronized void applyJoin(String groupId, TIMCallBack cb) {
        try {
            User me = me();
            Group g = group(groupId);
            check(!"Private".equals(g.type), ERR_DENIED, "a private group is joined by invitation only");
            check(!g.members.containsKey(me.id), ERR_INVALID, "already a member of " + groupId);
            join(g, me.id, TIMGroupMemberRoleType.Normal);
            changed(g, false, false);
            tip(g, me.id, TIMGroupTipsType.Join, Collections.singletonList(me.id));
            done(cb);
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    /** The owner of a Private group may quit (the next member becomes owner); elsewhere the owner may not. */
    public static synchronized void quitGroup(String groupId, TIMCallBack cb) {
        try {
            User me = me();
            Group g = group(groupId);
            TIMGroupMemberInfo m = member(g, me.id);
            boolean owner = m.role == TIMGroupMemberRoleType.Owner;
            check(!owner || "Private".equals(g.type), ERR_DENIED, "the owner cannot quit, transfer or dismiss the group");
            g.members.remove(me.id);
            if (g.members.isEmpty()) {
                GROUPS.remove(g.id);
            } else {
                if (owner) {
                    g.members.values().iterator().next().role = TIMGroupMemberRoleType.Owner;
                }
                tip(g, me.id, TIMGroupTipsType.Quit, Collections.singletonList(me.id));
            }
            changed(g, true, false);
            done(cb);
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    /** Dismisses the group; every member's conversation of it goes too. */
    public static synchronized void deleteGroup(String groupId, TIMCallBack cb) {
        try {
            User me = me();
            Group g = group(groupId);
            check(member(g, me.id).role == TIMGroupMemberRoleType.Owner, ERR_DENIED, "only the owner dismisses a group");
            GROUPS.remove(g.id);
            for (String id : g.members.keySet()) {
                user(id).convs.remove(key(TIMConversationType.Group, g.id));
            }
            changed(g, true, true);
            done(cb);
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    public static synchronized void invite(String groupId, List<String> ids,
                                           TIMValueCallBack<List<TIMGroupMemberResult>> cb) {
        try {
            User me = me();
            Group g = group(groupId);
            check(mayEdit(g, member(g, me.id)), ERR_DENIED, "only the owner or an admin invites here");
            List<String> joined = new ArrayList<>();
            List<TIMGroupMemberResult> out = new ArrayList<>();
            for (String id : ids) {
                if (!empty(id) && !g.members.containsKey(id)) {
                    join(g, id, TIMGroupMemberRoleType.Normal);
                    joined.add(id);
                }
                out.add(new TIMGroupMemberResult(id));
            }
            if (!joined.isEmpty()) {
                changed(g, true, false);
                tip(g, me.id, TIMGroupTipsType.Join, joined);
            }
            done(cb, out);
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    /** The owner removes anyone else; an admin removes ordinary members. */
    public static synchronized void kick(String groupId, List<String> ids,
                                         TIMValueCallBack<List<TIMGroupMemberResult>> cb) {
        try {
            User me = me();
            Group g = group(groupId);
            TIMGroupMemberInfo self = member(g, me.id);
            check(manager(self), ERR_DENIED, "only the owner or an admin removes members");
            List<String> removed = new ArrayList<>();
            List<TIMGroupMemberResult> out = new ArrayList<>();
            for (String id : ids) {
                TIMGroupMemberInfo m = g.members.get(id);
                if (m != null && !id.equals(me.id)
                        && (self.role == TIMGroupMemberRoleType.Owner || m.role == TIMGroupMemberRoleType.Normal)) {
                    g.members.remove(id);
                    removed.add(id);
                }
                out.add(new TIMGroupMemberResult(id));
            }
            if (!removed.isEmpty()) {
                changed(g, true, false);
                tip(g, me.id, TIMGroupTipsType.Kick, removed);
            }
            done(cb, out);
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    public static synchronized void members(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        try {
            Group g = group(groupId);
            member(g, me().id);
            done(cb, new ArrayList<>(g.members.values()));
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    public static synchronized void groupList(TIMValueCallBack<List<TIMGroupBaseInfo>> cb) {
        try {
            User me = me();
            List<TIMGroupBaseInfo> out = new ArrayList<>();
            for (Group g : GROUPS.values()) {
                if (g.members.containsKey(me.id)) {
                    out.add(new TIMGroupBaseInfo(g.id, g.name, g.type));
                }
            }
            done(cb, out);
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    /** The logged-in account's groups, all of them or those among ids. */
    public static synchronized List<TIMGroupCacheInfo> groups(List<String> ids) {
        List<TIMGroupCacheInfo> out = new ArrayList<>();
        if (!empty(loginUser)) {
            for (Group g : GROUPS.values()) {
                if (g.members.containsKey(loginUser) && (ids == null || ids.contains(g.id))) {
                    out.add(cacheInfo(g, loginUser));
                }
            }
        }
        return out;
    }

    public static synchronized void selfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> cb) {
        try {
            Group g = group(groupId);
            TIMGroupMemberInfo m = member(g, me().id);
            done(cb, new TIMGroupSelfInfo(m.role, m.recvOpt));
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    /** A member sets their own name card; the owner and admins set anyone's. */
    public static synchronized void setNameCard(String groupId, String user, String nameCard, TIMCallBack cb) {
        try {
            Group g = group(groupId);
            TIMGroupMemberInfo self = member(g, me().id);
            TIMGroupMemberInfo m = member(g, user);
            check(m == self || manager(self), ERR_DENIED, "only the owner or an admin sets another's name card");
            m.nameCard = nameCard == null ? "" : nameCard;
            changed(g, true, false);
            done(cb);
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    public static synchronized void setGroupName(String groupId, String name, TIMCallBack cb) {
        try {
            User me = me();
            Group g = group(groupId);
            check(mayEdit(g, member(g, me.id)), ERR_DENIED, "only the owner or an admin renames this group");
            check(!empty(name), ERR_INVALID, "group name is required");
            g.name = name;
            changed(g, true, false);
            tip(g, me.id, TIMGroupTipsType.ModifyGroupInfo, Collections.<String>emptyList());
            done(cb);
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    public static synchronized void setOwner(String groupId, String newOwner, TIMCallBack cb) {
        try {
            User me = me();
            Group g = group(groupId);
            TIMGroupMemberInfo self = member(g, me.id);
            check(self.role == TIMGroupMemberRoleType.Owner, ERR_DENIED, "only the owner transfers the group");
            TIMGroupMemberInfo next = member(g, newOwner);
            check(next != self, ERR_INVALID, "already the owner");
            self.role = TIMGroupMemberRoleType.Normal;
            next.role = TIMGroupMemberRoleType.Owner;
            changed(g, true, false);
            done(cb);
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    /** Answers a logged-in account where the stand-in has nothing to keep (group join requests). */
    public static synchronized <T> void answer(TIMValueCallBack<T> cb, T value) {
        try {
            me();
            done(cb, value);
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    public static synchronized void answer(TIMCallBack cb) {
        try {
            me();
            done(cb);
        } catch (Refused e) {
            fail(cb, e.code, e.getMessage());
        }
    }

    // ---- test hooks (see TIMStandIn) ----

    static synchronized void sendAs(String from, TIMConversationType type, String peer, TIMMessage msg) {
        check(!empty(from), "sender is required");
        try {
            deliver(from, type, peer, msg, false, null);
        } catch (Refused e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    static synchronized void friendRequest(String from, String wording) {
        check(!empty(from) && !empty(loginUser) && !from.equals(loginUser), "needs a logged-in account and another sender");
        request(user(from), user(loginUser), wording == null ? "" : wording);
    }

    private static void check(boolean ok, String desc) {
        if (!ok) {
            throw new IllegalStateException(desc);
        }
    }
}
