/*
 * Displays a detail screen with three panels toggled by the base-info, fix and keep buttons, of
 * which at most one is open at a time, plus a detail panel toggled on its own by ll_unfold.
 * onCreate binds the views, fills three in-memory lists with fixed rows, gives each list to an
 * adapter on its own RecyclerView and then registers this activity as the click listener. onClick
 * keeps four boolean flags in step with the panels' visibility, and each press reads its flag to
 * decide whether to show or hide.
 */
package com.calvalio.kuangkuang;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.adapter.FixDetailAdapter;
import com.calvalio.kuangkuang.adapter.FixRecordAdapter;
import com.calvalio.kuangkuang.adapter.KeepRecordAdapter;
import com.calvalio.kuangkuang.bean.FixListDetail;
import com.calvalio.kuangkuang.bean.FixRecordBean;
import com.calvalio.kuangkuang.bean.KeepRecordBean;

import java.util.ArrayList;

public class FixListDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.tv_list_name)
    TextView tvListName;
    @BindView(R.id.tv_device_num_put)
    TextView tvDeviceNumPut;
    @BindView(R.id.tv_factory_put)
    TextView tvFactoryPut;
    @BindView(R.id.tv_device_type_put)
    TextView tvDeviceTypePut;
    @BindView(R.id.tv_device_location_put)
    TextView tvDeviceLocationPut;
    @BindView(R.id.iv_put_image)
    ImageView ivPutImage;
    @BindView(R.id.iv_put_voice)
    ImageView ivPutVoice;
    @BindView(R.id.iv_loction)
    ImageView ivLoction;
    @BindView(R.id.iv_fix_people)
    ImageView ivFixPeople;
    @BindView(R.id.iv_add_someone)
    ImageView ivAddSomeone;
    @BindView(R.id.bt_base_info)
    Button btBaseInfo;
    @BindView(R.id.bt_fix_info)
    Button btFixInfo;
    @BindView(R.id.bt_keep)
    Button btKeep;
    @BindView(R.id.textView25)
    TextView textView25;
    @BindView(R.id.rl_fix_detail)
    RelativeLayout rlFixDetail;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.recycle_reply)
    RecyclerView recycleReply;
    @BindView(R.id.bt_finsh)
    Button btFinsh;
    @BindView(R.id.ll_unfold)
    LinearLayout llUnfold;
    @BindView(R.id.ll_baseinfo)
    LinearLayout ll_baseinfo;
    @BindView(R.id.tv_device_type)
    TextView tvDeviceType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_production_time)
    TextView tvProductionTime;
    @BindView(R.id.tv_position_des)
    TextView tvPositionDes;
    @BindView(R.id.recycle_fix)
    RecyclerView recycleFix;
    @BindView(R.id.ll_fixinfo)
    LinearLayout llFixinfo;
    @BindView(R.id.recycle_keep)
    RecyclerView recycleKeep;
    @BindView(R.id.ll_keep_info)
    LinearLayout llKeepInfo;
    /**
     * Row data for the three lists, built in getAdapterData and passed to the adapters by the init
     * methods, so they must be non-null before those methods run.
     */
    private ArrayList<FixRecordBean> mFixData;
    private ArrayList<KeepRecordBean> mKeepData;
    private ArrayList<FixListDetail> mFixDetail;
    /**
     * Each flag records whether onClick last made its panel visible. The three panel flags start
     * false, so the first press of any panel button shows its panel, and after any press at most
     * one of the three is true.
     */
    private boolean isBaseShow = false;
    private boolean isFixShow = false;
    private boolean isKeepShow = false;
    /**
     * Tracks the ll_detail panel; none of the three panel buttons changes it.
     */
    private boolean isDetailShow = false;
    private FixRecordAdapter fixAdapter;
    private KeepRecordAdapter keepAdaper;
    private FixDetailAdapter fixDeatil;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.recycle_detail)
    RecyclerView recycleDetail;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fixdetail_layout);
        ButterKnife.bind(this);
        // The lists must exist before the adapters are built, since each init method hands its
        // list to a new adapter.
        getAdapterData();
        initAdapter();
        initKeepAdapter();
        initFixDetailAdapter();
        setListener();
    }

    /**
     * The three init methods share one pattern: a vertical LinearLayoutManager, then an adapter
     * built from the application context and its list. A RecyclerView with no layout manager lays
     * out no rows, so the manager is set first.
     */
    private void initFixDetailAdapter() {
        LinearLayoutManager detaialLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycleDetail.setLayoutManager(detaialLinearLayoutManager);
        fixDeatil = new FixDetailAdapter(getApplicationContext(), mFixDetail);
        recycleDetail.setAdapter(fixDeatil);
    }

    private void initAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycleFix.setLayoutManager(mLinearLayoutManager);
        fixAdapter = new FixRecordAdapter(getApplicationContext(), mFixData);
        recycleFix.setAdapter(fixAdapter);
    }

    private void initKeepAdapter() {
        LinearLayoutManager keepLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycleKeep.setLayoutManager(keepLinearLayoutManager);
        keepAdaper = new KeepRecordAdapter(getApplicationContext(), mKeepData);
        recycleKeep.setAdapter(keepAdaper);
    }

    /**
     * Fills the three lists with fixed rows of three strings each: seven fix records, five keep
     * records and eight detail rows.
     */
    private void getAdapterData() {
        mFixData = new ArrayList<FixRecordBean>();
        mFixData.add(new FixRecordBean("2016/10/15", "轴承更换", "王师傅"));
        mFixData.add(new FixRecordBean("2016/10/15", "轴承更换", "王师傅"));
        mFixData.add(new FixRecordBean("2016/10/15", "轴承更换", "王师傅"));
        mFixData.add(new FixRecordBean("2016/10/15", "轴承更换", "王师傅"));
        mFixData.add(new FixRecordBean("2016/10/15", "轴承更换", "王师傅"));
        mFixData.add(new FixRecordBean("2016/10/15", "轴承更换", "王师傅"));
        mFixData.add(new FixRecordBean("2016/10/15", "轴承更换", "王师傅"));
        mKeepData = new ArrayList<KeepRecordBean>();
        mKeepData.add(new KeepRecordBean("201610/15", "轴承更换", "完成"));
        mKeepData.add(new KeepRecordBean("2016/10/15", "轴承更换", "没完成"));
        mKeepData.add(new KeepRecordBean("2016/10/15", "轴承更换", "完成"));
        mKeepData.add(new KeepRecordBean("2016/10/15", "轴承更换", "没完成"));
        mKeepData.add(new KeepRecordBean("2016/10/15", "轴承更换", "没完成"));
        mFixDetail = new ArrayList<FixListDetail>();
        mFixDetail.add(new FixListDetail("老王", "2016/08/07", "10:45:23"));
        mFixDetail.add(new FixListDetail("老王", "2016/08/07", "10:45:23"));
        mFixDetail.add(new FixListDetail("老王", "2016/08/07", "10:45:23"));
        mFixDetail.add(new FixListDetail("老王", "2016/08/07", "10:45:23"));
        mFixDetail.add(new FixListDetail("老王", "2016/08/07", "10:45:23"));
        mFixDetail.add(new FixListDetail("老王", "2016/08/07", "10:45:23"));
        mFixDetail.add(new FixListDetail("老王", "2016/08/07", "10:45:23"));
        mFixDetail.add(new FixListDetail("老王", "2016/08/07", "10:45:23"));
    }

    private void setListener() {
        ivPutImage.setOnClickListener(this);
        ivPutVoice.setOnClickListener(this);
        ivLoction.setOnClickListener(this);
        btBaseInfo.setOnClickListener(this);
        btFixInfo.setOnClickListener(this);
        btKeep.setOnClickListener(this);
        llUnfold.setOnClickListener(this);
        btFinsh.setOnClickListener(this);
    }

    /**
     * Works as an accordion: the pressed button first hides the other two panels and clears their
     * flags, then flips its own panel. Example: with base info open, pressing fix hides base info,
     * sets isBaseShow to false and shows the fix panel; pressing fix again hides it, leaving all
     * three closed. Ids without a case change nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_base_info:
                llFixinfo.setVisibility(View.GONE);
                llKeepInfo.setVisibility(View.GONE);
                isFixShow = false;
                isKeepShow = false;
                // The flag, not the view's current visibility, decides the toggle, so every
                // visibility change made here must also update the matching flag.
                if (isBaseShow) {
                    ll_baseinfo.setVisibility(View.GONE);
                    isBaseShow = false;
                } else {
                    ll_baseinfo.setVisibility(View.VISIBLE);
                    isBaseShow = true;
                }
                break;
            case R.id.bt_fix_info:
                ll_baseinfo.setVisibility(View.GONE);
                llKeepInfo.setVisibility(View.GONE);
                isBaseShow = false;
                isKeepShow = false;
                if (isFixShow) {
                    llFixinfo.setVisibility(View.GONE);
                    isFixShow = false;
                } else {
                    llFixinfo.setVisibility(View.VISIBLE);
                    isFixShow = true;
                }
                break;
            case R.id.bt_keep:
                ll_baseinfo.setVisibility(View.GONE);
                llFixinfo.setVisibility(View.GONE);
                isBaseShow = false;
                isFixShow = false;
                if (isKeepShow) {
                    llKeepInfo.setVisibility(View.GONE);
                    isKeepShow = false;
                } else {
                    llKeepInfo.setVisibility(View.VISIBLE);
                    isKeepShow = true;
                }
                break;
            // The detail panel is independent of the accordion, so it can be open together with
            // any of the three panels.
            case R.id.ll_unfold:
                if (isDetailShow) {
                    llDetail.setVisibility(View.GONE);
                    isDetailShow = false;
                } else {
                    llDetail.setVisibility(View.VISIBLE);
                    isDetailShow = true;
                }
                break;
        }
    }

    /**
     * Inflates baseinfo_layout with no parent, so the layout params of the XML root are not
     * applied; full-width, wrap-height LinearLayout params are set instead, suited to adding the
     * view to a LinearLayout.
     */
    private View addView() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.baseinfo_layout, null);
        view.setLayoutParams(lp);
        return view;
    }
}
