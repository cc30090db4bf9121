/*
 * Stand-in for ksoap2's org.ksoap2.serialization.AttributeInfo (ksoap2 is not served by any registry
 * here). Own code, written from the app's callers: one XML attribute, its name, namespace ("" for none)
 * and value.
 */
package org.ksoap2.serialization;

public class AttributeInfo extends PropertyInfo {
    public AttributeInfo() {
        namespace = "";
    }
}
