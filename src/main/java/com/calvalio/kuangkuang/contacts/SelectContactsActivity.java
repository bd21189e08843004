/*
 * Lets the user pick contacts, either colleagues from the local database or friends from the
 * social list. It then either returns the chosen usernames to the caller or, when opened by a
 * share intent carrying an image, forwards that image into a chat. Callers build the start intent
 * with getLaunchIntent and read the result with getSelectedContacts. The mode and filter extras
 * are read back when the presenter is created. The presenter loads and filters the list and calls
 * onEmployeesChanged, and the title bar's right action collects the selection.
 */
package com.calvalio.kuangkuang.contacts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.util.FileUtils;
import com.calvalio.kuangkuang.data.model.ContactsInfo;
import com.calvalio.kuangkuang.im.ChatActivity;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SelectContactsActivity extends BaseActivity<SelectContactsPresenter> implements SelectContactsView {

    /**
     * Intent extra keys shared by the launch intent, the presenter setup and the result intent.
     */
    private static final String EXTRA_FILTER_CONTACTS = "filter_contacts";
    private static final String EXTRA_SELECT_MODE = "select_mode";
    private static final String EXTRA_SELECTED_CONTACTS = "selected_contacts";

    /**
     * Filtered picks always use colleague mode.
     */
    public static Intent getLaunchIntent(Context context, ArrayList<String> filterContacts) {
        return getLaunchIntent(context, SelectType.COLLEAGUE, filterContacts);
    }

    public static Intent getLaunchIntent(Context context, @SelectType int mode) {
        return getLaunchIntent(context, mode, null);
    }

    public static Intent getLaunchIntent(Context context, @SelectType int mode, ArrayList<String> filterContacts) {
        Intent intent = new Intent(context, SelectContactsActivity.class);
        // A null filter list is stored as given, and getFilterContacts turns a missing list into
        // an empty one, so the presenter never gets null.
        intent.putStringArrayListExtra(EXTRA_FILTER_CONTACTS, filterContacts);
        intent.putExtra(EXTRA_SELECT_MODE, mode);
        return intent;
    }

    @BindView(R.id.contacts_list)
    RecyclerView mContactsList;

    private RecyclerMultiAdapter mAdapter;

    private List<String> getFilterContacts() {
        List<String> contacts = getIntent().getStringArrayListExtra(EXTRA_FILTER_CONTACTS);
        if (contacts == null) {
            contacts = new ArrayList<>();
        }
        return contacts;
    }

    /**
     * Source-retained int constants, checked by lint where they are used and stored as plain ints
     * in the intent extra.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SelectType.FRIEND, SelectType.COLLEAGUE})
    @interface SelectType {
        int FRIEND = 0;
        int COLLEAGUE = 1;
    }

    private @SelectType
    int getSelectType() {
        // A share intent carries no mode extra, so it falls back to COLLEAGUE.
        return getIntent().getIntExtra(EXTRA_SELECT_MODE, SelectType.COLLEAGUE);
    }

    /**
     * Set only when an image arrives through a share intent. Its presence switches onRightClick
     * from returning a result to opening a chat.
     */
    private File mSendFile;

    @Override
    protected SelectContactsPresenter newPresenter() {
        // The presenter gets the mode and filter list from this activity's launch intent.
        return new SelectContactsPresenter(this, getSelectType(), getFilterContacts());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_contacts_act);

        String action = getIntent().getAction();
        String type = getIntent().getType();

        // Shared content that is not an image only changes the title. mSendFile stays null, so the
        // screen acts as a normal picker.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            mTitleBar.setTitle(R.string.send_to_friend);
            if (type.startsWith("image/")) {
                handleSendImage(getIntent());
            }
        } else {
            @SelectType int selectMode = getSelectType();
            if (selectMode == SelectType.FRIEND) {
                mTitleBar.setTitle(R.string.select_friends);
            } else if (selectMode == SelectType.COLLEAGUE) {
                mTitleBar.setTitle(R.string.select_colleagues);
            }
        }

    }

    /**
     * Copies the shared stream into a new temp image file so the chat receives a file path instead
     * of a content Uri. mSendFile is cleared again when the copy fails, so share mode is on only
     * when the image was copied.
     */
    private void handleSendImage(Intent data) {
        Uri imageUri = data.getParcelableExtra(Intent.EXTRA_STREAM);
        if (imageUri != null) {
            mSendFile = FileUtils.createTempFile(FileUtils.FileType.IMAGE);
            try {
                InputStream is = getContentResolver().openInputStream(imageUri);
                if (FileUtils.writeFileFormIS(mSendFile, is)) {
                    XLog.e("写入成功：" + mSendFile.getAbsolutePath());
                } else {
                    XLog.e("写入出错！");
                    mSendFile.delete();
                    mSendFile = null;
                }
            } catch (FileNotFoundException e) {
                // When the source cannot be opened, the user is alerted and the stack trace is
                // printed; the screen stays open.
                alert("文件不存在");
                e.printStackTrace();
                mSendFile.delete();
                mSendFile = null;
            }
        }
    }

    @Override
    protected void onOthersInit() {
        mAdapter = SmartAdapter.empty()
                .map(ContactsInfo.class, SelectContactsItemView.class)
                .into(mContactsList);
    }

    @Override
    public void onEmployeesChanged(List<ContactsInfo> employees) {
        mAdapter.setItems(employees);
    }

    @Override
    public void onRightClick() {
        // The presenter call also clears every row's selected flag, so it is made only once per
        // click.
        ArrayList<String> selectedList = presenter.getSelectedContacts();
        if (mSendFile != null) {
            // In share mode, more than one recipient shows an alert, none does nothing, and
            // exactly one opens a chat with "image:" plus the file path. The activity is not
            // finished in this branch.
            if (selectedList.size() > 1) {
                alert("暂时只支持单人分享！");
                return;
            }
            if (selectedList.isEmpty()) {
                return;
            }
            String sendContent = "image:" + mSendFile.getAbsolutePath();
            ChatActivity.start(getContext(), selectedList.get(0), sendContent);
            return;
        } else {
            // In picker mode, the result holds the selected usernames in list order before the
            // activity finishes.
            Intent intent = new Intent();
            intent.putStringArrayListExtra(EXTRA_SELECTED_CONTACTS, selectedList);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * A null result intent, for example after a cancel, gives an empty list. Otherwise the stored
     * extra is returned, which is null if the key is absent.
     */
    public static ArrayList<String> getSelectedContacts(Intent data) {
        if (data == null) {
            return new ArrayList<>();
        }
        return data.getStringArrayListExtra(EXTRA_SELECTED_CONTACTS);
    }
}
