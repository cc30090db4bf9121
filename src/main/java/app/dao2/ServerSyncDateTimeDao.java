/*
 * Declares a single-record write and read of the server sync time record.
 */
package app.dao2;

import si.ralsaren.vet.db_room.model.ServerSyncDateTimeRoom;

public interface ServerSyncDateTimeDao {

    void insert(ServerSyncDateTimeRoom serverDateTime);

    ServerSyncDateTimeRoom getServerSyncDateTime();
}
