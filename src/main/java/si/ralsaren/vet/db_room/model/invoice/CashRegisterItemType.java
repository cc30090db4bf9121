/*
 * Defines three integer codes for cash register item kinds: PARENT is 0, CHILD is 1 and INVOICE is
 * 2.
 */
package si.ralsaren.vet.db_room.model.invoice;

public final class CashRegisterItemType {
    public static final CashRegisterItemType INSTANCE = new CashRegisterItemType();

    public static final int CHILD = 1;
    public static final int INVOICE = 2;
    public static final int PARENT = 0;

    private CashRegisterItemType() {
    }
}
