/*
 * Adapts a TIMGroupCacheInfo to IMProfile. Every getter reads through the wrapped cache info on
 * each call, so setProfile changes what an existing instance reports without creating a new
 * object. Group info supplies the id, name, member count and type; self info supplies the current
 * user's role and message receive option. Every group gets the same default avatar and a null
 * description, and onClick does nothing.
 */
package com.calvalio.kuangkuang.data.model;

import android.content.Context;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.util.DrawableUtils;
import com.tencent.imsdk.TIMGroupMemberRoleType;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;

/**
 * 群组资料
 */
public class GroupProfile implements IMProfile {

    private TIMGroupCacheInfo profile;

    public GroupProfile(TIMGroupCacheInfo profile) {
        this.profile = profile;
    }

    public void setProfile(TIMGroupCacheInfo profile) {
        this.profile = profile;
    }

    @Override
    public String getIdentity() {
        return profile.getGroupInfo().getGroupId();
    }

    @Override
    public int getAvatarRes() {
        // 0 is never a valid Android resource id, so callers get no resource here and use the
        // avatar url instead.
        return 0;
    }

    @Override
    public String getAvatarUrl() {
        // Every group returns this one path, built from the default avatar drawable.
        return DrawableUtils.getDrawablePath(R.drawable.avatar_friend_default);
    }

    @Override
    public String getName() {
        return profile.getGroupInfo().getGroupName();
    }

    @Override
    public String getDescription() {
        return null;
    }

    /**
     * 群组列表自己处理点击
     */
    @Override
    public void onClick(Context context) {
    }

    public long getMemberCount() {
        // Read live from the cached group info, so it stays as stale as that cache.
        return profile.getGroupInfo().getMemberNum();
    }

    public String getGroupType() {
        return profile.getGroupInfo().getGroupType();
    }

    public TIMGroupMemberRoleType getRole() {
        // The role and option come from the current user's own membership info, not from the group
        // info.
        return profile.getSelfInfo().getRole();
    }

    public TIMGroupReceiveMessageOpt getMessageOpt() {
        return profile.getSelfInfo().getRecvMsgOption();
    }
}
