/*
 * Wires ScheduleViewChangeAcitivity's views. It finds each required view by id under the source
 * view and casts it to its field's type. Clicks on the three image views are routed to
 * target.onClick through debouncing listeners. Those three views are also kept in fields so unbind
 * can detach their listeners, and unbind clears everything and may run only once.
 */
package com.calvalio.kuangkuang.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class ScheduleViewChangeAcitivity_ViewBinding implements Unbinder {
    private ScheduleViewChangeAcitivity target;

    private View view2131690423;
    private View view2131690425;
    private View view2131690427;

    /**
     * Uses the window's decor view as the root for all view lookups.
     */
    @UiThread
    public ScheduleViewChangeAcitivity_ViewBinding(ScheduleViewChangeAcitivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScheduleViewChangeAcitivity_ViewBinding(final ScheduleViewChangeAcitivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the error raised when the id is not found in the
        // source view.
        view = Utils.findRequiredView(source, R.id.schedule_view, "field 'scheduleView' and method 'onClick'");
        target.scheduleView = Utils.castView(view, R.id.schedule_view, "field 'scheduleView'", ImageView.class);
        view2131690423 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two layouts are bound as fields only, with no click handling.
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.day_view, "field 'dayView' and method 'onClick'");
        target.dayView = Utils.castView(view, R.id.day_view, "field 'dayView'", ImageView.class);
        view2131690425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.week_view, "field 'weekView' and method 'onClick'");
        target.weekView = Utils.castView(view, R.id.week_view, "field 'weekView'", ImageView.class);
        view2131690427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears bindings. A second call finds target null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        ScheduleViewChangeAcitivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so any later call to unbind fails on the check above.
        this.target = null;

        target.scheduleView = null;
        target.llLeft = null;
        target.dayView = null;
        target.llRight = null;
        target.weekView = null;

        // The listeners capture the activity, so they are detached before the view references are
        // dropped.
        view2131690423.setOnClickListener(null);
        view2131690423 = null;
        view2131690425.setOnClickListener(null);
        view2131690425 = null;
        view2131690427.setOnClickListener(null);
        view2131690427 = null;
    }
}
