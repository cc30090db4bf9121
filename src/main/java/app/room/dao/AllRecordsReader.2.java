package app.room.dao;

import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.SetFiscalCounterRoom;

/**
 * Package-private contract that FiscalCounterDaoImpl fulfils with its single getAll query.
 */
abstract interface AllRecordsReader{
    List<SetFiscalCounterRoom> getAll();
}
