/*
 * Callback interface through which a click hands over one CashRegisterItemWraper.
 */
package si.ralsaren.vet.invoice.model;

import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper;

public interface CashRegisterClickListener {

    void onItemClickListener(CashRegisterItemWraper item);
}
