/*
 * Completion callback that runs the same way whether or not it receives a throwable. It switches
 * to the UI dispatcher and calls startBillSwipe with the flag, receiver reference and document
 * type captured when it was built.
 */
package si.ralsaren.vet.invoice

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.koin.Threads

class OpenBillOverviewErrorHandler(private val isOkToGoOnBillOverview: Ref.BooleanRef, private val fragment: TreatmentPaymentFragment, private val acReceiver: Ref.ObjectRef<String?>, private val bill: DocumentType) : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        GlobalScope.launch (Threads.UI) {
            fragment.startBillSwipe(isOkToGoOnBillOverview, acReceiver, bill)
        }
    }
}
