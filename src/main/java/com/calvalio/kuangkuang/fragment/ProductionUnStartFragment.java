/*
 * Shows a paged list of production tasks whose status is not started, fetched five rows at a time
 * from a remote endpoint and drawn through a RecyclerView adapter. Each fetch runs on a background
 * thread and hands its rows back through a Handler, which appends them to the shared list the
 * adapter reads. Resume and pull-to-refresh restart from page one, while scrolling to the last
 * item requests the next page. A generation counter and a loading flag keep replies to older
 * requests out of the list and stop page loads from overlapping; tapping a row opens the task
 * detail screen.
 */
package com.calvalio.kuangkuang.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.TaskDetailActivity;
import com.calvalio.kuangkuang.View.VpSwipeRefreshLayout;
import com.calvalio.kuangkuang.adapter.ProductionUnStartRecyclerViewAdapter;
import com.calvalio.kuangkuang.bean.ProductionItemBean;
import com.calvalio.kuangkuang.bean.ProductionUnStartBean;
import com.calvalio.kuangkuang.global.TaskEvent;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Listens for its own swipe-to-refresh gestures and for item clicks coming from the adapter.
 */
public class ProductionUnStartFragment extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener, ProductionUnStartRecyclerViewAdapter.OnItemClickLitener {

    @BindView(R.id.iv_device_icon)
    ImageView ivDeviceIcon;
    @BindView(R.id.tv_device_status)
    TextView tvDeviceStatus;
    @BindView(R.id.iv_time_icon)
    ImageView ivTimeIcon;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.swprefresh)
    VpSwipeRefreshLayout swprefresh;
    @BindView(R.id.load_more)
    ImageView loadMore;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    private ArrayList<ProductionItemBean> mdata;
    /**
     * Backing list handed to the adapter in initView; rows are only appended to it or cleared, so
     * the adapter sees each change after notifyDataSetChanged.
     */
    private ArrayList<ProductionUnStartBean.RowsBean> mdatas;
    /**
     * Last total count reported by the server, written on the worker thread and also posted as a
     * TaskEvent.
     */
    private int total;
    /**
     * Page size; the request URL carries the same value as a literal 5, so both must change
     * together.
     */
    private final  int rows = 5;
    /**
     * One-based page index of the latest request; reset to 1 on resume and refresh, incremented by
     * the scroll listener.
     */
    private int pages = 1;
    /**
     * Bumped on every resume and refresh, and each request captures its value at the start. For
     * example, resume sets it to 1 and starts request A, then a refresh makes it 2 and starts B.
     * A's rows arrive carrying arg1 1 and are dropped.
     */
    private int loadGeneration;
    /**
     * True while a request is in flight; stops the scroll listener from starting another page
     * load.
     */
    private boolean loading;

    private ProductionUnStartRecyclerViewAdapter adapter;
    @BindView(R.id.rl_unstart)
    RecyclerView rlUnstart;
    private View layout;
    /**
     * Message codes sent from the worker thread to the handler.
     */
    private static final int SUCCESS = 1, ERROR = 2, NOTIFALERROR = 3;
    private final String mPageName = "任务_未开始";

    public ProductionUnStartFragment() {
        total = 0;

    }


    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }


    /**
     * Created without a looper argument, so messages are handled on the thread that constructed
     * the fragment, where views can be touched.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    // Only successful replies are generation-checked; without this, stale rows
                    // would be appended after a clear.
                    if (msg.arg1 != loadGeneration) {
                        break;
                    }
                    List<ProductionUnStartBean.RowsBean> rowsBeen = (List<ProductionUnStartBean.RowsBean>) msg.obj;
                    setData(rowsBeen);
                    break;
                case ERROR:
                    tvWarning.setVisibility(View.VISIBLE);
                    break;
                case NOTIFALERROR:
                    adapter.setMoreStatus(3);
                default:
                    break;
            }
        }
    };

    /**
     * Appends rather than replaces, so pages pile up in request order; it also stops the refresh
     * spinner and hides the warning.
     */
    private void setData(List<ProductionUnStartBean.RowsBean> rowsBeen) {
        mdatas.addAll(rowsBeen);
        adapter.notifyDataSetChanged();
        swprefresh.setRefreshing(false);
        tvWarning.setVisibility(View.GONE);

    }





    /**
     * The pages parameter shadows the field, so the worker uses the page number fixed at call
     * time.
     */
    private void getData(final int pages) {
        String key = com.calvalio.kuangkuang.util.SPUtils.getString(getActivity(), "UserKey");
        final String userName = com.calvalio.kuangkuang.util.SPUtils.getString(getActivity(),"1");

        // Captured before the thread starts, so both the reply and the finally block compare
        // against the counter as it was then.
        final int generation = loadGeneration;
        loading = true;
        final long time = System.currentTimeMillis();//时间戳
        String timeStamp = String.valueOf(time);
        // Request signature: the MD5 of the stored key, the stored user name and the millisecond
        // timestamp, written as lowercase hex. The same timestamp is also sent as the t parameter.
        final String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                String s = HttpUtils.get("https://api.example/app/productionTask/getProductionTaskList?pd="+digest+"&pun="+userName+"&EQ_base_task_status=not_started&page="+pages+"&rows=5&sortname=id&sortorder=DESC&t="+time);
                System.out.println(s);
                Message msg = Message.obtain();
                msg.arg1 = generation;
                // A null or empty body is reported as ERROR, which shows the warning text.
                if (s == null || "".equals(s)) {
                    msg.what = ERROR;
                    handler.sendMessage(msg);
                } else {
                    JSONObject jsonObj = JSON.parseObject(s);
                    // A reply without a total is dropped without sending any message, so the list
                    // stays as it was.
                    if (jsonObj == null || jsonObj.getString("total") == null) {
                        return;
                    }
                    // The count goes out on the event bus before the rows are checked, so it is
                    // published even when total is zero.
                    total = Integer.parseInt(jsonObj.getString("total"));
                    EventBus.getDefault().post(new TaskEvent("untask",total));

                    // A zero total shows the warning, while a positive total with an empty rows
                    // array sends NOTIFALERROR instead.
                    if (total > 0) {
                        JSONArray rows = jsonObj.getJSONArray("rows");
                        if (rows != null) {

                            List<ProductionUnStartBean.RowsBean> rowsBeen = JSON.parseArray(rows.toJSONString(), ProductionUnStartBean.RowsBean.class);
                            if (rowsBeen.size() > 0) {
                                msg.what = SUCCESS;
                                msg.obj = rowsBeen;
                                handler.sendMessage(msg);
                            } else {
                                msg.what = NOTIFALERROR;
                                handler.sendMessage(msg);
                            }

                        }
                    } else {
                        msg.what = ERROR;
                        handler.sendMessage(msg);
                    }


                }
                } finally {
                    // Cleared through the handler rather than on the worker thread. Once a newer
                    // generation has started, it owns the flag, so an older request leaves it
                    // alone.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (generation == loadGeneration) {
                                loading = false;
                            }
                        }
                    });
                }

            }

        }).start();

    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated layout is cached across view recreations, so initView, the list and the
        // adapter are set up once per fragment instance.
        if (layout == null) {

            layout = inflater.inflate(R.layout.fragment_device_status, container, false);
            ButterKnife.bind(this, layout);
            initView();
        } else {
            // A reused view may still be attached to its old container, and Android refuses to add
            // a view that already has a parent, so it is detached first.
            ViewGroup viewGroup = (ViewGroup) layout.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(layout);
            }
        }
        ButterKnife.bind(this, layout);
        return layout;
    }

    private void initView() {
        mdatas = new ArrayList<>();
        ivDeviceIcon.setImageDrawable(getResources().getDrawable(R.drawable.device_unstart));
        tvDeviceStatus.setText(getContext().getString(R.string.TaskUnproduced));
        tvCurrentTime.setText(getCurrentTime());
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        rlUnstart.setLayoutManager(mLinearLayoutManager);
        swprefresh.setOnRefreshListener(this);
        swprefresh.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        adapter = new ProductionUnStartRecyclerViewAdapter(getActivity(), mdatas);
        adapter.setOnItemClickLitener(this);
        //设置动画
        rlUnstart.setItemAnimator(new DefaultItemAnimator());;
        rlUnstart.setAdapter(adapter);

        // load the next page once the list is scrolled to its last item
        rlUnstart.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll step so the idle check below can tell whether the final
            // adapter position is on screen.
            private int lastVisibleItem;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // No paging while a pull-to-refresh is running, since refresh resets both the page
                // index and the list.
                if (swprefresh.isRefreshing()) {
                    return;
                }
                if (!loading && newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()) {

                    // getData returns as soon as its thread starts, so swipe refresh is disabled
                    // only for that moment and re-enabled right after.
                    swprefresh.setEnabled(false);

                    adapter.setMoreStatus(1);
                    // With five rows per page, once pages 1 and 2 are loaded, the next idle stop
                    // at the bottom requests page 3.
                    pages = pages + 1;
                    getData(pages);

                    swprefresh.setEnabled(true);
                    adapter.setMoreStatus(1);
                    adapter.notifyDataSetChanged();

                }
            }
        });


    }


    /**
     * Formats the current wall-clock time as 24-hour hours and minutes, e.g. 14:05; it is shown
     * once, when the view is built.
     */
    private static String getCurrentTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        return str;
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(mPageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume invalidates in-flight requests and reloads page one, clearing any rows
        // already shown.
        loadGeneration++;
        if (mdatas != null && mdatas.size() > 0) {
            mdatas.clear();
            adapter.notifyDataSetChanged();
            pages = 1;
            getData(pages);
        }else{
            pages = 1;
            getData(pages);
        }

        MobclickAgent.onPageStart(mPageName); //统计页面
    }

    @Override
    public void onStop() {
        super.onStop();


    }

    @Override
    public void onRefresh() {
        // Invalidates older replies before the list is cleared, so a slow earlier page cannot
        // reappear after the refresh.
        loadGeneration++;
        mdatas.clear();
        pages = 1;
        getData(pages);
        swprefresh.setRefreshing(false);

        if (adapter != null) {
            adapter.setMoreStatus(2);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // A position equal to the list size has no row behind it and is ignored. Any other
        // position opens TaskDetailActivity with its row passed as a serializable extra.
        if (position != mdatas.size()) {
            ProductionUnStartBean.RowsBean rowsBean = mdatas.get(position);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Fixed extra passed to the detail screen alongside the row.
            intent.putExtra("id", "1002");
            bundle.putSerializable("rowsBean", rowsBean);
            intent.setClass(getActivity(), TaskDetailActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
