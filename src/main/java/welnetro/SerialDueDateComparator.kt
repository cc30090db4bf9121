package welnetro

import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper

/** Orders serial numbers by their due date. */
class SerialDueDateComparator : Comparator<SerialWithStockWrapper> {

    override fun compare(o1: SerialWithStockWrapper, o2: SerialWithStockWrapper): Int {
        // compareValues orders a null due date before any non-null due date.
        return compareValues(o1.serialNoRoom.adDateDue, o2.serialNoRoom.adDateDue)
    }
}
