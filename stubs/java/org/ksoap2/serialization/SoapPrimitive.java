/*
 * Stand-in for ksoap2's org.ksoap2.serialization.SoapPrimitive (ksoap2 is not served by any registry
 * here). Own code, written from the app's callers: an element read as text (its namespace, name and text),
 * and the two markers a property value can be: NullSkip (leave the element out) and NullNilElement
 * (write it as nil).
 */
package org.ksoap2.serialization;

public class SoapPrimitive extends AttributeContainer {
    public static final Object NullSkip = new Object();
    public static final Object NullNilElement = new Object();

    protected final String namespace;
    protected final String name;
    protected final Object value;

    public SoapPrimitive(String namespace, String name, Object value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return value != null ? value.toString() : null;
    }
}
