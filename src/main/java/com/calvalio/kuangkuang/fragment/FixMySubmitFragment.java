/*
 * Lists the user's submitted repair records in a RecyclerView, using five entries that initData
 * builds in code, each with a title, a date text and a status text. A tap on any row opens
 * FixListDetailActivity. No data is fetched and nothing is passed to the detail screen.
 */
package com.calvalio.kuangkuang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.kuangkuang.FixListDetailActivity;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.adapter.FixMySubmitAdapter;
import com.calvalio.kuangkuang.bean.FixListBean;

import java.util.ArrayList;

public class FixMySubmitFragment extends Fragment {
    @BindView(R.id.recycle_my_submit)
    RecyclerView recycleMySubmit;
    private ArrayList<FixListBean> mData;
    private FixMySubmitAdapter adapter;
    private View layout;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not cached: each call inflates, binds and rebuilds both the data and the
        // adapter.
        layout = inflater.inflate(R.layout.fragment_fix_mysubmit_layout, container, false);
        ButterKnife.bind(this, layout);
        // initData must run before initRecycleView, because the adapter receives mData when it is
        // created.
        initData();
        initRecycleView();
        return layout;
    }

    private void initRecycleView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        recycleMySubmit.setLayoutManager(mLinearLayoutManager);
        adapter = new FixMySubmitAdapter(getActivity(), mData);
        adapter.setOnItemClickLitener(new FixMySubmitAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
               // The intent carries no extras, so the detail screen is not told which position was
               // tapped.
               Intent intent=new Intent();
                intent.setClass(getActivity(),FixListDetailActivity.class);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        recycleMySubmit.setAdapter(adapter);
    }

    private void initData() {
        mData = new ArrayList<>();
        mData.add(new FixListBean("2016第一次维修", "2106/10/12", "已提交"));
        mData.add(new FixListBean("2016第二次维修", "2106/10/17", "已提交"));
        mData.add(new FixListBean("2016第萨次维修", "2106/10/25", "处理完毕"));
        mData.add(new FixListBean("2016第无次维修", "2106/10/27", "草稿"));
        mData.add(new FixListBean("2016第四次维修", "2106/10/29", "草稿"));
    }
}
