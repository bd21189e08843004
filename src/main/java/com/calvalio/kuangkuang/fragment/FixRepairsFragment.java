/*
 * Inflates the repair-progress layout as this fragment's view and keeps it in a field.
 */
package com.calvalio.kuangkuang.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvalio.kuangkuang.R;

/**
 * 报修进度
 */

public class FixRepairsFragment  extends Fragment{

    private View layout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        layout = inflater.inflate(R.layout.fragment_fix_repairs_layout,container,false);
        return layout;

    }
}
