package si.ralsaren.vet.animals.list

import android.os.Bundle
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.details.AnimalDetailFragment
import androidx.fragment.app.Fragment
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom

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

internal fun AnimalsListFragment.showAnimalDetail(scope: CoroutineScope, anItem: AnimalRoom) {
    val bundle = Bundle()
    bundle.putSerializable("editAnimal", anItem)

    // check if the data form type is set for the animal category and put it in bundle
    val animalType = AppDatabase.getDefaultDatabase().animalCategoryDao().findByIds(anItem.anCategoryID, anItem.anTypeID)
    // The form type goes in the bundle only when the category has one; an unmatched value still
    // stores null.
    if (animalType != null && animalType.anDataFormType != null) {
        val dataFormType =
            DataFormType.values().firstOrNull { it.anDataFormType == animalType.anDataFormType }
        bundle.putSerializable("animal data form", dataFormType)
    }
    // The category lookup runs on the calling thread; only the fragment transaction moves to the
    // main dispatcher.
    scope.launch(DispatcherProvider.main()) {
        // Load the detail fragment
        openAnimalDetail(bundle)
    }
}

private fun AnimalsListFragment.openAnimalDetail(bundle: Bundle) {
    val fragmentDetail: Fragment = AnimalDetailFragment()
    fragmentDetail.arguments = bundle
    // With no fragment manager, because the fragment is detached, no detail is shown.
    fragmentManager?.let {
        it.beginTransaction()
            .replace(R.id.content_frame, fragmentDetail, "animalDetailsFragment")
            .addToBackStack("animalDetailsFragment")
            .commit()
    }
}
