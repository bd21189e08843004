/*
 * Opens the app's greenDAO SQLite database once and exposes its DAOs and a few queries for
 * schedules, device ids, contacts and departments through static methods. init must run before any
 * other method, because every accessor reads the shared daoSession that init sets; until then,
 * each accessor throws NullPointerException.
 */
package com.calvalio.kuangkuang.data;

import android.content.Context;

import com.calvalio.kuangkuang.data.model.ContactsInfo;
import com.calvalio.kuangkuang.data.model.Department;
import com.calvalio.kuangkuang.data.model.DeviceBean;
import com.calvalio.kuangkuang.data.model.ScheduleModel;

import greendao.gen.ContactsInfoDao;
import greendao.gen.DaoMaster;
import greendao.gen.DaoSession;
import greendao.gen.DepartmentDao;
import greendao.gen.DeviceBeanDao;
import greendao.gen.ScheduleModelDao;

import java.util.List;

import org.greenrobot.greendao.database.Database;

/**
 * db操作辅助类
 *
 */

public final class DbHelper {
    private static final String DB_NAME = "kuangkuang.db";
    private static DaoSession daoSession;

    private DbHelper() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void init(Context context) {
        if (context == null) {
            throw new NullPointerException("Context can not be null!");
        }
        Context applicationContext = context.getApplicationContext();
        // OpenHelper is created through an empty anonymous subclass. It is built on the
        // application context, so the helper does not hold on to the Activity that called init.
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(applicationContext, DB_NAME) {};
        Database db = helper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        // Calling init again replaces the session, and DAOs obtained earlier stay bound to the
        // previous session.
        daoSession = daoMaster.newSession();
    }

    /*
    * 日程相关的操作
    * */
    public static ScheduleModelDao getScheduleDao() {
        return daoSession.getScheduleModelDao();
    }

    public static void insertSchedule(ScheduleModel scheduleModel) {
        getScheduleDao().insert(scheduleModel);
    }

    /*
    * 设备id相关的操作
    * */
    public static DeviceBeanDao getDeviceBeanDao() {
        return daoSession.getDeviceBeanDao();
    }

    /**
     * Uses a plain insert, unlike the contacts methods, so an existing id is not overwritten.
     * hasDevice lets callers check first.
     */
    public static void insertDevice(DeviceBean deviceBean) {
        getDeviceBeanDao().insert(deviceBean);
    }

    public static boolean hasDevice(String id) {
        return getDeviceBeanDao().load(id) != null;
    }

    public static void deleteDevice(String id) {
        getDeviceBeanDao().deleteByKey(id);
    }
    /*
    * 联系人相关的操作
    * */
    public static ContactsInfoDao getContactsInfoDao() {
        return daoSession.getContactsInfoDao();
    }

    /**
     * Contacts are keyed by username, as load(username) below shows, and insertOrReplace
     * overwrites any existing row with the same key.
     */
    public static void insertContacts(ContactsInfo contactsInfo) {
        getContactsInfoDao().insertOrReplace(contactsInfo);
    }

    public static boolean hasContacts(String username) {
        return getContactsInfoDao().load(username) != null;
    }

    public static void insertContacts(List<ContactsInfo> contactsInfoList) {
        getContactsInfoDao().insertOrReplaceInTx(contactsInfoList);
    }

    public static ContactsInfo selectContacts(String username) {
        return getContactsInfoDao().load(username);
    }

    public static List<ContactsInfo> selectContactsByDepartment(String departId) {
        return getContactsInfoDao().queryBuilder().where(ContactsInfoDao.Properties.DepartmentId.eq(departId)).list();
    }

    public static List<ContactsInfo> selectContacts() {
        return getContactsInfoDao().loadAll();
    }
    /*
    * 部门相关的操作
    * */
    public static DepartmentDao getDepartmentDao() {
        return daoSession.getDepartmentDao();
    }

    /**
     * Replaces the whole table: every department is deleted, then the new list is inserted in one
     * transaction. An empty list therefore leaves the table empty.
     */
    public static void insertDepartments(List<Department> departments) {
        getDepartmentDao().deleteAll();
        getDepartmentDao().insertInTx(departments);
    }

    /**
     * Returns the direct children of departId by matching SuperiorId, or an empty list when there
     * are none.
     */
    public static List<Department> selectDepartments(String departId) {
        return getDepartmentDao().queryBuilder().where(DepartmentDao.Properties.SuperiorId.eq(departId)).list();
    }

    public static Department selectDepartment(String departId) {
        return getDepartmentDao().load(departId);
    }
}
