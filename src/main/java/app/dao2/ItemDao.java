package app.dao2;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * getAll returns observable LiveData, while loadAll returns a plain, one-off list.
 */
public interface ItemDao {

    void insert(List items);

    LiveData getAll();

    List loadAll();

    String getTextById(int itemId);
}
