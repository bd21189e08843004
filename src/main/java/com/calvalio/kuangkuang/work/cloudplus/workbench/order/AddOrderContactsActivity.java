/*
 * Screen where the user picks work-order contacts from a list and hands the choice to listeners on
 * the default EventBus. The presenter fetches contacts and calls initContactsSuccess, which
 * appends them to the list the adapter was built on. Selection state lives in ContactsListAdapter,
 * and both the select-all checkbox and the confirm button read and rewrite that adapter's checked
 * lists. Confirming posts a ChoseContactSEvent with the adapter's checked list and closes the
 * screen. Cancelling closes the screen without posting.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.model.ContactBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddOrderContactsActivity extends BaseActivity<AddContactPresenter> implements AddContactView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.add_list)
    RecyclerView addList;
    @BindView(R.id.cb_chose_all)
    CheckBox cbChoseAll;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    /**
     * This is the same list instance the adapter holds, so adding to it and notifying is enough to
     * show new rows. It is created in initRecycleView, and initContactsSuccess relies on it being
     * non-null by then.
     */
    private List<ContactBean> contactsBeanList;
    private ContactsListAdapter contactsListAdapter;

    @Override
    protected AddContactPresenter newPresenter() {
        return new AddContactPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_order_contacts_layout);


    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        initRecycleView();
        checkAllItem();
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AddOrderContactsActivity.class);
        // NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initRecycleView() {
        contactsBeanList = new ArrayList<ContactBean>();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        addList.setLayoutManager(manager);
        contactsListAdapter = new ContactsListAdapter(this, contactsBeanList);
        addList.setAdapter(contactsListAdapter);
    }


    @OnClick({R.id.tv_cancle, R.id.tv_sure, R.id.ll_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_sure:
                List<ContactBean> checkeddata = contactsListAdapter.getCheckeddata();
                // The event gets the adapter's own checked list by reference, so later changes to
                // that list show through the event.
                EventBus.getDefault().post(new ChoseContactSEvent(checkeddata));
                finish();
                break;
            case R.id.ll_button:
                break;

        }
    }

    /**
     * 全选
     */
    private void checkAllItem() {
        cbChoseAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Positions are rebuilt from scratch on every toggle. Turning select-all on with 3
                // contacts leaves positions 0, 1 and 2.
                contactsListAdapter.getCheckPositionlist().clear();
                if (isChecked) {
                    // A fresh copy replaces the adapter's checked list, so rows unchecked later
                    // are removed from this copy and not from contactsBeanList.
                    contactsListAdapter.setCheckeddata(new ArrayList<>(contactsBeanList));
                    for (int i = 0; i < contactsBeanList.size(); i++) {
                        contactsListAdapter.getCheckPositionlist().add(i);
                    }
                } else {
                    // The getter returns the adapter's field itself, so removeAllCheckData clears
                    // that field along with the positions.
                    List<ContactBean> checkeddata = contactsListAdapter.getCheckeddata();
                    contactsListAdapter.removeAllCheckData(checkeddata);
                }
                // Rebinding sets every checkbox from the rebuilt position list.
                contactsListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initContactsSuccess(List<ContactBean> ContactBeen) {
        // Appends rather than replaces. A second delivery adds its rows after those already shown.
        contactsBeanList.addAll(ContactBeen);
        contactsListAdapter.notifyDataSetChanged();
    }
}
