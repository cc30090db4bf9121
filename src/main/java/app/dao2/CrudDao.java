package app.dao2;

import java.util.List;

/**
 * Raw-typed contract for bulk insert, clearing, and lookup by name.
 */
public interface CrudDao {

    void insert(List items);

    void clear();

    List findByName(String name);

}
