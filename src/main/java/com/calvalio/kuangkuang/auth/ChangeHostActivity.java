/*
 * Screen for picking the server address: three preset labels copy their text into an input field,
 * and the confirm button hands that field's text to the presenter, which validates and applies it
 * before the screen closes.
 */
package com.calvalio.kuangkuang.auth;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class ChangeHostActivity extends BaseActivity<ChageHostPresenter> implements ChangeHostView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.point_gui)
    TextView pointGui;
    @BindView(R.id.point_226)
    TextView point226;
    @BindView(R.id.point_line)
    TextView pointLine;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.set_point)
    Button setPoint;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chang_host_act);
        ButterKnife.bind(this);
    }

    @Override
    protected ChageHostPresenter newPresenter() {
        return new ChageHostPresenter(this);
    }

    /**
     * One handler serves all four views, branching on the clicked view's id; the preset cases only
     * fill the field, so the user can still edit the text before confirming.
     */
    @OnClick({R.id.point_gui, R.id.point_226, R.id.point_line, R.id.set_point})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.point_gui:
                editText.setText(pointGui.getText());
                break;

            case R.id.point_226:
                editText.setText(point226.getText());
                break;

            case R.id.point_line:
                editText.setText(pointLine.getText());
                break;

            // The screen finishes right after the presenter call whether or not the address was
            // accepted.
            case R.id.set_point:
                presenter.resetEndPoint(editText.getText().toString());
                finish();
                break;
        }
    }
}
