/*
 * Declares bulk insert, lookup by a code string, and full listing of MunicipalityRoom records.
 */
package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.MunicipalityRoom;

public interface MunicipalityDao {

    void insertAll(List<MunicipalityRoom> lisMunicipalities);

    MunicipalityRoom findByCode(String munCode);


    List<MunicipalityRoom> getAll();

}
