/*
 * Declares bulk insert, full listing, counting and deleting by anInsemCertNum, and deleting all
 * UsedElrivioNumbersRoom records.
 */
package app.dao2;

import java.util.List;
import si.ralsaren.vet.db_room.model.UsedElrivioNumbersRoom;

public interface RecordDao {
    void insertAll(List<UsedElrivioNumbersRoom> instances);

    List<UsedElrivioNumbersRoom> getAll();

    int countByInsemCertNum(int anInsemCertNum);

    void deleteByInsemCertNum(int anInsemCertNum);

    void deleteAll();
}
