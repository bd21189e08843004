/*
 * Saves a camera ID typed by the user as a new row in the local cameraInfo table. It then finishes
 * with RESULT_OK so the screen that started it learns that a camera was added.
 */
package com.calvalio.kuangkuang;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.calvalio.kuangkuang.util.DataBaseOpenHelper;

/**
 * 添加摄像头：输入摄像头 UID，存入本地表 cameraInfo，返回实时画面页
 */
public class AddCameraActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_camera);
        final EditText etDid = (EditText) findViewById(R.id.et_did);
        findViewById(R.id.bt_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String did = etDid.getText().toString().trim();
                // An empty or whitespace-only ID is ignored: nothing is written and the page stays
                // open.
                if (TextUtils.isEmpty(did)) {
                    return;
                }
                SQLiteDatabase db = new DataBaseOpenHelper(AddCameraActivity.this).getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("dvdId", did);
                db.insert("cameraInfo", null, values);
                // A fresh helper opens the database on each click, and the database is closed
                // right after the single insert.
                db.close();
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
