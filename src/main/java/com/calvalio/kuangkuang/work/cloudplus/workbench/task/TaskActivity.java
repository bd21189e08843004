/*
 * Hosts the production task list under a title bar: on init it puts a ProductionTaskFragmet into
 * the content frame, the right title button captures that frame as a screenshot, and the left
 * button closes the screen. Fragments are switched in one transaction that first hides every
 * fragment already known and then adds or shows the chosen one.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.util.ScreenshotTask;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class TaskActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    private ProductionTaskFragmet productionTaskFragmet;

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Captures the content frame with whatever fragment it shows at the moment of the tap.
        new ScreenshotTask(getContext(), flContent).execute(new Void[0]);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oa_cloud_task_layout);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        // Index 1 is the only tab case, and it selects the production task fragment.
        setTabSelection(1);
    }

    /**
     * Opens this screen from any context with an explicit intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TaskActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }

    /**
     * The first call reuses a fragment restored under its tag, or else creates one and adds it under
     * that tag, and later calls only show that
     * instance, so it is never added twice; any other index just hides and commits.
     */
    private void setTabSelection(int index) {
        FragmentManager fm = getSupportFragmentManager();
        if (productionTaskFragmet == null) {
            productionTaskFragmet = (ProductionTaskFragmet) fm.findFragmentByTag("productionTaskFragmet");
        }
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragments(transaction);

        switch (index) {
            case 1:
                if (productionTaskFragmet == null) {
                    productionTaskFragmet = new ProductionTaskFragmet();
                    transaction.add(R.id.fl_content, productionTaskFragmet, "productionTaskFragmet");
                }else {
                    transaction.show(productionTaskFragmet);
                }
                break;
        }
        transaction.commit();
    }

    /**
     * 将所有的Fragment都置为隐藏状态
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {

        // Null until the first selection of tab 1, so that first call has nothing to hide.
        if (productionTaskFragmet != null) {
            transaction.hide(productionTaskFragmet);
        }
    }

}
