/*
 * Defines a closed set of step types, each an immutable data class carrying a message and a
 * BillState. Because the class is sealed, a when over a BillStep can cover every subtype without
 * an else branch. Only Print carries more data: a MoveWrapper, an Invoice and a VetDetailsRoom.
 */
package si.ralsaren.vet.invoice.bl

import eu.ralsaren.fiscalizationlibrary.util.entity.Invoice
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper

sealed class BillStep {
    /**
     * Every subtype takes this and state as constructor properties, so a data class step with the
     * same message and state compares equal and hashes the same.
     */
    abstract val message: String
    abstract val state: BillState

    data class Start(
        override val message: String,
        override val state: BillState
    ) :
        BillStep();

    data class Default(
        override val message: String,
        override val state: BillState
    ) :
        BillStep();

    data class Validate(
        override val message: String,
        override val state: BillState
    ) :
        BillStep();

    data class Skip(
        override val message: String,
        override val state: BillState
    ) :
        BillStep();

    data class SendMove(
        override val message: String,
        override val state: BillState
    ) :
        BillStep();

    data class SendMoveObvimexRequest(
        override val message: String,
        override val state: BillState
    ) :
        BillStep();

    data class SendMoveObvimex(
        override val message: String,
        override val state: BillState
    ) :
        BillStep();

    data class SendTreatment(
        override val message: String,
        override val state: BillState
    ) :
        BillStep();

    data class SendInvoiceToFiscalService(
        override val message: String,
        override val state: BillState
    ) :
        BillStep();

    /**
     * Equality for Print also compares moveWrapper, invoice and vetDetailsRoom, so it depends on
     * how those types define equals.
     */
    data class Print(
        override val message: String,
        val moveWrapper: MoveWrapper,
        val invoice: Invoice,
        val vetDetailsRoom: VetDetailsRoom,
        override val state: BillState
    ) : BillStep();

}
