/*
 * Stand-in for outside code (the exksoap2 SOAP extension library, not served by any registry here). Own
 * code, written from the caller (MicrosoftReferenceEnvelope): the inner text given to a SoapObject, kept
 * as a string.
 */
package com.obrinia.exksoap2.serialization;

public class TextContent {
    private final String text;

    public TextContent(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
