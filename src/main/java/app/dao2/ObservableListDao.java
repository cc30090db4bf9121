/*
 * Contract pairing a bulk insert with a LiveData view of all items.
 */
package app.dao2;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ObservableListDao<T> {
    void insertAll(List<T> items);

    LiveData<List<T>> observeAll();
}
