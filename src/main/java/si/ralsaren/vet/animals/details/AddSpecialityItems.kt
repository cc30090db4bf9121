/*
 * Adds one TitleDetailsObject to the fragment's arrayListDetailsAnimal for each non-null
 * speciality name, in the order one, two, three, each with a localized title and false as the
 * third argument, and then calls setAdapter.
 */
package si.ralsaren.vet.animals.details

import kotlin.jvm.internal.Ref
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.TitleDetailsObject

fun addSpecialityItems(
    spec1: Ref.ObjectRef<String?>,
    spec2: Ref.ObjectRef<String?>,
    spec3: Ref.ObjectRef<String?>,
    fragment: AnimalDetailFragment
) {
    spec1.element?.let { name ->
        fragment.arrayListDetailsAnimal.add(TitleDetailsObject(fragment.getString(R.string.speciality_one), name, false))
    }

    spec2.element?.let { name ->
        fragment.arrayListDetailsAnimal.add(TitleDetailsObject(fragment.getString(R.string.speciality_two), name, false))
    }

    spec3.element?.let { name ->
        fragment.arrayListDetailsAnimal.add(TitleDetailsObject(fragment.getString(R.string.speciality_three), name, false))
    }

    // This call runs even when all three names are null and no row was added.
    fragment.setAdapter()
}
