package si.ralsaren.vet.animals.details

import ui.SnackbarHelper
import si.ralsaren.vet.R

/** Prikaže poruko o manjkajočem GMID lastnika. */
internal suspend fun AnimalDetailFragment.showOwnerNoGmidMessage() {
        SnackbarHelper.showSnackbar(binding.rootLayout, getString(R.string.owner_no_gmid))
}
