package si.ralsaren.vet.formula

import java.math.BigDecimal

/**
 * Requested parameters for single ident price calculation
 */
data class IdentCalculatePriceParams(
    var acIdent: String,
    var anQty: BigDecimal,
    var vetUuid: String,
){
    /**
     * No-argument form: empty ident and uuid, zero quantity; every field is var, so it can be set
     * afterwards.
     */
    constructor() : this("", BigDecimal.ZERO, "")
}
