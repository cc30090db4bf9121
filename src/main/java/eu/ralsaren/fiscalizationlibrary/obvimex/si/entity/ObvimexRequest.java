/*
 * Abstract base that gives each request subclass its public Header field.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.si.entity;

public abstract class ObvimexRequest {
    public Header Header;
}
