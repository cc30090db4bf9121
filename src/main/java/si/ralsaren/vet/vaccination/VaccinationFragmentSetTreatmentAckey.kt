package si.ralsaren.vet.vaccination

import kotlin.jvm.internal.Ref
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

// When adding from idents the key comes from the existing treatment head, otherwise from the given key.
internal fun VaccinationFragment.setTreatmentAckey(
    headRoom: Ref.ObjectRef<TreatmentWrapper?>,
    key: String?,
) {
    // A missing head acKey shows an empty text, and so does a null key.
    if (isAddFromIdents && headRoom.element != null) {
        binding.tvTreatmentAckey?.setText(headRoom.element?.treatmentHeadRoom?.acKey ?: "")
    } else binding.tvTreatmentAckey?.setText(key ?: "")
}
