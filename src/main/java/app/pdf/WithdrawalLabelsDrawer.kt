/*
 * Draws the withdrawal block of a treatment sticker. Each product gets a label line and a
 * day-count line, stacked 10 units apart in a column at baseX + 495 that starts at yCursor + 10.
 * Only the first animal of the first group is consulted. If loadAnimalTags for its ID completes
 * with true, milk, meat and organs are drawn; otherwise the animal's data form type chooses which
 * products appear. All drawing goes through the sticker's canvas and paint, which must be non-null
 * before the call.
 */
package app.pdf

import kotlin.jvm.internal.Ref
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.drawScaledString

suspend fun drawWithdrawalLabels(
    treatmentAnimals: Ref.ObjectRef<ArrayList<ArrayList<TreatmentAnimalWrapper>>>,
    sticker: TreatmentStickerReport,
    maxWithdrawal: TreatmentStickerReport.MaxWithdrawal
) {
    // Only element[0][0] is read, so the outer list and its first group must be non-empty or this
    // throws, and the other animals never affect which products are shown.
    val animal = AppDatabase.getDefaultDatabase().animalDao()
        .findByAcIdIgnoreCaseAndSpaces(treatmentAnimals.element[0][0].treatmentAnimalRoom?.acAnimalID)
    // This is null when no animal matches the ID, and that case reaches the final else branch,
    // which draws milk, meat and organs.
    val animalType = animal?.anDataFormType
    // The !! throws if the first treatment animal has no room row or no animal ID. Awaiting the
    // deferred from loadAnimalTags suspends until it completes, which is why this function is
    // suspend, and a true result skips the data form type check.
    if ((sticker.loadAnimalTags(treatmentAnimals.element[0][0].treatmentAnimalRoom?.acAnimalID!!)
            .await())
    ) {
        with(sticker) {
            // Label and value rows alternate from +10 to +60, so this layout is 60 units tall
            // below yCursor, the same as the default branch.
            canvas!!.drawScaledString(
                context.getString(R.string.withdrawal_milk_up_to) + ":", (baseX + 495).toFloat(),
                (yCursor + 10).toFloat(), paint!!
            )
            // The count is inserted as is with the fixed suffix, so 7 prints as "7 dni".
            canvas!!.drawScaledString(
                "${maxWithdrawal.waitingMilkDays} dni", (baseX + 495).toFloat(),
                (yCursor + 20).toFloat(), paint!!
            )
            canvas!!.drawScaledString(
                context.getString(R.string.withdrawal_meat_up_to) + ":", (baseX + 495).toFloat(),
                (yCursor + 30).toFloat(), paint!!
            )
            canvas!!.drawScaledString(
                "${maxWithdrawal.waitingMeatDays} dni", (baseX + 495).toFloat(),
                (yCursor + 40).toFloat(), paint!!
            )
            canvas!!.drawScaledString(
                context.getString(R.string.withdrawal_organs_up_to) + ":", (baseX + 495).toFloat(),
                (yCursor + 50).toFloat(), paint!!
            )
            canvas!!.drawScaledString(
                "${maxWithdrawal.waitingOrgansDays} dni", (baseX + 495).toFloat(),
                (yCursor + 60).toFloat(), paint!!
            )
        }
    } else {
        // Data form type 9 shows honey, 8 eggs, 6 only meat and organs; others milk, meat and organs
        if (animalType != null && animalType == 9) {
            with(sticker) {
                // Only two rows are drawn here, at +10 and +20, so this block is 40 units shorter
                // than the three-product layouts.
                canvas!!.drawScaledString(
                    context.getString(R.string.withdrawal_honey_up_to) + ":", (baseX + 495).toFloat(),
                    (yCursor + 10).toFloat(), paint!!
                )
                canvas!!.drawScaledString(
                    "${maxWithdrawal.waitingHoneyDays} dni", (baseX + 495).toFloat(),
                    (yCursor + 20).toFloat(), paint!!
                )
            }
        } else if (animalType != null && animalType == 8) {
            with(sticker) {
                // Eggs fill the first two rows where milk would be, so meat and organs keep the
                // default offsets of +30 to +60.
                canvas!!.drawScaledString(
                    context.getString(R.string.withdrawal_eggs_up_to) + ":", (baseX + 495).toFloat(),
                    (yCursor + 10).toFloat(), paint!!
                )
                canvas!!.drawScaledString(
                    "${maxWithdrawal.waitingEggsDays} dni", (baseX + 495).toFloat(),
                    (yCursor + 20).toFloat(), paint!!
                )
                canvas!!.drawScaledString(
                    context.getString(R.string.withdrawal_meat_up_to) + ":", (baseX + 495).toFloat(),
                    (yCursor + 30).toFloat(), paint!!
                )
                canvas!!.drawScaledString(
                    "${maxWithdrawal.waitingMeatDays} dni", (baseX + 495).toFloat(),
                    (yCursor + 40).toFloat(), paint!!
                )
                canvas!!.drawScaledString(
                    context.getString(R.string.withdrawal_organs_up_to) + ":", (baseX + 495).toFloat(),
                    (yCursor + 50).toFloat(), paint!!
                )
                canvas!!.drawScaledString(
                    "${maxWithdrawal.waitingOrgansDays} dni", (baseX + 495).toFloat(),
                    (yCursor + 60).toFloat(), paint!!
                )
            }
        } else if (animalType != null && animalType == 6) {
            with(sticker) {
                // With no leading product, meat and organs shift up to +10 through +40 instead of
                // the +30 to +60 used elsewhere.
                canvas!!.drawScaledString(
                    context.getString(R.string.withdrawal_meat_up_to) + ":", (baseX + 495).toFloat(),
                    (yCursor + 10).toFloat(), paint!!
                )
                canvas!!.drawScaledString(
                    "${maxWithdrawal.waitingMeatDays} dni", (baseX + 495).toFloat(),
                    (yCursor + 20).toFloat(), paint!!
                )
                canvas!!.drawScaledString(
                    context.getString(R.string.withdrawal_organs_up_to) + ":", (baseX + 495).toFloat(),
                    (yCursor + 30).toFloat(), paint!!
                )
                canvas!!.drawScaledString(
                    "${maxWithdrawal.waitingOrgansDays} dni", (baseX + 495).toFloat(),
                    (yCursor + 40).toFloat(), paint!!
                )
            }
        } else {
            with(sticker) {
                // This branch is reached for any other data form type and also when animalType is
                // null, including when no animal was found.
                canvas!!.drawScaledString(
                    context.getString(R.string.withdrawal_milk_up_to) + ":", (baseX + 495).toFloat(),
                    (yCursor + 10).toFloat(), paint!!
                )
                canvas!!.drawScaledString(
                    "${maxWithdrawal.waitingMilkDays} dni", (baseX + 495).toFloat(),
                    (yCursor + 20).toFloat(), paint!!
                )
                canvas!!.drawScaledString(
                    context.getString(R.string.withdrawal_meat_up_to) + ":", (baseX + 495).toFloat(),
                    (yCursor + 30).toFloat(), paint!!
                )
                canvas!!.drawScaledString(
                    "${maxWithdrawal.waitingMeatDays} dni", (baseX + 495).toFloat(),
                    (yCursor + 40).toFloat(), paint!!
                )
                canvas!!.drawScaledString(
                    context.getString(R.string.withdrawal_organs_up_to) + ":", (baseX + 495).toFloat(),
                    (yCursor + 50).toFloat(), paint!!
                )
                canvas!!.drawScaledString(
                    "${maxWithdrawal.waitingOrgansDays} dni", (baseX + 495).toFloat(),
                    (yCursor + 60).toFloat(), paint!!
                )
            }
        }
    }
}
