/*
 * Reports a RenletixError in the same way: an error Validate step is posted, then ErrorState and
 * FinishState are set directly, which requires the main thread.
 */
package si.ralsaren.vet.invoice.bl

import eu.ralsaren.fiscalizationlibrary.obvimex.hr.RenletixError

private suspend fun BillViewModel.postRenletixError(e: RenletixError?) {
    stepLiveData.postValue(BillStep.Validate("Error", BillState.ErrorState("" + e?.message)))
    stateLiveData.value = BillState.ErrorState("" + e?.message)
    stateLiveData.value = BillState.FinishState("Failed")
}
