/*
 * Binds ProductionTaskFragmet's view fields to views looked up by id in the given source view, and
 * clears them again on unbind. The constructor throws if an id is missing or its view has another
 * type; unbind nulls each field and may run only once per binding.
 */
package com.calvalio.kuangkuang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Auto Created
 */

public class ProductionTaskFragmet_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; its null value is how a second unbind is detected.
   */
  private ProductionTaskFragmet target;

  @UiThread
                public ProductionTaskFragmet_ViewBinding(ProductionTaskFragmet target, View source) {
                      this.target = target;
  
                     // The string names the field in the exception thrown when the view is missing
                     // or of the wrong type.
                     target.navLeft = Utils.findRequiredViewAsType(source, R.id.nav_left, "field 'navLeft'", ImageView.class);
                      target.tastStatus = Utils.findRequiredViewAsType(source, R.id.tast_status, "field 'tastStatus'", TextView.class);
                     target.taskMore = Utils.findRequiredViewAsType(source, R.id.task_more, "field 'taskMore'", ImageView.class);
                      target.navRight = Utils.findRequiredViewAsType(source, R.id.nav_right, "field 'navRight'", ImageView.class);
                      target.taskBar = Utils.findRequiredViewAsType(source, R.id.task_bar, "field 'taskBar'", RelativeLayout.class);
                      target.taskView = Utils.findRequiredViewAsType(source, R.id.task_view, "field 'taskView'", ViewPager.class);
                      target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
                      target.leftback = Utils.findRequiredViewAsType(source, R.id.leftback, "field 'leftback'", ImageView.class);
                      target.tvShowData = Utils.findRequiredViewAsType(source, R.id.tv_show_data, "field 'tvShowData'", TextView.class);
                      target.rightback = Utils.findRequiredViewAsType(source, R.id.rightback, "field 'rightback'", ImageView.class);
                    }

      @Override
      @CallSuper
      public void unbind() {
              ProductionTaskFragmet target = this.target;
              // A second unbind throws instead of silently doing nothing.
              if (target == null) throw new IllegalStateException("Bindings already cleared.");
                    // Cleared before the fields, so the binding is marked as used before they are
                    // nulled.
                    this.target = null;
  
                  target.navLeft = null;
                  target.tastStatus = null;
                  target.taskMore = null;
                  target.navRight = null;
                  target.taskBar = null;
                  target.taskView = null;
                  target.indicator = null;
                  target.leftback = null;
                  target.tvShowData = null;
                  target.rightback = null;
                  }
    }
