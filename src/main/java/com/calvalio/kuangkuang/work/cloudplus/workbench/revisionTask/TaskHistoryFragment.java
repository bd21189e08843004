/*
 * Shows the task's change history as a list. onOthersInit creates an adapter that renders each
 * TaskHistory with a TaskHistoryItemView, and the sticky TaskHistoryEvent handler replaces the
 * adapter's items with the posted list.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.data.event.TaskHistoryEvent;
import com.calvalio.kuangkuang.data.model.TaskHistory;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;

import org.greenrobot.eventbus.Subscribe;

public class TaskHistoryFragment extends TaskDetailsFragment {

    @BindView(R.id.history_list)
    RecyclerView mHistoryList;
    private RecyclerMultiAdapter mAdapter;

    /**
     * The arguments bundle is empty because the fragment gets its data from events, not arguments.
     */
    public static TaskHistoryFragment newInstance() {

        Bundle args = new Bundle();

        TaskHistoryFragment fragment = new TaskHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.task_history_frag, container, false);
    }

    @Override
    protected void onOthersInit() {
        mAdapter = SmartAdapter.empty()
                .map(TaskHistory.class, TaskHistoryItemView.class)
                .into(mHistoryList);
    }

    /**
     * Sticky, so history posted by the presenter is still delivered if this fragment subscribes
     * after the request finished. The handler uses mAdapter, so onOthersInit must already have
     * run.
     */
    @Subscribe(sticky = true)
    public void onTaskHistory(TaskHistoryEvent historyEvent) {
        mAdapter.setItems(historyEvent.getHistoryList());
    }
}
