/*
 * Base activity for the MVP screens: onCreate gets the presenter from newPresenter. Each
 * setContentView call then binds views, wires the optional title bar, runs onOthersInit and
 * finally tells the presenter its view exists. onDestroy reverses this, notifying the presenter
 * before unbinding. The class also supplies toast, navigation, keyboard and runtime-permission
 * helpers; permission results go to PermissionDispatcher, which runs annotated no-argument methods
 * once every permission is granted.
 */
package com.calvalio.kuangkuang.common.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.util.ToastUtils;
import com.calvalio.kuangkuang.common.widget.TitleBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity 基类：创建 Presenter，setContentView 后绑定控件、挂上标题栏，
 * 再调用 onOthersInit() 和 presenter.onViewCreate()
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity
        implements AbstractView, TitleBar.OnClickListener {

    /**
     * Null unless the subclass overrides newPresenter; every presenter call checks for that.
     */
    protected P presenter;

    protected TitleBar mTitleBar;

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = newPresenter();
    }

    /**
     * Called from onCreate, ahead of any setContentView that follows super.onCreate, so the
     * presenter's constructor cannot yet use bound views.
     */
    protected P newPresenter() {
        return null;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binds against the whole decor view, so a title_bar anywhere in the window is found.
        bindContent(getWindow().getDecorView());
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindContent(view);
    }

    /**
     * Order matters: ButterKnife fills the fields before onOthersInit uses them, and onOthersInit
     * finishes before the presenter's onViewCreate may call back into the view.
     */
    private void bindContent(View root) {
        unbinder = ButterKnife.bind(this);
        mTitleBar = root.findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setOnClickListener(this);
        }
        onOthersInit();
        if (presenter != null) {
            presenter.onViewCreate();
        }
    }

    /**
     * 控件绑定之后、presenter.onViewCreate() 之前的初始化
     */
    protected void onOthersInit() {
    }

    @Override
    protected void onDestroy() {
        // The presenter is told first, while bound views are still valid; unbinding afterwards
        // clears the ButterKnife fields.
        if (presenter != null) {
            presenter.onViewDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void closePage() {
        finish();
    }

    /**
     * The title bar's left button closes the activity by default.
     */
    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    public void onTitleClick() {
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public void onRightLeftClick() {
    }

    public void alert(CharSequence msg) {
        ToastUtils.alert(this, msg);
    }

    public void alert(@StringRes int resId) {
        ToastUtils.alert(this, resId);
    }

    public void openPage(Class<? extends Activity> page) {
        openPage(page, false);
    }

    public void openPage(Class<? extends Activity> page, boolean finishSelf) {
        startActivity(new Intent(this, page));
        if (finishSelf) {
            finish();
        }
    }

    /**
     * True only when every listed permission is granted; an empty list yields true.
     */
    public boolean hasPermission(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 申请权限；全部授予后调用带 @AfterPermissionGranted(reqCode) 的方法
     */
    public void requestPermission(String rationale, int reqCode, String[] permissions) {
        // The rationale toast is shown at most once, even when several permissions need it, and
        // the request is sent either way.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                alert(rationale);
                break;
            }
        }
        ActivityCompat.requestPermissions(this, permissions, reqCode);
    }

    public void requestPermission(@StringRes int rationale, int reqCode, String[] permissions) {
        requestPermission(getString(rationale), reqCode, permissions);
    }

    public void requestStoragePermission() {
        // Uses request code 0, so a method on this activity annotated @AfterPermissionGranted(0)
        // runs once both permissions are granted.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!hasPermission(permissions)) {
            requestPermission("需要存储权限", 0, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Annotated methods on this activity run only when every result is a grant; an empty
        // result array, as with a cancelled request, runs nothing.
        PermissionDispatcher.dispatch(this, requestCode, grantResults);
    }

    public void showSoftKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        // Without a focused view there is no window token to hide from, so nothing happens.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
