/*
 * Full-screen viewer that loads the image at the "url" intent extra into one ImageView with Glide.
 * Both memory and disk caching are skipped, so each opening fetches the image fresh from that
 * address. Tapping either the image or the surrounding layout closes the screen. A missing url
 * leaves the image empty but the screen still closable.
 */
package com.calvalio.kuangkuang;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class UserIconlargActivity extends BaseActivity {
    @BindView(R.id.imageview_head_big)
    ImageView imageviewHeadBig;
    @BindView(R.id.layout_mum)
    LinearLayout layoutMum;
    private String url;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the url is ready by the time the layout is bound and the
        // image requested.
        getUrl();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagedialogview);
        ButterKnife.bind(this);
        if (url != null) {
            // Skipping both caches means a changed image at the same address is shown instead of
            // an older copy.
            Glide.with(this).load(url)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageviewHeadBig);
        }
        imageviewHeadBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              UserIconlargActivity.this.finish();
            }
        });
        layoutMum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserIconlargActivity.this.finish();
            }
        });
    }

    private void getUrl() {
        url = getIntent().getStringExtra("url");
    }
}
