/*
 * Serves a caller-supplied list of ImageViews as ViewPager pages and returns each view itself as
 * its page key.
 */
package com.calvalio.kuangkuang.work;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * ViewPager 的图片页：每页是列表中的一个 ImageView。列表由调用方持有，
 * 清空重填后 notifyDataSetChanged 即重建各页。
 */
public class ImageAdapter extends PagerAdapter {

    private final List<ImageView> imageViews;

    public ImageAdapter(List<ImageView> imageViews) {
        this.imageViews = imageViews;
    }

    @Override
    public int getCount() {
        return imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = imageViews.get(position);
        // A View can have only one parent, so a view still attached elsewhere is detached first;
        // addView would throw otherwise.
        if (imageView.getParent() instanceof ViewGroup) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Views no longer in the list get POSITION_NONE and are destroyed; e.g. replacing [A,B]
        // with [C] removes A and B and creates C at position 0.
        int index = imageViews.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
