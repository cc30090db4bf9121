package si.ralsaren.vet.treatment

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.koin.Threads

// Opens the bill overview on the UI thread once the preceding work has completed.
class BillOverviewErrorHandler(
		val isOkToGoOnBillOverview: Ref.BooleanRef,
		private val fragment: ConsolidatedDataFragment,
		val acReceiver: Ref.ObjectRef<String>,
		val bill: DocumentType
) : (Throwable?) -> Unit {
	/**
	 * The throwable is ignored, so the overview decision depends only on the refs.
	 */
	override fun invoke(t: Throwable?) {
		GlobalScope.launch(Threads.UI) {
			// Refs are read when this runs, so later updates are seen.
			fragment.openBillOverviewIntent(isOkToGoOnBillOverview.element, acReceiver.element, bill)
		}
	}
}
