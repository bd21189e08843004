/*
 * Keeps a process-wide cache of the groups GroupManager reports, sorted into buckets under the
 * Public, Private and ChatRoom type keys. It notifies its own observers when the cache changes. It
 * listens to GroupEvent for single additions, updates, deletions and full refreshes, and to
 * RefreshEvent for full reloads. Lookups by group id scan every bucket in turn and fall back to a
 * default value when nothing matches.
 */
package com.calvalio.kuangkuang.contacts;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.util.ResourceUtils;
import com.calvalio.kuangkuang.data.model.GroupProfile;
import com.calvalio.kuangkuang.data.model.IMProfile;
import com.calvalio.kuangkuang.imsdk.event.GroupEvent;
import com.calvalio.kuangkuang.imsdk.event.RefreshEvent;
import com.calvalio.kuangkuang.imsdk.manager.GroupManager;
import com.tencent.imsdk.TIMGroupMemberRoleType;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class GroupHelper extends Observable implements Observer {

    private static GroupHelper instance;
    public final static String publicGroup     = "Public";
    public final static String privateGroup    = "Private";
    public final static String chatRoom        = "ChatRoom";

    /**
     * Maps each of the three type keys to its groups. After clear the map is empty, with no
     * buckets at all.
     */
    private Map<String, List<GroupProfile>> groups;

    /**
     * Subscribes to both events before the first load. The initial refresh notifies nobody,
     * because no observer can be added until getInstance returns this object.
     */
    private GroupHelper() {
        groups = new HashMap<>();
        groups.put(publicGroup, new ArrayList<GroupProfile>());
        groups.put(privateGroup, new ArrayList<GroupProfile>());
        groups.put(chatRoom, new ArrayList<GroupProfile>());

        GroupEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);

        refresh();
    }

    /**
     * Builds the single instance lazily. The method is synchronized, so two threads cannot both
     * construct a helper and each subscribe to the events.
     */
    public synchronized static GroupHelper getInstance(){
        if (instance == null){
            instance = new GroupHelper();
        }
        return instance;
    }

    private void refresh(){

        // Buckets are emptied in place, so their list objects survive the reload.
        for (String key : groups.keySet()) {
            groups.get(key).clear();
        }

        List<TIMGroupCacheInfo> groupInfoList = GroupManager.getGroups(null);
        // When GroupManager returns null, the buckets stay empty and no observer is notified. A
        // group whose type is not one of the three keys finds no bucket and is dropped; for
        // example, a type "X" is skipped.
        if (groupInfoList != null) {
            for (TIMGroupCacheInfo info : groupInfoList) {
                List<GroupProfile> groupProfileList = groups.get(info.getGroupInfo().getGroupType());
                if (groupProfileList != null) {
                    groupProfileList.add(new GroupProfile(info));
                }
            }
            setChanged();
            notifyObservers();
        }

    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof GroupEvent) {
            // ADD and UPDATE carry a TIMGroupCacheInfo and share one path. DEL carries the group
            // id as a String, and REFRESH reloads everything. The casts assume each command
            // carries that payload, and data of any other class is ignored.
            if (data instanceof GroupEvent.NotifyCmd) {
                GroupEvent.NotifyCmd cmd = (GroupEvent.NotifyCmd) data;
                switch (cmd.type) {
                    case ADD:
                    case UPDATE:
                        TIMGroupCacheInfo info = (TIMGroupCacheInfo) cmd.data;
                        updateGroup(info);
                        break;
                    case DEL:
                        String id = (String) cmd.data;
                        delGroup(id);
                        break;
                    case REFRESH:
                        refresh();
                        break;
                }
            }
        } else if (observable instanceof RefreshEvent) {
            refresh();
        }
    }

    private void updateGroup(TIMGroupCacheInfo info){
        // Looks for the group id only within the bucket of the group's own type. A group already
        // there has its profile updated in place.
        if (groups != null && groups.get(info.getGroupInfo().getGroupType()) != null){
            boolean findIt = false;
            for (GroupProfile profile : groups.get(info.getGroupInfo().getGroupType())){
                if (profile.getIdentity().equals(info.getGroupInfo().getGroupId())){
                    profile.setProfile(info);
                    findIt = true;
                    break;
                }
            }
            // Only a newly added group is announced to observers
            if (!findIt){
                groups.get(info.getGroupInfo().getGroupType()).add(new GroupProfile(info));
                setChanged();
                notifyObservers();
            }
        }
    }

    /**
     * Removes the first profile with this id and stops after the first bucket that had it.
     * Observers are notified even when no profile matched.
     */
    private void delGroup(String id){
        boolean findIt = false;
        for (String key : groups.keySet()){
            Iterator<GroupProfile> it = groups.get(key).iterator();
            while (it.hasNext()){
                GroupProfile profile = it.next();
                if (profile.getIdentity().equals(id)){
                    it.remove();
                    findIt = true;
                    break;
                }
            }
            if (findIt){
                break;
            }
        }
        setChanged();
        notifyObservers();
    }

    /**
     * Returns true as soon as any bucket holds a profile with this id.
     */
    public boolean isInGroup(String groupId){
        boolean isIn = false;

        for (String key : groups.keySet()){
            for (GroupProfile groupProfile : groups.get(key)){
                if (groupProfile.getIdentity().equals(groupId)){
                    isIn = true;
                    break;
                }
            }
            if (isIn){
                break;
            }
        }
        return isIn;
    }

    /**
     * A group that is not in the cache reports NotMember.
     */
    public TIMGroupMemberRoleType getRole(String groupId){
        TIMGroupMemberRoleType role = TIMGroupMemberRoleType.NotMember;

        for (String key : groups.keySet()){
            for (GroupProfile groupProfile : groups.get(key)){
                if (groupProfile.getIdentity().equals(groupId)){
                    return groupProfile.getRole();
                }
            }
        }
        return role;
    }

    /**
     * A group that is not in the cache reports NotReceive.
     */
    public TIMGroupReceiveMessageOpt getMessageOpt(String groupId){
        TIMGroupReceiveMessageOpt opt = TIMGroupReceiveMessageOpt.NotReceive;

        for (String key : groups.keySet()){
            for (GroupProfile groupProfile : groups.get(key)){
                if (groupProfile.getIdentity().equals(groupId)){
                    return groupProfile.getMessageOpt();
                }
            }
        }
        return opt;
    }

    /**
     * Returns the live map rather than a copy, so callers see later changes and share its lists.
     */
    public Map<String, List<GroupProfile>> getGroups() {
        return groups;
    }

    /**
     * Copies the bucket into a new list typed as IMProfile. An unknown type returns null rather
     * than an empty list.
     */
    public List<IMProfile> getGroupListByType(String type) {
        List<IMProfile> groupList = new ArrayList<>();

        if (groups != null && groups.get(type) != null) {
            groupList.addAll(groups.get(type));
        } else {
            groupList = null;
        }

        return groupList;
    }

    /**
     * Maps a type key to its display string, and any other key gives an empty string. A null type
     * throws NullPointerException at the first equals.
     */
    public static String getTypeName(String type){
        String typeName = "";
        if (type.equals(publicGroup)){
            typeName = ResourceUtils.getString(R.string.public_group);
        } else if (type.equals(privateGroup)){
            typeName = ResourceUtils.getString(R.string.discuss_group);
        } else if (type.equals(chatRoom)){
            typeName = ResourceUtils.getString(R.string.chat_room);
        }
        return typeName;
    }

    /**
     * Returns an empty string when the id is not cached.
     */
    public String getGroupName(String groupId){
        String groupName = "";

        for (String key : groups.keySet()){
            for (GroupProfile groupProfile : groups.get(key)){
                if (groupProfile.getIdentity().equals(groupId)){
                    return groupProfile.getName();
                }
            }
        }
        return groupName;
    }

    /**
     * type must be one of the three keys. Any other key makes groups.get return null, and the loop
     * then throws NullPointerException. Returns null when the id is not in that bucket.
     */
    public GroupProfile getGroupProfile(String type, String groupId){
        for (GroupProfile profile : groups.get(type)){
            if (profile.getIdentity().equals(groupId)){
                return profile;
            }
        }
        return null;
    }

    /**
     * Searches every bucket and returns the first profile with this id, or null if none has it.
     */
    public GroupProfile getGroupProfile(String groupId){
        for (String key : groups.keySet()){
            for (GroupProfile profile : groups.get(key)){
                if (profile.getIdentity().equals(groupId)){
                    return profile;
                }
            }
        }
        return null;
    }

    /**
     * Empties the map, buckets included, and drops the singleton. The next getInstance then builds
     * a fresh helper and reloads from GroupManager.
     */
    public void clear() {
        if (instance != null) {
            groups.clear();
            GroupEvent.getInstance().deleteObserver(this);
            RefreshEvent.getInstance().deleteObserver(this);
            instance = null;
        }
    }
}
