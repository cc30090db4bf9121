/*
 * Holds the calculated price and rabat for one ident; rabat defaults to zero.
 */
package si.ralsaren.vet.formula

import java.math.BigDecimal

/**
 * Calculated price for an ident
 */
data class IdentCalculatedPrice(
    var acIdent: String,
    var anCalculatedPrice: BigDecimal,
    var anRabat: BigDecimal = BigDecimal.ZERO,
){
    /**
     * Empty ident, zero price and zero rabat.
     */
    constructor() : this("", BigDecimal.ZERO, BigDecimal.ZERO)
}
