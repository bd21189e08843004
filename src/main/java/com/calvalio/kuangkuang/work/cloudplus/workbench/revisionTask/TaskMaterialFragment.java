/*
 * Shows the materials of one task in a RecyclerView. onCreateView inflates the layout, and
 * onOthersInit attaches an adapter that turns each TaskMaterial into a TaskMaterialItemView row.
 * The rows come only from a sticky TaskMaterialEvent on the event bus, which replaces the whole
 * list at once. onOthersInit must run before any event arrives, because the handler uses the
 * adapter it creates.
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
import com.calvalio.kuangkuang.data.event.TaskMaterialEvent;
import com.calvalio.kuangkuang.data.model.TaskMaterial;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;

import org.greenrobot.eventbus.Subscribe;

/**
 * 物料信息Fragment类，展示某个任务关联的物料列表
 */

public class TaskMaterialFragment extends TaskDetailsFragment {

    @BindView(R.id.material_list) RecyclerView mMaterialList;

    private RecyclerMultiAdapter mAdapter;

    /**
     * Sets an empty argument Bundle on the new fragment.
     */
    public static TaskMaterialFragment newInstance() {
        Bundle args = new Bundle();
        TaskMaterialFragment fragment = new TaskMaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.task_material_frag, container, false);
    }

    @Override
    protected void onOthersInit() {
        // Each item of class TaskMaterial is shown with a TaskMaterialItemView, and the adapter is
        // set on mMaterialList in the same chain.
        mAdapter = SmartAdapter.empty()
                .map(TaskMaterial.class, TaskMaterialItemView.class)
                .into(mMaterialList);
    }

    @Subscribe(sticky = true)
    public void onTaskMaterial(TaskMaterialEvent event) {
        // Because the subscription is sticky, the last TaskMaterialEvent posted before this
        // subscriber registers is still delivered when it registers. setItems replaces any
        // previous rows.
        mAdapter.setItems(event.getMaterialList());
    }
}
