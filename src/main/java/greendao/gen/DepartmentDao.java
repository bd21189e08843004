/*
 * Maps Department objects to rows of a five-column table keyed by a text ID, and back. Write paths
 * bind entity fields into prepared statements by position, and read paths pull the same positions
 * from a cursor starting at a given offset. The ordinals in Properties, the column order in
 * createTable, the bind indexes and the cursor offsets therefore all have to agree. The key comes
 * from the entity itself, not from SQLite.
 */
package greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calvalio.kuangkuang.data.model.Department;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DEPARTMENT".
 */
public class DepartmentDao extends AbstractDao<Department, String> {

    public static final String TABLENAME = "DEPARTMENT";

    /**
     * Properties of entity Department.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position: the bind index is ordinal + 1, and the cursor
         * reads at offset + ordinal.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Primitive int fields map to NOT NULL columns, since they cannot carry a null.
         */
        public final static Property EmployeeCount = new Property(2, int.class, "employeeCount", false, "EMPLOYEE_COUNT");
        public final static Property InferiorCount = new Property(3, int.class, "inferiorCount", false, "INFERIOR_COUNT");
        public final static Property SuperiorId = new Property(4, String.class, "superiorId", false, "SUPERIOR_ID");
    }

    public DepartmentDao(DaoConfig config) {
        super(config);
    }

    public DepartmentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DEPARTMENT\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + //
                "\"NAME\" TEXT ," + //
                "\"EMPLOYEE_COUNT\" INTEGER NOT NULL ," + //
                "\"INFERIOR_COUNT\" INTEGER NOT NULL ," + //
                "\"SUPERIOR_ID\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEPARTMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Department entity) {
        // The statement is reused across rows, so old bindings are cleared first; a null field
        // then stays unbound and is written as SQL NULL instead of the previous row's value.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // The ID column is PRIMARY KEY NOT NULL, so SQLite refuses to insert a Department
            // whose id is null.
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getEmployeeCount());
        stmt.bindLong(4, entity.getInferiorCount());

        String superiorId = entity.getSuperiorId();
        if (superiorId != null) {
            stmt.bindString(5, superiorId);
        }
    }

    /**
     * Same bindings as the overload above, for a raw platform statement; both must change
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Department entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getEmployeeCount());
        stmt.bindLong(4, entity.getInferiorCount());

        String superiorId = entity.getSuperiorId();
        if (superiorId != null) {
            stmt.bindString(5, superiorId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Department readEntity(Cursor cursor, int offset) {
        Department entity = new Department();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Department entity, int offset) {
        // The offset lets the entity be read from columns that do not start at zero; with offset
        // 3, for example, the name comes from cursor column 4.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEmployeeCount(cursor.getInt(offset + 2));
        entity.setInferiorCount(cursor.getInt(offset + 3));
        entity.setSuperiorId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final String updateKeyAfterInsert(Department entity, long rowId) {
        // The text ID is not the SQLite rowid, so rowId is ignored and the key already set on the
        // entity is returned.
        return entity.getId();
    }

    @Override
    public String getKey(Department entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Department entity) {
        // Unlike getKey, this dereferences the entity, so it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
