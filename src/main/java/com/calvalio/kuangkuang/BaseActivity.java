package com.calvalio.kuangkuang;

import android.support.v7.app.AppCompatActivity;

/**
 * 旧版页面的基类
 */
public class BaseActivity extends AppCompatActivity {
}
