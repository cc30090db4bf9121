package app.obvimex

/**
 * The state of an invoice flow step (see [InvoiceFlowStep]); FiscalViewModel's printState carries
 * it on its own. Sealed, so the screens' when over it needs no else branch; each state carries
 * the message the screens log or show.
 */
sealed class InvoiceFlowState {
	abstract val message: String

	data class Default(override val message: String) : InvoiceFlowState()

	data class ErrorState(override val message: String) : InvoiceFlowState()

	data class SuccessState(override val message: String) : InvoiceFlowState()

	/** The invoice is ready to be printed; the bill screen prints it on a Print step. */
	data class Printing(override val message: String) : InvoiceFlowState()

	/** The invoice is stored; the bill screen reloads unless its receipts are ready. */
	data class Saved(override val message: String) : InvoiceFlowState()

	/** Printing is over (or skipped): the bill screen unlocks, clears the temporary bill and opens the history. */
	data class Finish(override val message: String) : InvoiceFlowState()
}
