/*
 * Stand-in for ksoap2's org.ksoap2.serialization.SoapObject (ksoap2 is not served by any registry here).
 * Own code, written from the app's callers: an element with a namespace and name and an ordered list of
 * named properties (child elements), as built for a request or read from a response.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class SoapObject extends AttributeContainer implements KvmSerializable {
    protected String namespace;
    protected String name;
    protected List<PropertyInfo> properties = new ArrayList<PropertyInfo>();
    protected Object innerText;

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public SoapObject addProperty(PropertyInfo propertyInfo) {
        properties.add(propertyInfo);
        return this;
    }

    public boolean hasProperty(String name) {
        return indexOf(null, name) >= 0;
    }

    public boolean hasProperty(String namespace, String name) {
        return indexOf(namespace, name) >= 0;
    }

    /** The value of the first property of that name; an unknown name throws. */
    public Object getProperty(String name) {
        return properties.get(checkedIndex(null, name)).getValue();
    }

    public Object getProperty(String namespace, String name) {
        return properties.get(checkedIndex(namespace, name)).getValue();
    }

    public Object getProperty(int index) {
        return properties.get(index).getValue();
    }

    public int getPropertyCount() {
        return properties.size();
    }

    public PropertyInfo getPropertyInfo(int index) {
        return properties.get(index);
    }

    public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
        PropertyInfo stored = properties.get(index);
        info.name = stored.name;
        info.namespace = stored.namespace;
        info.type = stored.type;
        info.multiRef = stored.multiRef;
        info.setValue(stored.getValue());
    }

    public void setProperty(int index, Object value) {
        properties.get(index).setValue(value);
    }

    public void setInnerText(Object innerText) {
        this.innerText = innerText;
    }

    /** namespace null matches any namespace. */
    private int indexOf(String namespace, String name) {
        for (int i = 0; i < properties.size(); i++) {
            PropertyInfo info = properties.get(i);
            if (name.equals(info.name) && (namespace == null || namespace.equals(info.namespace))) {
                return i;
            }
        }
        return -1;
    }

    private int checkedIndex(String namespace, String name) {
        int index = indexOf(namespace, name);
        if (index < 0) {
            throw new RuntimeException("illegal property: " + name);
        }
        return index;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(name).append('{');
        for (PropertyInfo info : properties) {
            sb.append(info.name).append('=').append(info.getValue()).append("; ");
        }
        return sb.append('}').toString();
    }
}
