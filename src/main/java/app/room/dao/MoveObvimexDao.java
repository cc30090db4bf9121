/*
 * Data-access contract for fiscalisation records: insert one or many, look up the highest fiscal
 * number and a yearly count, set an error text by key, and delete by keys.
 */
package app.room.dao;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.MoveObvimex;

public interface MoveObvimexDao {
    Integer getMaxFiscalNumber(String fiscalDevice, String workPlace);

    int countByYear(String yearInv);

    void insert(MoveObvimex moveObvimex);

    void insertAll(ArrayList<MoveObvimex> moveObvimexList);

    void updateError(String error, String key);

    void deleteByAcKeys(List<String> acKeys);
}
