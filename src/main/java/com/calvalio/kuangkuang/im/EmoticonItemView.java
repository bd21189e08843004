/*
 * Grid cell showing one emoticon; the bound Integer is the value EmoticonUtils turns into a
 * bitmap. bind sets the image and turns on the base class's short-click listening for this cell.
 */
package com.calvalio.kuangkuang.im;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseItemView;
import com.calvalio.kuangkuang.imsdk.util.EmoticonUtils;

public class EmoticonItemView extends BaseItemView<Integer> {
    @BindView(R.id.emoticon)
    ImageView emoticon;

    public EmoticonItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.emoticon_item;
    }

    @Override
    public void bind(Integer data) {
        // The bitmap is looked up with this view's context.
        Bitmap bitmap = EmoticonUtils.getBitmap(getContext(), data);
        emoticon.setImageBitmap(bitmap);
        listenShortClick();
    }
}
