/*
 * Callback that receives a MoveItemRoom and an IdentWithStockWrapper for a stock move.
 */
package welnetro;

import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom;
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper;

public interface MoveStockCallback {
    void onMoveStock(MoveItemRoom setMI, IdentWithStockWrapper iWS);
}
