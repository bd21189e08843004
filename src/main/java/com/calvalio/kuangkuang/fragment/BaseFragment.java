package com.calvalio.kuangkuang.fragment;

import android.support.v4.app.Fragment;

/**
 * 旧版 Fragment 的基类
 */
public class BaseFragment extends Fragment {
}
