/*
 * Plain response holder: two raw string fields beside the Header, Error, Signature and
 * UniqueInvoiceID values, with no logic.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.si.entity;

public class ObvimexResponse {
    public String rawRequest;
    public String rawResponse;

    public Header Header;
    public ResponseError Error;
    public String Signature;
    public String UniqueInvoiceID;
}
