/*
 * Draws the withdrawal-date block of a group treatment sticker onto the ReportStickers canvas, in
 * a column at leftMargin + 390 that starts 10 units below position. All data comes from the first
 * animal of the first group: its data form type is looked up in the database, and its dates come
 * from the first entry of its animalState list. The big-practice check is made first and selects a
 * milk, meat and organs layout. Otherwise the form type selects a honey layout, an eggs, meat and
 * organs layout, a meat and organs layout, or a default milk, meat and organs layout. Each label
 * is followed by its date one row (10 units) lower.
 */
package si.ralsaren.vet.reports

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.drawScaledString
import si.ralsaren.vet.utils.DateUtils

/**
 * Precondition: the outer list and its first inner list must both be non-empty, or indexing [0][0]
 * throws. The first wrapper's acAnimalID must also be non-null, or the !! at the big-practice
 * check throws.
 */
suspend fun ReportStickers.drawGroupStickerTexts(listTreatmentAnimalWrapper: ArrayList<ArrayList<TreatmentAnimalWrapper>>) {
    val mDB: AppDatabase = AppDatabase.getDefaultDatabase()

    // Null when no animal matches the ID or its form type is unset; a null value fails every
    // form-type comparison below and reaches the final else branch.
    val dataFormTypeOfAnimal: Int? =
        mDB.animalModel().getAnimalsByAcId(listTreatmentAnimalWrapper[0][0].treatmentAnimalRoom?.acAnimalID)?.anDataFormType

    // await suspends until the big-practice result is ready. Because this test is made before the
    // form-type tests, a big-practice animal gets the milk, meat and organs layout whatever its
    // form type.
    if (returnIsBigPractice(listTreatmentAnimalWrapper[0][0].treatmentAnimalRoom?.acAnimalID!!).await()) {
        canvas!!.drawScaledString(context.getString(R.string.withdrawal_milk_up_to) + ":",(leftMargin + 390), (position + 10),paint!!)
        // Only this branch fills an empty date: a null milk date draws the zero-days text, with
        // ":" appended, instead of leaving the row blank.
        if (listTreatmentAnimalWrapper[0][0].animalState.firstOrNull()?.adWaitingMilk == null) {
            canvas!!.drawScaledString(context.getString(R.string.zero_days) + ":",(leftMargin + 390), (position + 20),paint!!)
        } else {
            listTreatmentAnimalWrapper[0][0].animalState.firstOrNull()?.adWaitingMilk?.let {
                // Rows are paired: milk label +10 and date +20, meat +30 and +40, organs +50 and
                // +60.
                canvas!!.drawScaledString(DateUtils.getDateFromDateTimeObject(it),(leftMargin + 390), (position + 20),paint!!)
            }
        }
        canvas!!.drawScaledString(context.getString(R.string.withdrawal_meat_up_to) + ":",(leftMargin + 390), (position + 30),paint!!)
        // Same fallback as for milk, with the meat date on the row at +40.
        if (listTreatmentAnimalWrapper[0][0].animalState.firstOrNull()?.adWaitingMeat == null) {
            canvas!!.drawScaledString(context.getString(R.string.zero_days) + ":",(leftMargin + 390), (position + 40),paint!!)
        } else {
            listTreatmentAnimalWrapper[0][0].animalState.firstOrNull()?.adWaitingMeat?.let {
                canvas!!.drawScaledString(
                    DateUtils.getDateFromDateTimeObject(it),
                    (leftMargin + 390),
                    (position + 40),paint!!
                )
            }
        }
        canvas!!.drawScaledString(context.getString(R.string.withdrawal_organs_up_to) + ":",(leftMargin + 390), (position + 50),paint!!)
        // Same fallback for organs, on the lowest row at +60.
        if (listTreatmentAnimalWrapper[0][0].animalState.firstOrNull()?.adWaitingOrgans == null) {
            canvas!!.drawScaledString(context.getString(R.string.zero_days) + ":",(leftMargin + 390), (position + 60),paint!!)
        } else {
            listTreatmentAnimalWrapper[0][0].animalState.firstOrNull()?.adWaitingOrgans?.let {
                canvas!!.drawScaledString(
                    DateUtils.getDateFromDateTimeObject(it),
                    (leftMargin + 390),
                    (position + 60),paint!!
                )
            }
        }
    } else if (dataFormTypeOfAnimal == 9) {
        // data form type 9: honey withdrawal only
        canvas!!.drawScaledString(context.getString(R.string.withdrawal_honey_up_to) + ":",(leftMargin + 390), (position + 10),paint!!)
        // If the honey date is null, only the label is drawn and the row at +20 stays empty.
        listTreatmentAnimalWrapper[0][0].animalState.firstOrNull()?.adWaitingHoney?.let {
            canvas!!.drawScaledString(
                DateUtils.getDateFromDateTimeObject(it),
                (leftMargin + 390),
                (position + 20),paint!!
            )
        }
    } else if (dataFormTypeOfAnimal == 8) {
        // data form type 8: eggs, meat and organs
        canvas!!.drawScaledString(context.getString(R.string.withdrawal_eggs_up_to) + ":",(leftMargin + 390), (position + 10),paint!!)
        // Eggs take the first label and date rows (+10 and +20), the rows that milk uses in the
        // other three-item layouts.
        listTreatmentAnimalWrapper[0][0].animalState.firstOrNull()?.adWaitingEggs?.let {
            canvas!!.drawScaledString(
                DateUtils.getDateFromDateTimeObject(it),
                (leftMargin + 390),
                (position + 20),paint!!
            )
        }
        // The meat date is drawn at +40 only when adWaitingMeat is non-null.
        canvas!!.drawScaledString(context.getString(R.string.withdrawal_meat_up_to) + ":",(leftMargin + 390), (position + 30),paint!!)
        listTreatmentAnimalWrapper[0][0].animalState.firstOrNull()?.adWaitingMeat?.let {
            canvas!!.drawScaledString(
                DateUtils.getDateFromDateTimeObject(it),
                (leftMargin + 390),
                (position + 40),paint!!
            )
        }
        // The organs date is drawn at +60 only when adWaitingOrgans is non-null.
        canvas!!.drawScaledString(context.getString(R.string.withdrawal_organs_up_to) + ":",(leftMargin + 390), (position + 50),paint!!)
        listTreatmentAnimalWrapper[0][0].animalState.firstOrNull()?.adWaitingOrgans?.let {
            canvas!!.drawScaledString(
                DateUtils.getDateFromDateTimeObject(it),
                (leftMargin + 390),
                (position + 60),paint!!
            )
        }
    } else if (dataFormTypeOfAnimal == 6) {
        // data form type 6: meat and organs only
        canvas!!.drawScaledString(context.getString(R.string.withdrawal_meat_up_to) + ":",(leftMargin + 390), (position + 10),paint!!)
        // With only two items, meat moves up to +10 and +20 and organs to +30 and +40, so this
        // block is two rows shorter than the three-item layouts.
        listTreatmentAnimalWrapper[0][0].animalState.firstOrNull()?.adWaitingMeat?.let {
            canvas!!.drawScaledString(
                DateUtils.getDateFromDateTimeObject(it),
                (leftMargin + 390),
                (position + 20),paint!!
            )
        }
        canvas!!.drawScaledString(context.getString(R.string.withdrawal_organs_up_to) + ":",(leftMargin + 390), (position + 30),paint!!)
        // The organs date is drawn at +40 only when adWaitingOrgans is non-null.
        listTreatmentAnimalWrapper[0][0].animalState.firstOrNull()?.adWaitingOrgans?.let {
            canvas!!.drawScaledString(
                DateUtils.getDateFromDateTimeObject(it),
                (leftMargin + 390),
                (position + 40),paint!!
            )
        }
    } else {
        // Reached for a null form type and for any value other than 6, 8 or 9. It uses the
        // big-practice rows, but a null date leaves its row blank instead of drawing zero days.
        canvas!!.drawScaledString(context.getString(R.string.withdrawal_milk_up_to) + ":",(leftMargin + 390), (position + 10),paint!!)
        listTreatmentAnimalWrapper[0][0].animalState.firstOrNull()?.adWaitingMilk?.let {
            canvas!!.drawScaledString(
                DateUtils.getDateFromDateTimeObject(it),
                (leftMargin + 390),
                (position + 20),paint!!
            )
        }
        canvas!!.drawScaledString(context.getString(R.string.withdrawal_meat_up_to) + ":",(leftMargin + 390), (position + 30),paint!!)
        // The meat date is drawn at +40 only when adWaitingMeat is non-null.
        listTreatmentAnimalWrapper[0][0].animalState.firstOrNull()?.adWaitingMeat?.let {
            canvas!!.drawScaledString(
                DateUtils.getDateFromDateTimeObject(it),
                (leftMargin + 390),
                (position + 40),paint!!
            )
        }
        canvas!!.drawScaledString(context.getString(R.string.withdrawal_organs_up_to) + ":",(leftMargin + 390), (position + 50),paint!!)
        // The lowest row drawn is at position + 60; the organs date appears there only when
        // adWaitingOrgans is non-null.
        listTreatmentAnimalWrapper[0][0].animalState.firstOrNull()?.adWaitingOrgans?.let {
            canvas!!.drawScaledString(
                DateUtils.getDateFromDateTimeObject(it),
                (leftMargin + 390),
                (position + 60),paint!!
            )
        }
    }
}
