/*
 * Stand-in for ksoap2's org.ksoap2.serialization.KvmSerializable (ksoap2 is not served by any registry
 * here). Own code, written from the app's callers: an object the envelope writes property by property.
 */
package org.ksoap2.serialization;

import java.util.Hashtable;

public interface KvmSerializable {
    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    /** Fills info with the name, namespace and type of the property at index. */
    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
