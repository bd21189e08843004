/*
 * Connects each @BindView field of FixListDetailActivity to the view with the matching id under a
 * root view, and clears those fields again on unbind. The one-argument constructor uses the
 * window's decor view as the root, so the whole activity hierarchy is searched; the two-argument
 * form accepts any root. Lookups and resets write the fields directly, which is why the activity's
 * bound fields must not be private and why this class lives in the same package. A field added to
 * or removed from the activity needs a matching lookup here and a matching reset in unbind.
 */
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * A binding class for FixListDetailActivity
 */
public class FixListDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null on unbind so that a second unbind can be detected.
     */
    private FixListDetailActivity target;

    @UiThread
    public FixListDetailActivity_ViewBinding(FixListDetailActivity target) {
        // The decor view holds the content set by setContentView, so the lookups below find the
        // views only after the activity's layout has been inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FixListDetailActivity_ViewBinding(FixListDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if no view with the id exists under source or if the view is not of
        // the given class, and the quoted string names the field in that error. Example: a layout
        // without R.id.goback makes construction fail on this first lookup, before any later field
        // is set.
        target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
        target.tvListName = Utils.findRequiredViewAsType(source, R.id.tv_list_name, "field 'tvListName'", TextView.class);
        target.tvDeviceNumPut = Utils.findRequiredViewAsType(source, R.id.tv_device_num_put, "field 'tvDeviceNumPut'", TextView.class);
        target.tvFactoryPut = Utils.findRequiredViewAsType(source, R.id.tv_factory_put, "field 'tvFactoryPut'", TextView.class);
        target.tvDeviceTypePut = Utils.findRequiredViewAsType(source, R.id.tv_device_type_put, "field 'tvDeviceTypePut'", TextView.class);
        target.tvDeviceLocationPut = Utils.findRequiredViewAsType(source, R.id.tv_device_location_put, "field 'tvDeviceLocationPut'", TextView.class);
        target.ivPutImage = Utils.findRequiredViewAsType(source, R.id.iv_put_image, "field 'ivPutImage'", ImageView.class);
        target.ivPutVoice = Utils.findRequiredViewAsType(source, R.id.iv_put_voice, "field 'ivPutVoice'", ImageView.class);
        target.ivLoction = Utils.findRequiredViewAsType(source, R.id.iv_loction, "field 'ivLoction'", ImageView.class);
        target.ivFixPeople = Utils.findRequiredViewAsType(source, R.id.iv_fix_people, "field 'ivFixPeople'", ImageView.class);
        target.ivAddSomeone = Utils.findRequiredViewAsType(source, R.id.iv_add_someone, "field 'ivAddSomeone'", ImageView.class);
        target.btBaseInfo = Utils.findRequiredViewAsType(source, R.id.bt_base_info, "field 'btBaseInfo'", Button.class);
        target.btFixInfo = Utils.findRequiredViewAsType(source, R.id.bt_fix_info, "field 'btFixInfo'", Button.class);
        target.btKeep = Utils.findRequiredViewAsType(source, R.id.bt_keep, "field 'btKeep'", Button.class);
        target.textView25 = Utils.findRequiredViewAsType(source, R.id.textView25, "field 'textView25'", TextView.class);
        // The class argument must match the field's declared type, here RelativeLayout; a view of
        // another type under this id makes the lookup throw.
        target.rlFixDetail = Utils.findRequiredViewAsType(source, R.id.rl_fix_detail, "field 'rlFixDetail'", RelativeLayout.class);
        target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
        target.recycleReply = Utils.findRequiredViewAsType(source, R.id.recycle_reply, "field 'recycleReply'", RecyclerView.class);
        target.btFinsh = Utils.findRequiredViewAsType(source, R.id.bt_finsh, "field 'btFinsh'", Button.class);
        target.llUnfold = Utils.findRequiredViewAsType(source, R.id.ll_unfold, "field 'llUnfold'", LinearLayout.class);
        target.ll_baseinfo = Utils.findRequiredViewAsType(source, R.id.ll_baseinfo, "field 'll_baseinfo'", LinearLayout.class);
        target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvProductionTime = Utils.findRequiredViewAsType(source, R.id.tv_production_time, "field 'tvProductionTime'", TextView.class);
        target.tvPositionDes = Utils.findRequiredViewAsType(source, R.id.tv_position_des, "field 'tvPositionDes'", TextView.class);
        target.recycleFix = Utils.findRequiredViewAsType(source, R.id.recycle_fix, "field 'recycleFix'", RecyclerView.class);
        target.llFixinfo = Utils.findRequiredViewAsType(source, R.id.ll_fixinfo, "field 'llFixinfo'", LinearLayout.class);
        target.recycleKeep = Utils.findRequiredViewAsType(source, R.id.recycle_keep, "field 'recycleKeep'", RecyclerView.class);
        target.llKeepInfo = Utils.findRequiredViewAsType(source, R.id.ll_keep_info, "field 'llKeepInfo'", LinearLayout.class);
        // These two fields are declared apart from the others in the activity but are bound the
        // same way; lookup order matters only for which missing view is reported first.
        target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
        target.recycleDetail = Utils.findRequiredViewAsType(source, R.id.recycle_detail, "field 'recycleDetail'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FixListDetailActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are reset, so the binding no longer holds the
        // activity.
        this.target = null;

        // Nulls every field set by the constructor so the activity keeps no views after unbinding;
        // any bound field read after this point is null.
        target.goback = null;
        target.tvListName = null;
        target.tvDeviceNumPut = null;
        target.tvFactoryPut = null;
        target.tvDeviceTypePut = null;
        target.tvDeviceLocationPut = null;
        target.ivPutImage = null;
        target.ivPutVoice = null;
        target.ivLoction = null;
        target.ivFixPeople = null;
        target.ivAddSomeone = null;
        target.btBaseInfo = null;
        target.btFixInfo = null;
        target.btKeep = null;
        target.textView25 = null;
        target.rlFixDetail = null;
        target.tvReply = null;
        target.recycleReply = null;
        target.btFinsh = null;
        target.llUnfold = null;
        target.ll_baseinfo = null;
        target.tvDeviceType = null;
        target.tvTime = null;
        target.tvProductionTime = null;
        target.tvPositionDes = null;
        target.recycleFix = null;
        target.llFixinfo = null;
        target.recycleKeep = null;
        target.llKeepInfo = null;
        target.llDetail = null;
        target.recycleDetail = null;
    }
}
