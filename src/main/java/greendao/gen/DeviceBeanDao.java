/*
 * Maps DeviceBean objects to rows of the icon_monitor table for greenDAO, keyed by the device ID
 * string. createTable and dropTable manage the schema. The two bindValues overloads write an
 * entity into an insert or update statement, the readEntity and readKey methods rebuild objects
 * and keys from cursor columns, and Properties exposes the columns for queries. Column order 0 to
 * 5 is shared by the CREATE statement, bind indices (one higher), cursor offsets and Property
 * ordinals, so all four must change together.
 */
package greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calvalio.kuangkuang.data.model.DeviceBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DeviceBeanDao extends AbstractDao<DeviceBean, String> {

    /**
     * Table name used in the SQL built below.
     */
    public static final String TABLENAME = "icon_monitor";

    public DeviceBeanDao(DaoConfig config) {
        super(config);
    }

    public DeviceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here fixes the cursor layout read below. STR_DEVICE_ID is the primary
        // key, so a device ID must be unique and non-null.
        db.execSQL("CREATE TABLE " + constraint + "\"icon_monitor\" (" + //
                "\"CAMERA_TYPE\" INTEGER NOT NULL ," + // 0: cameraType
                "\"STR_MAC\" TEXT," + // 1: strMac
                "\"STR_NAME\" TEXT," + // 2: strName
                "\"STR_DEVICE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 3: strDeviceID
                "\"STR_IP_ADDR\" TEXT," + // 4: strIpAddr
                "\"PORT\" INTEGER NOT NULL );"); // 5: port
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"icon_monitor\"";
        db.execSQL(sql);
    }

    /**
     * Bind indices are 1-based, so column n uses index n+1. clearBindings() runs first so a null
     * string field stays unbound and is stored as NULL rather than keeping a value from the
     * previous entity. A null device ID therefore reaches the NOT NULL primary key and the write
     * fails.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCameraType());

        String strMac = entity.getStrMac();
        if (strMac != null) {
            stmt.bindString(2, strMac);
        }

        String strName = entity.getStrName();
        if (strName != null) {
            stmt.bindString(3, strName);
        }

        String strDeviceID = entity.getStrDeviceID();
        if (strDeviceID != null) {
            stmt.bindString(4, strDeviceID);
        }

        String strIpAddr = entity.getStrIpAddr();
        if (strIpAddr != null) {
            stmt.bindString(5, strIpAddr);
        }
        stmt.bindLong(6, entity.getPort());
    }

    /**
     * Same bindings as the DatabaseStatement overload, for a raw Android statement; any change
     * must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt,
                                    DeviceBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCameraType());

        String strMac = entity.getStrMac();
        if (strMac != null) {
            stmt.bindString(2, strMac);
        }

        String strName = entity.getStrName();
        if (strName != null) {
            stmt.bindString(3, strName);
        }

        String strDeviceID = entity.getStrDeviceID();
        if (strDeviceID != null) {
            stmt.bindString(4, strDeviceID);
        }

        String strIpAddr = entity.getStrIpAddr();
        if (strIpAddr != null) {
            stmt.bindString(5, strIpAddr);
        }
        stmt.bindLong(6, entity.getPort());
    }

    /**
     * The key is column 3 counted from offset. For offset 6 in a joined row, it reads cursor
     * column 9.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    }

    /**
     * Builds a new entity from six consecutive columns starting at offset. The nullable text
     * columns map NULL to null, while cameraType and port are read with getInt directly.
     */
    @Override
    public DeviceBean readEntity(Cursor cursor, int offset) {
        DeviceBean entity = new DeviceBean( //
                cursor.getInt(offset + 0), // cameraType
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // strMac
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // strName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // strDeviceID
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // strIpAddr
                cursor.getInt(offset + 5) // port
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing instance in the same column order. greenDAO uses this
     * to refresh an entity in place.
     */
    @Override
    public void readEntity(Cursor cursor, DeviceBean entity, int offset) {
        entity.setCameraType(cursor.getInt(offset + 0));
        entity.setStrMac(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStrName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStrDeviceID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStrIpAddr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPort(cursor.getInt(offset + 5));
    }

    /**
     * The key is the device ID string and is never generated, so the SQLite rowId is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(DeviceBean entity, long rowId) {
        return entity.getStrDeviceID();
    }

    /**
     * Null-safe: a null entity yields a null key.
     */
    @Override
    public String getKey(DeviceBean entity) {
        return entity != null ? entity.getStrDeviceID() : null;
    }

    /**
     * Expects a non-null entity, unlike getKey. It returns false only when the device ID is unset.
     */
    @Override
    public boolean hasKey(DeviceBean entity) {
        return entity.getStrDeviceID() != null;
    }

    /**
     * True because every column is read back by the in-place readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity DeviceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals match the cursor offsets used above. Only StrDeviceID is flagged as the primary
         * key.
         */
        public final static Property CameraType = new Property(0, int.class, "cameraType", false
                , "CAMERA_TYPE");
        public final static Property StrMac = new Property(1, String.class, "strMac", false,
                "STR_MAC");
        public final static Property StrName = new Property(2, String.class, "strName", false,
                "STR_NAME");
        public final static Property StrDeviceID = new Property(3, String.class, "strDeviceID",
                true, "STR_DEVICE_ID");
        public final static Property StrIpAddr = new Property(4, String.class, "strIpAddr", false,
                "STR_IP_ADDR");
        public final static Property Port = new Property(5, int.class, "port", false, "PORT");
    }

}
