package offline.entitiy;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import app.db.DbSession;

import offline.util.BundleUtil;

/**
 * Base class for entities that can be saved in database.
 */
public abstract class Entity2 {

    /**
     * Log tag for errors that are only logged and not rethrown.
     */
    public static final String LOG = "Entity";

    /**
     * Null means the entity has no row yet; equals and hashCode depend only on this value.
     */
    public transient Long id;

    /**
     * Loads an entity by its primary key, using the cache if possible.
     */
    @SuppressWarnings("unchecked")
    protected static <E extends Entity2> E _get(String table, // Table name
                                                String key, // Primary key
                                                Class<E> cls, // Entity class to instantiate
                                                long id) {

        DbSession db = DbSession.getInstance();
        // A cached instance is returned as is, without reading the row again.
        E entity = (E) db.getCached(table, id);
        if (entity != null) {
            return entity;
        }

        // id is a long, so only digits end up in the query.
        String selectQuery = "SELECT * FROM " + table + " WHERE " + key + "=" + id;
        Cursor cursor = db.getDatabase().rawQuery(selectQuery, null);

        // With no matching row, the method returns null and caches nothing.
        if (cursor.moveToFirst()) {
            // found it
            entity = _newEntity(cls);
            entity.loadFromCursor(cursor);

            // put new fetched value in cache
            db.putCached(table, id, entity);
        }
        cursor.close();
        return entity;
    }

    @SuppressWarnings("unchecked")
    protected static <E extends Entity2> E _getByUid(String table, // Table name
                                                     String key, // Primary key
                                                     String uidKey, // Uid column
                                                     Class<E> cls, // Entity class to instantiate
                                                     String uid) {
        // uid goes in as a bind argument, not into the SQL text.
        String selectQuery = "SELECT * FROM " + table + " WHERE " + uidKey + " = ?";
        return _queryFirst(table, key, cls, selectQuery, new String[]{uid});
    }

    /**
     * Creates a new instance of the given entity class.
     */
    protected static <E extends Entity2> E _newEntity(Class<E> cls) {
        E rv;
        try {
            // cls needs an accessible no-argument constructor; both failures become the same
            // RuntimeException, whatever the caller.
            rv = cls.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
            throw new RuntimeException("Base._get cannot instantiate entity " + cls);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new RuntimeException("Base._get cannot instantiate entity " + cls);
        }
        return rv;
    }

    @SuppressWarnings("unchecked")
    protected static <E extends Entity2> EntityList _queryAll(String table, // Table name
                                                              String key, // Primary key
                                                              Class<E> cls, // Entity class to instantiate
                                                              String selectQuery,
                                                              String[] args) {

        // The cache is emptied first. Within this result, rows repeating the same id still share
        // one instance.
        DbSession.getInstance().clearCache();
        EntityList rv = new EntityList();
        DbSession db = DbSession.getInstance();
        Cursor cursor = db.getDatabase().rawQuery(selectQuery, args);
        try {
            for (boolean more = cursor.moveToFirst(); more; more = cursor.moveToNext()) {
                // The key column must be among the selected columns, or getColumnIndex returns -1
                // and the read fails.
                long id = cursor.getLong(cursor.getColumnIndex(key));
                Entity2 entity = (Entity2) db.getCached(table, id); // use cached if possible
                if (entity == null) {
                    entity = _newEntity(cls);
                    entity.loadFromCursor(cursor);
                    // The entry is cached under the id set by loadFromCursor, not under the id
                    // read above.
                    db.putCached(table, entity.id, entity); // put new fetched value in cache
                }
                rv.addEntity(entity);
            }
        } finally {
            cursor.close();
        }
        return rv;
    }

    /**
     * Like _queryAll(), but always loads entities from the cursor instead of reusing cached ones.
     */
    @SuppressWarnings("unchecked")
    protected static <E extends Entity2> EntityList _queryAllDynamic(String table, // Table name
                                                                     Class<E> cls, // Entity class to instantiate
                                                                     String selectQuery, String[] args) {
        // The cache is never read here; every row becomes a new instance, which is then put in the
        // cache.
        EntityList rv = new EntityList();
        DbSession db = DbSession.getInstance();
        Cursor cursor = db.getDatabase().rawQuery(selectQuery, args);
        try {
            for (boolean more = cursor.moveToFirst(); more; more = cursor.moveToNext()) {
                Entity2 entity = _newEntity(cls);
                entity.loadFromCursor(cursor);
                db.putCached(table, entity.id, entity);
                rv.addEntity(entity);
            }
        } finally {
            cursor.close();
        }
        return rv;
    }

    /**
     * Returns the first entity of the query result, or null if there is none.
     */
    @SuppressWarnings("unchecked")
    protected static <E extends Entity2> E _queryFirst(String table, // Table name
                                                       String key, // Primary key
                                                       Class<E> cls, // Entity class to instantiate
                                                       String selectQuery, String[] args) {

        DbSession db = DbSession.getInstance();
        Cursor cursor = db.getDatabase().rawQuery(selectQuery, args);
        Entity2 entity = null;
        try {
            // Only the first row is used; an empty result returns null.
            if (cursor.moveToFirst()) {
                // found it
                long id = cursor.getLong(cursor.getColumnIndex(key));
                entity = (Entity2) db.getCached(table, id); // use cached if possible
                if (entity == null) {
                    entity = _newEntity(cls);
                    entity.loadFromCursor(cursor);
                    db.putCached(table, entity.id, entity); // put new fetched value in cache
                }
            }
        } finally {
            cursor.close();
        }
        // Unchecked: an object of another class cached under the same table and id fails only at
        // the caller.
        return (E) entity;
    }

    /**
     * Deletes the row of this entity. An entity without id is not deleted.
     */
    public void _delete(String table, // Table name
                        String key) { // Primary key
        // Without an id nothing is deleted. Building the values below never touches the database,
        // and any error from it is ignored.
        if (this.id == null) {

            try {
                ContentValues values = new ContentValues();
                putContentValues(values, true);
                values.toString();
            } catch(Throwable t){

            }

            return;
        }

        DbSession db = DbSession.getInstance();

        // The cache entry is removed before the delete, so it is gone even if the delete throws.
        db.removeCached(table, this.id);

        // Exactly one row must be deleted; zero or several rows throw.
        if (db.getDatabase().delete(table, key + "=" + this.id, null) != 1) {
            throw new RuntimeException("Cannot delete " + getClass().getName());
        }
    }

    /**
     * Deletes the relation row between this entity and the entity with the given id.
     */

    public void _deleteRelation(String table, // Table name for relation entity
                                String key, // Primary key
                                String resourceId, // Foreign key to first (already written) entity
                                String foreignId, // Foreign key to second (new) entity
                                Long id2) {

        // Both sides of the relation need an id.
        if (this.id == null || id2 == null) {
            throw new RuntimeException("Cannot delete null relation " + getClass().getName());
        }

        DbSession db = DbSession.getInstance();

        // Duplicate relation rows make the count differ from 1 and throw.
        if (db.getDatabase().delete(table, resourceId + "=" + this.id + " AND " + foreignId + "=" + id2, null) != 1) {
            throw new RuntimeException("Cannot delete relation " + getClass().getName());
        }
    }

    protected void _deleteTableData(String table) {
        DbSession db = DbSession.getInstance();

        try {
            // Removes every row. A failure is only logged, so the caller cannot tell it happened.
            String query = "DELETE FROM " + table;
            db.getDatabase().execSQL(query);
        } catch(Exception e) {
            Log.d(LOG,e.toString());
        }
    }

    /**
     * Inserts the values, or updates the row if one with the same key already exists.
     */

    protected void _save(String table, // Table name
                         String key, // Primary key
                         ContentValues values) { // What we want to write

        DbSession db = DbSession.getInstance();

        // A missing or unparsable key gives 0; for example, "abc" is looked up as key 0.
        Long id = 0L;

        if(values.get(key) != null) {
            try {
                id = Long.valueOf(values.get(key).toString());
            } catch(Exception e) {
                Log.d(LOG,e.toString());
            }
        }

        // count is 1 when a row with this key exists and 0 otherwise, so a missing row goes to
        // insert.
        String q = "SELECT " + key + " FROM " + table + " WHERE " + key + "=" + id;
        Cursor cursor = db.getDatabase().rawQuery(q, null);
        long count = 0L;
        if(cursor.moveToFirst()) {
            count = 1L;
        }
        cursor.close();

        boolean inserted = count == 0L;
        if(inserted) {
            if (db.getDatabase().insertOrThrow(table, null, values) == -1) {
                throw new RuntimeException("Cannot create " + getClass().getName());
            }
        } else {
            // The update must hit exactly one row.
            if (db.getDatabase().update(table, values, key + "=" + id, null) != 1) {
                throw new RuntimeException("Cannot update " + getClass().getName());
            }
        }
    }

    /**
     * Like _save(), but a new row gets its key from the database.
     */

    protected void _saveAutoincrement(String table, // Table name
                         String key, // Primary key
                         ContentValues values) { // What we want to write

        DbSession db = DbSession.getInstance();

        // The key value must be a Long or null; an Integer throws ClassCastException. A null key
        // matches no row, so the values are inserted.
        Long id = (Long) values.get(key);

        String q = "SELECT " + key + " FROM " + table + " WHERE " + key + "=" + id;
        Cursor cursor = db.getDatabase().rawQuery(q, null);
        long count = 0L;
        if(cursor.moveToFirst()) {
            count = 1L;
        }
        cursor.close();

        boolean inserted = count == 0L;
        if(inserted) {
            values.remove(key); // let the database assign the key
            long _id = db.getDatabase().insertOrThrow(table, null, values);

            if (_id == -1) {
                throw new RuntimeException("Cannot create " + getClass().getName());
            } else {
                // The new row id is stored in this.id and used for the cache.
                this.id = _id;
                db.putCached(table, _id, this);
            }
        } else {
            if (db.getDatabase().update(table, values, key + "=" + id, null) != 1) {
                throw new RuntimeException("Cannot update " + getClass().getName());
            }
        }
    }

    /**
     * Always inserts and never checks the key; a duplicate key makes insertOrThrow throw.
     */
    protected void _saveInit(String table,
                         String key,
                         ContentValues values){

        DbSession db = DbSession.getInstance();

        if (db.getDatabase().insertOrThrow(table, null, values) == -1) {
            throw new RuntimeException("Cannot create " + getClass().getName());
        }
    }

    /**
     * Inserts the relation row between this entity and the entity with the given id.
     */

    public void _saveRelation(String table, // Table name for relation entity
                              String key, // Primary key
                              String resourceId, // Foreign key to first (already written) entity
                              String foreignId, // Foreign key to second (new) entity
                              Long id2) {

        if (this.id == null || id2 == null) {
            throw new RuntimeException("Cannot insert null relation " + getClass().getName());
        }

        DbSession db = DbSession.getInstance();

        ContentValues values = new ContentValues();
        // The relation row holds only the two foreign keys.
        values.put(resourceId, this.id);
        values.put(foreignId, id2);

        if (db.getDatabase().insertOrThrow(table, null, values) == -1) {
            throw new RuntimeException("Cannot create relation " + getClass().getName());
        }
    }

    protected void _save_old(String table, // Table name
                         String key, // Primary key
                         ContentValues values) { // What we want to write

        DbSession db = DbSession.getInstance();

        // A null id means insert; the new row id is stored in this.id and cached.
        if (this.id == null) {
            long id = db.getDatabase().insertOrThrow(table, null, values);
            if (id == -1) {
                throw new RuntimeException("Cannot create " + getClass().getName());
            } else {
                this.id = id;
                db.putCached(table, id, this);
            }
        } else {
            if (db.getDatabase().update(table, values, key + "=" + this.id, null) != 1) {
                throw new RuntimeException("Cannot update " + getClass().getName());
            }
        }
    }

    /**
     * The base versions of delete, deleteRelation, saveRelation, loadFromBundle and putToContainer
     * all throw, so subclasses must override the ones they use.
     */
    public void delete() {
        throw new RuntimeException("Entity must override delete() method");
    }

    /**
     * endTransaction2 always runs; markTransactionSuccessful is reached only when delete returns
     * normally.
     */
    public void deleteAndCommit() {

        DbSession.beginTransaction2();

        try {
            delete();
            DbSession.markTransactionSuccessful();
        } finally {
            DbSession.endTransaction2();
        }
    }

    public void deleteRelation(Long id) {
        throw new RuntimeException("Entity must override deleteRelation() method");
    }
    public void deleteRelationAndCommit(Long id) {

        DbSession.beginTransaction2();

        try {
            deleteRelation(id);
            DbSession.markTransactionSuccessful();
        } finally {
            DbSession.endTransaction2();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (!(obj instanceof Entity2)) {
            return false;
        }

        Entity2 other = (Entity2) obj;

        // Two entities without ids are equal, even of different subclasses; entities of different
        // classes with the same id are equal too.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    /**
     * save is expected to set this.id; if it does not, this returns null.
     */
    public Long getOrMakeId() {
        if (this.id == null) {
            try {
                save();
            } catch (RuntimeException x) {
                throw new RuntimeException("Cannot generate ID because save has failed. Probably not all data is prepared for save: " + x, x);
            }
        }
        return this.id;
    }

    @Override
    public int hashCode() {
        // Only the id is hashed, matching equals. Changing the id of an entity already in a hash
        // set makes it unfindable.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
        return result;
    }

    public void loadFromBundle(Bundle bundle, boolean isKey) {
        throw new RuntimeException("Entity must override loadFromBundle() method");
    }

    public abstract void loadFromCursor(Cursor cursor);

    public void putContentValues(ContentValues values, boolean isKey) {
        // ContentValues receive keepIntegers false, while a Bundle receives true.
        putToContainer(new BundleUtil(values), isKey, false);
    }

    public void putToBundle(Bundle bundle, boolean isKey) {
        putToContainer(new BundleUtil(bundle), isKey, true);
    }

    protected void putToContainer(BundleUtil container, boolean isKey, boolean keepIntegers) {
        throw new RuntimeException("Entity must override loadFromBundle() method");
    }

    public abstract void save();

    public void saveAndCommit() {

        // endTransaction2 always runs; success is marked only when save returns normally.
        DbSession.beginTransaction2();

        try {
            save();
            DbSession.markTransactionSuccessful();
        } finally {
            DbSession.endTransaction2();
        }
    }

    public void saveRelation(Long id) {
        throw new RuntimeException("Entity must override saveRelation() method");
    }

    public void saveRelationAndCommit(Long id) {

        // Same pattern as saveAndCommit, but for the relation row.
        DbSession.beginTransaction2();

        try {
            saveRelation(id);
            DbSession.markTransactionSuccessful();
        } finally {
            DbSession.endTransaction2();
        }
    }
}
