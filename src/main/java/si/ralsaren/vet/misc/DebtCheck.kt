/*
 * Serializable holder for one debt amount, which defaults to zero.
 */
package si.ralsaren.vet.misc

import java.io.Serializable
import java.math.BigDecimal

data class DebtCheck(var anDebtAmount: BigDecimal = BigDecimal.ZERO) :
        Serializable
