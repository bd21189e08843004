/*
 * Channel editor with two three-column grids: the user's channels in `recycleUser` and extra
 * channels in `recycleHot`, both filled from fixed labels. Each grid gets an `ItemTouchHelper`
 * driven by `SimpleItemTouchHelperCallback` around its adapter. The edit label toggles one shared
 * `flag`, which is pushed into both adapters before they redraw. Drags requested through
 * `onStartDrag` go to the user grid's helper.
 */
package com.calvalio.kuangkuang;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.adapter.RecyclerAddListAdapter;
import com.calvalio.kuangkuang.adapter.RecyclerListAdapter;
import com.calvalio.kuangkuang.camera.OnStartDragListener;
import com.calvalio.kuangkuang.camera.SimpleItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.List;

public class ChannelManagerActivity extends BaseActivity implements OnStartDragListener, View.OnClickListener {


    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.recycle_user)
    RecyclerView recycleUser;
    @BindView(R.id.recycle_delete)
    RecyclerView recycleDelete;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.recycle_hot)
    RecyclerView recycleHot;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Label lists handed to the adapters; they may hold repeated labels.
     */
    private List<String> mDatas;
    private ItemTouchHelper mItemTouchHelper;
    private RecyclerListAdapter adapter;
    private RecyclerAddListAdapter addadapter;
    private List<String> addDatas;
    /**
     * Edit state shared by both adapters. A tap while it is true switches the label to "完成" and
     * sets it to false.
     */
    private boolean flag=true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_layout);
        ButterKnife.bind(this);
        // Must run before the adapters are built, since they receive `mDatas` and `addDatas`.
        initData();

        adapter = new RecyclerListAdapter(ChannelManagerActivity.this, this, mDatas,flag);
        recycleUser.setAdapter(adapter);
        // Three columns, so the five user labels fill two rows: 3 then 2.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recycleUser.setLayoutManager(layoutManager);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        // Kept in a field because `onStartDrag` needs it later.
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recycleUser);

        addadapter = new RecyclerAddListAdapter(ChannelManagerActivity.this, this, addDatas,flag);
        recycleHot.setAdapter(addadapter);
        GridLayoutManager addlayoutManager = new GridLayoutManager(this, 3);
        recycleHot.setLayoutManager(addlayoutManager);
        ItemTouchHelper.Callback addcallback = new SimpleItemTouchHelperCallback(addadapter);
        // Held only locally. `onStartDrag` calls `mItemTouchHelper`, so listener-started drags act
        // on `recycleUser`.
        ItemTouchHelper maddItemTouchHelper = new ItemTouchHelper(addcallback);
        maddItemTouchHelper.attachToRecyclerView(recycleHot);
        setListener();
    }



    private void initData() {
        mDatas = new ArrayList<>();
        mDatas.add("现场");
        mDatas.add("数据分析");
        mDatas.add("能耗分析");
        mDatas.add("数据分析");
        mDatas.add("能耗分析");
        addDatas = new ArrayList<>();
        addDatas.add("能耗分析");
        addDatas.add("数据分析");
        addDatas.add("能耗分析");
    }

    private void setListener() {
        tvEdit.setOnClickListener(this);
        goback.setOnClickListener(this);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Called by an adapter when one of its items asks to be dragged.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.goback:
                finish();
                break;
            case R.id.tv_edit:
                // Flips both the label and the flag in one step, so they stay in sync.
                if(flag){
                    tvEdit.setText("完成");
                    flag=false;
                }else {
                    tvEdit.setText("编辑");
                    flag=true;
                }
                adapter.setFlag(flag);
                // Rebinds every visible item so each one reflects the new flag.
                adapter.notifyDataSetChanged();
                addadapter.setFlag(flag);
                addadapter.notifyDataSetChanged();
                break;
        }

    }
}
