package si.ralsaren.vet.animals.list

import android.os.Bundle
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.details.AnimalDetailFragment

/**
 * Doda fragment, ki prikazuje podrobnosti o izbrani živali.
 *
 * @param bundle vsebuje podatke, ki jih potrebuje detailni fragment
 */
internal suspend fun AnimalsListFragment.showAnimalDetail(bundle: Bundle) {
    val fragment = AnimalDetailFragment().apply {
        arguments = bundle
    }
    // add keeps the list underneath, and back pops only the detail; nothing happens if
    // fragmentManager is null.
    fragmentManager?.beginTransaction()
        ?.add(R.id.content_frame, fragment, "animalDetailsFragment")
        ?.addToBackStack("animalDetailsFragment")?.commit()
}
