package eu.ralsaren.fiscalizationlibrary.obvimex.si.entity;

import java.util.Date;

/**
 * Message header shared by every ObvimexRequest: an ID and a timestamp.
 */
public class Header {
    public String MessageID;
    public Date DateTime;
}
