/*
 * What a friend or group list row needs: an identity, an avatar as a resource id or url, a name, a
 * description and a click action.
 */
package com.calvalio.kuangkuang.data.model;

import android.content.Context;

/**
 * 好友或群组在列表中显示所需的资料
 */
public interface IMProfile {

    String getIdentity();

    int getAvatarRes();

    String getAvatarUrl();

    String getName();

    String getDescription();

    void onClick(Context context);
}
