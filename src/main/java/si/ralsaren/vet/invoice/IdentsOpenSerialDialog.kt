/*
 * Packs the selected ident, the group-treatment flag and the animal count into the bundle, then
 * shows the serials dialog with those arguments.
 */
package si.ralsaren.vet.invoice

import android.os.Bundle

import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper

suspend fun identsOpenSerialDialog(
    args: Bundle,
    selectedIdent: IdentWithStockWrapper,
    identsFragment: IdentsFragment,
    fragment: SerialsDialog
) {
    args.putSerializable("selectedIdent", selectedIdent)
    args.putBoolean("groupTreatment",identsFragment.groupTreatment!!)
    // With no treatment or no animal list, one animal is assumed.
    args.putInt("ListOfAnimals", identsFragment.treatment?.animals?.size ?: 1)
    fragment.arguments = args
    fragment.show(identsFragment.activity!!.supportFragmentManager, "dialogAutoSerials")
}
