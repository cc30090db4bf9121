/*
 * Mutable holder for one report row: a key, a name and two BigDecimal amounts, filled by the
 * constructor and changeable through setters.
 */
package si.ralsaren.vet.db_room.model.invoice;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable so instances can go through Java serialization; its String and
 * BigDecimal fields are themselves serializable.
 */
public final class ReportItem implements Serializable {

    private String acKey;

    private String name;

    private BigDecimal anAmount;

    private BigDecimal anBase;

    /**
     * No argument is checked, so any field may hold null, and getters return the stored references
     * as they are.
     */
    public ReportItem(String acKey, String name, BigDecimal anAmount, BigDecimal anBase) {
        this.acKey = acKey;
        this.name = name;
        this.anAmount = anAmount;
        this.anBase = anBase;
    }

    public final String getAcKey() {
        return this.acKey;
    }

    public final BigDecimal getAnAmount() {
        return this.anAmount;
    }

    public final BigDecimal getAnBase() {
        return this.anBase;
    }

    public final String getName() {
        return this.name;
    }

    public final void setAcKey(String acKey) {
        this.acKey = acKey;
    }

    public final void setAnAmount(BigDecimal anAmount) {
        this.anAmount = anAmount;
    }

    public final void setAnBase(BigDecimal anBase) {
        this.anBase = anBase;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
