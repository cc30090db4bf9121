/*
 * Declares every query and write on SetItem rows: single lookups by code, id, label and name,
 * lists by group or by key list, a description lookup, counts in both observable and direct form,
 * an existence check by group, the distinct cost drivers and departments, a full delete and a bulk
 * insert.
 */
package app.dao2;

import androidx.lifecycle.LiveData;

import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.SetItem;

public interface SetItemDao {
    LiveData observeAll();

    List findByGroup(String group);

    SetItem findByCode(String code);

    String findDescription(String code);

    SetItem findById(Integer code);

    SetItem findByLabel(String label);

    SetItem findByName(String name);

    LiveData observeCount();

    int getCount();

    void deleteAll();

    void insertAll(List<SetItem> data);

    boolean exists(String group);

    List<SetItem> findByKeys(List<String> ids);

    /** The distinct cost drivers set on items. */
    List<String> findAllCostDrv();

    /** The distinct departments set on items. */
    List<String> findAllDept();

    List findByIds(List<String> ids);
}
