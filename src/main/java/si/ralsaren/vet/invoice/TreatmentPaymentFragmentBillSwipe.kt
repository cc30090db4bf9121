/*
 * Opens BillSwipeActivity for a result with request code 2907, but only while the shared flag is
 * true. It passes the receiver, the fragment's treatment action and the document type as extras.
 */
package si.ralsaren.vet.invoice

import android.content.Intent

import java.io.Serializable

import kotlin.jvm.internal.Ref

import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType

fun TreatmentPaymentFragment.startBillSwipe(isOkToGoOnBillOverview: Ref.BooleanRef, acReceiver: Ref.ObjectRef<String?>, bill: DocumentType) {
    if (isOkToGoOnBillOverview.element) {
        val intent = Intent(activity, BillSwipeActivity::class.java)
        // The refs are read at call time, so values set after the caller built them are the ones
        // passed.
        intent.putExtra("acSubject", acReceiver.element)
        intent.putExtra("TreatmentAction", treatmentAction as Serializable?)
        intent.putExtra("BillAction", bill as Serializable)
        activity?.startActivityForResult(intent, 2907)
    }
}
