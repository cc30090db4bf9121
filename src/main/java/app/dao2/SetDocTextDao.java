/*
 * Declares reads of document text rows, all or by code, and a bulk write.
 */
package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.SetDocTextRoom;

public interface SetDocTextDao {

    List findAll();

    SetDocTextRoom findByCode(String code);

    void insertAll(List<SetDocTextRoom> data);

}
