/*
 * Base class for database records keyed by a Long id, with static helpers that run SQL through the
 * current DbSession and reuse instances from its per-table cache. Reads go from a cursor into
 * loadFromCursor; writes go through putToContainer into ContentValues and then an insert or
 * update. Subclasses supply loadFromCursor and save, and must override delete, the relation
 * methods and the bundle methods, whose base versions throw. The AndCommit methods wrap a single
 * operation in a DbSession begin, success and end sequence.
 */
package offline.entitiy;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import offline.database.DbSession;
import offline.util.BundleUtil;

public abstract class Entity {

  public static final String LOG = "Entity";
  /**
   * Null means the row has not been saved yet; equals and hashCode depend only on this field, and
   * transient keeps it out of Java serialization.
   */
  public transient Long id;

  // Utility methods for generic entities
  protected static <E extends Entity> E _get(String tableName, String idCol, Class<E> type, long id) {
    // The session cache is checked first; only on a miss is the table queried, the first row
    // loaded and the result cached. Returns null when no row has this id.
    DbSession dbSession = DbSession.getSession();
    // try cast
    E entity = dbSession.getEntity(tableName, id);
    if (entity != null) {
      return entity;
    }
    String sql = "SELECT * FROM " + tableName + " WHERE " + idCol + "=" + id;
    Cursor c = dbSession.soloDb().rawQuery(sql, null);
    if (c.moveToFirst()) {
      entity = _newEntity(type);
      entity.loadFromCursor(c);
      dbSession.putEntity(tableName, id, entity);
    }
    c.close();
    return entity;
  }

  /**
   * The uid is bound as a query argument, and _queryFirst handles the cache lookup and loading;
   * only the first matching row is used.
   */
  protected static <E extends Entity> E _getByUid(String tableName, String idCol,
                                                              String uidCol, Class<E> type, String uid) {
    String sql = "SELECT * FROM " + tableName + " WHERE " + uidCol + " = ?";
    String[] arg = { uid };
    return _queryFirst(tableName, idCol, type, sql, arg);
  }

  /**
   * Same reflective creation as DbSchema.newEntity, so each subclass needs an accessible
   * no-argument constructor.
   */
  protected static <E extends Entity> E _newEntity(Class<E> type) {
    try {
      return type.newInstance();
    } catch (InstantiationException e) {
      e.printStackTrace();
      throw new RuntimeException("Base._get cannot instantiate entity " + type);
    } catch (IllegalAccessException e) {
      e.printStackTrace();
      throw new RuntimeException("Base._get cannot instantiate entity " + type);
    }
  }

  /**
   * Reads idCol from the first row to look for a cached instance, so sql must select that column;
   * a cached entity is returned as it is, without reloading from the row. The cursor is closed
   * even if loading throws.
   */
  protected static <E extends Entity> E _queryFirst(String tableName, String idCol, Class<E> type, String sql, String[] args) {
    DbSession dbSession = DbSession.getSession();
    Cursor c = dbSession.soloDb().rawQuery(sql, args);
    E entity = null;
    try {
      if (c.moveToFirst()) {
        // try cast
        entity = dbSession.getEntity(tableName, c.getLong(c.getColumnIndex(idCol)));
        if (entity == null) {
          entity = _newEntity(type);
          entity.loadFromCursor(c);
          // Cached under the id that loadFromCursor set, not under the id read from the row above.
          dbSession.putEntity(tableName, entity.id, entity);
        }
      }
    } finally {
      c.close();
    }
    return entity;
  }

  /**
   * Empties the whole session cache first, so rows are loaded fresh, yet rows repeating the same
   * id within this result share one instance through the cache.
   */
  protected static <E extends Entity> EntityList<E> _queryAll(String tableName, String idCol, Class<E> type, String sql, String[] args) {
    // Clears the session cache before loading
    DbSession.getSession().clear();

    EntityList<E> items = new EntityList<E>();
    DbSession dbSession = DbSession.getSession();
    Cursor c = dbSession.soloDb().rawQuery(sql, args);
    try {
      // moveToFirst returns false on an empty result, which yields an empty list.
      for (boolean hasRows = c.moveToFirst(); hasRows; hasRows = c.moveToNext()) {
        E entity = dbSession.getEntity(tableName, c.getLong(c.getColumnIndex(idCol)));
        if (entity == null) {
          entity = _newEntity(type);
          entity.loadFromCursor(c);
          dbSession.putEntity(tableName, entity.id, entity);
        }
        items.addEntity(entity);
      }
    } finally {
      c.close();
    }
    return items;
  }

	/**
	 * Unlike _queryAll, it neither clears nor consults the cache: each row becomes a new instance
	 * that is then put into the cache under its id, so sql needs no separate id column argument.
	 */
	protected static <E extends Entity> EntityList<E> _queryAllDynamic(String tableName, Class<E> type, String sql, String[] args) {
		EntityList<E> items = new EntityList<E>();
		DbSession dbSession = DbSession.getSession();
		Cursor c = dbSession.soloDb().rawQuery(sql, args);
		try {
			for (boolean hasRows = c.moveToFirst(); hasRows; hasRows = c.moveToNext()) {
				E entity = _newEntity(type);
				entity.loadFromCursor(c);
				dbSession.putEntity(tableName, entity.id, entity);
				items.addEntity(entity);
			}
		} finally {
			c.close();
		}
		return items;
	}

  public abstract void loadFromCursor(Cursor c);

  // Base iheritable functionality for entities
  public void delete() {
    // The base version always throws, so deletion works only on subclasses that override it.
    throw new RuntimeException("Entity must override delete() method");
  }

  /**
   * putContentValues calls this with includeRelations false and putToBundle with true; the base
   * version throws.
   */
  protected void putToContainer(BundleUtil values, boolean includeId, boolean includeRelations) {
    throw new RuntimeException("Entity must override loadFromBundle() method");
  }

  public void loadFromBundle(Bundle values, boolean includeId) {
    throw new RuntimeException("Entity must override loadFromBundle() method");
  }

  public abstract void save();

  public void saveRelation(Long id2) {
    throw new RuntimeException("Entity must override saveRelation() method");
  }

  public void deleteRelation(Long id2) {
    throw new RuntimeException("Entity must override deleteRelation() method");
  }

  public void putContentValues(ContentValues values, boolean includeId) {
    BundleUtil b = new BundleUtil(values);
    putToContainer(b, includeId, false);
  }

  public void putToBundle(Bundle values, boolean includeId) {
    BundleUtil b = new BundleUtil(values);
    putToContainer(b, includeId, true);
  }

  /**
   * Saves only when there is no id yet, so the id comes from save; a failing save is rethrown with
   * the original exception as its cause.
   */
  public Long getOrMakeId() {
    if (this.id == null) {
      try {
        this.save();
      } catch (RuntimeException e) {
        throw new RuntimeException("Cannot generate ID because save has failed. Probably not all data is prepared for save: " + e, e);
      }
    }
    return this.id;
  }

  /**
   * success is called only after save returns, and end runs in finally, so an exception from save
   * skips success but still ends the transaction.
   */
  public void saveAndCommit() {
    DbSession.begin();
    try {
      save();
      DbSession.success();
    } finally {
      DbSession.end();
    }
  }

  /**
   * Same transaction pattern as saveAndCommit, around delete.
   */
  public void deleteAndCommit() {
    DbSession.begin();
    try {
      delete();
      DbSession.success();
    } finally {
      DbSession.end();
    }
  }

  public void saveRelationAndCommit(Long id2) {
    DbSession.begin();
    try {
      saveRelation(id2);
      DbSession.success();
    } finally {
      DbSession.end();
    }
  }

  public void deleteRelationAndCommit(Long id2) {
    DbSession.begin();
    try {
      deleteRelation(id2);
      DbSession.success();
    } finally {
      DbSession.end();
    }
  }

  // Base methods for shared entity functionality
  public void _delete(String tableName, String idCol) {
    // An unsaved entity returns without touching the database or the cache.
    if (id == null) {
    	String objectDetails = "Object details: ";
			try {
				ContentValues values = new ContentValues();
				this.putContentValues(values, true);
				objectDetails = objectDetails + values ;
			} catch (Throwable ignored) {}
			return;
    }
    DbSession dbSession = DbSession.getSession();
    // The cache entry is removed before the delete, so if the delete does not affect exactly one
    // row, the exception is thrown after the entry is already gone.
    dbSession.removeEntity(tableName, id);
    int numRows = dbSession.soloDb().delete(tableName, idCol + "=" + id, null);
    if (numRows != 1)
      throw new RuntimeException("Cannot delete " + getClass().getName());
  }

  /**
   * Deletes the one junction row pairing this.id in idCol1 with id2 in idCol2; both ids must be
   * set, and zero or several matching rows throw.
   */
  public void _deleteRelation(String junctionTableName, String relatedTableName, String idCol1, String idCol2, Long id2) {
    if ((this.id == null) || (id2 == null))
      throw new RuntimeException("Cannot delete null relation " + getClass().getName());
    DbSession dbSession = DbSession.getSession();
    int numRows = dbSession.soloDb().delete(junctionTableName, idCol1 + "=" + this.id + " AND " + idCol2 + "=" + id2, null);
    if (numRows != 1)
      throw new RuntimeException("Cannot delete relation " + getClass().getName());
  }

  /**
   * Removes every row of the table; SQL errors are logged and not rethrown.
   */
  protected void _deleteTableData(String tableName) {
    DbSession dbSession = DbSession.getSession();
    try {
      dbSession.soloDb().execSQL("DELETE FROM " + tableName);
    } catch (Exception e) {
      Log.d(LOG, e.toString());
    }
  }

  /**
   * Insert-or-update keyed by the id in values rather than by this.id: a missing or unparsable id
   * falls back to 0, and a select on that id chooses between insert and update. For example, id
   * "42" with no row 42 inserts a row with id 42, and with row 42 present it updates that row.
   * Neither this.id nor the cache is changed.
   */
  protected void _save(String tableName, String idCol, ContentValues values) {
		DbSession dbSession = DbSession.getSession();
		Long id = 0L;
		if (values.get(idCol) != null){
			try {
				// Goes through toString so that both numeric and text id values parse.
				id = Long.valueOf(values.get(idCol).toString());
			} catch (Exception e){
				Log.d(LOG, e.toString());
			}
		}
    long anQId = 0;
    String sql = "SELECT " + idCol + " FROM " + tableName + " WHERE " + idCol + "=" + id;
		Cursor c = dbSession.soloDb().rawQuery(sql, null);
    if (c.moveToFirst()) {
      anQId = 1;
    }
    c.close();

    // anQId is 1 only when the select above found a row.
    if (anQId == 0) {
      long result = dbSession.soloDb().insertOrThrow(tableName, null, values);
      if (result == -1)
        throw new RuntimeException("Cannot create " + getClass().getName());
    } else {
      int numRows = dbSession.soloDb().update(tableName, values, idCol + "=" + id, null);
      if (numRows != 1)
        throw new RuntimeException("Cannot update " + getClass().getName());
    }
  }

  /**
   * Like _save, but the id value must be a Long or null, since any other type fails the cast; a
   * null id becomes 0 and is looked up like any other id.
   */
  protected void _saveAutoincrement(String tableName, String idCol, ContentValues values) {
    DbSession dbSession = DbSession.getSession();
		Long id = values.get(idCol) == null ? 0L : ((Long) values.get(idCol)).longValue();
    long anQId = 0;
    String sql = "SELECT " + idCol + " FROM " + tableName + " WHERE " + idCol + "=" + id;
		Cursor c = dbSession.soloDb().rawQuery(sql, null);
    if (c.moveToFirst()) {
      anQId = 1;
    }
    c.close();

    if (anQId == 0) {
			// The id is dropped so the database assigns one. The new row id is recorded in
			// this.id and in the session cache.
			values.remove(idCol);
			long result = dbSession.soloDb().insertOrThrow(tableName, null, values);

			if (result == -1)
        throw new RuntimeException("Cannot create " + getClass().getName());
      // On insert only, the generated row id becomes the entity's id; the update branch leaves
      // this.id unchanged.
      this.id = result;
      dbSession.putEntity(tableName, result, this);
    } else {
      // values still contains the id here, so the row is rewritten with the same id.
      int numRows = dbSession.soloDb().update(tableName, values, idCol + "=" + id, null);
      if (numRows != 1)
        throw new RuntimeException("Cannot update " + getClass().getName());
    }
  }

  /**
   * Assumes that id is autoincrement
   */

  protected void _save_old(String tableName, String idCol, ContentValues values) {
    // Chooses by this.id alone, with no select: a null id inserts and records the generated row id
    // and caches the entity, while any other id updates the row that has that id.
    DbSession dbSession = DbSession.getSession();
    // save normal object
    if (this.id == null) {
      long result = dbSession.soloDb().insertOrThrow(tableName, null, values);
      if (result == -1)
        throw new RuntimeException("Cannot create " + getClass().getName());
      this.id = result;
      dbSession.putEntity(tableName, result, this);
    } else {
      int numRows = dbSession.soloDb().update(tableName, values, idCol + "=" + id, null);
      if (numRows != 1)
        throw new RuntimeException("Cannot update " + getClass().getName());
    }
  }

  protected void _saveInit(String tableName, String idCol, ContentValues values) {
    DbSession dbSession = DbSession.getSession();
    // A plain insert with no existence check and no id or cache bookkeeping; insertOrThrow throws
    // when the insert fails, for example on a conflicting row.
    long result = dbSession.soloDb().insertOrThrow(tableName, null, values);
    if (result == -1)
      throw new RuntimeException("Cannot create " + getClass().getName());
  }

  /**
   * Inserts one junction row linking this.id and id2; both must be non-null, so the entity has to
   * be saved before its relations are added.
   */
  public void _saveRelation(String junctionTableName, String relatedTableName, String idCol1, String idCol2, Long id2) {
    if ((this.id == null) || (id2 == null))
      throw new RuntimeException("Cannot insert null relation " + getClass().getName());
    DbSession dbSession = DbSession.getSession();
    ContentValues values = new ContentValues();
    values.put(idCol1, this.id);
    values.put(idCol2, id2);
    long result = dbSession.soloDb().insertOrThrow(junctionTableName, null, values);
    if (result == -1)
      throw new RuntimeException("Cannot create relation " + getClass().getName());
  }

  /**
   * Uses only id, so every unsaved entity hashes to 31 (31 * 1 + 0) and the hash changes once save
   * assigns an id.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((id == null) ? 0 : id.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (!(obj instanceof Entity)) return false;
    Entity other = (Entity) obj;
    if (id == null) {
      if (other.id != null) return false;
    } else if (!id.equals(other.id)) return false;
    return true;
  }

}
