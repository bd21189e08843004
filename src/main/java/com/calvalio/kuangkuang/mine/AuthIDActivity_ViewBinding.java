/*
 * Connects the views annotated in AuthIDActivity to the layout, and routes taps on five of them to
 * its onClick. unbind undoes this. Views that need both a field and a listener are looked up once,
 * cast, and kept in the view2131689852-style fields, so their listeners can be removed later.
 */
package com.calvalio.kuangkuang.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class AuthIDActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private AuthIDActivity target;

    /**
     * Each stored view is kept only so unbind can detach its listener.
     */
    private View view2131689852;
    private View view2131689853;
    private View view2131689854;
    private View view2131689856;
    private View view2131689851;

    @UiThread
    public AuthIDActivity_ViewBinding(AuthIDActivity target) {
        // Searches the window's decor view, so every id in the activity's content is reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthIDActivity_ViewBinding(final AuthIDActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has the wrong type. The message names the field
        // that failed.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // findRequiredView and castView are split here, so one lookup serves both the field and
        // the click listener.
        view = Utils.findRequiredView(source, R.id.iv_id_face, "field 'ivIdFace' and method 'onClick'");
        target.ivIdFace = Utils.castView(view, R.id.iv_id_face, "field 'ivIdFace'", ImageView.class);
        view2131689852 = view;
        // All five listeners call the same onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivCompanyLizi = Utils.findRequiredViewAsType(source, R.id.iv_company_lizi, "field 'ivCompanyLizi'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.button_upload_face, "field 'buttonUploadFace' and method 'onClick'");
        target.buttonUploadFace = Utils.castView(view, R.id.button_upload_face, "field 'buttonUploadFace'", Button.class);
        view2131689853 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_id_back, "field 'ivIdBack' and method 'onClick'");
        target.ivIdBack = Utils.castView(view, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
        view2131689854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivCompanyLizi1 = Utils.findRequiredViewAsType(source, R.id.iv_company_lizi1, "field 'ivCompanyLizi1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.button_upload_back, "field 'buttonUploadBack' and method 'onClick'");
        target.buttonUploadBack = Utils.castView(view, R.id.button_upload_back, "field 'buttonUploadBack'", Button.class);
        view2131689856 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llContant = Utils.findRequiredViewAsType(source, R.id.ll_contant, "field 'llContant'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.save_image, "field 'saveImage' and method 'onClick'");
        target.saveImage = Utils.castView(view, R.id.save_image, "field 'saveImage'", Button.class);
        view2131689851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthIDActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ivIdFace = null;
        target.ivCompanyLizi = null;
        target.buttonUploadFace = null;
        target.ivIdBack = null;
        target.ivCompanyLizi1 = null;
        target.buttonUploadBack = null;
        target.llContant = null;
        target.saveImage = null;

        // Removing the listeners stops these views from keeping a reference to the activity.
        view2131689852.setOnClickListener(null);
        view2131689852 = null;
        view2131689853.setOnClickListener(null);
        view2131689853 = null;
        view2131689854.setOnClickListener(null);
        view2131689854 = null;
        view2131689856.setOnClickListener(null);
        view2131689856 = null;
        view2131689851.setOnClickListener(null);
        view2131689851 = null;
    }
}
