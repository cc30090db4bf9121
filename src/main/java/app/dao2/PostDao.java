/*
 * Inserts post rows in bulk, finds one by acPost, and lists all.
 */
package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.PostRoom;

public interface PostDao {
    void insertAll(List<PostRoom> instances);

    PostRoom findByAcPost(String acPost);

    List<PostRoom> getAll();
}
