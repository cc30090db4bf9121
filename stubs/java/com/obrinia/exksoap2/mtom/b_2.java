/*
 * Stand-in for outside code (the exksoap2 SOAP extension library, not served by any registry here); the
 * name is the obfuscated one the app's code uses. Own code, written from the callers: judged from
 * ExtendedSoapSerializationEnvelope, which leaves values of this type to the MTOM envelope's own
 * serializer, it is the binary content of an xsd:base64Binary element.
 */
package com.obrinia.exksoap2.mtom;

public class b_2 {
    private final byte[] data;

    public b_2(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
