/*
 * Chooses which serial dialog opens for a clicked billing line. For isAcDateDue items, it first
 * flags whether any of the fragment's serials is past its due date. It also checks whether the
 * billed animal already has a serial for this billing. Packaged billings, isDogChip, isDogPass and
 * isAcVacc items, billings with an existing serial, and cases without auto serials or with an
 * expired serial open the plain serial dialog. Otherwise the auto-serial dialog opens for the
 * group's animals or for the selected one, and every branch then calls setSerialDialog(false).
 */
package si.ralsaren.vet.invoice

import org.joda.time.LocalDateTime

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom

suspend fun identsTreatmentBillingClick2(
    setItem: SetItem,
    identsFragment: IdentsFragment,
    treatmentWelneTro: TreatmentWelneTroRoom
) {
    // When the vet details are null, isAutoSerialNo == true fails and the plain dialog opens.
    val vetDetailsRoom = AppDatabase.getDefaultDatabase().vetDetailsDao().data
    var hasSerialExpired = false
    // One past-due serial is enough: a due date of yesterday sets the flag and blocks the auto
    // path.
    if (setItem.isAcDateDue) {
        identsFragment.serialList?.forEach { serial ->
            if (serial.serialNoRoom.adDateDue
                    .isBefore(LocalDateTime.now())
            ) {
                hasSerialExpired = true
            }
        }
    }

    // Animals are matched by anNo and serials by anNo plus anSubNo; no match leaves existingSerial
    // null.
    val animalWrapper = identsFragment.treatmentWrapper!!.animals!!.find { animal ->
        animal.treatmentAnimalRoom?.anNo == treatmentWelneTro.anNo
    }
    val existingSerial = animalWrapper?.serialNo?.find { serial ->
        serial.anNo == treatmentWelneTro.anNo && serial.anSubNo == treatmentWelneTro.anSubNo
    }

    // a serial already entered for this billing disables the automatic serials dialog
    val test = existingSerial != null

    // An anPack of 0 is treated the same as no package.
    if (treatmentWelneTro.anPack != null && treatmentWelneTro.anPack != 0) {
        identsFragment.openSerialDialog(treatmentWelneTro)
        identsFragment.setSerialDialog(false)
    } else if (setItem.isSerialNo && vetDetailsRoom?.isAutoSerialNo == true && !hasSerialExpired) {

        if (setItem.isDogChip) {
            identsFragment.openSerialDialog(treatmentWelneTro)
            identsFragment.setSerialDialog(false)

        } else if (setItem.isDogPass) {
            identsFragment.openSerialDialog(treatmentWelneTro)
            identsFragment.setSerialDialog(false)

        }
        else if (setItem.isAcVacc) {
            identsFragment.openSerialDialog(treatmentWelneTro)
            identsFragment.setSerialDialog(false)

        } else if (test) {
            identsFragment.openSerialDialog(treatmentWelneTro)
            identsFragment.setSerialDialog(false)

        } else if (identsFragment.groupTreatment) {
            identsFragment.openAutoSerialDialog(
                setItem,
                identsFragment.treatmentWrapper,
                identsFragment.groupTreatment,
                identsFragment.arrayTreatmentAnimalGroup,
                treatmentWelneTro
            )
            identsFragment.setSerialDialog(false)
        } else {
            identsFragment.openAutoSerialDialog(
                setItem,
                identsFragment.treatmentWrapper,
                identsFragment.groupTreatment,
                arrayListOf(identsFragment.selectedTreatmentAnimal!!),
                treatmentWelneTro
            )
            identsFragment.setSerialDialog(false)
        }

    } else {
        identsFragment.openSerialDialog(treatmentWelneTro)
        identsFragment.setSerialDialog(false)
    }
}
