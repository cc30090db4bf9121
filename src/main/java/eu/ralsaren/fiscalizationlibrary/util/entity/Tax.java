/*
 * Holds a tax's factor and TaxType, beside constants naming its table, two joining tables and id.
 * The fields are public, and the no-argument constructor leaves both of them null.
 */
package eu.ralsaren.fiscalizationlibrary.util.entity;

import eu.ralsaren.fiscalizationlibrary.util.BDecimal;
import eu.ralsaren.fiscalizationlibrary.util.enums.TaxType;

public class Tax {
    public static final String TABLE = "tRA_SetTax";
    public static final String JOINING_TABLE = "tRA_BillTaxGroupTax";
    public static final String JOINING_TABLE_SR_TYPE = "tRA_SetRSTaxType";
    public static final String ID = "tax_id";
    private String rsTaxTypeFromJson = null;

    public BDecimal factor;
    public TaxType tax_type;

    public Tax() {
    }

    public Tax(BDecimal factor, TaxType tax_type) {
        this.factor = factor;
        this.tax_type = tax_type;
    }

}
