package si.ralsaren.vet.animals.register

import kotlin.jvm.internal.Ref

// Increments the counter and shows it zero-padded after the prefix.
internal suspend fun AddAnimalBasicsFragment.generateSequentialId(
    highestIdAsInteger: Ref.IntRef, customerNumber: String
) {
    // The counter is mutated in place, so the caller sees the new value. Example: 41 becomes 42,
    // giving "000042" after the prefix.
    highestIdAsInteger.element++
    val newId = String.format(format = "%06d", highestIdAsInteger.element)
    binding.etAnimalAcId.setText(customerNumber + newId)
    binding.etAnimalAcId.error = null
}
