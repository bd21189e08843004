/*
 * Wraps an instant-messaging user profile as a friend entry, copying its identifier, remark and
 * face URL at construction. Name, avatar and company name are resolved lazily: a non-empty cached
 * field wins, otherwise ContactsHolder is consulted, and the result is kept in the field for later
 * calls. A selection flag lets callers mark the friend as picked.
 */
package com.calvalio.kuangkuang.data.model;

import android.content.Context;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.util.DrawableUtils;
import com.calvalio.kuangkuang.common.util.EmptyUtils;
import com.calvalio.kuangkuang.common.util.ResourceUtils;
import com.calvalio.kuangkuang.contacts.ContactsHolder;
import com.tencent.imsdk.TIMUserProfile;

public class FriendProfile implements IMProfile {

    private String id;
    private String name;
    private String avatar;
    private String companyName;

    private TIMUserProfile profile;

    private boolean isSelected;

    /**
     * The profile must not be null, because the constructor reads from it at once. A non-empty
     * remark becomes the cached name, so getName then never consults ContactsHolder.
     */
    public FriendProfile(TIMUserProfile profile) {
        this.profile = profile;
        this.id = profile.getIdentifier();
        this.name = profile.getRemark();
        this.avatar = profile.getFaceUrl();
    }

    @Override
    public String getIdentity() {
        return id;
    }

    public String getRemark() {
        return profile.getRemark();
    }

    public String getNickName() {
        return profile.getNickName();
    }

    /**
     * When ContactsHolder has no entry, this returns whatever was set before, possibly null. The
     * lookup is then retried on the next call.
     */
    public String getCompanyName() {
        if (EmptyUtils.isNotEmpty(companyName))
            return companyName;

        if (ContactsHolder.getInstance().hasContact(id)) {
            companyName = ContactsHolder.getInstance().getCompanyName(id);
        }
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getGroupName() {
        return ResourceUtils.getString(R.string.default_group_name);
    }

    @Override
    public int getAvatarRes() {
        // Returns 0, which is not a valid resource id, so the avatar must come from getAvatarUrl.
        return 0;
    }

    @Override
    public String getAvatarUrl() {
        // Whatever is resolved is cached, including the default drawable path. A contact added
        // later will therefore not replace the avatar on this object.
        if (EmptyUtils.isNotEmpty(avatar))
            return avatar;

        if (ContactsHolder.getInstance().hasContact(id)) {
            avatar = ContactsHolder.getInstance().getAvatar(id);
        } else {
            avatar = DrawableUtils.getDrawablePath(R.drawable.avatar_friend_default);
        }

        return avatar;
    }

    @Override
    public String getName() {
        // The fallback order is remark, then contact name, then nickname, then identifier. With an
        // empty remark, no contact and nickname Ann, the method caches and returns Ann.
        if (EmptyUtils.isNotEmpty(name))
            return name;

        // 当备注为空的时候，用昵称代替备注
        // 当备注和昵称为空的时候，用userId代替
        if (ContactsHolder.getInstance().hasContact(id)) {
            name = ContactsHolder.getInstance().getName(id);
        } else if (EmptyUtils.isNotEmpty(getNickName())) {
            name = getNickName();
        } else {
            name = getIdentity();
        }

        return name;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public void onClick(Context context) {
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

}
