/*
 * Reports a BusinessError: posts an error Validate step, then sets ErrorState and then
 * FinishState; setting value directly requires the main thread.
 */
package si.ralsaren.vet.invoice.bl

import eu.ralsaren.fiscalizationlibrary.BusinessError

private suspend fun BillViewModel.postBusinessError(e: BusinessError?) {
    stepLiveData.postValue(BillStep.Validate("Error", BillState.ErrorState("" + e?.message)))
    stateLiveData.value = BillState.ErrorState("" + e?.message)
    stateLiveData.value = BillState.FinishState("Failed")
}
