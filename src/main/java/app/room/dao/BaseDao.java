/*
 * Abstract base implementing DaoContract that exposes the immutable Collections.EMPTY_LIST.
 */
package app.room.dao;

import java.util.Collections;
import java.util.List;

public abstract class BaseDao implements DaoContract {

    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

}
