/*
 * Maps ScheduleModel objects to a table whose integer _id is assigned by SQLite, with a title, a
 * description and two long date fields. Binding writes fields by position, and reading restores
 * them from a cursor at an offset, in the order set by Properties. After an insert, the generated
 * row id is written back into the entity; that is how a new object gains the key that later
 * updates and deletes use.
 */
package greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calvalio.kuangkuang.data.model.ScheduleModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCHEDULE_MODEL".
 */
public class ScheduleModelDao extends AbstractDao<ScheduleModel, Long> {

    public static final String TABLENAME = "SCHEDULE_MODEL";

    /**
     * Properties of entity ScheduleModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is a boxed Long so that null can mean the row has not been inserted yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        /**
         * Primitive long, so the column is NOT NULL and never reads back as null.
         */
        public final static Property StartDate = new Property(3, long.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(4, long.class, "endDate", false, "END_DATE");
    }

    public ScheduleModelDao(DaoConfig config) {
        super(config);
    }

    public ScheduleModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"SCHEDULE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + //
                "\"TITLE\" TEXT ," + //
                "\"DESCRIPTION\" TEXT ," + //
                "\"START_DATE\" INTEGER NOT NULL ," + //
                "\"END_DATE\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCHEDULE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScheduleModel entity) {
        // Clearing first keeps a null field from inheriting the prior row's binding on a reused
        // statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so the INTEGER PRIMARY KEY gets NULL and SQLite picks the
            // next id; on an empty new table that id is 1.
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
        stmt.bindLong(4, entity.getStartDate());
        stmt.bindLong(5, entity.getEndDate());
    }

    /**
     * Same bindings for the platform statement type; keep this in step with the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ScheduleModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
        stmt.bindLong(4, entity.getStartDate());
        stmt.bindLong(5, entity.getEndDate());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ScheduleModel readEntity(Cursor cursor, int offset) {
        ScheduleModel entity = new ScheduleModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ScheduleModel entity, int offset) {
        // Nullable columns are checked with isNull before reading; the two dates are read
        // directly, since their columns are NOT NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartDate(cursor.getLong(offset + 3));
        entity.setEndDate(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(ScheduleModel entity, long rowId) {
        // Writes the generated id back; an insert returning row 7, for example, leaves
        // entity.getId() at 7, so a later update finds that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ScheduleModel entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ScheduleModel entity) {
        // Dereferences the entity, so unlike getKey it does not accept a null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
