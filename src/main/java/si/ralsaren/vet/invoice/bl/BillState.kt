/*
 * Sealed set of bill states, each a data class carrying a message; a when over BillState can cover
 * every case without an else branch.
 */
package si.ralsaren.vet.invoice.bl

sealed class BillState() {
    /**
     * Every state must supply this, so callers can read the message without casting to a concrete
     * state.
     */
    abstract val message: String

    data class DefaultState(override val message:String) : BillState()
    data class LoadingState(override val message:String) : BillState()
    data class ErrorState(override val message:String) : BillState()
    data class SuccessState(override val message:String) : BillState()
    data class FinishState(override val message:String) : BillState()
    data class FinishAfterPrintState(override val message:String) : BillState()

}
