/*
 * Opens the collection list screen: once the layout is inflated and bound, the list gets a
 * vertical linear layout manager and the back image closes the activity.
 */
package com.calvalio.kuangkuang;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 我的收藏：收藏列表，列表到底时显示"没有更多了"
 */
public class UserCollectActivity extends BaseActivity {

    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_coolect_title)
    TextView tvCoolectTitle;
    @BindView(R.id.tv_nomore)
    TextView tvNomore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_collect);
        // Must follow setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        // A RecyclerView without a layout manager lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
