/*
 * Request wrapper that pairs one BusinessPremise with the Header inherited from ObvimexRequest;
 * the no-argument constructor leaves both null for later assignment.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.si.entity;

public class BusinessPremiseRequest extends ObvimexRequest {

    public BusinessPremise BusinessPremise;

    public BusinessPremiseRequest() {
    }

    public BusinessPremiseRequest(BusinessPremise businessPremise, Header header) {
        this.BusinessPremise = businessPremise;
        this.Header = header;
    }
}
