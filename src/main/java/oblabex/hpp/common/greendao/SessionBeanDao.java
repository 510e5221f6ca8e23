/*
 * Maps SessionBean objects to rows of the SESSION_BEAN SQLite table for greenDAO's AbstractDao,
 * which calls the hooks below when it writes or reads rows. Writing goes through bindValues, which
 * fills 21 parameters in column order, storing booleans as 1 or 0 and leaving null strings
 * unbound. Reading goes through readKey and the readEntity methods, which take columns from a
 * cursor offset and turn them back into fields. The sessionid field is the primary key, kept in
 * the _id column and written back after an insert. Properties, createTable, bindValues and
 * readEntity share one column order, so a column change must be made in all of them.
 */
package oblabex.hpp.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import oblabex.hpp.common.bean.SessionBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SESSION_BEAN".
*/
public class SessionBeanDao extends AbstractDao<SessionBean, Long> {

    /**
     * createTable and dropTable spell this name out as their own literals, so renaming the table
     * means changing those strings as well as this constant.
     */
    public static final String TABLENAME = "SESSION_BEAN";

    /**
     * Properties of entity SessionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal: the column position in createTable,
         * the cursor column relative to the offset in readEntity, and one less than the bind index
         * in bindValues. Only Sessionid is flagged as the primary key, and it maps to the _id
         * column.
         */
        public final static Property Sessionid = new Property(0, long.class, "sessionid", true, "_id");
        public final static Property AuthDeep = new Property(1, boolean.class, "authDeep", false, "AUTH_DEEP");
        public final static Property Email_num = new Property(2, String.class, "email_num", false, "EMAIL_NUM");
        public final static Property Auth = new Property(3, boolean.class, "auth", false, "AUTH");
        public final static Property Mobile = new Property(4, boolean.class, "mobile", false, "MOBILE");
        public final static Property Real = new Property(5, String.class, "real", false, "REAL");
        public final static Property AuthDeepPost = new Property(6, boolean.class, "authDeepPost", false, "AUTH_DEEP_POST");
        public final static Property Safeword = new Property(7, boolean.class, "safeword", false, "SAFEWORD");
        public final static Property Nick = new Property(8, String.class, "nick", false, "NICK");
        public final static Property Bank = new Property(9, String.class, "bank", false, "BANK");
        public final static Property Mobile_num = new Property(10, String.class, "mobile_num", false, "MOBILE_NUM");
        public final static Property Has_otc_set = new Property(11, boolean.class, "has_otc_set", false, "HAS_OTC_SET");
        public final static Property Post = new Property(12, boolean.class, "post", false, "POST");
        public final static Property LoginName = new Property(13, String.class, "loginName", false, "LOGIN_NAME");
        /**
         * An ordinary int column, separate from the sessionid primary key; it has no key or
         * uniqueness rule in the table.
         */
        public final static Property Id = new Property(14, int.class, "id", false, "ID");
        public final static Property Role = new Property(15, int.class, "role", false, "ROLE");
        public final static Property Email = new Property(16, boolean.class, "email", false, "EMAIL");
        public final static Property BankBranch = new Property(17, String.class, "bankBranch", false, "BANK_BRANCH");
        public final static Property BankName = new Property(18, String.class, "bankName", false, "BANK_NAME");
        public final static Property MemberType = new Property(19, String.class, "memberType", false, "MEMBER_TYPE");
        public final static Property UserType = new Property(20, String.class, "userType", false, "USER_TYPE");
    }


    public SessionBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SessionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "SESSION_BEAN", so
        // a call on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns for boolean and int fields are INTEGER NOT NULL because those fields are
        // primitives and always bound. String columns are plain TEXT and may hold NULL. The order
        // here must match the Property ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"SESSION_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: sessionid
                "\"AUTH_DEEP\" INTEGER NOT NULL ," + // 1: authDeep
                "\"EMAIL_NUM\" TEXT," + // 2: email_num
                "\"AUTH\" INTEGER NOT NULL ," + // 3: auth
                "\"MOBILE\" INTEGER NOT NULL ," + // 4: mobile
                "\"REAL\" TEXT," + // 5: real
                "\"AUTH_DEEP_POST\" INTEGER NOT NULL ," + // 6: authDeepPost
                "\"SAFEWORD\" INTEGER NOT NULL ," + // 7: safeword
                "\"NICK\" TEXT," + // 8: nick
                "\"BANK\" TEXT," + // 9: bank
                "\"MOBILE_NUM\" TEXT," + // 10: mobile_num
                "\"HAS_OTC_SET\" INTEGER NOT NULL ," + // 11: has_otc_set
                "\"POST\" INTEGER NOT NULL ," + // 12: post
                "\"LOGIN_NAME\" TEXT," + // 13: loginName
                "\"ID\" INTEGER NOT NULL ," + // 14: id
                "\"ROLE\" INTEGER NOT NULL ," + // 15: role
                "\"EMAIL\" INTEGER NOT NULL ," + // 16: email
                "\"BANK_BRANCH\" TEXT," + // 17: bankBranch
                "\"BANK_NAME\" TEXT," + // 18: bankName
                "\"MEMBER_TYPE\" TEXT," + // 19: memberType
                "\"USER_TYPE\" TEXT);"); // 20: userType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SESSION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SessionBean entity) {
        // Bindings stay on a statement between executions until cleared. Without this call, a null
        // string skipped below would keep the value bound for the previous entity instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // sessionid is a primitive and is always bound, so the row's _id is the entity's own value
        // rather than one SQLite picks. A plain insert of a second entity with the same sessionid
        // conflicts with the primary key.
        stmt.bindLong(1, entity.getSessionid());
        // Booleans are stored as 1 for true and 0 for false.
        stmt.bindLong(2, entity.getAuthDeep() ? 1L: 0L);
 
        String email_num = entity.getEmail_num();
        if (email_num != null) {
            stmt.bindString(3, email_num);
        }
        stmt.bindLong(4, entity.getAuth() ? 1L: 0L);
        stmt.bindLong(5, entity.getMobile() ? 1L: 0L);
 
        String real = entity.getReal();
        if (real != null) {
            stmt.bindString(6, real);
        }
        stmt.bindLong(7, entity.getAuthDeepPost() ? 1L: 0L);
        stmt.bindLong(8, entity.getSafeword() ? 1L: 0L);
 
        // Example: if nick is null, parameter 9 stays unbound after clearBindings, so NICK is
        // stored as NULL. readEntity then sees isNull at offset + 8 and gives back null.
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(9, nick);
        }
 
        String bank = entity.getBank();
        if (bank != null) {
            stmt.bindString(10, bank);
        }
 
        String mobile_num = entity.getMobile_num();
        if (mobile_num != null) {
            stmt.bindString(11, mobile_num);
        }
        stmt.bindLong(12, entity.getHas_otc_set() ? 1L: 0L);
        stmt.bindLong(13, entity.getPost() ? 1L: 0L);
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(14, loginName);
        }
        // id and role are ints widened to long here. readEntity reads them back with getInt, at
        // ordinals 14 and 15.
        stmt.bindLong(15, entity.getId());
        stmt.bindLong(16, entity.getRole());
        stmt.bindLong(17, entity.getEmail() ? 1L: 0L);
 
        String bankBranch = entity.getBankBranch();
        if (bankBranch != null) {
            stmt.bindString(18, bankBranch);
        }
 
        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(19, bankName);
        }
 
        String memberType = entity.getMemberType();
        if (memberType != null) {
            stmt.bindString(20, memberType);
        }
 
        String userType = entity.getUserType();
        if (userType != null) {
            stmt.bindString(21, userType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SessionBean entity) {
        // Holds the same mapping as the DatabaseStatement overload, for raw SQLiteStatement
        // objects. Any change to bind order or null handling must be made in both.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getSessionid());
        stmt.bindLong(2, entity.getAuthDeep() ? 1L: 0L);
 
        String email_num = entity.getEmail_num();
        if (email_num != null) {
            stmt.bindString(3, email_num);
        }
        stmt.bindLong(4, entity.getAuth() ? 1L: 0L);
        stmt.bindLong(5, entity.getMobile() ? 1L: 0L);
 
        String real = entity.getReal();
        if (real != null) {
            stmt.bindString(6, real);
        }
        stmt.bindLong(7, entity.getAuthDeepPost() ? 1L: 0L);
        stmt.bindLong(8, entity.getSafeword() ? 1L: 0L);
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(9, nick);
        }
 
        String bank = entity.getBank();
        if (bank != null) {
            stmt.bindString(10, bank);
        }
 
        String mobile_num = entity.getMobile_num();
        if (mobile_num != null) {
            stmt.bindString(11, mobile_num);
        }
        stmt.bindLong(12, entity.getHas_otc_set() ? 1L: 0L);
        stmt.bindLong(13, entity.getPost() ? 1L: 0L);
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(14, loginName);
        }
        stmt.bindLong(15, entity.getId());
        stmt.bindLong(16, entity.getRole());
        stmt.bindLong(17, entity.getEmail() ? 1L: 0L);
 
        String bankBranch = entity.getBankBranch();
        if (bankBranch != null) {
            stmt.bindString(18, bankBranch);
        }
 
        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(19, bankName);
        }
 
        String memberType = entity.getMemberType();
        if (memberType != null) {
            stmt.bindString(20, memberType);
        }
 
        String userType = entity.getUserType();
        if (userType != null) {
            stmt.bindString(21, userType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor; the key is that first
        // column, _id.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SessionBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed in the order of the SessionBean constructor's parameters, each read
        // at offset plus its ordinal. Example: with offset 3, sessionid comes from column 3 and
        // userType from column 23.
        SessionBean entity = new SessionBean(
            cursor.getLong(offset + 0), // sessionid
            cursor.getShort(offset + 1) != 0, // authDeep
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // email_num
            cursor.getShort(offset + 3) != 0, // auth
            cursor.getShort(offset + 4) != 0, // mobile
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // real
            cursor.getShort(offset + 6) != 0, // authDeepPost
            cursor.getShort(offset + 7) != 0, // safeword
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // nick
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // bank
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // mobile_num
            cursor.getShort(offset + 11) != 0, // has_otc_set
            cursor.getShort(offset + 12) != 0, // post
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // loginName
            cursor.getInt(offset + 14), // id
            cursor.getInt(offset + 15), // role
            cursor.getShort(offset + 16) != 0, // email
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // bankBranch
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // bankName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // memberType
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // userType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SessionBean entity, int offset) {
        // Overwrites every field of an existing instance, setting string fields to null where the
        // column is NULL.
        entity.setSessionid(cursor.getLong(offset + 0));
        entity.setAuthDeep(cursor.getShort(offset + 1) != 0);
        entity.setEmail_num(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAuth(cursor.getShort(offset + 3) != 0);
        entity.setMobile(cursor.getShort(offset + 4) != 0);
        entity.setReal(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAuthDeepPost(cursor.getShort(offset + 6) != 0);
        entity.setSafeword(cursor.getShort(offset + 7) != 0);
        entity.setNick(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBank(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMobile_num(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHas_otc_set(cursor.getShort(offset + 11) != 0);
        entity.setPost(cursor.getShort(offset + 12) != 0);
        entity.setLoginName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setId(cursor.getInt(offset + 14));
        entity.setRole(cursor.getInt(offset + 15));
        entity.setEmail(cursor.getShort(offset + 16) != 0);
        entity.setBankBranch(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBankName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMemberType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUserType(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SessionBean entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the row id is the _id value, so this puts back the
        // sessionid that was bound on insert.
        entity.setSessionid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SessionBean entity) {
        if(entity != null) {
            // Boxes the primitive sessionid, so the result is null only when the entity itself is
            // null.
            return entity.getSessionid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SessionBean entity) {
        // Always throws, so callers cannot use hasKey to test whether an entity has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Fixed at true for this DAO. The setters called in readEntity and updateKeyAfterInsert
        // change entities in place.
        return true;
    }
    
}
