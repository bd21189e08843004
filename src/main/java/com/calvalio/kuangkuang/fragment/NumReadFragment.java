/*
 * Shows a banner, a news list built from the numReadTitles string array, and a web layer with a
 * back control. Clicking that control steps back through the WebView's history. When no history is
 * left, it hides rlBack.
 */
package com.calvalio.kuangkuang.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.adapter.NumReadRecyclerViewAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 数读（第 4 个标签）：顶部横幅、文章列表；打开的文章在网页层里显示，左上角返回
 */
public class NumReadFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_shudu)
    TextView tvShudu;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.recycle_news)
    RecyclerView recycleNews;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_loadingback)
    ImageView ivLoadingback;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_num_read, container, false);
        // Binding must come before the field uses below; until then every @BindView field is null.
        ButterKnife.bind(this, view);
        recycleNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleNews.setAdapter(new NumReadRecyclerViewAdapter(getActivity(), getResources().getStringArray(R.array.numReadTitles)));
        // Only the back icon is wired to this listener, so onClick checks for that id alone.
        ivLoadingback.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_loadingback) {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                // With no page left to go back to, the web layer's container is hidden; the
                // WebView itself is not cleared.
                rlBack.setVisibility(View.GONE);
            }
        }
    }
}
