/*
 * Abstract base for OfflineRequestViewModel implementers that supplies an immutable empty list.
 */
package app.room.dao;

import java.util.Collections;
import java.util.List;

public abstract class EmptyListDaoBase implements OfflineRequestViewModel {

    public static List emptyList(){
        return Collections.emptyList();
    }

}
