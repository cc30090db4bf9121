/*
 * Abstract base for MoveItemDao2 implementers, exposing an immutable empty list.
 */
package app.room.dao;

import java.util.Collections;
import java.util.List;

public abstract class MoveItemDaoBase implements MoveItemDao2 {

    public static List emptyList(){
        return Collections.emptyList();
    }

}
