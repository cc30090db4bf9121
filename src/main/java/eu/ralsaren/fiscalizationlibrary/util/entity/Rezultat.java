package eu.ralsaren.fiscalizationlibrary.util.entity;

import java.util.Date;

/**
 * Record of one exchange with the tax authority: request type (R invoice, P business premise,
 * E echo), the raw texts, the message ids and times, the protective code and unique id, and the
 * errors returned.
 */
public class Rezultat {
    public String request_type;
    public String request;
    public String response;

    public String request_ref;
    public Date request_uts;
    public String response_ref;
    public Date response_uts;

    public Long invoice_id;
    public String zki;
    public String jir;

    public int error_count;
    public String error_code;
    public String error_message;

    @Override
    public String toString() {
        return "Rezultat{type=" + request_type + ", request_ref=" + request_ref + ", response_ref=" + response_ref
                + ", zki=" + zki + ", jir=" + jir + ", error_count=" + error_count + ", error_code=" + error_code
                + ", error_message=" + error_message + "}";
    }
}
