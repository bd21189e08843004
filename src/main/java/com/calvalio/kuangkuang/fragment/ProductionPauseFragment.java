/*
 * Shows a paged list of paused production tasks, with pull-to-refresh and load-more on scroll.
 * initData signs a GET request and runs it on a worker thread. The worker parses the JSON reply,
 * posts the reported total through EventBus as a "pausetask" TaskEvent, and passes the outcome to
 * handler stamped with the current generation. handler drops any message whose stamp no longer
 * matches, so onResume and onRefresh (which bump generation, clear mdatas and restart at page 1)
 * never receive rows from an older request. The scroll listener asks for the next page only while
 * loading is false.
 */
package com.calvalio.kuangkuang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.calvalio.kuangkuang.adapter.ProductionPauseRecyclerViewAdapter;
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

public class ProductionPauseFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, ProductionPauseRecyclerViewAdapter.OnItemClickLitener {

    @BindView(R.id.iv_device_icon)
    ImageView ivDeviceIcon;
    @BindView(R.id.tv_device_status)
    TextView tvDeviceStatus;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.iv_time_icon)
    ImageView ivTimeIcon;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_unstart)
    RecyclerView rlUnstart;
    @BindView(R.id.load_more)
    ImageView loadMore;

    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.swprefresh)
    VpSwipeRefreshLayout swprefresh;
    /**
     * Inflated once and kept for the fragment's lifetime, so the same view, adapter and rows are
     * handed back when the view is recreated.
     */
    private View layout;

    private ProductionPauseRecyclerViewAdapter adapter;
    private static final int SUCCESS = 1;
    private static final int ERROR = 2;
    private static final int NOTIFALERROR = 3;
    /**
     * Shared by reference with the adapter: setData appends to it and onRefresh/onResume clear it,
     * then notify the adapter. Null until initView runs, which onResume checks.
     */
    private ArrayList<ProductionUnStartBean.RowsBean> mdatas;
    private final String mPageName = "任务_已暂停";

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * constructs the fragment; the worker thread in initData reaches the views only through it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // arg1 holds the generation captured when the request started; e.g. a page-2 reply
            // stamped 3 that arrives after onRefresh moved generation to 4 is discarded instead of
            // being appended to the fresh list.
            if (msg.arg1 != generation) {
                return;
            }

            switch (msg.what) {

                case SUCCESS:
                    List<ProductionUnStartBean.RowsBean> rowsBeen = (List<ProductionUnStartBean.RowsBean>) msg.obj;
                    setData(rowsBeen);
                    break;

                case ERROR:
                    // Sent when the body is empty, when total is not a number, or when total is
                    // zero or less.
                    tvWarning.setVisibility(View.VISIBLE);
                    break;
                case NOTIFALERROR:
                    // Sent when total is positive but the rows array parses to no items.
                    adapter.setMoreStatus(3);

                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Appends one page to the rows already shown; a null page changes nothing. Hiding the warning
     * here lets a later successful page clear a warning left by an earlier failure.
     */
    private void setData(List<ProductionUnStartBean.RowsBean> rowsBeen) {

        if (rowsBeen != null) {
            mdatas.addAll(rowsBeen);
            tvWarning.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            rlUnstart.setItemAnimator(new DefaultItemAnimator());
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built only on the first call; later calls reuse it after detaching it from
        // its old parent, because a view that still has a parent cannot be added to the new
        // container.
        if (layout == null) {
            layout = inflater.inflate(R.layout.fragment_device_status, container, false);
            ButterKnife.bind(this, layout);
            initView();
        } else {
            ViewGroup viewGroup = (ViewGroup) layout.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(layout);
            }
        }
        ButterKnife.bind(this, layout);
        return layout;
    }

    /**
     * Page number of the most recent request; starts at 1 and grows by one per load-more.
     */
    private int pages = 1;
    /**
     * Bumped by onResume and onRefresh; each request and its reply carry the value from the
     * request's start, so stale replies can be told apart.
     */
    private int generation;
    /**
     * True from the start of a request until a request of the current generation finishes; blocks
     * further load-more while set.
     */
    private boolean loading;

    /**
     * The parameter shadows the pages field, so the request asks for the page passed in, five rows
     * per page, highest id first. key and userName are read on the calling thread before the
     * worker starts.
     */
    private void initData(int pages) {


        String key = SPUtils.getString(getActivity(), "UserKey");
        String userName = SPUtils.getString(getActivity(), "1");
        final long time = System.currentTimeMillis();
        // request signature: md5 of user key, user name and timestamp
        final String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        // Captured now so that a generation change while the request runs marks its reply as
        // stale.
        final int gen = generation;
        loading = true;


        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                String response = HttpUtils.get("https://www.tasks.example/app/productionTask/getProductionTaskList?pd=" + digest + "&pun=" + userName + "&EQ_base_task_status=pause&page=" + pages + "&rows=5&sortname=id&sortorder=DESC&t=" + time);
                android.os.Message msg = android.os.Message.obtain();
                msg.arg1 = gen;
                if (response == null || "".equals(response)) {
                    msg.what = ERROR;
                    handler.sendMessage(msg);
                } else {
                    JSONObject jsonObj = JSON.parseObject(response);

                    // A null parse result sends no message, so the list and warning stay as they
                    // are.
                    if (jsonObj != null) {

                        int total;
                        try {
                            // Integer.parseInt also throws NumberFormatException for a null
                            // string, so a missing total takes this error path.
                            total = Integer.parseInt(jsonObj.getString("total"));
                        } catch (NumberFormatException e) {
                            msg.what = ERROR;
                            handler.sendMessage(msg);
                            return;
                        }
                        // Posted before total is checked, so a count of zero still reaches
                        // listeners; it is posted from this worker thread.
                        EventBus.getDefault().post(new TaskEvent("pausetask", total));

                        if (total > 0) {
                                JSONArray rows = jsonObj.getJSONArray("rows");
                            // A null rows array with a positive total sends no message.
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
                }

                } finally {
                    // Runs on the handler's thread whatever path the try block took, exceptions
                    // included; it clears loading only if no newer request has started, since that
                    // request now owns the flag.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (gen == generation) {
                                loading = false;
                            }
                        }
                    });
                }
            }
        }).start();

    }

    /**
     * Called once, from the first onCreateView: builds the empty list, the header texts and the
     * adapter over mdatas, then wires refresh and scrolling.
     */
    private void initView() {
        mdatas = new ArrayList<>();
        ivDeviceIcon.setImageDrawable(getResources().getDrawable(R.drawable.device_finish));
        tvDeviceStatus.setText(getContext().getString(R.string.TaskPausing));
        tvCurrentTime.setText(getCurrentTime());
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        rlUnstart.setLayoutManager(mLinearLayoutManager);
        swprefresh.setOnRefreshListener(this);
        swprefresh.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_bright, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        adapter = new ProductionPauseRecyclerViewAdapter(getActivity(), mdatas);
        adapter.setOnItemClickLitener(this);
        rlUnstart.setAdapter(adapter);
        rlUnstart.setItemAnimator(new DefaultItemAnimator());
        rlUnstart.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops with the last adapter position on screen and no fetch
                // or refresh running. For example, if the adapter reports six items, a last
                // visible index of 5 gives 5 + 1 == 6, and page 2 is loaded.
                if (!loading && !swprefresh.isRefreshing() && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    swprefresh.setEnabled(false);
                    adapter.setMoreStatus(1);
                    // Advanced before the request, so the field names the page most recently asked
                    // for.
                    pages++;
                    initData(pages);
                    swprefresh.setEnabled(true);
                    adapter.setMoreStatus(1);
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracked on every scroll because the idle callback has no position of its own.
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private static String getCurrentTime() {
        // Uses the default time zone and a 24-hour clock, e.g. 14:05.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Date curDate = new Date(System.currentTimeMillis());
        String currentTime = formatter.format(curDate);

        return currentTime;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bumped before any request, so replies to requests started before the pause are ignored.
        generation++;
        // With no rows shown, nothing is cleared and pages keeps its value, though page 1 is
        // requested either way.
        if (mdatas != null && mdatas.size() > 0) {
            mdatas.clear();
            adapter.notifyDataSetChanged();
            pages = 1;
            initData(pages);
        } else {
            initData(1);
        }
        MobclickAgent.onPageStart(mPageName);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Resets to page 1 and bumps generation so replies still in flight for the old list are
     * dropped; the spinner is stopped at once rather than when the reply arrives.
     */
    @Override
    public void onRefresh() {
        tvWarning.setVisibility(View.GONE);
        mdatas.clear();
        pages = 1;
        generation++;
        initData(pages);
        swprefresh.setRefreshing(false);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int position) {


        // Position mdatas.size() has no row behind it, so mdatas.get would throw; such clicks are
        // ignored.
        if (position != mdatas.size()) {
            ProductionUnStartBean.RowsBean rowsBean = mdatas.get(position);
            Intent intent = new Intent();
            intent.putExtra("id", "1002");
            Bundle bundle = new Bundle();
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
