package eu.ralsaren.fiscalizationlibrary.util.entity;

import eu.ralsaren.fiscalizationlibrary.util.BDecimal;

/**
 * Plain holder: all fields are public, and nothing here checks or computes a value.
 */
public class InvoiceItem {

    public static final String TABLE = "tRA_MoveItem";
    public static final String ID = "invoice_item_id";


    /**
     * Field initializers run before this body, so the zero given to quantity_delivered is replaced
     * by the argument, even when that is null.
     */
    public InvoiceItem(BDecimal original_price_commission, BDecimal total_price_with_tax, BDecimal quantity_delivered, BDecimal quantityToBeDelivered, boolean scale_locked) {
        this.original_price_commission = original_price_commission;
        this.total_price_with_tax = total_price_with_tax;
        this.quantity_delivered = quantity_delivered;
        this.quantityToBeDelivered = quantityToBeDelivered;
        this.scale_locked = scale_locked;
    }

    /**
     * Both quantities start at zero; the two price fields stay null until set.
     */
    public InvoiceItem() {
        quantityToBeDelivered=new BDecimal(0);
    }

    // Cijena, Iznos cijene za jednicu artikla. Format: Money
    public  BDecimal original_price_commission;
    // : Iznos, omjer Iznos cijene za jednicu artikla. Format: Money
    public BDecimal total_price_with_tax;
    //Količina, kolicina.Format: Decimal.
    public BDecimal quantity_delivered = new BDecimal(0);
    // Količina, kolicina.Format: Decimal.
    public BDecimal quantityToBeDelivered;
    // true =Kalkulira iznos na zakljucanu vagu (staro tican/sportsko, novo prehrambeno) false-normalna vaga
    public boolean scale_locked;

}
