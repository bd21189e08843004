/*
 * Fetches the signed-in user's equipment list and shows it in a RecyclerView, grouped into four
 * sections by each row's real-time status. initData signs the request with an MD5 hex digest and
 * fetches on a worker thread, then posts SUCCESS or ERROR to the handler, which sorts the rows
 * into four status lists and builds one section per list. While the fragment is resumed, a Timer
 * posts REFRESH one second after resuming and then every five seconds. Pull-to-refresh follows the
 * same path. The four status buttons rebuild the sections from the saved lists so the chosen
 * status comes first. The scroll position saved on each scroll-state change is restored after
 * every rebuild.
 */
package com.calvalio.kuangkuang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.ToastUtils;
import com.blankj.utilcode.utils.Utils;
import com.calvalio.kuangkuang.DeviceNewPropertyActivity;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.View.CustomDialog;
import com.calvalio.kuangkuang.View.MarqueeTextView;
import com.calvalio.kuangkuang.View.VpSwipeRefreshLayout;
import com.calvalio.kuangkuang.bean.DeviceListNewBean;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist.SectionedRecyclerViewAdapter;
import com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist.StatelessSection;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class DeviceListNewFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Message codes for the handler. SUCCESS carries the parsed row list in obj, ERROR carries
     * nothing, and REFRESH comes from the timer task.
     */
    private static final int SUCCESS = 0x01;
    private static final int ERROR = 0X02;
    private static final int REFRESH = 0x03;
    /**
     * Cached root view, so the layout is inflated and bound only once even when onCreateView runs
     * again.
     */
    private View layout;

    @BindView(R.id.recycle_all)
    RecyclerView recycleAll;

    @BindView(R.id.swprefresh)
    VpSwipeRefreshLayout swprefresh;

    @BindView(R.id.bt_shut_down)
    LinearLayout btShutDown;
    @BindView(R.id.bt_run)
    LinearLayout btRun;
    @BindView(R.id.bt_status)
    LinearLayout btStatus;
    @BindView(R.id.bt_error)
    LinearLayout btError;
    @BindView(R.id.tv_shut_down)
    TextView tvShutDown;
    @BindView(R.id.tv_runing)
    TextView tvRuning;
    @BindView(R.id.tv_standby)
    TextView tvStandby;
    @BindView(R.id.tv_alarm)
    TextView tvAlarm;

    private CustomDialog dialog;
    /**
     * Set by the last fetch that got a reply. While it is true the four status buttons ignore
     * clicks, and the next SUCCESS clears it.
     */
    private boolean isERROR = false;


    private int page = 1;
    private int row = 5;

    /**
     * Stays null until the first SUCCESS and is replaced on each one. Because titles and the four
     * lists are set in the same call, a non-null adapter means they are all ready for runSection.
     */
    private SectionedRecyclerViewAdapter sectionAdapter;

    //定时器 实现设备列表的刷新.
    private Timer timer;
    /**
     * A new task is made in each onResume and cancelled in onPause. The Timer itself lives until
     * onDestroy.
     */
    private TimerTask task;

    /**
     * Header labels in status-code order: index 0 shut down, 1 running, 2 alarm, 3 standby. This
     * matches the codes tested in setDeviceListAllAdapter and the argument to runSection.
     */
    private List<String> titles;
    /**
     * Rows from the last successful fetch, split by status. They are kept so runSection can
     * reorder sections without fetching again.
     */
    private List<DeviceListNewBean.RowsBean> rowRunDown;
    private List<DeviceListNewBean.RowsBean> rowShutDown;
    private List<DeviceListNewBean.RowsBean> rowErrorDown;
    private List<DeviceListNewBean.RowsBean> rowStatusDown;

    /**
     * Built with no Looper argument, so it runs on the thread that created the fragment. View work
     * from the fetch thread and the timer thread reaches the views only through here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    isERROR = false;
                    swprefresh.setRefreshing(false);
                    dialog.dismiss();
                    List<DeviceListNewBean.RowsBean> rowsBeen = (List<DeviceListNewBean.RowsBean>) msg.obj;
                    // The reply can arrive after the view is gone or the fragment is detached.
                    // setDeviceListAllAdapter calls getContext().getString, so a null context
                    // would throw.
                    if (rowsBeen != null && recycleAll != null && getContext() != null) {
                        setDeviceListAllAdapter(rowsBeen);
                    }
                    break;
                case ERROR:
                    // The list already on screen is left as it was. Only the flag and the toast
                    // change.
                    isERROR = true;
                    dialog.dismiss();
                    ToastUtils.init(true);
                    ToastUtils.showShortToastSafe("当前没有设备列表");
                    break;
                case REFRESH:
                    // A timer tick goes through onRefresh, exactly like a pull, so each tick shows
                    // the dialog and fetches the whole list again.
                    onRefresh();
                    break;
                default:

                    break;
            }
        }
    };

    /**
     * Adapter position of the first visible child and that child's top edge in pixels. Both start
     * at 0, so the first build shows the top of the list.
     */
    private int lastPosition;
    private int lastOffset;


    /**
     * Builds a new adapter from a fresh reply. For example, statuses [1, 0, 1, 3] give running 2,
     * shut down 1, alarm 0 and standby 1, with headers such as the running label + "(2" + the
     * device_unit string. A status outside 0 to 3 lands in no list and is never shown.
     */
    private void setDeviceListAllAdapter(List<DeviceListNewBean.RowsBean> rowsBeen) {
        sectionAdapter = new SectionedRecyclerViewAdapter();

        titles = new ArrayList<>();
        titles.add(getContext().getString(R.string.shut_down) + "");
        titles.add(getContext().getString(R.string.running) + "");
        titles.add(getContext().getString(R.string.Alarm) + "");
        titles.add(getContext().getString(R.string.standby) + "");

        //给他们归类 什么状态放在什么数组里面
        rowShutDown = new ArrayList<>();//0
        rowRunDown = new ArrayList<>();//1
        rowErrorDown = new ArrayList<>(); //2
        rowStatusDown = new ArrayList<>(); //3

        //给他们进行归类
        for (int i = 0; i < rowsBeen.size(); i++) {
            if (rowsBeen.get(i).getDeviceRealTimeStatus() == 0) {
                rowShutDown.add(rowsBeen.get(i));
            }
            if (rowsBeen.get(i).getDeviceRealTimeStatus() == 1) {
                rowRunDown.add(rowsBeen.get(i));
            }
            if (rowsBeen.get(i).getDeviceRealTimeStatus() == 2) {
                rowErrorDown.add(rowsBeen.get(i));
            }
            if (rowsBeen.get(i).getDeviceRealTimeStatus() == 3) {
                rowStatusDown.add(rowsBeen.get(i));
            }
        }

        // Default order is running, standby, alarm, shut down. Any order a status button chose
        // earlier is dropped here.
        sectionAdapter.addSection(new TitleSession(titles.get(1) + "(" + rowRunDown.size() + getContext().getString(R.string.device_unit), rowRunDown));
        sectionAdapter.addSection(new TitleSession(titles.get(3) + "(" + rowStatusDown.size() + getContext().getString(R.string.device_unit), rowStatusDown));
        sectionAdapter.addSection(new TitleSession(titles.get(2) + "(" + rowErrorDown.size() + getContext().getString(R.string.device_unit), rowErrorDown));
        sectionAdapter.addSection(new TitleSession(titles.get(0) + "(" + rowShutDown.size() + getContext().getString(R.string.device_unit), rowShutDown));
        // Setting a new adapter resets the scroll, so the saved position is applied right after.
        recycleAll.setAdapter(sectionAdapter);
        scrollToPosition();
    }

    /**
     * Fetches on every resume. The old task is cancelled and a new one made because a TimerTask
     * that is cancelled or already scheduled cannot be scheduled again. That keeps one repeating
     * task per timer, first run after 1000 ms and then every 5000 ms.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
        //每5秒钟刷新一次
        if (timer != null) {
            if (task != null) {
                task.cancel();
            }
            task = new TimerTask() {
                @Override
                public void run() {
                    // run() executes on the Timer's own thread, so it only posts REFRESH and lets
                    // the handler do the work on its thread.
                    Message message = new Message();
                    message.what = REFRESH;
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
            task = null;
        }
        // Drops a REFRESH that was queued but not yet handled, so no fetch starts while paused.
        handler.removeMessages(REFRESH);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel() ends the Timer's thread. Then every pending message is removed, so no SUCCESS,
        // ERROR or REFRESH reaches a destroyed fragment.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
        // The dialog is dismissed only when the whole activity is finishing.
        if (getActivity().isFinishing() && dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises the utility library with a context before ToastUtils is used in the ERROR
        // branch.
        com.blankj.utilcode.utils.Utils.init(getContext());

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Dialog and timer are created with the view, so both exist before onResume first calls
        // initData and schedules the task.
        if (layout == null) {
            layout = inflater.inflate(R.layout.fragment_device_list_new_layout, container, false);
            ButterKnife.bind(this, layout);
            setListener();
            initRecycleView();
            dialog = new CustomDialog(getActivity());
            //定时器
            timer = new Timer();
        } else {
            // 因为共用一个Fragment视图，所以当前这个视图已被加载到Activity中，必须先清除后再加入Activity

            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        return layout;
    }


    /**
     * Sets a vertical linear layout, sends pulls to onRefresh and registers the scroll listener
     * that records the position.
     */
    private void initRecycleView() {
        recycleAll.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置下拉刷新
        swprefresh.setOnRefreshListener(this);
        //设置进度条的颜色变换
        swprefresh.setColorSchemeResources(android.R.color.holo_purple,
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        //给recycle注册监听事件
        recycleAll.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Saving on each state change, including when a scroll settles, keeps the position
            // current for the next rebuild. Plain onScrolled deltas are not used.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    getPositionAndOffset();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 获取RecyclerView当前位置
     */
    private void getPositionAndOffset() {
        // getChildAt(0) is the first attached child, and its top can be negative when it is partly
        // scrolled off. With no children, the old values are kept.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recycleAll.getLayoutManager();
        View topView = layoutManager.getChildAt(0);  //获取可视的第一个view
        if (topView != null) {
            lastOffset = topView.getTop();  //获取与该view的顶部的偏移量
            lastPosition = layoutManager.getPosition(topView);  //得到该View的数组位置
        }
    }

    /**
     * 让RecyclerView滚动到指定位置
     */
    private void scrollToPosition() {
        // Places item lastPosition with its top at lastOffset. For example, position 7 and offset
        // -40 put item 7 with 40 pixels hidden above the top edge, the same view as before the
        // rebuild. A negative position is skipped.
        if (recycleAll.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) recycleAll.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }

    /**
     * All four status buttons are handled by this fragment's onClick.
     */
    private void setListener() {
        btError.setOnClickListener(this);
        btRun.setOnClickListener(this);
        btStatus.setOnClickListener(this);
        btShutDown.setOnClickListener(this);


    }

    /**
     * The dialog shown here is dismissed by the handler or by the empty-reply branch. The digest
     * is MD5 over "UserKey" + the value stored under "1" + the current milliseconds. The same user
     * name and time are sent as pun and t.
     */
    private void initData() {
        dialog.show();
        String key = SPUtils.getString(getActivity(), "UserKey");
        final String userName = SPUtils.getString(getActivity(), "1");
        final long time = System.currentTimeMillis();
        String strKey = key + userName + time;
        String s = strKey.toString();
        // MD5 gives 16 bytes, and Hex.encodeHex turns them into 32 lowercase hex characters.
        final String digest = new String(Hex.encodeHex(DigestUtils.md5(s.getBytes())));

        // HttpUtils.get returns the body as a String, so the call runs off the main thread.
        // Results go back only by Message.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The query always asks for page=1 with rows=999 in a single call.
                String result = HttpUtils.get("https://www.app.example/app/userEquipment/getEquipmentList?" +
                        "pd=" + digest +
                        "&pun=" + userName +
                        "&page=1" +
                        "&rows=999" +
                        "&t=" + time);
                Log.e("HyDe", String.valueOf(result));
                Message msg = Message.obtain();
                // A null or empty body posts no message, so isERROR and the shown list stay as
                // they were.
                if (result != null && !"".equals(result)) {
                    JSONObject jsonObj = null;
                    // A parse failure is only logged. jsonObj stays null and the ERROR branch
                    // below runs.
                    try {
                        jsonObj = JSON.parseObject(result);
                    } catch (JSONException e) {
                        Log.e("HyDe", "parse error", e);
                    }
                    // A reply counts only if it has a "total" field and a non-empty "rows" array.
                    // An empty array is treated like a failure: the toast is shown and the buttons
                    // are locked.
                    if (jsonObj != null && jsonObj.getString("total") != null) {
                        JSONArray rows = jsonObj.getJSONArray("rows");
                        if (rows != null && !rows.isEmpty()) {
                            // The array is serialised again and parsed into RowsBean objects, then
                            // handed to the handler in msg.obj.
                            List<DeviceListNewBean.RowsBean> rowsBeen = JSON.parseArray(rows.toJSONString(), DeviceListNewBean.RowsBean.class);
                            msg.obj = rowsBeen;
                            msg.what = SUCCESS;
                            handler.sendMessage(msg);
                        } else {
                            msg.what = ERROR;
                            handler.sendMessage(msg);
                        }
                    } else {
                        msg.what = ERROR;
                        handler.sendMessage(msg);
                    }
                } else {
                    dialog.dismiss();
                }

            }
        }).start();


    }

    /**
     * Each button passes its status code to runSection and highlights its own label. Nothing
     * happens while the last fetch failed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_run:
                if (!isERROR) {
                    runSection(1);
                    setBackground(tvRuning, tvStandby, tvAlarm, tvShutDown);
                }
                break;
            case R.id.bt_shut_down:
                if (!isERROR) {
                    runSection(0);
                    setBackground(tvShutDown, tvRuning, tvStandby, tvAlarm);
                }
                break;
            case R.id.bt_status:
                if (!isERROR) {
                    runSection(3);
                    setBackground(tvStandby, tvRuning, tvAlarm, tvShutDown);
                }
                break;
            case R.id.bt_error:
                if (!isERROR) {
                    runSection(2);
                    setBackground(tvAlarm, tvRuning, tvStandby, tvShutDown);
                }
                break;
        }

    }

    /**
     * The first label turns black and the other three kuang_grey. Callers pass the chosen label
     * first.
     */
    private void setBackground(TextView one, TextView two, TextView three, TextView four) {
        one.setTextColor(getContext().getResources().getColor(R.color.color_black));
        two.setTextColor(getContext().getResources().getColor(R.color.kuang_grey));
        three.setTextColor(getContext().getResources().getColor(R.color.kuang_grey));
        four.setTextColor(getContext().getResources().getColor(R.color.kuang_grey));
    }

    /**
     * Clears the sections and re-adds them from the saved lists with the chosen status first. Code
     * 0 gives 0,1,2,3; 1 gives 1,0,2,3; 2 gives 2,1,0,3; and 3 gives 3,2,1,0. Header counts
     * reflect the last successful fetch. A value outside 0 to 3 leaves the adapter with no
     * sections.
     */
    private void runSection(int what) {
        if (sectionAdapter != null) {
            sectionAdapter.removeAllSections();
            sectionAdapter.notifyDataSetChanged();
            if (what == 0) {
                sectionAdapter.addSection(new TitleSession(titles.get(0) + "(" + rowShutDown.size() + getContext().getString(R.string.device_unit), rowShutDown));
                sectionAdapter.addSection(new TitleSession(titles.get(1) + "(" + rowRunDown.size() + getContext().getString(R.string.device_unit), rowRunDown));
                sectionAdapter.addSection(new TitleSession(titles.get(2) + "(" + rowErrorDown.size() + getContext().getString(R.string.device_unit), rowErrorDown));
                sectionAdapter.addSection(new TitleSession(titles.get(3) + "(" + rowStatusDown.size() + getContext().getString(R.string.device_unit), rowStatusDown));
            } else if (what == 1) {
                sectionAdapter.addSection(new TitleSession(titles.get(1) + "(" + rowRunDown.size() + getContext().getString(R.string.device_unit), rowRunDown));
                sectionAdapter.addSection(new TitleSession(titles.get(0) + "(" + rowShutDown.size() + getContext().getString(R.string.device_unit), rowShutDown));
                sectionAdapter.addSection(new TitleSession(titles.get(2) + "(" + rowErrorDown.size() + getContext().getString(R.string.device_unit), rowErrorDown));
                sectionAdapter.addSection(new TitleSession(titles.get(3) + "(" + rowStatusDown.size() + getContext().getString(R.string.device_unit), rowStatusDown));
            } else if (what == 2) {
                sectionAdapter.addSection(new TitleSession(titles.get(2) + "(" + rowErrorDown.size() + getContext().getString(R.string.device_unit), rowErrorDown));
                sectionAdapter.addSection(new TitleSession(titles.get(1) + "(" + rowRunDown.size() + getContext().getString(R.string.device_unit), rowRunDown));
                sectionAdapter.addSection(new TitleSession(titles.get(0) + "(" + rowShutDown.size() + getContext().getString(R.string.device_unit), rowShutDown));
                sectionAdapter.addSection(new TitleSession(titles.get(3) + "(" + rowStatusDown.size() + getContext().getString(R.string.device_unit), rowStatusDown));
            } else if (what == 3) {
                sectionAdapter.addSection(new TitleSession(titles.get(3) + "(" + rowStatusDown.size() + getContext().getString(R.string.device_unit), rowStatusDown));
                sectionAdapter.addSection(new TitleSession(titles.get(2) + "(" + rowErrorDown.size() + getContext().getString(R.string.device_unit), rowErrorDown));
                sectionAdapter.addSection(new TitleSession(titles.get(1) + "(" + rowRunDown.size() + getContext().getString(R.string.device_unit), rowRunDown));
                sectionAdapter.addSection(new TitleSession(titles.get(0) + "(" + rowShutDown.size() + getContext().getString(R.string.device_unit), rowShutDown));
            }
            sectionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The pull spinner is stopped at once and the dialog shows progress instead. Each call starts
     * a new fetch thread.
     */
    @Override
    public void onRefresh() {
        initData();
        swprefresh.setRefreshing(false);
    }


    /**
     * Looks up the row's views once per holder so binding does not search the tree again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvItem;
        private final MarqueeTextView tv_pcs;
        private final TextView tv_time;
        private final ImageView iv_circle;
        private final TextView tv_status;
        private final View rootView;

        public ItemViewHolder(View view) {
            super(view);
            this.rootView = view;
            iv_circle = (ImageView) view.findViewById(R.id.iv_circle);
            tvItem = (TextView) view.findViewById(R.id.tv_name);
            tv_pcs = (MarqueeTextView) view.findViewById(R.id.tv_pcs);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }

    /**
     * Holds the single title view of a section header.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;

        public HeaderViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_titles);
        }

    }

    /**
     * One status section. It pairs the device_list_title header layout with the item layout and
     * keeps a reference to the fragment's list for that status.
     */
    class TitleSession extends StatelessSection {

        /**
         * Full header text built by the caller, such as a status label, "(", the count and the
         * device unit string.
         */
        String title;

        List<DeviceListNewBean.RowsBean> rowsBeen;

        public TitleSession(String title, List<DeviceListNewBean.RowsBean> list) {
            super(R.layout.device_list_title, R.layout.recycleview_device_run_item_layout);
            this.title = title;
            this.rowsBeen = list;

        }

        @Override
        public int getContentItemsTotal() {
            return rowsBeen.size();
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            if (rowsBeen.get(position).getDeviceRealTimeStatus() == 0) {

                itemHolder.tvItem.setText(rowsBeen.get(position).getEquipment_name());
                itemHolder.tv_pcs.setVisibility(View.GONE);
                // Shut-down duration is shown in days when it is at least one day, in hours when
                // over one hour, and otherwise in minutes. For example, 90,000,000 ms is 25 hours
                // and takes the day branch. 3,600,000 ms is exactly one hour, so it is not over
                // one hour and shows as 60 minutes.
                if ((rowsBeen.get(position).getState_duration_time() / 1000 / 60 / 60 / 24) >= 1) {
                    float time = rowsBeen.get(position).getState_duration_time() / 1000 / 60 / 60 / 24;
                    itemHolder.tv_time.setText(getContext().getString(R.string.Total) + time + getContext().getString(R.string.day));
                } else if ((rowsBeen.get(position).getState_duration_time() / 1000 / 60 / 60) > 1) {
                    float time = rowsBeen.get(position).getState_duration_time() / 1000 / 60 / 60;
                    itemHolder.tv_time.setText(getContext().getString(R.string.Total) + time + getContext().getString(R.string.hour));
                } else {
                    float time = rowsBeen.get(position).getState_duration_time() / 1000 / 60;
                    itemHolder.tv_time.setText(getContext().getString(R.string.Total) + time + getContext().getString(R.string.Minutes));
                }
                itemHolder.iv_circle.setImageResource(R.drawable.circle_gry);
                itemHolder.tv_status.setText(getContext().getString(R.string.shutDownPeriod));

            } else if (rowsBeen.get(position).getDeviceRealTimeStatus() == 1) {
                itemHolder.tv_status.setText("");
                itemHolder.tvItem.setText(rowsBeen.get(position).getEquipment_name());
                // a recycled holder may still have this hidden from a shutdown/standby item
                itemHolder.tv_pcs.setVisibility(View.VISIBLE);
                // Running rows show the set speed from standard_speed and the output from
                // standard_output, each per minute.
                itemHolder.tv_pcs.setText(getContext().getString(R.string.SettingSpeed) + rowsBeen.get(position).getStandard_speed() + "/" + getContext().getString(R.string.Minutes));
                itemHolder.tv_status.setText(getContext().getString(R.string.running_Speed));
                itemHolder.tv_time.setText(rowsBeen.get(position).getStandard_output() + "/" + getContext().getString(R.string.Minutes));
                itemHolder.iv_circle.setImageResource(R.drawable.circle_green);
            } else if (rowsBeen.get(position).getDeviceRealTimeStatus() == 2) {

                // Alarm rows show the minutes in this state and the status_marks text in the
                // scrolling view.
                itemHolder.tv_status.setText(getContext().getString(R.string.AlarmPeriod));
                itemHolder.tv_time.setText(getContext().getString(R.string.Total) + rowsBeen.get(position).getState_duration_time() / 1000 / 60 + getContext().getString(R.string.Minutes));
                itemHolder.tv_pcs.setVisibility(View.VISIBLE);
                itemHolder.tv_pcs.setText(rowsBeen.get(position).getStatus_marks());
                itemHolder.tvItem.setText(rowsBeen.get(position).getEquipment_name());
                itemHolder.iv_circle.setImageResource(R.drawable.circle_red);
            } else if (rowsBeen.get(position).getDeviceRealTimeStatus() == 3) {

                // Standby rows hide the scrolling view and show only the minutes in this state.
                itemHolder.tv_status.setText(getContext().getString(R.string.StandbyPeriod));
                itemHolder.tvItem.setText(rowsBeen.get(position).getEquipment_name());
                itemHolder.tv_pcs.setVisibility(View.GONE);
                itemHolder.tv_time.setText(getContext().getString(R.string.Total) + rowsBeen.get(position).getState_duration_time() / 1000 / 60 + getContext().getString(R.string.Minutes));
                itemHolder.iv_circle.setImageResource(R.drawable.circle_blue);
            }
            // The listener is replaced on each bind and uses the position captured at bind time.
            // It opens DeviceNewPropertyActivity with the extra "id" set to "1001" and the row
            // passed as a Serializable under "rowsBean".
            itemHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceListNewBean.RowsBean rowsBean = rowsBeen.get(position);
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), DeviceNewPropertyActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtra("id", "1001");
                    bundle.putSerializable("rowsBean", rowsBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new HeaderViewHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            // The header only shows the prebuilt title. Counts do not change until the section is
            // rebuilt.
            final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerHolder.tvTitle.setText(title);

        }
    }


}
