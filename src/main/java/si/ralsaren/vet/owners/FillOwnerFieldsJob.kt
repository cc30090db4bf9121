/*
 * Shows one message through showEditError on the owner form's fields, using exact string keys such
 * as acPin for oibNumber, postCity for ownerCity and setAbPhone1OptIn for ownerTelNum1. A caller
 * must pass these key names, not the view names.
 */
package si.ralsaren.vet.owners

/**
 * Name and surname always get the message, and other fields only when their key is
 * listed. Unknown keys are ignored, and a duplicate key repeats the same call.
 */
internal suspend fun fillOwnerFieldsJob(activity: AddOwnerActivity, value: String, keys: List<String>) {
    // These two calls sit outside the loop, so name and surname get the message even when keys is
    // empty.
    activity.showEditError(activity.binding.ownerName, value)
    activity.showEditError(activity.binding.ownerSurname, value)
    // Fields are flagged in the order the keys are listed.
    for (k in keys) {
        // Matching is case-sensitive, so a key such as acpin matches no branch and is skipped.
        when (k) {
            "acAddress" -> activity.showEditError(activity.binding.ownerAddress, value)
            "acPin" -> activity.showEditError(activity.binding.oibNumber, value)
            "acNote" -> activity.showEditError(activity.binding.ownerNote, value)
            "acRegNo" -> activity.showEditError(activity.binding.ownerRegNo, value)
            "postCity" -> activity.showEditError(activity.binding.ownerCity, value)
            "acIdentityNo" -> activity.showEditError(activity.binding.etAcIdentityNo, value)
            "acEmail" -> activity.showEditError(activity.binding.ownerEmail, value)
            "acPlaceCode" -> activity.showEditError(activity.binding.ownerPlaceId, value)
            "acPost" -> activity.showEditError(activity.binding.ownerPostCode, value)
            "acMunicipName" -> activity.showEditError(activity.binding.ownerCommuneId, value)
            "acCurrency" -> activity.showEditError(activity.binding.ownerCurrency, value)
            "acCountry" -> activity.showEditError(activity.binding.ownerVatId, value)
            "setAbPhone2OptIn" -> activity.showEditError(activity.binding.ownerTelNum2, value)
            "setAbPhone1OptIn" -> activity.showEditError(activity.binding.ownerTelNum1, value)
            "acGMID" -> activity.showEditError(activity.binding.ownerGmid, value)
        }

    }
}
