/*
 * Maps ShortNameBean objects to the three-column SHORT_NAME_BEAN table for greenDAO's AbstractDao.
 * bindValues writes id, name and enName as parameters 1 to 3, and readKey and readEntity read them
 * back from a cursor offset. Column order is shared by Properties, createTable, bindValues and
 * readEntity.
 */
package oblabex.hpp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import oblabex.hpp.common.bean.ShortNameBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SHORT_NAME_BEAN".
*/
public class ShortNameBeanDao extends AbstractDao<ShortNameBean, Long> {

    public static final String TABLENAME = "SHORT_NAME_BEAN";

    /**
     * Properties of entity ShortNameBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 are the column positions and one less than the bind indexes. Only Id is
         * the primary key, mapped to _id.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property EnName = new Property(2, String.class, "enName", false, "EN_NAME");
    }


    public ShortNameBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ShortNameBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite generate a value only when _id is bound as NULL. bindValues
        // always binds the primitive id, so the stored _id is the entity's value; an id of 0 is
        // stored as 0.
        db.execSQL("CREATE TABLE " + constraint + "\"SHORT_NAME_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"EN_NAME\" TEXT);"); // 2: enName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHORT_NAME_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShortNameBean entity) {
        // Clearing first means a null name or enName is stored as NULL rather than the previous
        // entity's value, which would otherwise stay bound.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(3, enName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShortNameBean entity) {
        // Same mapping as the DatabaseStatement overload; the two must be changed together.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(3, enName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ShortNameBean readEntity(Cursor cursor, int offset) {
        // Example: with offset 0 and a NULL NAME column, name is null while id and enName come
        // from columns 0 and 2. The argument order must match the ShortNameBean constructor.
        ShortNameBean entity = new ShortNameBean(
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // enName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ShortNameBean entity, int offset) {
        // Overwrites all three fields of the given instance, setting nulls where columns are NULL.
        entity.setId(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEnName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ShortNameBean entity, long rowId) {
        // Writes the inserted row id back into the entity; for this INTEGER PRIMARY KEY column it
        // equals the bound id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ShortNameBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ShortNameBean entity) {
        // Always throws, so this DAO cannot report through hasKey whether an entity has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
