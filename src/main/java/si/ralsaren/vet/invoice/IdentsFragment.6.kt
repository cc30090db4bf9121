package si.ralsaren.vet.invoice

import welnetro.WelneTroAdapter
import android.app.AlertDialog
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import welnetro.BillingCallback
import app.viewmodel.TreatmentBillingViewModel
import app.binding.TreatmentEditAnimalNameBinding
import app.vet.ui.HusbandryPurposeDialog
import dispatchers.DispatcherProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.enums.AnimalTypeOrientation
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import app.pdf.layout.DateUtils
import java.util.ArrayList

class IdentsFragment : BaseFragment2(), View.OnClickListener, CustomSpinnerWithTitle.DataFromViewListener,
    BillingCallback, PaymentTypeSelectionFragment.OnBillingChangedListener {
    companion object {
        private var sharedFlag = false

        fun isSharedFlag(): Boolean = sharedFlag
    }

    private var identViewModel: TreatmentBillingViewModel? = null

    private var billingAdapter: WelneTroAdapter? = null

    private var treatment: TreatmentWrapper? = null
    private var treatmentAnimal: TreatmentAnimalRoom? = null


    /**
     * Each waiting period only grows. A longer period from the item replaces the stored days and
     * sets the end date to today plus those days, truncated to the day. For example, stored meat
     * days of 5 and an item value of 10 give 10 days ending ten days from today.
     */
    private fun applyWaitingPeriods(item: SetItem, room: TreatmentAnimalStateRoom?) {
        val treatmentAnimal = AppDatabase.getDefaultDatabase().animalDao()
            .findByChip(this.treatmentAnimal?.acAnimalID)

        // The animal looked up by chip may be absent, in which case its data form type is passed
        // as null.
        val result = ItemWithdrawal(item, this.treatmentAnimal, treatmentAnimal?.anDataFormType)
        if ((room?.anWaitingHoneyDays ?: 0) < result.eggsDays) {
            room?.anWaitingHoneyDays = result.eggsDays
            room?.adWaitingHoney = DateUtils.truncateToDay(LocalDateTime().plusDays(result.eggsDays))
        }
        if ((room?.anWaitingEggsDays ?: 0) < result.honeyDays) {
            room?.anWaitingEggsDays = result.honeyDays
            room?.adWaitingEggs =
                DateUtils.truncateToDay(LocalDateTime().plusDays(result.honeyDays))
        }
        // Milk differs from meat and organs: a zero item value never overwrites the days. A stored
        // positive period still has its end date moved to count from today.
        if (result.milkDays > 0 && (room?.anWaitingMilkDays
                ?: 0) < result.milkDays
        ) {
            room?.anWaitingMilkDays = result.milkDays
            room?.adWaitingMilk = DateUtils.truncateToDay(LocalDateTime().plusDays(result.milkDays))
        } else if ((room?.anWaitingMilkDays ?: 0) > 0) {
            room?.adWaitingMilk = DateUtils.truncateToDay(
                LocalDateTime().plusDays(room?.anWaitingMilkDays ?: 0)
            )
        }

        if ((room?.anWaitingMeatDays ?: 0) < result.meatDays) {
            room?.anWaitingMeatDays = result.meatDays
            room?.adWaitingMeat = DateUtils.truncateToDay(LocalDateTime().plusDays(result.meatDays))
        } else {
            room?.adWaitingMeat = DateUtils.truncateToDay(
                room?.anWaitingMeatDays?.let { LocalDateTime().plusDays(it) }
            )
        }

        if ((room?.anWaitingOrgansDays ?: 0) < result.organsDays) {
            room?.anWaitingOrgansDays = result.organsDays
            room?.adWaitingOrgans = DateUtils.truncateToDay(LocalDateTime().plusDays(result.organsDays))
        } else {
            room?.adWaitingOrgans =
                    DateUtils.truncateToDay(room?.anWaitingOrgansDays?.let { LocalDateTime().plusDays(it) })
        }
    }

    /**
     * The default periods are applied with the same grow-only rule, so a longer stored period is
     * left unchanged.
     */
    private fun resetWaitingDays(item: SetItem, room: TreatmentAnimalStateRoom?) {
        val honey = DefaultWaitingDays.honeyDays
        val eggs = DefaultWaitingDays.eggsDays
        val milk = DefaultWaitingDays.milkDays
        val meat = DefaultWaitingDays.meatDays
        val organs = DefaultWaitingDays.organsDays

        applyWaitingIfPositive(
            honey, room?.anWaitingHoneyDays,
            { room?.anWaitingHoneyDays = it },
            { room?.adWaitingHoney = it }
        )

        applyWaitingIfPositive(
            eggs, room?.anWaitingEggsDays,
            { room?.anWaitingEggsDays = it },
            { room?.adWaitingEggs = it }
        )

        applyWaitingIfPositive(
            milk, room?.anWaitingMilkDays,
            { room?.anWaitingMilkDays = it },
            { room?.adWaitingMilk = it }
        )

        applyWaitingIfPositive(
            meat, room?.anWaitingMeatDays,
            { room?.anWaitingMeatDays = it },
            { room?.adWaitingMeat = it }
        )

        applyWaitingIfPositive(
            organs, room?.anWaitingOrgansDays,
            { room?.anWaitingOrgansDays = it },
            { room?.adWaitingOrgans = it }
        )
    }

    private fun fillSetItemFromIdent(wrapper: IdentWithStockWrapper?, ident: String?) {
        if (wrapper?.setItem != null) {
            if (!ident.isNullOrBlank()) {
                val item = AppDatabase.getDefaultDatabase().identWithStockDao().findByIdent(ident).firstOrNull()?.setItem
                if (item != null) {
                    wrapper.setItem.acIdent = item.acIdent
                    wrapper.setItem.acName = item.acName
                    wrapper.setItem.anVat = item.anVat
                    wrapper.setItem.anVATReduced = item.anVat
                }
            }
        }
    }

    // Sets the days and the day-truncated end date only when the new period is positive and longer than the current one.
    private fun applyWaitingIfPositive(
        days: Int,
        current: Int?,
        setDays: (Int) -> Unit,
        setDate: (LocalDateTime?) -> Unit
    ) {
        if (days > 0 && (current ?: 0) < days) {
            setDays(days)
            setDate(DateUtils.truncateToDay(LocalDateTime().plusDays(days)))
        }
    }

    private fun isEligibleForAnimal(
        vetDetails: VetDetailsRoom,
        animal: AnimalRoom,
        orientation: AnimalTypeOrientationRoom?,
        categoryAndPurpose: HusbandryPurposeDialog.CategoryAndHusbandryPurpose
    ): Boolean {
        // Animals of none of these kinds skip all checks and are always eligible.
        if (animal.isCattle || animal.isPig || animal.isPoultry || animal.isHoofed || animal.isSmallCattle || animal.dataFormTypeEnum == DataFormType.OTHER || animal.dataFormTypeEnum == DataFormType.NONE) {
            // Non-cattle farm kinds are eligible only when they have an orientation id.
            if (animal.dataFormTypeEnum == DataFormType.PIG && animal.anOrientationQId != null || animal.dataFormTypeEnum == DataFormType.POULTRY && animal.anOrientationQId != null
                || (animal.dataFormTypeEnum == DataFormType.HOOFED || animal.dataFormTypeEnum == DataFormType.SMALL_CATTLE) && animal.anOrientationQId != null || ((animal.dataFormTypeEnum == DataFormType.OTHER) || (animal.dataFormTypeEnum == DataFormType.NONE)) && animal.anOrientationQId != null
            ) {
                return true
            }

            // Cattle without an orientation, and non-cattle kinds without an orientation id, end
            // up not eligible.
            return if ((orientation != null) && (animal.dataFormTypeEnum == DataFormType.CATTLE)) {
                if (categoryAndPurpose.category?.anQId == vetDetails.anAnimalCategoryBullQId &&
                    (animal.geTypeOrientationByValue(orientation.acOrientationKey) == AnimalTypeOrientation.CATTLE_OTHER ||
                            animal.geTypeOrientationByValue(orientation.acOrientationKey) == AnimalTypeOrientation.CATTLE_BREEDING)
                ) {
                    return true
                }
                if (animal.geTypeOrientationByValue(orientation.acOrientationKey) == AnimalTypeOrientation.CATTLE_MILK ||
                    animal.geTypeOrientationByValue(orientation.acOrientationKey) == AnimalTypeOrientation.CATTLE_OTHER
                ) {
                    return true
                }
                // The age checks below need a birth date, so cattle without one are rejected here.
                if (animal.adBirthDate == null) {
                    return false
                }
                // Up to 12 months old, cattle are eligible only with an orientation id. The strict
                // comparison below lets an animal exactly at the boundary fall through to the 12
                // to 24 month check.
                if (animal.adBirthDate!! >= DateTime.now().minusMonths(12).toLocalDateTime() && animal.anOrientationQId != null) {
                    return true
                }
                if (animal.adBirthDate!! > DateTime.now().minusMonths(12).toLocalDateTime()) {
                    return false
                }
                (animal.adBirthDate!! >= DateTime.now().minusMonths(24).toLocalDateTime() &&
                        animal.anCategoryID == vetDetails.anAnimalCategoryBullQId &&
                        animal.geTypeOrientationByValue(orientation.acOrientationKey) == AnimalTypeOrientation.CATTLE_MEAT_OVER_YEAR)
            } else {
                false
            }
        }
        return true
    }

    private fun clearAutocompleteInput() {
        // The view's lifecycle scope cancels the update once the view is destroyed, and the main
        // dispatcher allows calls from any thread.
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.main()) {
            binding.autoCompleteIdent.setText("")
            binding.autoCompleteIdent.dismissDropDown()
        }
    }

    private fun showEditNameDialog(room: TreatmentWelneTroRoom?) {
        val dialogView = TreatmentEditAnimalNameBinding.inflate(layoutInflater)
        // Throws if the fragment is no longer attached to a context.
        val builder = AlertDialog.Builder(context!!)
        builder.setTitle(R.string.edit_name)
        activity?.layoutInflater
        val input = dialogView.etNameEdit
        dialogView.tilName.hint = getString(R.string.ident_name)
        builder.setView(dialogView.root)
            .setPositiveButton(R.string.save) { _, _ ->
                updateIdentName(input?.text.toString(), room)
            }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        builder
            .create()
            .show()
    }

    private fun showEuthanasiaDialog(room: TreatmentAnimalRoom?) {
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.warning))
            .setMessage(getString(R.string.euthanasia_ident_selected))
            .setPositiveButton(android.R.string.yes) { _, _ ->
                hideKeyboard()
                // GlobalScope keeps marking the animal dead running after the dialog or fragment
                // is gone. It runs on the default dispatcher, off the main thread.
                GlobalScope.launch {
                    markAnimalDead(room)
                }
            }
            .setNegativeButton(android.R.string.no) { _, _ -> }
            .setIcon(R.drawable.ic_pantheon_snyc)
            .show()
    }

    private fun collectBillingWrappers(includeAll: Boolean): ArrayList<TreatmentBillingWrapper> {
        val list = ArrayList<TreatmentBillingWrapper>()
        treatment?.animals?.forEach {
            it.billing.forEach { it2 ->
                Log.d(
                    "Poruka", it.billing.toString()
                )
                val setItems = AppDatabase.getDefaultDatabase().setItemTypeDao().getAll()
                val setItem = AppDatabase.getDefaultDatabase().setItemDao().findByCode(it2.billing?.acIdent)

                // This returns from the inner lambda only, skipping this billing entry. With no
                // set item types, the list stays empty.
                if (setItems.isEmpty())
                    return@forEach

                for (i in setItems) {
                    // Only billing entries whose set item shares a set with some set item type are
                    // collected, and each one at most once because of the break.
                    if (i.acSetOfItem != setItem?.acSetOfItem)
                        continue
                    val vetDetails = AppDatabase.getDefaultDatabase().getVetDetails().getDetails()
                    var roundItem = vetDetails.getTreatmentRoundItem(DocumentType.TREATMENT, treatment?.treatmentHeadRoom?.acDocType)
                    // Calculations are filled only when the vet details define a rounding value
                    // for this document type.
                    roundItem?.let { vd -> it2.fillCalculationsIntoProperties(vd.toInt()) }

                    list.add(it2)
                    break
                }
            }
        }
        return list
    }
}
