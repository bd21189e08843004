/*
 * Opens the SQLite file kuangkuang.db at schema version 1 and makes sure it has a cameraInfo table
 * with autoincrement ids and dvdId text.
 */
package com.calvalio.kuangkuang.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseOpenHelper extends SQLiteOpenHelper {

    public DataBaseOpenHelper(Context context) {
        // Null selects the default cursor factory.
        super(context, "kuangkuang.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_TABLE_CAMERAINFO = "create table cameraInfo (" + "_id integer primary key autoincrement, " + "dvdId varchar(200))";
        db.execSQL(CREATE_TABLE_CAMERAINFO);
    }

    /** greenDAO (data.DbHelper) makes the same file kuangkuang.db, version 1, when it comes first */
    @Override
    public void onOpen(SQLiteDatabase db) {
        // The if-not-exists guard lets this run on every open without failing once the table
        // already exists.
        db.execSQL("create table if not exists cameraInfo (_id integer primary key autoincrement, dvdId varchar(200))");
    }

    /**
     * Empty, so raising the version keeps the existing schema untouched.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
