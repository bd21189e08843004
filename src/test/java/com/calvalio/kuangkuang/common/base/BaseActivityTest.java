package com.calvalio.kuangkuang.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/** The rules every screen rests on: bind, then onOthersInit, then the presenter; the title bar's left button closes. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    static final List<String> calls = new ArrayList<>();

    interface ProbeView extends AbstractView {
    }

    static class ProbePresenter extends BasePresenter<ProbeView> {
        ProbePresenter(ProbeView view) {
            super(view);
        }

        @Override
        protected void onViewCreate() {
            super.onViewCreate();
            calls.add("presenter:" + (((ProbeActivity) view).label != null));
        }
    }

    public static class ProbeActivity extends BaseActivity<ProbePresenter> implements ProbeView {
        TextView label;

        @Override
        protected ProbePresenter newPresenter() {
            return new ProbePresenter(this);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            TitleBar titleBar = new TitleBar(this);
            titleBar.setId(R.id.title_bar);
            root.addView(titleBar);
            TextView text = new TextView(this);
            text.setId(R.id.title);
            root.addView(text);
            setContentView(root);
        }

        @Override
        protected void onOthersInit() {
            super.onOthersInit();
            calls.add("others:" + (label != null));
        }
    }

    /** What butterknife-compiler would generate for ProbeActivity (found by ButterKnife.bind by name). */
    public static class ProbeActivity_ViewBinding implements Unbinder {
        private ProbeActivity target;

        public ProbeActivity_ViewBinding(ProbeActivity target, View source) {
            this.target = target;
            target.label = Utils.findRequiredViewAsType(source, R.id.title, "field 'label'", TextView.class);
        }

        @Override
        public void unbind() {
            target.label = null;
            target = null;
        }
    }

    @Test
    public void bindsThenRunsOthersInitThenPresenterAndLeftButtonCloses() {
        calls.clear();
        try (ActivityController<ProbeActivity> controller = Robolectric.buildActivity(ProbeActivity.class).setup()) {
            ProbeActivity activity = controller.get();
            assertEquals("[others:true, presenter:true]", calls.toString());
            assertNotNull(activity.mTitleBar);
            assertSame(activity, activity.presenter.view);

            activity.mTitleBar.findViewById(R.id.btn_left).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }
}
