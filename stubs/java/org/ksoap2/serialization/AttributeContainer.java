/*
 * Stand-in for ksoap2's org.ksoap2.serialization.AttributeContainer (ksoap2 is not served by any
 * registry here). Own code, written from the app's callers: the XML attributes an element was read with.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class AttributeContainer {
    protected List<AttributeInfo> attributes = new ArrayList<AttributeInfo>();

    public int getAttributeCount() {
        return attributes.size();
    }

    /** Copies the attribute at index into info. */
    public void getAttributeInfo(int index, AttributeInfo info) {
        AttributeInfo stored = attributes.get(index);
        info.name = stored.name;
        info.namespace = stored.namespace;
        info.type = stored.type;
        info.setValue(stored.getValue());
    }

    public void addAttribute(AttributeInfo info) {
        attributes.add(info);
    }
}
