/*
 * Builds the description of one entity's table by appending DbColumn entries in call order. The id
 * and uid columns are also kept in their own fields for direct access. newEntity creates empty
 * instances of the entity class by reflection.
 */
package offline.entitiy;

import java.util.ArrayList;

public class DbSchema<E extends Entity> {

	public ArrayList<DbColumn> columns = new ArrayList<DbColumn>();
	public DbColumn idColumn;
	public DbColumn uidColumn;
	public Class<E> entityType;
	public String tableName;

	public DbSchema(Class<E> entityType, String tableName) {
		this.entityType = entityType;
		this.tableName = tableName;
	}


	/**
	 * The id column is a mandatory Long primary key; a second call throws, so a schema holds at
	 * most one.
	 */
	public void addId(String name) {
		if (idColumn != null)
			throw new RuntimeException("Only one ID column is allowed");
		DbColumn column = new DbColumn(Long.class, name, true, true);
		this.idColumn = column;
		columns.add(column);
	}

	/**
	 * Adds a String uid column, allowed once per schema like the id column; unlike the id it is
	 * not marked as a primary key and may be optional.
	 */
	public void addUi(String name, boolean isMandatory) {
		if (uidColumn != null)
			throw new RuntimeException("Only one ID column is allowed");
		DbColumn column = new DbColumn(String.class, name, isMandatory);
		this.uidColumn = column;
		columns.add(column);
	}

	public void add(String name, Class<?> type) {
		columns.add(new DbColumn(type, name));
	}

	public void add(String name, Class<?> type, boolean isMandatory) {
		columns.add(new DbColumn(type, name, isMandatory));
	}

	/**
	 * Foreign keys are stored as Long columns that are never primary keys, pointing at the named
	 * uid column of fkSchema.
	 */
	public void addFk(String name, boolean isMandatory, DbSchema<?> fkSchema, String uidColumn) {
		columns.add(new DbColumn(Long.class, name, isMandatory, false, fkSchema, uidColumn));
	}

	/**
	 * Needs an accessible no-argument constructor; either reflective failure is printed and
	 * rethrown as a RuntimeException.
	 */
	public E newEntity() {
		try {
			return entityType.newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
			throw new RuntimeException("Base._get cannot instantiate entity " + entityType);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			throw new RuntimeException("Base._get cannot instantiate entity " + entityType);
		}
	}

}
