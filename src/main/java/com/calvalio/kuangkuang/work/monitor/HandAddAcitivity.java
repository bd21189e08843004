/*
 * Lets the user type a camera id and name, or fill the id from a QR scan, and then registers the
 * camera on the server. The title bar's right button starts ScannerActivity for a result, and
 * onActivityResult copies the scanned text into the id field. The add button checks both fields
 * and the local database before it hands the pair to LocalSearchPresenter.addToService, which
 * reports the outcome.
 */
package com.calvalio.kuangkuang.work.monitor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.DbHelper;
import com.calvalio.kuangkuang.mine.ScannerActivity;

/**
 * 手动添加
 */
public class HandAddAcitivity extends BaseActivity<LocalSearchPresenter> implements LocalSearchView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_CameraId)
    EditText etCameraId;
    @BindView(R.id.et_CameraName)
    EditText etCameraName;
    @BindView(R.id.bt_Camera_add)
    Button btCameraAdd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_handinadd);


    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        Intent intent = new Intent(this, ScannerActivity.class);
        intent.putExtra("only_qr_code", true);
        // 23333 is the request code that onActivityResult checks for, so the two values must stay
        // equal.
        startActivityForResult(intent, 23333);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && requestCode == 23333) {
            if (resultCode == RESULT_OK) {
                String cameraId = data.getStringExtra("scan_result");
                // Hyphens are removed, so a scanned value such as AB-12-CD becomes AB12CD in the
                // field.
                etCameraId.setText(cameraId.replaceAll("-",""));

            }
        } else {
            // Results with no data or with another request code go to the base class. A matching
            // result that is not RESULT_OK is ignored.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected LocalSearchPresenter newPresenter() {
        return new LocalSearchPresenter(this);
    }



    @OnClick(R.id.bt_Camera_add)
    public void onClick() {

        // Both values are trimmed, so input made only of spaces counts as empty and shows the
        // empty-field alert.
        String deviceId = etCameraId.getText().toString().trim();
        String deviceName = etCameraName.getText().toString().trim();
        if (!deviceId.isEmpty() && !deviceName.isEmpty()){
            // An id already in the local database is refused here, and no server call is made for
            // it.
            boolean hasdevice = DbHelper.hasDevice(deviceId);
            if (hasdevice){
                alert("您已经添加过该云眼的UID,请核对后再添加!");
            }else {
                presenter.addToService(deviceId,deviceName);
            }



        }else {
            alert("云眼ID或名称不能为空");
        }


    }
}
