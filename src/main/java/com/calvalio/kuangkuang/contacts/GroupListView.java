/*
 * Callback through which the group presenter hands the whole flattened group list to its screen.
 */
package com.calvalio.kuangkuang.contacts;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.IMProfile;

import java.util.List;

interface GroupListView extends AbstractView {

    void onGroupsChanged(List<? extends IMProfile> groups);

}
