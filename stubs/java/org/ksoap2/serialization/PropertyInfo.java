/*
 * Stand-in for ksoap2's org.ksoap2.serialization.PropertyInfo (ksoap2 is not served by any registry
 * here). Own code, written from the app's callers: a property's element name, namespace, declared type
 * (a Class, or a type name) and value.
 */
package org.ksoap2.serialization;

public class PropertyInfo {
    public static final Class OBJECT_CLASS = Object.class;
    public static final Class STRING_CLASS = String.class;
    public static final Class LONG_CLASS = Long.class;

    /** The expectation for an element read without a declared type. */
    public static final PropertyInfo OBJECT_TYPE = new PropertyInfo();

    public String name;
    public String namespace;
    public Object type = OBJECT_CLASS;
    public boolean multiRef;
    protected Object value;

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return namespace;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return name + " : " + value;
    }
}
