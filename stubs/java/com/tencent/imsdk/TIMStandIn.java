/* Stand-in for the IM cloud SDK (not served): in-memory cloud: the stand-in's own test hook, see README. */
package com.tencent.imsdk;

/**
 * The stand-in's own test hook, not part of the SDK: lets a test act as another account of the
 * in-memory cloud, throw the logged-in account offline, and empty the cloud. Results reach the
 * app's listeners on the main looper.
 */
public final class TIMStandIn {
    private TIMStandIn() {
    }

    /** Sends msg as account from, to a user (C2C, usually the logged-in one) or a group from belongs to. */
    public static void sendAs(String from, TIMConversationType type, String peer, TIMMessage msg) {
        InMemoryCloud.sendAs(from, type, peer, msg);
    }

    /** A text message from account from to the logged-in account. */
    public static TIMMessage receiveText(String from, String text) {
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        msg.addElement(elem);
        sendAs(from, TIMConversationType.C2C, InMemoryCloud.loginUser(), msg);
        return msg;
    }

    /** Account from asks the logged-in account to be friends. */
    public static void addFriendRequest(String from, String wording) {
        InMemoryCloud.friendRequest(from, wording);
    }

    /** The logged-in account logs in elsewhere: it is logged out and told onForceOffline. */
    public static void forceOffline() {
        InMemoryCloud.forceOffline();
    }

    /** Empties the cloud and logs out, without callbacks. */
    public static void reset() {
        InMemoryCloud.reset();
    }
}
