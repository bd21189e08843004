/*
 * Shows a ranking of production lines for a chosen date range, fetched from a server and listed in
 * a RecyclerView. Each resume and each tab or arrow click calls initData. It asks setDate for
 * start and end days, based on the query mode (what, seven) and on either today or the displayed
 * date (isCurrent). It then signs the request and fetches it on a background thread. That thread
 * posts SUCCESS with the parsed list, or ERROR, to the handler, which dismisses the progress
 * dialog and, on success, passes the list to initAdapter.
 */
package com.calvalio.kuangkuang.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.blankj.utilcode.utils.TimeUtils;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.View.CustomDialog;
import com.calvalio.kuangkuang.adapter.DeviceRankingAdapter;
import com.calvalio.kuangkuang.bean.ProductLineRankingBean;
import com.calvalio.kuangkuang.common.util.HTTBUtils;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;
import com.calvalio.kuangkuang.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * @网络：产线排行榜
 * t=xxxx
 * start_date=xxxx-xx-xx 00:00:00
 * end_date=xxxx-xx-xx 23:59:59
 * query_type= month / day
 * pun= 登录用户名
 * pd = md5（登录密钥+登录用户名+当前时间（UTC 毫秒级））
 */

public class AnalyazeRankingFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.rl_ranking)
    RecyclerView rlRanking;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime; //当前日期
    @BindView(R.id.tv_days)
    TextView tvDays;  //日
    @BindView(R.id.tv_month)
    TextView tvMonth; //月
    @BindView(R.id.tv_year)
    TextView tvYear; //年
    private DeviceRankingAdapter adapter;
    /**
     * month and day are the two query_type values sent to the server; what always holds one of
     * them and starts as day.
     */
    private static String month = "month"; //按月查看
    private static String day = "day"; //按日查看
    String what = day;  //属性赋值
    /**
     * In day mode, true selects a seven-day window ending on the chosen date and false selects
     * month-to-date; month mode ignores it.
     */
    private boolean seven = true;
    private Calendar calendar;
    private Date date;
    @BindView(R.id.iv_year_left)
    ImageView ivYearLeft; //前一天
    @BindView(R.id.iv_year_right)
    ImageView ivYearRight; //后一天
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    private SimpleDateFormat formater;
    private String nowDay;
    private String startTime;
    private String endTime;
    /**
     * Static, so it is shared by all instances of this fragment; false means the next initAdapter
     * call also sets the layout manager and tab highlight.
     */
    private static boolean isChange = false; //判断是否改变
    private static final int SUCCESS = 1; //请求成功
    private static final int ERROR = 2; //请求失败

    /**
     * Created with the no-arg constructor, so messages run on the looper of the thread that builds
     * the fragment; the background request thread only posts here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    // initData showed the dialog before starting the request, so both outcomes
                    // dismiss it here.
                    dialog.dismiss();
                    List<ProductLineRankingBean> productLineRankingBeen = (List<ProductLineRankingBean>) msg.obj;
                    initAdapter(productLineRankingBeen);
                    break;
                case ERROR:
                    dialog.dismiss();
                    break;

            }
        }
    };

    public AnalyazeRankingFragment() {
    }

    private CustomDialog dialog = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here so the dialog exists before onResume makes the first initData call.
        dialog = new CustomDialog(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_analayz_ranking_layout, container, false);
        ButterKnife.bind(this, layout);
        // Reset on every new view so the first result after inflation takes the full-setup branch
        // of initAdapter.
        isChange = false;
        setListener();
        setCurrentDate(); //设置时间
        return layout;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the current mode on every resume, not only the first, so returning to the
        // page refetches.
        initData(what);
        MobclickAgent.onPageStart(mPageName); //统计页面
    }

    private final String mPageName = "排行榜";

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
    }

    /**
     * nowDay keeps today's yyyy-MM-dd text, which the right arrow compares against to stop at
     * today.
     */
    private void setCurrentDate() {
        formater = new SimpleDateFormat("yyyy-MM-dd");
        Date nowTimeDate = TimeUtils.getNowTimeDate();
        nowDay = formater.format(nowTimeDate); //获得当前时间
        tvCurrentTime.setText(nowDay);
    }

    /**
     * While false, setDate works from the real current time; the arrows set it true, after which
     * the date shown in tvCurrentTime is used.
     */
    private boolean isCurrent = false; //选中选择的时间

    /**
     * setDate must run first, because it fills startTime and endTime, which are read immediately
     * below.
     */
    private void initData(String what) {
        dialog.show();
        setDate(what); //判断查询类型，按天还是按月
        //获取时间
        String endDate = endTime + " " + "23:59:59";
        String startDate = startTime + " " +"00:00:00";
        /**
         * @param start_date 开始时间
         * @param end_date     结束时间
         * @param query_type 查询类型 年=month  日=day
         * @param pun 登录用户名
         * @param pd  的MD5 密钥+登录用户名+当前时间t
         * @param t    当前时间的 毫秒级
         */
        final String key = SPUtils.getString(getActivity(), "UserKey");
        // The login user name is read from the preference stored under key "1".
        final String userName = SPUtils.getString(getActivity(), "1");
        final long time = System.currentTimeMillis();
        final String finalStartDate = URLEncoder.encode(startDate);
        final String finalEndDate = URLEncoder.encode(endDate);
        // pd is the MD5 of key, user name and the decimal millisecond time joined as one string,
        // hex-encoded as 32 lowercase characters; the same time value is sent as t.
        byte[] md5 = DigestUtils.md5((key + userName + time).getBytes());
        final String digest = new String(Hex.encodeHex(md5));
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The user name is URL-encoded here, while both dates were encoded above;
                // query_type is this method's what parameter.
                String s = HttpUtils.get("https://api.example/app/productionLine/getProductionLineRankList?pd="+digest+"&pun="+URLEncoder.encode(userName)+"&start_date="+finalStartDate+"&end_date="+finalEndDate+"&query_type="+what+"&t="+time);
                System.out.println(s);
                // A null or empty body goes straight to ERROR; a non-empty body that does not
                // parse as a list also ends in ERROR below.
                if(s!=null && !"".equals(s)){
                    Message msg = Message.obtain();
                    List<ProductLineRankingBean> productLineRankingBeen = null;
                    try {
                        productLineRankingBeen = JSON.parseArray(s, ProductLineRankingBean.class);
                    } catch (JSONException e) {
                        // a failed request's reply ({"statusCode":"401",...}) is no list
                    }
                    if(productLineRankingBeen != null){
                        msg.what = SUCCESS;
                        msg.obj = productLineRankingBeen;
                        handler.sendMessage(msg);
                    }else{
                        msg.what = ERROR;
                        handler.sendMessage(msg);
                    }
                }else{
                    handler.sendEmptyMessage(ERROR);
                }
            }
        }).start();
    }

    /**
     * Sets startTime and endTime as yyyy-MM-dd strings; only one of the three blocks below matches
     * a given what and seven pair.
     */
    private void setDate(String what) {
        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        //按日计算
        SimpleDateFormat monthFromart = new SimpleDateFormat("dd");
        //按月计算的时候
        SimpleDateFormat yearFormart = new SimpleDateFormat("yyyy");
        //按年计算
        if (isCurrent == true) {
            // The displayed text is parsed with 23:59:59 appended, so the chosen day keeps its own
            // date.
            String toDate = tvCurrentTime.getText().toString();//获取用户点击的时间
            String string = toDate + " " + "23:59:59";
            date = TimeUtils.string2Date(string); //转换字符串
        } else {
            date = TimeUtils.getNowTimeDate();
        }
        // End is the base date and start is six days earlier, so the range spans seven days
        // including the base day.
        if (what.equals(day) && seven) {
            //如果是按日查看，并且开始日期选择的是7天前
            endTime = dayFormart.format(date);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, -6);
            Date time = calendar.getTime();
            startTime = dayFormart.format(time);
            System.out.println(startTime);
        }
        if (what.equals(day) && !seven) {
            //如果是按日查看，并且开始日期选择的是这个月
            String monTime = monthFromart.format(date);
            endTime = dayFormart.format(date);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, -(Integer.parseInt(monTime) - 1));
            Date time = calendar.getTime();
            startTime = dayFormart.format(time);
            System.out.println(startTime);
        }
        // Year-to-date: the range runs from January 1 of the base date's year to the base date
        // itself.
        if (what.equals(month)) {
            //这个是按月的一年查看
            String year = yearFormart.format(date);
            endTime = dayFormart.format(date);
            startTime = year + "-" + "01" + "-" + "01";
            System.out.println(startTime);
        }
    }

    /**
     * Called from handleMessage; the isChange branch only swaps in a new adapter, while the other
     * branch also sets the layout manager and click listener.
     */
    private void initAdapter(List<ProductLineRankingBean> productLineRankingBeen) {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        if(isChange){
            // The swap is posted to the UI thread, and rlRanking is checked for null before use.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (rlRanking != null) {
                        adapter = new DeviceRankingAdapter(getActivity(), productLineRankingBeen);
                        rlRanking.setAdapter(adapter);
                    }

                }
            });
        }else{
            adapter = new DeviceRankingAdapter(getActivity(), productLineRankingBeen);
            adapter.setOnItemClickLitener(new DeviceRankingAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
            rlRanking.setLayoutManager(mLinearLayoutManager);
            rlRanking.setAdapter(adapter);
            // Highlights the day tab, matching the initial mode of what = day with seven = true.
            SetBack(tvDays, tvMonth, tvYear); //设置选中效果
        }
    }

    private void setListener() {
        tvDays.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
        tvYear.setOnClickListener(this);
        ivYearLeft.setOnClickListener(this);
        ivYearRight.setOnClickListener(this);
    }

    /**
     * The three tabs change the query mode, and the two arrows shift the displayed date by one
     * day; every branch sets isChange and then refetches.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_days:
                what = day; //赋值属性什么时候查看
                seven = true; //赋值查看状况
                isChange = true;
                SetBack(tvDays, tvMonth, tvYear); //设置选中效果
                //根据属性值得到时间
                reFreshData();
                break;
            case R.id.tv_month:
                SetBack(tvMonth, tvDays, tvYear); //设置选中效果
                // "This month" still queries by day (what = day) but with seven false, which gives
                // the month-to-date range.
                what = day; //本月按日查看
                seven = false;
                isChange = true;
                reFreshData();
                break;
            case R.id.tv_year: //按年查询的时候
                SetBack(tvYear, tvDays, tvMonth); //设置选中效果
                what = month; //按月查看
                seven = false; //查询状态
                isChange = true;
                reFreshData();
                break;
            case R.id.iv_year_left:  //往前按当前查看的时间查看前一天的数据
                // Setting isCurrent makes setDate use the displayed date from now on instead of
                // today.
                isCurrent = true;
                isChange = true;
                //往前一天计算
                String specifiedDayBefore = HTTBUtils.getSpecifiedDayBefore(tvCurrentTime.getText().toString());
                tvCurrentTime.setText(specifiedDayBefore);
                reFreshData();
                break;
            case R.id.iv_year_right: //往后一天换数据
                isCurrent = true;
                isChange = true;
                String time = tvCurrentTime.getText().toString();
                // At today the date is left unchanged and only a toast is shown, yet the data is
                // still refreshed below.
                if (nowDay.equals(time)) {  //如果已经是当前日期就只提示
                    ToastUtils.showShort(getActivity(), "已经是最新日期了");
                } else {
                    String specifiedDayAfter = HTTBUtils.getSpecifiedDayAfter((String) tvCurrentTime.getText());
                    tvCurrentTime.setText(specifiedDayAfter);
                }
                reFreshData();
                break;
        }
    }

    /**
     * The first view gets the selected green background and text colour; the other two get the
     * plain style.
     */
    private void SetBack(TextView x, TextView y, TextView z) {
        x.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_greem));
        x.setTextColor(getResources().getColor(R.color.kuang_green));
        y.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        y.setTextColor(getResources().getColor(R.color.score));
        z.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        z.setTextColor(getResources().getColor(R.color.score));
    }

    /**
     * 刷新数据
     */
    private void reFreshData() {
        // Refetches with the current what; seven and isCurrent are read inside setDate.
        initData(what);
    }
}
