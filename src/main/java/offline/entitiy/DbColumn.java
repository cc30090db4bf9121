/*
 * Describes one table column: its Java type, its name, and whether it is mandatory, a primary key,
 * or a foreign key that refers to a column of another schema.
 */
package offline.entitiy;

public class DbColumn {

	public Class<?> type;
	public String name;
	public boolean isMandatory;
	public boolean isPk;
	public boolean isFk;
	public DbSchema<?> fkSchema;
	public String fkUidColumn;


	public DbColumn(Class<?> type, String name) {
		this.type = type;
		this.name = name;
		this.isMandatory = false;
	}

	public DbColumn(Class<?> type, String name, boolean isMandatory) {
		this.type = type;
		this.name = name;
		this.isMandatory = isMandatory;
	}

	public DbColumn(Class<?> type, String name, boolean isMandatory, boolean isPk) {
		this.type = type;
		this.name = name;
		this.isMandatory = isMandatory;
		this.isPk = isPk;
	}

	/**
	 * Only this constructor sets isFk to true; the other constructors leave the foreign-key fields
	 * at false and null.
	 */
	public DbColumn(Class<?> type, String name, boolean isMandatory, boolean isPk, DbSchema<?> fkSchema, String uidColumn) {
		this.type = type;
		this.name = name;
		this.isMandatory = isMandatory;
		this.isPk = isPk;
		this.isFk = true;
		this.fkSchema = fkSchema;
		this.fkUidColumn = uidColumn;
	}

}
