/*
 * Maps ContactsInfo objects to rows of the CONTACTS_INFO table for greenDAO. The Properties
 * ordinals give each field's column position. bindValues writes an entity into an insert or update
 * statement, and readEntity and readKey read a row back from a cursor starting at an offset. The
 * key is the username column, not the row id, so updateKeyAfterInsert, getKey and hasKey all go
 * through getUsername. Column order must match in createTable, Properties, both bindValues methods
 * and readEntity, since all of them address columns by position.
 */
package greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calvalio.kuangkuang.data.model.ContactsInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONTACTS_INFO".
 */
public class ContactsInfoDao extends AbstractDao<ContactsInfo, String> {

    /**
     * createTable and dropTable write this name out literally, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "CONTACTS_INFO";

    /**
     * Properties of entity ContactsInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, type, field name, primary key flag and column; ordinals
         * 0 to 12 are the cursor offsets readEntity uses, and only Username is flagged as primary
         * key.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property Username = new Property(1, String.class, "username", true, "USERNAME");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        public final static Property AvatarUrl = new Property(4, String.class, "avatarUrl", false, "AVATAR_URL");
        public final static Property Cellphone = new Property(5, String.class, "cellphone", false, "CELLPHONE");
        public final static Property Sex = new Property(6, String.class, "sex", false, "SEX");
        public final static Property Email = new Property(7, String.class, "email", false, "EMAIL");
        public final static Property Address = new Property(8, String.class, "address", false, "ADDRESS");
        public final static Property CompanyName = new Property(9, String.class, "companyName", false, "COMPANY_NAME");
        /**
         * The one int field; its column is NOT NULL, unlike the text columns.
         */
        public final static Property CompanyLevel = new Property(10, int.class, "companyLevel", false, "COMPANY_LEVEL");
        public final static Property DepartmentId = new Property(11, String.class, "departmentId", false, "DEPARTMENT_ID");
        public final static Property DepartmentName = new Property(12, String.class, "departmentName", false, "DEPARTMENT_NAME");
    }

    public ContactsInfoDao(DaoConfig config) {
        super(config);
    }

    public ContactsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // USERNAME is TEXT PRIMARY KEY NOT NULL, so inserting an entity with a null username
        // fails, and a second entity with the same username conflicts with the first.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACTS_INFO\" (" + //
                "\"ID\" TEXT ," + //
                "\"USERNAME\" TEXT PRIMARY KEY NOT NULL ," + //
                "\"NAME\" TEXT ," + //
                "\"NICKNAME\" TEXT ," + //
                "\"AVATAR_URL\" TEXT ," + //
                "\"CELLPHONE\" TEXT ," + //
                "\"SEX\" TEXT ," + //
                "\"EMAIL\" TEXT ," + //
                "\"ADDRESS\" TEXT ," + //
                "\"COMPANY_NAME\" TEXT ," + //
                "\"COMPANY_LEVEL\" INTEGER NOT NULL ," + //
                "\"DEPARTMENT_ID\" TEXT ," + //
                "\"DEPARTMENT_NAME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this throws when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACTS_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactsInfo entity) {
        // Clears the previous entity's values, so a null field below stays unbound and is written
        // as NULL.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // Statement parameters are 1-based, so index 1 is column position 0 (ID) and index 13
            // is position 12.
            stmt.bindString(1, id);
        }

        String username = entity.getUsername();
        if (username != null) {
            // Bound only when non-null; a null username leaves the key NULL, which the NOT NULL
            // constraint rejects.
            stmt.bindString(2, username);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }

        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(5, avatarUrl);
        }

        String cellphone = entity.getCellphone();
        if (cellphone != null) {
            stmt.bindString(6, cellphone);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(7, sex);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }

        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(10, companyName);
        }
        // Bound unconditionally, because an int has no null; this column is never left unbound.
        stmt.bindLong(11, entity.getCompanyLevel());

        String departmentId = entity.getDepartmentId();
        if (departmentId != null) {
            stmt.bindString(12, departmentId);
        }

        String departmentName = entity.getDepartmentName();
        if (departmentName != null) {
            stmt.bindString(13, departmentName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactsInfo entity) {
        // Same bindings as the DatabaseStatement version, for the plain Android statement; the two
        // must stay in step.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }

        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(5, avatarUrl);
        }

        String cellphone = entity.getCellphone();
        if (cellphone != null) {
            stmt.bindString(6, cellphone);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(7, sex);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }

        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(10, companyName);
        }
        stmt.bindLong(11, entity.getCompanyLevel());

        String departmentId = entity.getDepartmentId();
        if (departmentId != null) {
            stmt.bindString(12, departmentId);
        }

        String departmentName = entity.getDepartmentName();
        if (departmentName != null) {
            stmt.bindString(13, departmentName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is at offset + 1, the USERNAME column; for offset 0 that is cursor column 1.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    @Override
    public ContactsInfo readEntity(Cursor cursor, int offset) {
        // Builds an empty entity and fills it through the three-argument readEntity.
        ContactsInfo entity = new ContactsInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ContactsInfo entity, int offset) {
        // Each text column reads as null when the cursor holds SQL NULL, so absent values come
        // back as null rather than as empty strings.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAvatarUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCellphone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSex(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEmail(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCompanyName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Read without a null check, relying on the NOT NULL column.
        entity.setCompanyLevel(cursor.getInt(offset + 10));
        entity.setDepartmentId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDepartmentName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    @Override
    protected final String updateKeyAfterInsert(ContactsInfo entity, long rowId) {
        // The username was bound before the insert and is the key, so the SQLite row id is
        // ignored.
        return entity.getUsername();
    }

    @Override
    public String getKey(ContactsInfo entity) {
        // A null entity gives a null key here instead of throwing.
        return entity != null ? entity.getUsername() : null;
    }

    @Override
    public boolean hasKey(ContactsInfo entity) {
        // An entity counts as keyed only once its username is set; the entity itself must not be
        // null here.
        return entity.getUsername() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks entities as updatable, so greenDAO may run updates on them.
        return true;
    }
}
