package app.dao2;

import androidx.lifecycle.LiveData;

import java.util.List;

import si.ralsaren.vet.db_room.model.OfflineRequestRoom;

/**
 * Access to OfflineRequestRoom rows. The LiveData methods hand back observable results, and the
 * others return a single snapshot.
 */
public interface OfflineRequestDao {

    List<OfflineRequestRoom> listAllRequests();

    List<OfflineRequestRoom> listAll();

    LiveData<List<OfflineRequestRoom>> observeAll();

    OfflineRequestRoom findById(String id);

    OfflineRequestRoom findByCode(String code);

    OfflineRequestRoom findFirstByCode(String code);

    OfflineRequestRoom findLatestByType( String code);

    OfflineRequestRoom findByPair(String code, String requestUser);

    OfflineRequestRoom findByTypeAndUser(String code, String code1);

    List<OfflineRequestRoom> listByPair(String code, String requestUser);

    /**
     * LiveData delivers the current row to observers and again whenever it is emitted anew.
     */
    LiveData<OfflineRequestRoom> observeById( String id);

    LiveData<OfflineRequestRoom> observeByCode(String code);

    List<String> listByType(String code);

    List<String> listByCodes(List<Integer> ids);

    List<String> listByUser( String userId);

    boolean existsForIds(String type, List<String> ids);

    List<String> listByIdsAndType(List<String> ids, String type);

    List<OfflineRequestRoom> listByTwoIdLists(List<String> idListOne, List<String> idListTwo);

    Integer countByPair(String code, String requestUser);

    List<OfflineRequestRoom> listByIdLists(List<String> idListOne, List<String> idListTwo);

    List<OfflineRequestRoom> listByIds(List<String> ids);

    List<OfflineRequestRoom> listUnsynced();

    List<OfflineRequestRoom> listPending();

    long insert(OfflineRequestRoom request);

    void update(OfflineRequestRoom request);

    void delete(OfflineRequestRoom request);

    void deleteById(Integer id);

}
