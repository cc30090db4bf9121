/*
 * Contract for records that can be marked sent and read by column.
 */
package offline.entitiy;

public interface IJsonifiable {
	 void markSent();
	 <E extends IJsonifiable> E get(String column);
}
