/*
 * Draws a sticker's withdrawal periods onto the owner's canvas as a column of label and value
 * lines at baseX+390, ten units apart from yCursor+10, each value being a day count from
 * maxWithdrawal followed by the literal " dni". Only the first animal of the first group decides
 * which periods appear: a true result from the owner's loadAnimalTags gives milk, meat and organs;
 * otherwise the animal's anDataFormType selects honey for 9, eggs, meat and organs for 8, meat and
 * organs for 6, and milk, meat and organs for any other or missing type. yCursor is read but not
 * advanced here.
 */
package app.pdf

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.drawScaledString

internal class WithdrawalPeriodDrawer(
    private val groups: ArrayList<ArrayList<TreatmentAnimalWrapper>>,
    private val owner: TreatmentStickerReport,
    private val maxWithdrawal: TreatmentStickerReport.MaxWithdrawal,
) {
    /**
     * Requires groups[0][0] to exist and owner.canvas, owner.paint and the first animal's ID to be
     * non-null; otherwise the indexing or the !! asserts throw before or during drawing.
     */
    suspend operator fun invoke() {
        // The lookup ignores case and spaces in the ID and runs even when the tag branch is taken
        // later; a missing animal leaves formType null.
        val animal = AppDatabase.getDefaultDatabase()
                .animalDao()
                .findByAcIdIgnoreCaseAndSpaces(groups[0][0].treatmentAnimalRoom?.acAnimalID)
        val formType = animal?.anDataFormType
        val chip = groups[0][0].treatmentAnimalRoom?.acAnimalID
        // The tag check wins over formType, so a tagged animal gets the milk, meat and organs
        // layout even when its form type is 8 or 9.
        if (owner.loadAnimalTags(chip!!).await()) {
            // Every label is drawn at an offset from yCursor with its value 10 below it; for
            // yCursor 100 the milk label lands at 110, its days at 120, and the last organs value
            // at 160.
            owner.canvas!!.drawScaledString(
                    owner.context.getString(R.string.withdrawal_milk_up_to) + ":",
                    (owner.baseX + 390).toFloat(), (owner.yCursor + 10).toFloat(), owner.paint!!)
            owner.canvas!!.drawScaledString("${maxWithdrawal.waitingMilkDays} dni",
                    (owner.baseX + 390).toFloat(), (owner.yCursor + 20).toFloat(), owner.paint!!)

            owner.canvas!!.drawScaledString(
                    owner.context.getString(R.string.withdrawal_meat_up_to) + ":",
                    (owner.baseX + 390).toFloat(), (owner.yCursor + 30).toFloat(), owner.paint!!)
            owner.canvas!!.drawScaledString("${maxWithdrawal.waitingMeatDays} dni",
                    (owner.baseX + 390).toFloat(), (owner.yCursor + 40).toFloat(), owner.paint!!)

            owner.canvas!!.drawScaledString(
                    owner.context.getString(R.string.withdrawal_organs_up_to) + ":",
                    (owner.baseX + 390).toFloat(), (owner.yCursor + 50).toFloat(), owner.paint!!)
            owner.canvas!!.drawScaledString("${maxWithdrawal.waitingOrgansDays} dni",
                    (owner.baseX + 390).toFloat(), (owner.yCursor + 60).toFloat(), owner.paint!!)
        } else when (formType) {
            // Honey takes only two lines, ending at yCursor+20.
            9 -> {
                owner.canvas!!.drawScaledString(owner.context.getString(R.string.withdrawal_honey_up_to) + ":",
                        (owner.baseX + 390).toFloat(), (owner.yCursor + 10).toFloat(), owner.paint!!)
                owner.canvas!!.drawScaledString(
                        "${maxWithdrawal.waitingHoneyDays} dni", (owner.baseX + 390).toFloat(),
                        (owner.yCursor + 20).toFloat(), owner.paint!!)
            }
            // Eggs take the first slot that milk uses in the other layouts, and meat and organs
            // follow at the same offsets as in the tag branch.
            8 -> {
                owner.canvas!!.drawScaledString(owner.context.getString(R.string.withdrawal_eggs_up_to) + ":",
                        (owner.baseX + 390).toFloat(), (owner.yCursor + 10).toFloat(), owner.paint!!)
                owner.canvas!!.drawScaledString(
                        "${maxWithdrawal.waitingEggsDays} dni", (owner.baseX + 390).toFloat(),
                        (owner.yCursor + 20).toFloat(), owner.paint!!)

                owner.canvas!!.drawScaledString(
                        owner.context.getString(R.string.withdrawal_meat_up_to) + ":",
                        (owner.baseX + 390).toFloat(), (owner.yCursor + 30).toFloat(), owner.paint!!)
                owner.canvas!!.drawScaledString(
                        "${maxWithdrawal.waitingMeatDays} dni", (owner.baseX + 390).toFloat(),
                        (owner.yCursor + 40).toFloat(), owner.paint!!)

                owner.canvas!!.drawScaledString(
                        owner.context.getString(R.string.withdrawal_organs_up_to) + ":",
                        (owner.baseX + 390).toFloat(), (owner.yCursor + 50).toFloat(), owner.paint!!)
                owner.canvas!!.drawScaledString(
                        "${maxWithdrawal.waitingOrgansDays} dni",
                        (owner.baseX + 390).toFloat(), (owner.yCursor + 60).toFloat(), owner.paint!!)
            }
            // With no milk or eggs entry, meat and organs move up into the first four slots,
            // ending at yCursor+40.
            6 -> {
                owner.canvas!!.drawScaledString(
                        owner.context.getString(R.string.withdrawal_meat_up_to) + ":",
                        (owner.baseX + 390).toFloat(), (owner.yCursor + 10).toFloat(), owner.paint!!)
                owner.canvas!!.drawScaledString(
                        "${maxWithdrawal.waitingMeatDays} dni", (owner.baseX + 390).toFloat(),
                        (owner.yCursor + 20).toFloat(), owner.paint!!)

                owner.canvas!!.drawScaledString(
                        owner.context.getString(R.string.withdrawal_organs_up_to) + ":",
                        (owner.baseX + 390).toFloat(), (owner.yCursor + 30).toFloat(), owner.paint!!)
                owner.canvas!!.drawScaledString(
                        "${maxWithdrawal.waitingOrgansDays} dni",
                        (owner.baseX + 390).toFloat(), (owner.yCursor + 40).toFloat(), owner.paint!!)
            }
            else -> {
                // Reached for a null form type or any value other than 6, 8 and 9, including an
                // animal the lookup did not find.
                owner.canvas!!.drawScaledString(
                        owner.context.getString(R.string.withdrawal_milk_up_to) + ":",
                        (owner.baseX + 390).toFloat(), (owner.yCursor + 10).toFloat(), owner.paint!!)
                owner.canvas!!.drawScaledString(
                        "${maxWithdrawal.waitingMilkDays} dni", (owner.baseX + 390).toFloat(),
                        (owner.yCursor + 20).toFloat(), owner.paint!!)

                owner.canvas!!.drawScaledString(
                        owner.context.getString(R.string.withdrawal_meat_up_to) + ":",
                        (owner.baseX + 390).toFloat(), (owner.yCursor + 30).toFloat(), owner.paint!!)
                owner.canvas!!.drawScaledString(
                        "${maxWithdrawal.waitingMeatDays} dni", (owner.baseX + 390).toFloat(),
                        (owner.yCursor + 40).toFloat(), owner.paint!!)

                owner.canvas!!.drawScaledString(
                        owner.context.getString(R.string.withdrawal_organs_up_to) + ":",
                        (owner.baseX + 390).toFloat(), (owner.yCursor + 50).toFloat(), owner.paint!!)
                owner.canvas!!.drawScaledString(
                        "${maxWithdrawal.waitingOrgansDays} dni",
                        (owner.baseX + 390).toFloat(), (owner.yCursor + 60).toFloat(), owner.paint!!)
            }
        }
    }
}
