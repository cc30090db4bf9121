package si.ralsaren.vet.owners

/**
 * Name, surname and subject always get the message, and other fields only when their key is
 * listed. Unknown keys are ignored, and a duplicate key repeats the same call.
 */
internal suspend fun fillOwnerFieldsJob(activity: AddOwnerActivity, value: String, keys: List<String>) {
    activity.showEditError(activity.binding.wcVetOwnerName, value)
    activity.showEditError(activity.binding.wcVetOwnerSurname, value)
    activity.showEditError(activity.binding.autoCompleteOwner, value)
    // acCountry maps to the VAT ID field, and the phone opt-in keys map to the phone number
    // fields.
    for (k in keys) {
        when (k) {
            "acAddress" -> activity.showEditError(activity.binding.wcVetOwnerAddress, value)
            "acPin" -> activity.showEditError(activity.binding.wcVetOIBNumber, value)
            "acNote" -> activity.showEditError(activity.binding.wcVetOwnerNote, value)
            "acRegNo" -> activity.showEditError(activity.binding.wcVetOwnerRegNo, value)
            "postCity" -> activity.showEditError(activity.binding.wcVetOwnerCity, value)
            "acIdentityNo" -> activity.showEditError(activity.binding.etAcIdentityNo, value)
            "acEmail" -> activity.showEditError(activity.binding.wcVetOwnerEMail, value)
            "acPlaceCode" -> activity.showEditError(activity.binding.wcVetOwnerPlaceId, value)
            "acPost" -> activity.showEditError(activity.binding.wcVetOwnerPostCode, value)
            "acMunicipName" -> activity.showEditError(activity.binding.wcVetOwnerCommuneId, value)
            "acCurrency" -> activity.showEditError(activity.binding.wcVetOwnerCurrency, value)
            "acCountry" -> activity.showEditError(activity.binding.wcVetOwnerVATID, value)
            "setAbPhone2OptIn" -> activity.showEditError(activity.binding.wcVetOwnerTelNum2, value)
            "setAbPhone1OptIn" -> activity.showEditError(activity.binding.wcVetOwnerTelNum1, value)
            "acGMID" -> activity.showEditError(activity.binding.wcVetOwnerGmid, value)
        }

    }
}
