/*
 * Shows a swipe-refreshable list of tasks for one mode, chosen by the "startWhat" intent extra,
 * with up to four tab buttons that each filter the list by a status. onCreate sets the title,
 * labels and statuses for the mode, and the presenter then drives loading. onRefresh asks for the
 * mode's base list, and getTaskListSuccess fills the list and writes counts into the button
 * labels. A tab tap asks instead for a status-filtered list, which arrives in
 * getEQTaskListSuccess. The four boolean flags and EQStatus record which tab is selected, so
 * onResume reloads whichever view was last shown.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.model.TaskBean;

import java.util.ArrayList;
import java.util.List;

public class TaskCommonActivity extends BaseActivity<TaskPresenter> implements TaskView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.task_list)
    RecyclerView taskList;

    @BindView(R.id.left_button)
    TextView leftButton;

    @BindView(R.id.right_button)
    TextView rightButton;

    @BindView(R.id.third_button)
    TextView thirdButton;

    @BindView(R.id.fourth_button)
    TextView fourthButton;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    @BindView(R.id.prompt) //提示语
            TextView prompt;

    /**
     * These hold the status filter for each button, the button labels captured after initView, the
     * mode from the intent, and EQStatus. EQStatus is the filter of the currently selected tab,
     * which onResume uses again. Statuses for buttons hidden in a mode stay null.
     */
    private String leftStatus, rightStatus, thirdStatus, fourthStatus, leftText, rightText, thirdText, fourthText, startWhat, EQStatus;

    private TaskAdapter taskAdapter;

    private List<TaskBean.ContentBean> mDatas;

    /**
     * At most one flag is true, marking the selected filter tab; all false means the unfiltered
     * base list is shown.
     */
    private boolean left = false, right = false, third = false, fourth = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_plan);
        // Must be read before initView and initRecycleView, which switch on it and hand it to the
        // adapter. A missing extra gives null, and the String switch in initView then throws
        // NullPointerException.
        startWhat = getIntent().getStringExtra("startWhat");
        initView();
        initRecycleView();
        // Labels are read after initView has set them for the mode, and only once. That lets
        // getTaskListSuccess rebuild "label( n )" on every load without adding a second count to a
        // label that already has one.
        leftText = leftButton.getText().toString();
        rightText = rightButton.getText().toString();
        thirdText = thirdButton.getText().toString();
        fourthText = fourthButton.getText().toString();

    }

    private void initRecycleView() {
        mDatas = new ArrayList<>();
        taskAdapter = new TaskAdapter(this, mDatas, startWhat);
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_red_light); //下拉刷新
        // The spinner stays until a success or failed callback from the presenter turns it off.
        refresh.setRefreshing(true); //首进刷新
        taskList.setLayoutManager(new LinearLayoutManager(this));
        taskList.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickLitener(new TaskAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position equal to the list size has no entry in mDatas, so taps there are
                // ignored instead of raising IndexOutOfBoundsException.
                if (position != mDatas.size()) {
                    TaskBean.ContentBean rowsBean = mDatas.get(position);
                    TaskDetailsActivity.start(getContext(), rowsBean.getId());
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void initView() {
        // A mode not listed here leaves all statuses null and keeps the layout's own labels.
        switch (startWhat) {
            case "planTask":
                leftStatus = TaskStatusEnum.PLAN_UN_COMMIT.status();
                rightStatus = TaskStatusEnum.getStatus(TaskStatusEnum.PLAN_UN_EXAMINE);
                titleBar.setTitle(R.string.task_plan);
                leftButton.setText(R.string.un_commit);
                rightButton.setText(R.string.un_adopt);
                thirdButton.setVisibility(View.GONE);
                fourthButton.setVisibility(View.GONE);
                break;
            case "waitAuditTask":
                leftStatus = TaskStatusEnum.getStatus(TaskStatusEnum.UN_EXAMINE);
                rightStatus = TaskStatusEnum.getStatus(TaskStatusEnum.EXAMINING);
                titleBar.setTitle(R.string.task_examine);
                leftButton.setText(R.string.un_examine);
                rightButton.setText(R.string.examining);
                thirdButton.setVisibility(View.GONE);
                fourthButton.setVisibility(View.GONE);
                break;
            case "not_started":
                // Unlike the other modes, the filter value here is the literal mode string rather
                // than a TaskStatusEnum value.
                leftStatus = "not_started";
                titleBar.setTitle(R.string.task_un_start);
                leftButton.setVisibility(View.VISIBLE);
                leftButton.setText("未开始");


                rightButton.setVisibility(View.GONE);
                thirdButton.setVisibility(View.GONE);
                fourthButton.setVisibility(View.GONE);
                break;
            // Only this mode shows all four tabs, each mapped to its own status.
            case "inProgressTask":
                leftStatus = TaskStatusEnum.getStatus(TaskStatusEnum.STARTED);
                rightStatus = TaskStatusEnum.getStatus(TaskStatusEnum.DEBUG);
                thirdStatus = TaskStatusEnum.getStatus(TaskStatusEnum.IN_PROCESS);
                fourthStatus = TaskStatusEnum.getStatus(TaskStatusEnum.PAUSE);
                titleBar.setTitle(R.string.task_ing);
                leftButton.setText("准备中");
                rightButton.setText("调机");


                thirdButton.setVisibility(View.VISIBLE);
                thirdButton.setText("生产中");

                fourthButton.setVisibility(View.VISIBLE);
                fourthButton.setText("暂停");
                break;
            case "complete":
                leftStatus = TaskStatusEnum.getStatus(TaskStatusEnum.COMPLETE);
                titleBar.setTitle(R.string.task_complete);

                leftButton.setVisibility(View.VISIBLE);
                leftButton.setText("已完成");


                rightButton.setVisibility(View.GONE);
                thirdButton.setVisibility(View.GONE);
                fourthButton.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public TaskPresenter newPresenter() {
        return new TaskPresenter(this, startWhat);
    }

    @Override
    public void getTaskListSuccess(TaskBean model) {
        // Modes with several tabs take per-tab counts from the Bnt fields, while single-tab modes
        // show the size of the returned content instead.
        switch (startWhat) {
            case "planTask":
                rightButton.setText(rightText + "( " + model.getBnt2() + " )");
                leftButton.setText(leftText + "( " + model.getBnt1() + " )");
                break;
            case "waitAuditTask":
                rightButton.setText(rightText + "( " + model.getBnt2() + " )");
                leftButton.setText(leftText + "( " + model.getBnt1() + " )");
                break;
            case "not_started":
                leftButton.setText("未开始 (" + model.getContent().size() + " )");


                break;
            case "inProgressTask":
                // In this mode the count fields are not in button order: left shows Bnt2, right
                // Bnt3, third Bnt1 and fourth Bnt4.
                leftButton.setText(leftText + "( " + model.getBnt2() + " )");
                rightButton.setText(rightText + "( " + model.getBnt3() + " )");
                thirdButton.setText(thirdText + "( " + model.getBnt1() + " )");
                fourthButton.setText(fourthText + "( " + model.getBnt4() + " )");
                break;
            case "complete":
                leftButton.setText("已完成 (" + model.getContent().size() + " )");
                break;
        }
        refresh.setRefreshing(false);
        // An empty result hides the whole SwipeRefreshLayout and shows the prompt. mDatas is left
        // as it was, and the tab buttons remain the way to load again.
        if (model.getContent().size() == 0) {
            refresh.setVisibility(View.GONE);
            prompt.setVisibility(View.VISIBLE);
        } else {
            // Clearing first replaces the previous rows instead of appending to them.
            mDatas.clear();
            mDatas.addAll(model.getContent());
            taskAdapter.notifyDataSetChanged();
            refresh.setVisibility(View.VISIBLE);
            prompt.setVisibility(View.GONE);
        }
    }

    @Override
    public void getTaskListFailed(String msg) {
        // Only the spinner is stopped; the list, labels and tab flags keep their previous state.
        refresh.setRefreshing(false);
    }

    @Override
    public void getEQTaskListSuccess(TaskBean model) {
        refresh.setRefreshing(false);
        if (model.getContent().size() == 0) {
            refresh.setVisibility(View.GONE);
            prompt.setVisibility(View.VISIBLE);
        } else {
            mDatas.clear();
            mDatas.addAll(model.getContent());
            taskAdapter.notifyDataSetChanged();
            refresh.setVisibility(View.VISIBLE);
            prompt.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.left_button, R.id.right_button, R.id.third_button, R.id.fourth_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                refresh.setRefreshing(true);
                // The first tap on a tab highlights it, loads the list filtered by its status and
                // records it as the selected tab. Tapping the already selected tab goes to
                // onRefresh, which clears the selection and reloads the base list. For example,
                // tapping left and then left again returns to the unfiltered list.
                if (!left) {
                    setButtonBack(leftButton, rightButton, thirdButton, fourthButton);
                    presenter.getEQTaskList(leftStatus, "1", "999");
                    // EQStatus is stored so onResume can repeat this same filtered request.
                    EQStatus = leftStatus;
                    left = true;
                    right = false;
                    third = false;
                    fourth = false;
                } else {
                    onRefresh();//停在本tap时，下拉刷新
                }
                break;
            case R.id.right_button:
                refresh.setRefreshing(true);
                if (!right) {
                    setButtonBack(rightButton, leftButton, thirdButton, fourthButton);
                    presenter.getEQTaskList(rightStatus, "1", "999");
                    EQStatus = rightStatus;
                    right = true;
                    left = false;
                    third = false;
                    fourth = false;
                } else {
                    onRefresh();
                }
                break;
            case R.id.third_button:
                refresh.setRefreshing(true);
                if (!third) {
                    setButtonBack(thirdButton, leftButton, rightButton, fourthButton);
                    presenter.getEQTaskList(thirdStatus, "1", "999");
                    EQStatus = thirdStatus;
                    third = true;
                    right = false;
                    left = false;
                    fourth = false;
                } else {
                    onRefresh();
                }
                break;
            case R.id.fourth_button:
                refresh.setRefreshing(true);
                if (!fourth) {
                    setButtonBack(fourthButton, leftButton, rightButton, thirdButton);
                    presenter.getEQTaskList(fourthStatus, "1", "999");
                    EQStatus = fourthStatus;
                    fourth = true;
                    third = false;
                    right = false;
                    left = false;
                } else {
                    onRefresh();
                }
                break;
        }
    }

    /**
     * Highlights the first argument and gives the other three the normal look; callers pass the
     * tapped button first.
     */
    private void setButtonBack(TextView self, TextView b, TextView c, TextView d) {
        self.setBackgroundResource(R.drawable.task_button_green);
        self.setTextColor(getResources().getColor(R.color.white));

        b.setBackgroundResource(R.drawable.task_button_back);
        b.setTextColor(getResources().getColor(R.color.mine_user_name_dark));

        c.setBackgroundResource(R.drawable.task_button_back);
        c.setTextColor(getResources().getColor(R.color.mine_user_name_dark));

        d.setBackgroundResource(R.drawable.task_button_back);
        d.setTextColor(getResources().getColor(R.color.mine_user_name_dark));
    }

    /**
     * Gives all four buttons the normal look; the order of the arguments has no effect.
     */
    private void reSetButtonBack(TextView a, TextView b, TextView c, TextView d) {
        a.setBackgroundResource(R.drawable.task_button_back);
        a.setTextColor(getResources().getColor(R.color.mine_user_name_dark));
        b.setBackgroundResource(R.drawable.task_button_back);
        b.setTextColor(getResources().getColor(R.color.mine_user_name_dark));
        c.setBackgroundResource(R.drawable.task_button_back);
        c.setTextColor(getResources().getColor(R.color.mine_user_name_dark));
        d.setBackgroundResource(R.drawable.task_button_back);
        d.setTextColor(getResources().getColor(R.color.mine_user_name_dark));
    }

    /**
     * Both the swipe gesture and repeat tab taps land here. All flags are cleared before the base
     * request, so a later onResume also reloads the base list.
     */
    @Override
    public void onRefresh() {
        left = false;
        right = false;
        third = false;
        fourth = false;
        reSetButtonBack(fourthButton, leftButton, rightButton, thirdButton);
        switch (startWhat) {
            case "planTask":
                refresh.setRefreshing(true);
                presenter.getBaseTaskList("planTask", "1", "999");
                break;
            case "waitAuditTask":
                refresh.setRefreshing(true);
                presenter.getBaseTaskList("waitAuditTask", "1", "999");
                break;

            case "not_started":
                refresh.setRefreshing(true);
                presenter.getBaseTaskList("not_started", "1", "999");
                break;
            case "inProgressTask":
                refresh.setRefreshing(true);
                presenter.getBaseTaskList("inProgressTask", "1", "999");
                break;
            case "complete":
                presenter.getBaseTaskList("complete", "1", "999");
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // On first start no flag is set, so this branch also performs the initial load. When
        // returning from details with, say, the right tab selected, the rightStatus filter is
        // fetched again instead of the base list.
        if (left || right || third || fourth) {
            presenter.getEQTaskList(EQStatus, "1", "999");
        } else {
            onRefresh();
        }

    }

}
