/*
 * Contract for parasitological examination rows: read all, the latest, or one by type and index,
 * and write by insert, replace, save, single update or clear.
 */
package app.db.dao;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom;

public interface ParasitologicalExaminationDao {
    void clear();

    ParasitologicalExaminationRoom findByTypeAndIndex(String type, int index);

    List<ParasitologicalExaminationRoom> getAll();

    ParasitologicalExaminationRoom getLatest();

    void insertAll(ArrayList<ParasitologicalExaminationRoom> list);

    void replaceAll(ArrayList<ParasitologicalExaminationRoom> list);

    void saveAll(List<ParasitologicalExaminationRoom> list);

    void update(ParasitologicalExaminationRoom parasitologicalExaminationRoom);
}
