/*
 * Models an invoice flow as a closed set of steps. Every step carries a message and an
 * InvoiceFlowState, so a `when` over InvoiceFlowStep can cover all five cases without an else
 * branch.
 */
package app.obvimex

import eu.ralsaren.fiscalizationlibrary.util.entity.Invoice
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper

sealed class InvoiceFlowStep {
	abstract val message: String
	abstract val state: InvoiceFlowState

	data class Start(
		override val message: String,
		override val state: InvoiceFlowState,
	) : InvoiceFlowStep()

	data class Validate(
		override val message: String,
		override val state: InvoiceFlowState,
	) : InvoiceFlowStep()

	data class Default(
		override val message: String,
		override val state: InvoiceFlowState,
	) : InvoiceFlowStep()

	/**
	 * Only this step carries data beyond the message and state: the move wrapper, the invoice and
	 * the vet details.
	 */
	data class Print(
		override val message: String,
		val moveWrapper: MoveWrapper,
		val invoice: Invoice,
		val vetDetailsRoom: VetDetailsRoom,
		override val state: InvoiceFlowState,
	) : InvoiceFlowStep()

	data class SendInvoiceToFiscalService(
		override val message: String,
		override val state: InvoiceFlowState,
	) : InvoiceFlowStep()
}
