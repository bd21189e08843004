/*
 * Lists production lines and each line's equipment, refetching everything every five seconds while
 * the fragment is resumed. initData fetches up to 999 lines on a worker thread into rowsBeen. The
 * SUCCESS message then copies the lines into recycleList and starts one worker thread per line,
 * which fetches that line's equipment into a synchronized map keyed by line id. Each finished
 * equipment request posts INSUCCESS, which rebuilds the adapter from the list and the map as
 * filled so far and restores the saved scroll position. A progress dialog is shown for each line
 * fetch and is dismissed on SUCCESS or ERROR.
 */
package com.calvalio.kuangkuang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvalio.kuangkuang.ProtertyNewActivity;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.View.CustomDialog;
import com.calvalio.kuangkuang.adapter.ProductLineRecycleAdapter;
import com.calvalio.kuangkuang.bean.DeviceListNewBean;
import com.calvalio.kuangkuang.bean.ProductionListBean;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * fragment 生产线
 */
public class ProductionLineFragment extends BaseFragment {


    @BindView(R.id.recycle_content)
    RecyclerView recycleContent;

    private View layout;
    private ProductLineRecycleAdapter adapter;
    private List<ProductionListBean.RowsBean> rowsBeen;
    /**
     * Copy of rowsBeen made on the handler's thread; the adapter and the click handler index into
     * it, and it is replaced as a whole rather than edited.
     */
    private List<ProductionListBean.RowsBean> recycleList;
    private static final int SUCCESS = 1;
    private static final int ERROR = 2;
    private static final int INSUCCESS = 3;
    private static final int TIMER = 4;

    private CustomDialog dialog = null;
    /**
     * Maps line id to equipment rows. It is synchronized because the per-line worker threads write
     * into it concurrently, and a new map is created on every list refresh.
     */
    private Map<String, List<DeviceListNewBean.RowsBean>> allList;
    /**
     * Adapter position and pixel top of the first attached child, captured on scroll-state changes
     * and reapplied after each adapter rebuild.
     */
    private int lastPosition;
    private int lastOffset;
    /**
     * Created once together with the layout; onResume schedules only if it exists, and onDestroy
     * cancels it and sets it to null.
     */
    private Timer timer;
    private TimerTask task;

    private void setProductList() {
        // Recreated before the per-line requests start, so equipment from the previous round is
        // not paired with the new line list.
        allList = Collections.synchronizedMap(new HashMap<String, List<DeviceListNewBean.RowsBean>>());
        recycleList = new ArrayList<>();
        if (rowsBeen != null) {
            recycleList.addAll(rowsBeen);
            for (int i = 0; i < recycleList.size(); i++) {
                // Starts one thread per line; for example, 3 lines give 3 concurrent requests and
                // up to 3 INSUCCESS messages, each rebuilding the adapter.
                initInnerData(i);
            }
        }
    }

    /**
     * 获取第 i 条生产线下的设备列表
     *
     * @param i
     */
    private void initInnerData(int i) {
        // Read on the calling thread, so the worker keeps this line's id even if recycleList is
        // replaced meanwhile.
        final String id = recycleList.get(i).getId();
        final String key = SPUtils.getString(getContext(), "UserKey");
        final String userName = SPUtils.getString(getContext(), "1");
        final long time = System.currentTimeMillis();
        final String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Asks for up to 999 devices of this one line, page 1 only.
                String url = "https://www.factoryapp.example/app/userEquipment/getEquipmentList?pd=" + digest + "&pun=" + userName + "&page=1&rows=999&EQ_production_line_id=" + id + "&t=" + time;
                String s = HttpUtils.get(url);
                Message msg = Message.obtain();

                if (s != null && !"".equals(s)) {
                    JSONObject jsonObj = JSON.parseObject(s);
                    JSONArray rows = jsonObj.getJSONArray("rows");
                    // A response without a rows array sends nothing; a null or empty body sends
                    // ERROR, which only dismisses the dialog.
                    if(rows != null) {
                        List<DeviceListNewBean.RowsBean> deviceBean = JSON.parseArray(rows.toJSONString(), DeviceListNewBean.RowsBean.class);
                        // Stored under the line id before the message is sent, so the rebuild
                        // triggered by INSUCCESS includes this line's equipment.
                        allList.put(id, deviceBean);

                        msg.what = INSUCCESS;
                        handler.sendMessage(msg);
                    }

                } else {
                    msg.what = ERROR;
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

    private void setAdapter(final List<ProductionListBean.RowsBean> recycleList, Map<String, List<DeviceListNewBean.RowsBean>> allList) {
        // With no lines, no adapter is set and any previous one stays in place.
        if (recycleList.size() > 0) {
            // A fresh adapter replaces the old one on every call, which is why scrollToPosition
            // runs right after setAdapter.
            adapter = new ProductLineRecycleAdapter(getActivity(), recycleList, allList);
            adapter.setOnItemClickLitener(new ProductLineRecycleAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Indexes the list passed in, not the field, so a later refresh does not shift
                    // which row a click opens.
                    ProductionListBean.RowsBean rowsBean = recycleList.get(position);
                    if (rowsBean != null) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), ProtertyNewActivity.class);
                        Bundle bundle = new Bundle();
                        intent.putExtra("id", "1002");
                        bundle.putSerializable("productlist", rowsBean);
                        intent.putExtras(bundle);
                        startActivity(intent);//Intent传递页面
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }

            });
            recycleContent.setAdapter(adapter);
            scrollToPosition();
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    dialog.dismiss();
                    setProductList();
                    break;
                case ERROR:
                    dialog.dismiss();
                    break;

                case INSUCCESS:
                    setAdapter(recycleList, allList);
                    break;

                // Timer ticks arrive here, so each refetch, including dialog.show, runs on the
                // handler's thread rather than on the timer thread.
                case TIMER:
                    initData();
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        initData();


        // Any earlier task is cancelled first so that resuming again does not leave two schedules
        // running; the new task fires after 1 s and then every 5 s.
        if (timer != null) {
            if (task != null) {
                task.cancel();
            }
            task = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = TIMER;
                    handler.sendMessage(message);

                }
            };
            timer.schedule(task, 1000, 5000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (task != null) {
            task.cancel();
        }
        // Drops a TIMER tick that is queued but not yet handled, so no fetch starts after pausing.
        handler.removeMessages(TIMER);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // A null token removes every pending message and callback, including results posted by
        // worker threads.
        handler.removeCallbacksAndMessages(null);

        // The dialog is dismissed here only when the activity itself is finishing.
        if (getActivity().isFinishing()) {
            if (dialog != null) {
                dialog.dismiss();
            }

        }

    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (layout == null) {
            layout = inflater.inflate(R.layout.fragment_production_line_layout, container, false);
            ButterKnife.bind(this, layout);
            initRecycleView();
            dialog = new CustomDialog(getActivity());
            // Created only on first inflation; later onCreateView calls reuse the cached layout
            // and keep this timer.
            timer = new Timer();  //这里是设置每隔五秒获取一次数据
        } else {
            ViewGroup viewGroup = (ViewGroup) layout.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(layout);
            }
        }
        return layout;
    }

    private void initRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recycleContent.setNestedScrollingEnabled(false);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleContent.setLayoutManager(manager);
        recycleContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    // Saves the position on each scroll-state change, so the last value reflects
                    // where scrolling settled.
                    getPositionAndOffset();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void getPositionAndOffset() {
        LinearLayoutManager layoutManager =
                (LinearLayoutManager) recycleContent.getLayoutManager();
        //获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        // The first attached child may be partly scrolled off, and its negative top is kept; for
        // example, position 4 with top -120 restores to item 4 shifted up by 120 px.
        if (topView != null) {
            //获取与该view的top
            lastOffset = topView.getTop();
            //得到该View的数组位置
            lastPosition = layoutManager.getPosition(topView);
        }
    }

    private void scrollToPosition() {
        // The >= 0 check skips a negative, unresolved position.
        if (recycleContent.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) recycleContent.getLayoutManager())
                    .scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }

    private void initData() {
        dialog.show();
        final String key = SPUtils.getString(getActivity(), "UserKey");
        final String userName = SPUtils.getString(getActivity(), "1");
        final long time = System.currentTimeMillis();
        final String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Requests up to 999 lines in a single page.
                String url = "https://www.factoryapp.example/app/productionLine/getProductionLineList?pd=" + digest + "&pun=" + userName + "&page=1&rows=999&t=" + time;
                String s = HttpUtils.get(url);

                System.out.println(s);

                if (s != null && !"".equals(s)) {
                    try {
                        JSONObject jsonObj = JSON.parseObject(s);
                        // A missing or non-numeric total, or a missing rows array, throws a
                        // RuntimeException; the catch reports it as ERROR so the dialog is still
                        // dismissed.
                        int total = Integer.parseInt(jsonObj.getString("total"));
                        Message msg = new Message();
                        if (total > 0) {
                            JSONArray rows = jsonObj.getJSONArray("rows");
                            // Written on the worker thread and read by setProductList only after
                            // the SUCCESS message is handled.
                            rowsBeen = JSON.parseArray(rows.toJSONString(), ProductionListBean.RowsBean.class);
                            msg.what = SUCCESS;
                            handler.sendMessage(msg);
                        } else {
                            // Zero or fewer lines keeps the current list and adapter.
                            msg.what = ERROR;
                            handler.sendMessage(msg);// 显示错误内容
                        }
                    } catch (RuntimeException e) {
                        handler.sendEmptyMessage(ERROR);
                    }
                } else {
                    handler.sendEmptyMessage(ERROR);
                }
            }
        }).start();
    }
}
