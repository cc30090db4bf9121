package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom

interface AutoSerialsDialogListener {
    /**
     * welneTro defaults to null, so callers may pass only the set item.
     */
    fun onAutoSerialsDialogDismiss(setItem: SetItem?, welneTro: TreatmentWelneTroRoom? = null)
}
