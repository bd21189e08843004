/*
 * Full-screen camera scanner that returns the decoded barcode text to its caller. onResume
 * registers this activity as the result handler and starts the camera, and onPause stops it.
 * handleResult finishes with RESULT_OK and the text under EXTRA_SCAN_RESULT. If EXTRA_ONLY_QR_CODE
 * is set and the code is not a QR code, or if the text is empty, it instead resumes the preview to
 * scan again.
 */
package com.calvalio.kuangkuang.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.elvishew.xlog.XLog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.calvalio.kuangkuang.common.base.BaseActivity;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScannerActivity extends BaseActivity implements ZXingScannerView.ResultHandler {
    /**
     * Boolean extra; when true, barcode formats other than QR code are rejected.
     */
    public static final String EXTRA_ONLY_QR_CODE = "only_qr_code";
    public static final String EXTRA_SCAN_RESULT = "scan_result";

    private static final String TAG = "ScannerActivity";

    private ZXingScannerView mScannerView;
    private boolean onlyQRCode = false;

    public static final int REQUEST_CODE = 23333;


    /**
     * Because this uses startActivity, the caller receives no scan result.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ScannerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        mScannerView = new ZXingScannerView(this);
        setContentView(mScannerView);
        // Defaults to false, so any barcode format is accepted unless the caller asks otherwise.
        onlyQRCode = getIntent().getBooleanExtra(EXTRA_ONLY_QR_CODE, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Register ourselves as a handler for scan results.
        mScannerView.setAutoFocus(true);
        mScannerView.setResultHandler(this);
        // Start camera on resume
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();           // Stop camera on pause
    }

    @Override
    public void handleResult(Result rawResult) {
        XLog.e("扫描结果 : " + rawResult);
        if (onlyQRCode && rawResult.getBarcodeFormat() != BarcodeFormat.QR_CODE) {
            popupError("请扫描二维码！");
        } else {
            final String text = rawResult.getText();
            if (TextUtils.isEmpty(text)) {
                XLog.e("扫描失败！请重试");
                popupError("扫描失败！请重试");
            } else {
                XLog.e("扫描成功 : " + text);
                // The caller reads the text from EXTRA_SCAN_RESULT in onActivityResult.
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_SCAN_RESULT, text));
                finish();
            }
        }
    }

    /**
     * Restarts the camera preview with this activity as handler, so scanning continues after a
     * rejected result.
     */
    private void popupError(CharSequence msg) {
        mScannerView.resumeCameraPreview(this);
    }
}
