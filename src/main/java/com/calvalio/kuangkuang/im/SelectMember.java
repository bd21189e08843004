/*
 * View contract for member selection: implementers receive the current group member list through
 * onGroupMembersChanged.
 */
package com.calvalio.kuangkuang.im;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.GroupMemberProfile;

import java.util.List;

public interface SelectMember extends AbstractView{
  void onGroupMembersChanged(List<GroupMemberProfile> items);
}
