/*
 * Declares the data-access operations for move item rows. These cover single, bulk and varargs
 * writes, quantity and flag updates, and amount and sum queries returning BigDecimal. It also has
 * list reads, both plain and as observable LiveData.
 */
package app.room.dao;

import androidx.lifecycle.LiveData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom;
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper;

public abstract interface MoveItemDao2 {

    void insert(MoveItemRoom moveItemRoom);

    /**
     * Varargs, so a caller may pass any number of rows, including none.
     */
    void delete(MoveItemRoom... movements);

    void insertAll(ArrayList<MoveItemRoom> itemsRoom);

    int updateQtyFromSerials(int anNo);

    List<MoveItemWrapper> getItemsByOrder(int move_id);

    void update(MoveItemRoom moveItemRoom);


    BigDecimal getAmount(String move_id);

    BigDecimal getTotalByInvoice(String move_id);

    /**
     * Returns an observable holder, so callers get the item through observers rather than as a
     * direct value.
     */
    LiveData<MoveItemRoom> getLiveItems(int anNo);

    LiveData<List<MoveItemWrapper>> getAllLive();

    abstract public void updateFlag(String id_ponudba, boolean flag);

    BigDecimal getSumBetween(String anIDMove, String anType, LocalDateTime adDateTerm);

}
