/*
 * Shows production lines in a RecyclerView, each with its equipment. ProductionPresenter, created
 * in newPresenter, pushes the lines through getProductionList and each line's equipment through
 * getEquipmentByIDSuccess. Both write into productionList and allList, which the adapter holds by
 * reference, and then call notifyDataSetChanged so the adapter redraws. The adapter also gets the
 * default EventBus, and a TopEvent arriving on that bus swaps the chosen line into index 0. The
 * activity is subscribed only between onStart and onStop, and it records the scroll position
 * whenever the scroll state changes.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.util.ScreenshotTask;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.event.EquipmentEvent;
import com.calvalio.kuangkuang.data.model.EquipmentModel;
import com.calvalio.kuangkuang.data.model.ProductionListModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 产线列表
 */

public class ProductionListActivity extends BaseActivity<ProductionPresenter> implements ProductionView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.img1)
    LinearLayout img1;
    @BindView(R.id.recycle_content)
    RecyclerView recycleContent;
    private ProductLineRecycleAdapter productLineRecycleAdapter;
    /**
     * Same instance the adapter reads; it is never reassigned after onOthersInit, so changes must
     * be made to this list in place.
     */
    private List<ProductionListModel.RowsBean> productionList;
    /**
     * Equipment rows keyed by production line id; a repeated id replaces the earlier rows for that
     * line.
     */
    private Map<String, List<EquipmentModel.RowsBean>> allList;
    private EventBus eventBus;

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Right title-bar button captures the img1 layout through ScreenshotTask.
        new ScreenshotTask(getContext(), img1).execute();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oa_cloud_production_list_layout);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so TopEvent and EquipmentEvent are handled
        // only while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        eventBus = EventBus.getDefault();
        productionList = new ArrayList<>();
        allList = new HashMap<String, List<EquipmentModel.RowsBean>>();
        recycleContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the live list, map and bus, not copies; later mutations here are
        // what it displays.
        productLineRecycleAdapter = new ProductLineRecycleAdapter(this, productionList, allList, eventBus);
        recycleContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Saves the top item's position and offset on every scroll-state change, for
                // scrollToPosition to restore.
                if (recyclerView.getLayoutManager() != null) {
                    ProductionListActivity.this.getPositionAndOffset();
                }
            }


        });
        productLineRecycleAdapter.setOnItemClickLitener(new ProductLineRecycleAdapter.OnItemClickLitener() {


            @Override
            public void onItemClick(View view, int position) {
                // position indexes productionList directly, which matches the displayed order,
                // including after a swap to the top.
                ProductionListModel.RowsBean rowsBean = productionList.get(position);
                ProductionDetailActivity.start(getContext(), rowsBean);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        recycleContent.setAdapter(productLineRecycleAdapter);

        // Runs before any data has arrived; in a new instance lastPosition and lastOffset are 0,
        // so this targets the top.
        scrollToPosition();


    }

    /**
     * Top edge of the first attached child relative to the RecyclerView in pixels, negative when
     * it is partly scrolled off; lastPosition is that child's adapter position.
     */
    private int lastOffset;
    private int lastPosition;

    private void scrollToPosition() {
        if (recycleContent.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) recycleContent.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }

    private void getPositionAndOffset() {
        LinearLayoutManager layoutManager =
                (LinearLayoutManager) recycleContent.getLayoutManager();
        //获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {
            //获取与该view的top
            lastOffset = topView.getTop();
            //得到该View的数组位置
            lastPosition = layoutManager.getPosition(topView);
        }
    }


    /**
     * Launches with no extras; the list loads itself through the presenter once the view is
     * created.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ProductionListActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected ProductionPresenter newPresenter() {
        return new ProductionPresenter(this);
    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }


    @Override
    public void getProductionList(ProductionListModel productionListModel) {
        // Appends the delivered rows to the shared list; rows already present are kept.
        productionList.addAll(productionListModel.getRows());
        productLineRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void getEquipmentByIDSuccess(EquipmentModel equipmentModel, String id) {
        // Each line's equipment arrives in its own response, so the whole list is refreshed once
        // per arrival.
        allList.put(id, equipmentModel.getRows());
        productLineRecycleAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEventMainThread(TopEvent mTopEvent) {
        // Acts only when isTop is true; the position must be a valid index into productionList.
        if (mTopEvent.isTop()) {
            int position = mTopEvent.getPosition();
            smoothMoveToPosition(position);
        }
    }


    @Subscribe
    public void onMessageEvent(EquipmentEvent mEquipmentEvent) {


    }

    /**
     * 将指定位置的产线移到列表顶部
     */
    private void smoothMoveToPosition(int position) {

        LinearLayoutManager manager = new LinearLayoutManager(this);

        int firstItem = manager.findFirstVisibleItemPosition();

        // Swaps rather than shifts: for position 3 in [A,B,C,D,E] the list becomes [D,B,C,A,E], so
        // the former top line moves to position 3. An index outside the list throws
        // IndexOutOfBoundsException.
        Collections.swap(productionList, position, 0);
        productLineRecycleAdapter.notifyItemMoved(position, 0);
        productLineRecycleAdapter.notifyItemChanged(position);
        productLineRecycleAdapter.notifyDataSetChanged();

    }

}
