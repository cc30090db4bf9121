/*
 * Fields of a JSON Web Signature header; alg starts as "RS256" and every other field starts null
 * until the caller sets it.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.si.entity;

import java.math.BigInteger;

public class JWSHeader {
    public String alg = "RS256";

    public String typ;

    public String cty;

    public String issuer_name;

    public BigInteger serial;

    public String subject_name;

    public String x5c;
}
