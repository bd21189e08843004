/*
 * Lets the signed-in user start changing their phone number. Tapping bt_changephone opens a
 * centred popup with a text field, and confirming it compares the trimmed input with the user name
 * that onCreate read from PrefserHelper. On a match the popup is dismissed and
 * ChangePhoneSendCodeAcitivity starts; otherwise a short toast appears and the popup stays open
 * for another try. The popup, its EditText and userName are kept in fields so the popup's
 * listeners and checkPassword can reach them after showPop returns.
 */
package com.calvalio.kuangkuang.mine;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.PrefserHelper;

public class ChangePhoneAcitivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.bt_changephone)
    Button btChangephone;
    @BindView(R.id.iv_phne)
    ImageView ivPhne;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_phone_num)
    LinearLayout llPhoneNum;
    /**
     * Replaced by a new PopupWindow on every showPop call; checkPassword and the cancel listener
     * read this field, so they always dismiss the popup currently showing.
     */
    private PopupWindow popupWindow;
    private EditText editText;
    private String userPass;
    private String userName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_changephone_layout);
        // Read once here, so checkPassword compares against the name stored when the screen was
        // created.
        userName = PrefserHelper.getUserName();
    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }

    @OnClick({R.id.bt_changephone})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.bt_changephone:
                showPop(view);

            default:
                break;
        }
    }

    /**
     * 检查密码
     */

    private void checkPassword() {
        // The input is trimmed first, so " bob " matches a stored "bob". An empty or all-space
        // input never matches, even against an empty userName, because the isEmpty test fails
        // before equals runs.
        String trim = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(trim) && TextUtils.equals(userName, trim)) {

            popupWindow.dismiss();
            ChangePhoneSendCodeAcitivity.start(this);
        } else {
            Toast.makeText(this, "用户名错误", Toast.LENGTH_SHORT).show();
        }
    }

    private void showPop(View v) {
        View view = getLayoutInflater().inflate(R.layout.pop_chang_phonenum, null, false);
        popupWindow = new PopupWindow();
        popupWindow.setContentView(view);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The offsets are in pixels from the centre of the window holding v, so -80 lifts the
        // popup 80 pixels above centre. The setFocusable(true) call above is what lets the
        // EditText take keyboard input.
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, -80);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // Looked up in the freshly inflated layout, so editText always points at the field of the
        // popup now showing.
        editText = ((EditText) view.findViewById(R.id.et_num));
        TextView tv_cancle = ((TextView) view.findViewById(R.id.tv_cancle));
        TextView tv_sure = ((TextView) view.findViewById(R.id.tv_sure));
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPassword();
            }
        });
    }
}
