/*
 * Error code and message pair, both kept as plain strings.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.si.entity;

public class ResponseError {
    public String ErrorCode;
    public String ErrorMessage;
}
