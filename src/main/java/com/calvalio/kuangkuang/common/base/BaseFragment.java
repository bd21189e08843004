/*
 * Fragment counterpart of the activity base. The presenter is created in onCreate and outlives
 * individual views. onViewCreated binds views, wires the optional title bar, runs onOthersInit,
 * optionally registers on the default EventBus and then calls presenter.onViewCreate.
 * onDestroyView undoes these steps, so a recreated view repeats the whole sequence with the same
 * presenter. Permission requests go through the fragment itself, so both the result and the
 * annotated-method dispatch land here.
 */
package com.calvalio.kuangkuang.common.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.util.ToastUtils;
import com.calvalio.kuangkuang.common.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：onCreate 创建 Presenter，onViewCreated 绑定控件、挂上标题栏，
 * 再调用 onOthersInit() 和 presenter.onViewCreate()
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment
        implements AbstractView, TitleBar.OnClickListener {

    protected P presenter;

    protected TitleBar mTitleBar;

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = newPresenter();
    }

    protected P newPresenter() {
        return null;
    }

    /**
     * Subclasses return true to receive EventBus events while their view exists.
     */
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the fragment's own view rather than the activity window.
        unbinder = ButterKnife.bind(this, view);
        mTitleBar = view.findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setOnClickListener(this);
        }
        onOthersInit();
        // registered once the views exist: sticky events posted before are delivered now
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (presenter != null) {
            presenter.onViewCreate();
        }
    }

    protected void onOthersInit() {
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the presenter is told and before unbinding, so no event reaches
        // handlers after views are cleared.
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.onViewDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Subclasses that opted in are unregistered once more when the fragment itself is
        // destroyed.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void closePage() {
        // Finishes the host activity; does nothing while the fragment is detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Unlike the activity base, the left button does nothing here by default.
     */
    @Override
    public void onLeftClick() {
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

    public void alert(String msg) {
        ToastUtils.alert(getContext(), msg);
    }

    public void openPage(Class<? extends Activity> page) {
        startActivity(new Intent(getContext(), page));
    }

    /**
     * Checks a single permission against the host context.
     */
    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission(String rationale, int reqCode, String[] permissions) {
        for (String permission : permissions) {
            if (shouldShowRequestPermissionRationale(permission)) {
                alert(rationale);
                break;
            }
        }
        // The fragment's own requestPermissions routes the result to this fragment's
        // onRequestPermissionsResult, so annotated methods are looked up on the fragment class.
        requestPermissions(permissions, reqCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionDispatcher.dispatch(this, requestCode, grantResults);
    }
}
