/*
 * Declares the persistence contract for OfflineRequestRoom records. Reads come in two forms: plain
 * return values for direct calls, and LiveData for methods whose callers subscribe to changes.
 * Several methods return each request wrapped with its dependent links as
 * OfflineRequestWithDependetLinksWrapper instead of the bare row. Others return only Integer ids,
 * a count, a boolean or JSON strings. Writes cover insert, update, deleting a given record,
 * deleting by Integer id and deleting everything.
 */
package app.dao2;

import androidx.lifecycle.LiveData;

import java.util.List;

import si.ralsaren.vet.db_room.model.OfflineRequestRoom;
import si.ralsaren.vet.db_room.model.OfflineRequestWithDependetLinksWrapper;

public interface OfflineRequestDao {

    List<OfflineRequestRoom> listAllRequests();

    List<OfflineRequestRoom> listAll();

    /**
     * A LiveData result, so callers observe the list instead of reading it once.
     */
    LiveData<List<OfflineRequestRoom>> observeAll();

    OfflineRequestRoom findById(String id);

    OfflineRequestRoom findByCode(String code);

    OfflineRequestRoom findFirstByCode(String code);

    OfflineRequestRoom findLatestByType( String code);

    OfflineRequestRoom findUnfinishedByAcIdAndOperation(String acId, String requestOperationName);

    OfflineRequestRoom findByOperationAndAcKey(String requestOperationName, String acKey);

    List<Integer> listAnQIdsByOperationAndAcKey(String requestOperationName, String acKey);

    LiveData<List<OfflineRequestWithDependetLinksWrapper>> observeAllExceptOperation(String operationName);

    LiveData<List<OfflineRequestWithDependetLinksWrapper>> observeUnfinishedExceptOperation(String operationName);

    List<OfflineRequestRoom> listByType(String code);

    List<OfflineRequestWithDependetLinksWrapper> listByAnQIds(List<Integer> anQIds);

    List<String> listJsonByOperation(String requestOperationName);

    boolean existsForIds(String type, List<String> ids);

    /**
     * Takes the same parameters as the LiveData variant below, but returns a plain list for direct
     * calls.
     */
    List<OfflineRequestWithDependetLinksWrapper> listUnfinishedByOperationsExcept(List<String> operationNames, String excludedOperationName);

    LiveData<List<OfflineRequestWithDependetLinksWrapper>> observeUnfinishedByOperationsExcept(List<String> operationNames, String excludedOperationName);

    /**
     * Has the same parameter and return types as listByIdLists below, so the two can only be told
     * apart by name.
     */
    List<Integer> listByTwoIdLists(List<String> idListOne, List<String> idListTwo);

    Integer countByOperationAndAcKey(String requestOperationName, String acKey);

    List<Integer> listByIdLists(List<String> idListOne, List<String> idListTwo);

    List<OfflineRequestRoom> listLatestUnsuccessfulByOperations(List<String> requestOperationNames);

    List<OfflineRequestWithDependetLinksWrapper> listUnsynced();

    List<OfflineRequestRoom> listPending();

    /**
     * Unlike update and the delete methods, insert returns a long.
     */
    long insert(OfflineRequestRoom request);

    void update(OfflineRequestRoom request);

    void delete(OfflineRequestRoom request);

    void deleteById(Integer id);

    void deleteAll();

    /**
     * Requests of the given operations, whatever their status, without those of the excluded
     * operation.
     */
    List<OfflineRequestWithDependetLinksWrapper> getRequestsByOperations(List<String> operations, String excludedOperation);

}
