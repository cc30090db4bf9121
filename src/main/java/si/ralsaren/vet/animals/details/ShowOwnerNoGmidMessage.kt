package si.ralsaren.vet.animals.details

import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.R

/** Prikaže poruko o manjkajočem GMID lastnika. */
internal suspend fun AnimalDetailFragment.showOwnerNoGmidMessage() {
        SnackBarUtil.showSnackBar(binding.coordinatorLayout, getString(R.string.owner_no_gmid))
}
