/*
 * Abstract base for AnimalTypeOrientationDao implementations whose only added member is a static
 * accessor for the shared empty list.
 */
package app.dao2;

import java.util.Collections;
import java.util.List;

public abstract class AnimalTypeOrientationBaseDao implements AnimalTypeOrientationDao {

    /**
     * Returns the immutable Collections.EMPTY_LIST; adding to it throws
     * UnsupportedOperationException.
     */
    public static List getEmptyList() {
        return Collections.EMPTY_LIST;
    }
}
