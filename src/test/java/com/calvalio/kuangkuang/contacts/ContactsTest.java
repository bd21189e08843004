/*
 * Drives the contacts tab of LauncherActivity and the screens it opens through Robolectric.
 * StubServer supplies the company, departments and staff, and the IM SDK holds friends, groups and
 * messages. Before each test the account ME logs in with a key from the server, and the helpers at
 * the end log other accounts into the IM SDK to befriend ME or create groups. Rows of a
 * RecyclerView are reached through row, which measures and lays the list out first so that a
 * holder exists for each position. Nothing resets the server between tests here.
 */
package com.calvalio.kuangkuang.contacts;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.util.DisplayUtils;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.DbHelper;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.im.ChatActivity;
import com.calvalio.kuangkuang.im.SearchFriendActivity;
import com.calvalio.kuangkuang.launcher.LauncherActivity;
import com.calvalio.kuangkuang.mine.CompanyPageActivity;
import com.calvalio.kuangkuang.mine.UserInfoSetActivity;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupMemberRoleType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;
import com.tencent.imsdk.ext.group.TIMGroupAssistant;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.sns.TIMAddFriendRequest;
import com.tencent.imsdk.ext.sns.TIMFriendResult;
import com.tencent.imsdk.ext.sns.TIMFriendshipManagerExt;
import com.tencent.imsdk.ext.sns.TIMFriendshipProxy;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

import static com.calvalio.kuangkuang.TestSupport.await;
import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The contacts tab and the screens it opens, against the stand-in server and the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /**
     * Phone numbers serve as account ids both on StubServer and in the IM SDK; every test logs in
     * as ME.
     */
    private static final String ME = "13800138001";
    private static final String LINA = "13800138002";
    private static final String WANG = "13800138003";

    /**
     * The test application, used for its package manager, cache directory and strings; set before
     * each test.
     */
    private Application app;

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void logIn() throws Exception {
        // ButterKnife's click debounce is a static flag that a dropped main-looper task may leave off
        Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        debounce.setAccessible(true);
        // Setting the static flag before every test lets the first click of a test through,
        // whatever the previous test left behind.
        debounce.set(null, true);
        app = RuntimeEnvironment.getApplication();
        // substring(3) drops the "ok:" that await puts before the data, leaving the key the server
        // gave.
        String key = await(ApiInvoker.login(ME, "123456")).substring(3);
        PrefserHelper.saveUserName(ME);
        PrefserHelper.saveUserKey(key);
        // The same three prefs Screens.logIn writes, so screens that read the user name and key
        // see ME as logged in.
        PrefserHelper.setLoggedIn(true);
    }

    @Test
    public void tabShowsCompanyTreeAndFriendsAndOpensItsEntries() {
        // init fills the local database with the contacts from the server; six rows are expected
        // from its data before any screen is built.
        ContactsHolder.getInstance().init();
        waitFor(() -> DbHelper.selectContacts().size() == 6);
        // befriend ends logged into the IM SDK as ME, with LINA as a friend, before the launcher
        // is built.
        befriend(ME, LINA);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        View tab = contactsTab(launcher);
        TextView company = tab.findViewById(R.id.company_name);
        RecyclerView tree = tab.findViewById(R.id.department_list);
        RecyclerView recent = tab.findViewById(R.id.recent_contacts);
        // The tab is ready when the tree shows its three top-level departments and the company
        // name has a drawable at index 2 of its compound drawables, the right-hand one.
        waitFor(() -> tree.getAdapter().getItemCount() == 3 && company.getCompoundDrawables()[2] != null);
        assertEquals("星河精密制造有限公司", company.getText().toString());
        assertEquals(Arrays.asList("总经理办公室", "生产中心", "设备部"), names(tree));
        // The recent list holds exactly one entry, the friend made above, shown by display name.
        waitFor(() -> recent.getAdapter().getItemCount() == 1 && "娜娜".equals(text(recent, 0)));

        // Intents started earlier are cleared, so each click below is matched to the one intent it
        // starts.
        shadowOf(launcher).clearNextStartedActivities();
        int[] ids = {R.id.friend, R.id.phone_book, R.id.group, R.id.company, R.id.btn_right};
        Class<?>[] pages = {FriendListActivity.class, PhoneBookActivity.class, GroupListActivity.class,
                CompanyPageActivity.class, AddContactsActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tab.findViewById(ids[i]).performClick();
            // Idling after each click lets ButterKnife accept the next click.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity takes the intent off the queue, so the i-th click's intent is
            // read in turn and compared with pages[i].
            assertEquals(pages[i].getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Expanding splices the children in one level deeper; collapsing takes out the whole subtree. */
    @Test
    public void treeExpandsOneLevelDeeperAndCollapsesTheWholeSubtree() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        RecyclerView tree = contactsTab(launcher).findViewById(R.id.department_list);
        // Three top-level departments must be listed before any row is tapped.
        waitFor(() -> tree.getAdapter().getItemCount() == 3);
        // expand taps the arrow in row 1, the second top-level department, and its two children
        // are inserted right after it, at rows 2 and 3.
        expand(tree, 1);
        assertEquals(Arrays.asList("总经理办公室", "生产中心", "一车间", "二车间", "设备部"), names(tree));
        // Row 2 is now the first child; expanding it inserts its one child at row 3 and pushes the
        // second child to row 4.
        expand(tree, 2);
        assertEquals(Arrays.asList("总经理办公室", "生产中心", "一车间", "冲压班组", "二车间", "设备部"), names(tree));
        // Indent grows by 16 dp per level below the top: the row at position 3 is two levels down,
        // so its left padding is 2 × dp2px(16).
        assertEquals(2 * DisplayUtils.dp2px(app, 16), row(tree, 3).findViewById(R.id.item_layout).getPaddingLeft());
        // A department without sub-departments hides its expand control.
        assertEquals(View.GONE, row(tree, 3).findViewById(R.id.inferior_department_layout).getVisibility());
        // Collapsing row 1 removes its whole subtree, the two children and the grandchild, three
        // rows in all, leaving the top-level three.
        expand(tree, 1);
        assertEquals(Arrays.asList("总经理办公室", "生产中心", "设备部"), names(tree));
        // Expanding again inserts one level only; the grandchild that was open before stays
        // hidden.
        expand(tree, 1);
        assertEquals(Arrays.asList("总经理办公室", "生产中心", "一车间", "二车间", "设备部"), names(tree));
    }

    @Test
    public void employeeListOpensTheProfileWhichDialsMailsAndChats() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        RecyclerView tree = contactsTab(launcher).findViewById(R.id.department_list);
        waitFor(() -> tree.getAdapter().getItemCount() == 3);
        expand(tree, 1);
        // With row 1 expanded, row 2 is its first child; clicking the row itself, not its arrow,
        // starts the employee list for that department.
        row(tree, 2).performClick();
        // The list is built with the very intent the launcher started, so any extras the click put
        // in reach it.
        Activity list = Robolectric.buildActivity(EmployeeListActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        ViewGroup crumbs = list.findViewById(R.id.department_panel);
        StringBuilder path = new StringBuilder();
        // Every child of the panel is read as a TextView, and their texts are joined with nothing
        // in between, so the separators seen in the expected path come from the crumbs themselves.
        for (int i = 0; i < crumbs.getChildCount(); i++) {
            path.append(((TextView) crumbs.getChildAt(i)).getText());
        }
        assertEquals("通讯录 > 星河精密制造有限公司 > 生产中心 > 一车间", path.toString());
        RecyclerView employees = list.findViewById(R.id.employee_list);
        // The department has a single employee; clicking that row starts the profile with WANG's
        // id as contacts_id.
        waitFor(() -> employees.getAdapter().getItemCount() == 1 && "王强".equals(text(employees, 0)));
        row(employees, 0).performClick();
        Intent profileIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(WANG, profileIntent.getStringExtra("contacts_id"));

        // A handler for dial and for mailto is registered with the package manager, so the
        // profile's phone and mail intents resolve to an activity.
        installApp(Intent.ACTION_DIAL, "tel");
        installApp(Intent.ACTION_SENDTO, "mailto");
        Activity profile = Robolectric.buildActivity(ContactsInfoActivity.class, profileIntent).setup().get();
        TextView department = profile.findViewById(R.id.department);
        // The department field is filled only after the profile's data arrive, so it is waited for
        // before the other fields are read.
        waitFor(() -> "一车间".equals(department.getText().toString()));
        assertEquals("王强", ((TextView) profile.findViewById(R.id.name)).getText().toString());
        assertEquals("星河精密制造有限公司", ((TextView) profile.findViewById(R.id.company_name)).getText().toString());
        assertEquals(app.getString(R.string.Senior), ((TextView) profile.findViewById(R.id.company_level)).getText().toString());
        // The right-hand button is not shown on this profile; below, the profile of ME has it.
        assertFalse(profile.findViewById(R.id.btn_right).isShown());
        profile.findViewById(R.id.phone_number_layout).performClick();
        Intent dial = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + WANG, dial.getDataString());
        // Idling between the clicks lets ButterKnife accept the next one.
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(R.id.email_layout).performClick();
        // The started intent is a chooser, and the mailto intent it offers sits in its
        // EXTRA_INTENT extra.
        Intent mail = shadowOf(profile).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:wangqiang@example.com", mail.getDataString());
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(R.id.send_message).performClick();
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(WANG, chat.getStringExtra("conversation_id"));

        // Started for ME with the flag true, the profile's right button opens the user-info
        // settings screen.
        ContactsInfoActivity.start(list, ME, true);
        Activity self = Robolectric.buildActivity(ContactsInfoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView name = self.findViewById(R.id.name);
        waitFor(() -> "张伟".equals(name.getText().toString()));
        self.findViewById(R.id.btn_right).performClick();
        assertEquals(UserInfoSetActivity.class.getName(), shadowOf(self).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void friendAndGroupListsOpenTheirChatsAndCreateGroup() {
        // LINA becomes ME's friend, and as ME a private group is made with LINA and WANG.
        befriend(ME, LINA);
        String group = createGroup("质检群", LINA, WANG);
        Activity friends = Robolectric.buildActivity(FriendListActivity.class).setup().get();
        RecyclerView friendList = friends.findViewById(R.id.friend_list);
        // ME has one friend here, so row 0 is LINA.
        waitFor(() -> friendList.getAdapter().getItemCount() == 1);
        row(friendList, 0).performClick();
        Intent c2c = shadowOf(friends).getNextStartedActivity();
        assertEquals(LINA, c2c.getStringExtra("conversation_id"));
        // A friend's chat opens as C2C keyed by the friend's id; the group's chat below opens as
        // Group keyed by the group id.
        assertEquals(TIMConversationType.C2C, c2c.getSerializableExtra("conversation_type"));

        Activity groups = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        RecyclerView groupList = groups.findViewById(R.id.group_list);
        // The list may hold more than this test's group, so it is found by name, not by position.
        waitFor(() -> groupList.getAdapter().getItemCount() >= 1);
        int at = names(groupList).indexOf("质检群");
        // The count includes the creator: ME plus LINA and WANG gives 3.
        assertEquals("3", ((TextView) row(groupList, at).findViewById(R.id.member_count)).getText().toString());
        row(groupList, at).performClick();
        Intent chat = shadowOf(groups).getNextStartedActivity();
        assertEquals(group, chat.getStringExtra("conversation_id"));
        assertEquals(TIMConversationType.Group, chat.getSerializableExtra("conversation_type"));
        // Idling lets ButterKnife accept the next click.
        shadowOf(Looper.getMainLooper()).idle();
        groups.findViewById(R.id.btn_right).performClick();
        assertEquals(CreateGroupActivity.class.getName(), shadowOf(groups).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void phoneBookListsTheDeviceContacts() {
        // PhoneProvider answers every query on the contacts authority with the same two rows.
        Robolectric.setupContentProvider(PhoneProvider.class, ContactsContract.AUTHORITY);
        // The read-contacts permission is granted up front.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        Activity book = Robolectric.buildActivity(PhoneBookActivity.class).setup().get();
        RecyclerView list = book.findViewById(R.id.phone_book);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("周一", "吴二"), names(list));
        // Row 1 is the second person, whose number ends in 2.
        assertEquals("13900000002", ((TextView) row(list, 1).findViewById(R.id.number)).getText().toString());
        // The loading indicator is gone once the list is filled.
        assertEquals(View.GONE, book.findViewById(R.id.loading).getVisibility());
    }

    /** Invite colleagues: the picked friends go to the server; an empty pick sends nothing. */
    @Test
    public void addContactsSearchesAndInvitesPickedFriendsButNotAnEmptyPick() {
        befriend(ME, LINA);
        Activity add = Robolectric.buildActivity(AddContactsActivity.class).setup().get();
        add.findViewById(R.id.search_contacts).performClick();
        assertEquals(SearchFriendActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        // Idling lets ButterKnife accept the invite button's click.
        shadowOf(Looper.getMainLooper()).idle();

        // The toast count before the empty pick: any toast that pick caused would make the count
        // differ below.
        int toasts = ShadowToast.shownToastCount();
        // No rows are ticked, so the picker's result carries an empty selection.
        Intent empty = pick(add, R.id.invite_colleague);
        // The result is handed to the request the invite button started, as the system would on
        // return.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, empty);
        // A condition that holds at once makes waitFor idle the main looper one round, so whatever
        // the result triggers has run before the count is compared.
        waitFor(() -> true);
        assertEquals(toasts, ShadowToast.shownToastCount());

        // Row 0 is LINA, so the result names LINA alone, as the next line checks.
        Intent picked = pick(add, R.id.invite_colleague, 0);
        assertEquals(Collections.singletonList(LINA), SelectContactsActivity.getSelectedContacts(picked));
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        // The screen's confirmation toast for the invite is waited for, since the request runs
        // asynchronously.
        waitFor(() -> "已发出邀请，请等待管理员审核".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Create group: the picker leaves out who is in already; the group holds the creator as owner and every pick. */
    @Test
    public void createGroupKeepsEveryPickedMemberWithTheCreatorAsOwner() {
        ContactsHolder.getInstance().init();
        // Six contacts in the local database are what the picker later chooses from.
        waitFor(() -> DbHelper.selectContacts().size() == 6);
        // ME logs into the IM SDK and so creates the group and is its owner.
        imLogin(ME);
        // A plain activity serves only as the one CreateGroupActivity.start starts from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Started with LINA, the screen counts two members: ME and LINA.
        CreateGroupActivity.start(host, LINA);
        Activity create = Robolectric.buildActivity(CreateGroupActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView count = create.findViewById(R.id.group_member_count);
        assertEquals("2", count.getText().toString());
        RecyclerView members = create.findViewById(R.id.member_list);
        // Row 2 comes after the two member rows; clicking it opens the contacts picker for a
        // result.
        row(members, 2).performClick();
        Intent pickIntent = shadowOf(create).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(SelectContactsActivity.class, pickIntent).setup().get();
        RecyclerView choices = picker.findViewById(R.id.contacts_list);
        List<String> offered = names(choices);
        // Of the six contacts, the two already in the group are left out, so four are offered.
        assertEquals(4, offered.size());
        assertFalse(offered.contains("张伟") || offered.contains("娜娜"));
        row(choices, offered.indexOf("强子")).performClick();
        picker.findViewById(R.id.btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker's result is handed back to the create screen, which adds the picked contact.
        shadowOf(create).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // ME, LINA and the new pick make 3.
        assertEquals("3", count.getText().toString());

        ((EditText) create.findViewById(R.id.group_name)).setText("装配群");
        create.findViewById(R.id.create_group).performClick();
        // groupId scans the IM SDK's group cache by name and stays null until the create call has
        // finished.
        waitFor(() -> groupId("装配群") != null);
        List<TIMGroupMemberInfo> info = members(groupId("装配群"));
        List<String> ids = new ArrayList<>();
        for (TIMGroupMemberInfo m : info) {
            ids.add(m.getUser());
            // Every member is owner exactly when it is ME, so ME is the only owner.
            assertEquals(m.getUser().equals(ME), m.getRole() == TIMGroupMemberRoleType.Owner);
        }
        // Sorting makes the check ignore member order; ME, LINA and WANG are already in ascending
        // string order.
        Collections.sort(ids);
        assertEquals(Arrays.asList(ME, LINA, WANG), ids);
        // After creating, the screen goes on to the launcher.
        assertEquals(LauncherActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
    }

    /** Shared image: exactly one contact is to be picked, and the chat opens to send the copied image, if it could be read. */
    @Test
    public void sharedImageGoesToTheOnePickedContactsChat() throws Exception {
        ContactsHolder.getInstance().init();
        // Six contacts must be stored before the picker is built, since it lists them.
        waitFor(() -> DbHelper.selectContacts().size() == 6);
        File png = new File(app.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The file holds the first four bytes of the PNG signature, so the copy that is sent
            // can be checked by its length of 4.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(png))
                .setClass(app, SelectContactsActivity.class);
        Activity picker = Robolectric.buildActivity(SelectContactsActivity.class, share).setup().get();
        RecyclerView choices = picker.findViewById(R.id.contacts_list);
        List<String> offered = names(choices);
        row(choices, offered.indexOf("强子")).performClick();
        row(choices, offered.indexOf("娜娜")).performClick();
        // With two contacts ticked, confirming starts no chat and shows a toast instead.
        picker.findViewById(R.id.btn_right).performClick();
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertEquals("暂时只支持单人分享！", ShadowToast.getTextOfLatestToast());
        // Idling lets ButterKnife accept the next click.
        shadowOf(Looper.getMainLooper()).idle();
        // a shared file that cannot be read opens no chat
        Intent lost = new Intent(share).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(app.getCacheDir(), "gone.png")));
        // A new picker is built with the missing file; one tick and confirm still start nothing.
        picker = Robolectric.buildActivity(SelectContactsActivity.class, lost).setup().get();
        row(picker.findViewById(R.id.contacts_list), offered.indexOf("强子")).performClick();
        picker.findViewById(R.id.btn_right).performClick();
        assertNull(shadowOf(picker).getNextStartedActivity());

        // A fresh picker with the readable file and one tick starts the chat.
        picker = Robolectric.buildActivity(SelectContactsActivity.class, share).setup().get();
        row(picker.findViewById(R.id.contacts_list), offered.indexOf("强子")).performClick();
        picker.findViewById(R.id.btn_right).performClick();
        Intent chat = shadowOf(picker).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(WANG, chat.getStringExtra("conversation_id"));
        String sent = chat.getStringExtra("send_content");
        // send_content is "image:" followed by a file path.
        assertTrue(sent, sent.startsWith("image:"));
        // substring(6) drops the six characters of "image:"; the file there is a copy of the four
        // bytes written above.
        assertEquals(4, new File(sent.substring(6)).length());
        // The chat sends under the IM account that is logged in, so ME logs in before the chat
        // screen is built with the intent.
        imLogin(ME);
        Robolectric.buildActivity(ChatActivity.class, chat).setup();
        TIMConversationExt conversation = new TIMConversationExt(TIMManager.getInstance().getConversation(TIMConversationType.C2C, WANG));
        // The last message of the C2C conversation with WANG must arrive and be an image element.
        waitFor(() -> !conversation.getLastMsgs(1).isEmpty());
        assertEquals(TIMElemType.Image, conversation.getLastMsgs(1).get(0).getElement(0).getType());
    }

    // ---------------------------------------------------------------- helpers

    /** The picker the button opens, with the given rows ticked, confirmed: its result. */
    private static Intent pick(Activity from, int button, int... rows) {
        from.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // peek, not get, leaves the request queued, so callers can take it with
        // getNextStartedActivityForResult and hand the result back to it.
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(SelectContactsActivity.class, intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.contacts_list);
        for (int r : rows) {
            row(list, r).performClick();
        }
        picker.findViewById(R.id.btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent the picker set as its result when confirmed.
        return shadowOf(picker).getResultIntent();
    }

    private static View contactsTab(LauncherActivity launcher) {
        ViewPager pager = launcher.findViewById(R.id.view_pager);
        // Page 1 is the contacts tab; switching without smooth scrolling and then idling lets its
        // fragment be created and attached before its view is taken.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        return ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
    }

    private static void expand(RecyclerView tree, int position) {
        // The row's arrow, not the row, toggles the subtree; idling afterwards lets the change
        // reach the adapter.
        row(tree, position).findViewById(R.id.inferior_department).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // Measured at 1080 px wide with unbounded height and laid out at the full measured height,
        // the list binds a holder for every position; otherwise findViewHolderForAdapterPosition
        // can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position) {
        // Each list checked here shows its row title in a view with id name.
        return ((TextView) row(list, position).findViewById(R.id.name)).getText().toString();
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads every adapter position in order, so the list matches the rows top to bottom.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(list, i));
        }
        return names;
    }

    private void installApp(String action, String scheme) {
        // The handler lives in a package named after the scheme, so the two calls in the profile
        // test register two separate handlers.
        ComponentName handler = new ComponentName("com.example." + scheme, "Handler");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(handler);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        // The filter takes the action with the DEFAULT category and the scheme, which lets an
        // implicit intent such as tel: or mailto: resolve to this handler.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    // ---------------------------------------------------------------- the IM cloud, as other accounts use it

    private static void imLogin(String user) {
        boolean[] done = new boolean[1];
        // Logs in with a fixed signature; an error fails the test from inside the callback.
        TIMManager.getInstance().login(user, "sig", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }

            @Override
            public void onSuccess() {
                done[0] = true;
            }
        });
        // The login completes through the main looper, so it is polled until the callback has run.
        waitFor(() -> done[0]);
    }

    /** Each side asks the other: they are friends; ends logged in as a. */
    private static void befriend(String a, String b) {
        // b asks first, then a, so the IM SDK is left logged in as a.
        for (String[] pair : new String[][]{{b, a}, {a, b}}) {
            imLogin(pair[0]);
            boolean[] done = new boolean[1];
            TIMFriendshipManagerExt.getInstance().addFriend(Collections.singletonList(new TIMAddFriendRequest(pair[1])),
                    new TIMValueCallBack<List<TIMFriendResult>>() {
                        @Override
                        public void onError(int code, String desc) {
                            // An error also ends the wait, so a refused request does not stall the
                            // loop.
                            done[0] = true;
                        }

                        @Override
                        public void onSuccess(List<TIMFriendResult> r) {
                            done[0] = true;
                        }
                    });
            waitFor(() -> done[0]);
        }
        // Waits until the logged-in account's friend list has at least one entry.
        waitFor(() -> TIMFriendshipProxy.getInstance().getFriends().size() > 0);
    }

    /** A Private group the logged-in account creates with the given members. */
    private static String createGroup(String name, String... members) {
        String[] id = new String[1];
        // The group type is passed as the string "Private", and the name as given.
        TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam("Private", name);
        List<TIMGroupMemberInfo> list = new ArrayList<>();
        for (String m : members) {
            // The given members only; the creating account is not added here.
            list.add(new TIMGroupMemberInfo(m));
        }
        param.setMembers(list);
        TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }

            @Override
            public void onSuccess(String s) {
                id[0] = s;
            }
        });
        // Waits for the callback and returns the id the IM SDK gave the new group.
        waitFor(() -> id[0] != null);
        return id[0];
    }

    private static String groupId(String name) {
        for (TIMGroupCacheInfo g : TIMGroupAssistant.getInstance().getGroups(null)) {
            // The first cached group with this exact name wins; null means none is cached yet.
            if (name.equals(g.getGroupInfo().getGroupName())) {
                return g.getGroupInfo().getGroupId();
            }
        }
        return null;
    }

    private static List<TIMGroupMemberInfo> members(String group) {
        // A list serves as a box the anonymous callback can fill; the first reply is returned.
        List<List<TIMGroupMemberInfo>> out = new ArrayList<>();
        TIMGroupManagerExt.getInstance().getGroupMembers(group, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> m) {
                out.add(m);
            }
        });
        waitFor(() -> !out.isEmpty());
        return out.get(0);
    }

    /** The device's contacts: two people with a number each. */
    public static class PhoneProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Each row has three values and fills the caller's projection columns in order, so the
            // query must ask for exactly three columns; MatrixCursor.addRow rejects a row of
            // another length.
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{1, "周一", "13900000001"});
            c.addRow(new Object[]{2, "吴二", "13900000002"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is given for any uri.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
