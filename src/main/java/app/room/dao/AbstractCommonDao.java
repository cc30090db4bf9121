/*
 * Abstract CommonDao base whose static hook reports that no converters are required.
 */
package app.room.dao;

import java.util.Collections;
import java.util.List;

public abstract class AbstractCommonDao  implements CommonDao {

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }
}
