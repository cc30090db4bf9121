/*
 * Holds a partner's oib, beside constants naming its table, id and uid; the no-argument
 * constructor leaves oib null.
 */
package eu.ralsaren.fiscalizationlibrary.util.entity;

public class Partner {

    public static final String TABLE = "tRA_SetSubj";
    public static final String ID = "partner_id";
    public static final String UID = "partner_uid";

    public Partner() {
    }

    public Partner(String oib) {
        this.oib = oib;
    }


    public String oib;
}
