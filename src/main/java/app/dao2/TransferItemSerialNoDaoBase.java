/*
 * Abstract base for TransferItemSerialNoDao implementations that declares no required type
 * converters.
 */
package app.dao2;

import java.util.Collections;
import java.util.List;

public abstract class TransferItemSerialNoDaoBase implements TransferItemSerialNoDao {

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
