/*
 * Wraps one pending friend item for display. Name and avatar are read from ContactsHolder at
 * construction, and when those are empty the getters fall back to the item's own profile.
 */
package com.calvalio.kuangkuang.data.model;

import com.calvalio.kuangkuang.common.util.EmptyUtils;
import com.calvalio.kuangkuang.contacts.ContactsHolder;
import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;
import com.tencent.imsdk.ext.sns.TIMFutureFriendType;

public class FriendshipMessageItem {

    private TIMFriendFutureItem item;
    // 申请加好友者
    private String name;
    // 申请加好友者的头像
    private String avatar;
    // 类型
    private TIMFutureFriendType type;

    /**
     * The item must not be null. Its type is copied once, so setType changes only this wrapper and
     * not the item.
     */
    public FriendshipMessageItem(TIMFriendFutureItem item) {
        this.item = item;
        this.type = item.getType();
        this.name = ContactsHolder.getInstance().getName(item.getIdentifier());
        this.avatar = ContactsHolder.getInstance().getAvatar(item.getIdentifier());
    }

    public TIMFutureFriendType getType() {
        return type;
    }

    public void setType(TIMFutureFriendType type) {
        this.type = type;
    }

    public String getIdentity() {
        return item.getIdentifier();
    }

    /**
     * The profile's face URL is used only when the contact avatar is empty, and after that it is
     * cached.
     */
    public String getAvatar() {
        if (EmptyUtils.isEmpty(avatar))
            avatar = item.getProfile().getFaceUrl();
        return avatar;
    }

    public String getDescription() {
        return item.getAddWording();
    }

    /**
     * The fallback order is contact name, then nickname, then identifier. The result is cached, so
     * later profile changes are not picked up.
     */
    public String getName() {
        if (EmptyUtils.isNotEmpty(name))
            return name;

        name = item.getProfile().getNickName();
        if (EmptyUtils.isEmpty(name))
            name = item.getIdentifier();
        return name;
    }
}
