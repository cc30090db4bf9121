/*
 * Fills the post-code, municipality and place dropdowns and stores the given municipality on the
 * activity. Places are narrowed to those sharing its acMunicipCode; a null municipality keeps only
 * places whose code is null.
 */
package si.ralsaren.vet.owners

import treatment.ui.MunicipalityAdapter
import treatment.ui.PlaceAdapter
import treatment.ui.PostAdapter
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.MunicipalityRoom

internal suspend fun populateSpinnersJob(activity: AddOwnerActivity, municipalities: List<MunicipalityRoom>, municipality: MunicipalityRoom?) {
    // activity.posts and activity.places must be loaded before this runs, or the !! throws.
    activity.binding.ownerPostCode.setAdapter(PostAdapter(activity, R.layout.simple_spinner_item, ArrayList(activity.posts!!)))

    activity.binding.ownerCommuneId.setAdapter(MunicipalityAdapter(activity, R.layout.simple_spinner_item, ArrayList(municipalities)))
    activity.municipality = municipality
    val municipalityId = activity.municipality?.acMunicipCode
    val placesForAdapter = activity.places!!.filter { it.acMunicipCode == municipalityId }
    val placeAdapter = PlaceAdapter(activity, R.layout.simple_spinner_item, ArrayList(placesForAdapter), municipalityId)
    activity.binding.ownerPlaceId.setAdapter(placeAdapter)
}
