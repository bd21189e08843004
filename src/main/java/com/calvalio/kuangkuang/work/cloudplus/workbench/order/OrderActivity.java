/*
 * Hosts three order tabs in one content frame and switches between them. A tab click, or a call to
 * goToMycommit, first highlights the chosen tab through setStatus and then shows its fragment
 * through setTabSelection. Fragments are created the first time their tab is selected and kept in
 * fields. After that they are only hidden and shown, so their state survives tab switches. The
 * title bar's left action closes the screen, and its right action opens the drafts screen.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class OrderActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv_commit)
    ImageView ivCommit;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    /**
     * Index of the highlighted tab: 0 for the remind list, 1 for creating an order, 2 for my
     * committed orders.
     */
    private int status;
    private RemindListFragment remindListFragment;
    private OrderCreatTableFragment creatOrderTableFragment;
    private MyCommitOrderFragment myCommitOrderFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oa_cloud_order_layout);
        if (savedInstanceState != null) {
            remindListFragment = (RemindListFragment) getSupportFragmentManager().findFragmentByTag("remindListFragment");
            creatOrderTableFragment = (OrderCreatTableFragment) getSupportFragmentManager().findFragmentByTag("creatOrderTableFragment");
            myCommitOrderFragment = (MyCommitOrderFragment) getSupportFragmentManager().findFragmentByTag("myCommitOrderFragment");
        }
        setTabSelection(0);
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, OrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Opens the drafts screen on top of this one without finishing this screen.
        OrderDraftsActiviy.start(this);
    }

    /**
     * Lets other code jump to the committed-orders tab. The highlight and the fragment stay in
     * step, just as they do for a tab click.
     */
    public void goToMycommit() {
        setStatus(2);
        setTabSelection(2);
    }

    /**
     * Uses the same 0 to 2 numbering as setStatus. Any other value hides every fragment and shows
     * none.
     */
    private void setTabSelection(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All existing fragments are hidden first, so only the chosen one is visible once the
        // transaction commits.
        hideFragments(transaction);
        switch (index) {
            case 0:
                // The first selection adds the fragment to fl_content under a tag. Later
                // selections only show the kept instance, so the frame never gets a second copy.
                if (remindListFragment == null) {
                    remindListFragment = RemindListFragment.newInstance();
                    transaction.add(R.id.fl_content, remindListFragment, "remindListFragment");
                } else {
                    transaction.show(remindListFragment);
                }
                break;
            case 1:
                if (creatOrderTableFragment == null) {
                    creatOrderTableFragment = OrderCreatTableFragment.newInstance();
                    transaction.add(R.id.fl_content, creatOrderTableFragment, "creatOrderTableFragment");
                } else {
                    transaction.show(creatOrderTableFragment);
                }
                break;
            case 2:
                if (myCommitOrderFragment == null) {
                    myCommitOrderFragment = MyCommitOrderFragment.newInstance();
                    transaction.add(R.id.fl_content, myCommitOrderFragment, "myCommitOrderFragment");
                } else {
                    transaction.show(myCommitOrderFragment);
                }
                break;
        }
        // Nothing changes on screen until this commit. The add, hide and show calls above are
        // applied together.
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (remindListFragment != null) {
            transaction.hide(remindListFragment);
        }
        if (creatOrderTableFragment != null) {
            transaction.hide(creatOrderTableFragment);
        }
        if (myCommitOrderFragment != null) {
            transaction.hide(myCommitOrderFragment);
        }
    }

    /**
     * Each tab label updates the highlight first and then the fragment for the same index.
     */
    @OnClick({R.id.tv_remind, R.id.tv_order, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_remind:
                setStatus(0);
                setTabSelection(0);
                break;
            case R.id.tv_order:
                setStatus(1);
                setTabSelection(1);
                break;
            case R.id.tv_commit:
                setStatus(2);
                setTabSelection(2);
                break;
        }
    }

    /**
     * For 0, 1 or 2, exactly one tab is marked as selected. Any other value is stored but leaves
     * the tab colours unchanged.
     */
    public void setStatus(int status) {
        this.status = status;
        switch (status) {
            case 0:
                setCurrentStatus(tvRemind, ivRemind, true);
                setCurrentStatus(tvOrder, ivOrder, false);
                setCurrentStatus(tvCommit, ivCommit, false);
                break;
            case 1:
                setCurrentStatus(tvRemind, ivRemind, false);
                setCurrentStatus(tvOrder, ivOrder, true);
                setCurrentStatus(tvCommit, ivCommit, false);
                break;
            case 2:
                setCurrentStatus(tvRemind, ivRemind, false);
                setCurrentStatus(tvOrder, ivOrder, false);
                setCurrentStatus(tvCommit, ivCommit, true);
                break;
        }
    }

    /**
     * A selected tab gets the accent colour and a visible marker. Unselected tabs use INVISIBLE
     * rather than GONE, so the marker keeps its space and the tab row does not shift.
     */
    public void setCurrentStatus(TextView textView, ImageView imageView, boolean what) {
        if (what) {
            textView.setTextColor(getResources().getColor(R.color.accent));
            imageView.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(getResources().getColor(R.color.kuang_grey));
            imageView.setVisibility(View.INVISIBLE);
        }
    }
}
