package si.ralsaren.vet.invoice

import android.os.Bundle
import android.util.Log
import android.view.View
import welnetro.BillingCallback
import ui.dialog.ErrorDialogFragment
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle

class IdentsFragment : BaseFragment2(), View.OnClickListener, CustomSpinnerWithTitle.DataFromViewListener, BillingCallback,
    SerialSelectDialog.OnBillingChangedListener {
    
    private lateinit var treatmentAnimal: TreatmentAnimalRoom

    fun showEmptyPackageError() {
        val errorArgs = Bundle()
        errorArgs.putString("errorMessage", getString(R.string.empty_package_error))
        val dialog = ErrorDialogFragment()
        dialog.arguments = errorArgs
        // Requires the fragment to be attached. activity!! throws otherwise. The message is passed
        // under the "errorMessage" argument key.
        dialog.show(activity!!.supportFragmentManager, "dialogError")
    }

    /**
     * Shared by every instance of this fragment, so state from one group stays until the next
     * updateItem call replaces it.
     */
    object GroupWithdrawalTracker {

        private var honeyDays: Int? = null
        private var eggsDays: Int? = null
        private var milkDays: Int? = null
        private var meatDays: Int? = null
        private var organsDays: Int? = null

        private var item: SetItem? = null
        private var types: List<Int?>? = null

        /**
         * Recalculates only when the ident or the set of animal types changes. Types compare as
         * sets, so [3, 6, 3] equals [6, 3] and does not trigger a refresh. The non-null assertion
         * throws if newTypes is null once types are stored.
         */
        fun updateItem(item: SetItem, newTypes: List<Int?>?) {
            var changed = false

            // An item with the same acIdent is not stored again, so changed day fields on it are
            // not re-read.
            if (this.item == null || this.item?.acIdent != item.acIdent) {
                this.item = item
                changed = true
            }

            if (types == null || types?.toSet() != newTypes!!.toSet()) {
                types = newTypes
                changed = true
            }

            if (changed) refreshAndLog()
        }

        private fun loadBaseDays() {
            honeyDays = item?.anWaitingHoneyDays
            eggsDays = item?.anWaitingEggsDays
            milkDays = item?.anWaitingMilkDays
            meatDays = item?.anWaitingMeatDays
            organsDays = item?.anWaitingOrgansDays
        }

        // Keeps the longest withdrawal period over all animal types of the group
        private fun mergeTypeDays() {
            val item = item ?: return
            val types = types ?: return

            for (type in types) {

                // Starting at 0 rather than null means a type with no value for a product still
                // counts. With base milk null and types [6], milkDays ends as 0.
                var honey: Int? = 0
                var eggs: Int? = 0
                var milk: Int? = 0
                var meat: Int? = 0
                var org: Int? = 0

                // 3 cattle, 4 equine, 5 small cattle, 6 pigs, 8 poultry, 9 bees
                when (type) {
                    3 -> {
                        milk = item.anWaitingMilkDaysCattle
                        meat = item.anWaitingMeatDaysCattle
                        org = item.anWaitingOrgansDaysCattle
                    }
                    4 -> {
                        milk = item.anWaitingMilkDaysEquine
                        meat = item.anWaitingMeatDaysEquine
                        org = item.anWaitingOrgansDaysEquine
                    }
                    5 -> {
                        milk = item.anWaitingMilkDaysSmallCattle
                        meat = item.anWaitingMeatDaysSmallCattle
                        org = item.anWaitingOrgansDaysSmallCattle
                    }
                    6 -> {
                        meat = item.anWaitingMeatDaysPigs
                        org = item.anWaitingOrgansDaysPigs
                    }
                    8 -> {
                        eggs = item.anWaitingEggsDaysPoultry
                        meat = item.anWaitingMeatDaysPoultry
                        org = item.anWaitingOrgansDaysPoultry
                    }
                    9 -> {
                        honey = item.anWaitingHoneyDaysBees
                    }
                }

                // A null per-type value keeps the running value. Otherwise the larger one wins.
                // Base meat 10 with cattle 14 and pigs 7 gives 14.
                honeyDays = honey?.let { h -> if (honeyDays == null || h > honeyDays!!) honey else honeyDays } ?: honeyDays
                eggsDays = eggs?.let { e -> if (eggsDays == null || e > eggsDays!!) eggs else eggsDays } ?: eggsDays
                milkDays = milk?.let { m -> if (milkDays == null || m > milkDays!!) milk else milkDays } ?: milkDays
                meatDays = meat?.let { me -> if (meatDays == null || me > meatDays!!) meat else meatDays } ?: meatDays
                organsDays = org?.let { o -> if (organsDays == null || o > organsDays!!) org else organsDays } ?: organsDays
            }
        }

        private fun refreshAndLog() {
            // Reloading the base values first drops maxima left from the previous item or type
            // set, so every refresh starts clean.
            loadBaseDays()
            item?.let { mergeTypeDays() }

            val ident = item?.acIdent
            val types = types
            val flag = item?.abIsWaitingByFormType

            val finalMilk = milkDays
            val finalMeat = meatDays
            val finalOrgans = organsDays
            val finalHoney = honeyDays
            val finalEggs = eggsDays

            Log.d(
                "KARENCA",
                "GROUP ident=$ident types=$types byFormType=$flag | RESULT milk=$finalMilk meat=$finalMeat organs=$finalOrgans honey=$finalHoney eggs=$finalEggs"
            )
        }

        /**
         * Getters return 0 when no value is known.
         */
        fun getMilkDays(): Int = milkDays ?: 0
        fun getMeatDays(): Int = meatDays ?: 0
        fun getOrgansDays(): Int = organsDays ?: 0
        fun getHoneyDays(): Int = honeyDays ?: 0
        fun getEggsDays(): Int = eggsDays ?: 0
    }

    /**
     * Withdrawal days for one item and one animal type. The result is the larger of the plain
     * value and the type-specific value. It is computed once, at construction.
     */
    class ItemWithdrawal(item: SetItem, treatmentAnimal: TreatmentAnimalRoom?, animalType: Int?) {
        private var honeyDays: Int? = null
        private var eggsDays: Int? = null
        private var milkDays: Int? = null
        private var meatDays: Int? = null
        private var organsDays: Int? = null

        private var item: SetItem? = null
        private var treatmentAnimal: TreatmentAnimalRoom? = null
        private var animalType: Int? = null

        init {
            this.item = item
            this.treatmentAnimal = treatmentAnimal
            this.animalType = animalType
            calculate()
        }

        private fun calculate() {
            // Base values must load before the type values so the max compares against this item's
            // plain days.
            loadBaseDays()
            applyAnimalTypeDays()

            val ident = item?.acIdent
            val type = animalType
            val flag = item?.abIsWaitingByFormType
            val transfer = item?.abTransferWaitTime

            val plainMilk = item?.anWaitingMilkDays
            val plainMeat = item?.anWaitingMeatDays
            val plainOrg = item?.anWaitingOrgansDays

            val cattleMilk = item?.anWaitingMilkDaysCattle
            val cattleMeat = item?.anWaitingMeatDaysCattle
            val cattleOrg = item?.anWaitingOrgansDaysCattle

            val finalMilk = milkDays
            val finalMeat = meatDays
            val finalOrg = organsDays

            Log.d(
                "KARENCA",
                "ident=$ident type=$type byFormType=$flag transfer=$transfer | " +
                        "plain milk=$plainMilk meat=$plainMeat organs=$plainOrg | " +
                        "cattle milk=$cattleMilk meat=$cattleMeat organs=$cattleOrg | " +
                        "RESULT milk=$finalMilk meat=$finalMeat organs=$finalOrg"
            )
        }

        private fun loadBaseDays() {
            honeyDays = item?.anWaitingHoneyDays
            eggsDays = item?.anWaitingEggsDays
            milkDays = item?.anWaitingMilkDays
            meatDays = item?.anWaitingMeatDays
            organsDays = item?.anWaitingOrgansDays
        }

        private fun applyAnimalTypeDays() {
            // Without a type or an item, only the plain days apply.
            val type = animalType ?: return
            val item = item ?: return

            // 3 cattle, 4 equine, 5 small cattle, 6 pigs, 8 poultry, 9 bees
            when (type) {
                3 -> {
                    milkDays = maxOfNullable(milkDays, item.anWaitingMilkDaysCattle)
                    meatDays = maxOfNullable(meatDays, item.anWaitingMeatDaysCattle)
                    organsDays = maxOfNullable(organsDays, item.anWaitingOrgansDaysCattle)
                }
                4 -> {
                    milkDays = maxOfNullable(milkDays,item.anWaitingMilkDaysEquine)
                    meatDays = maxOfNullable(meatDays,item.anWaitingMeatDaysEquine)
                    organsDays = maxOfNullable(organsDays,item.anWaitingOrgansDaysEquine)
                }
                5 -> {
                    milkDays = maxOfNullable(milkDays,item.anWaitingMilkDaysSmallCattle)
                    meatDays = maxOfNullable(meatDays,item.anWaitingMeatDaysSmallCattle)
                    organsDays = maxOfNullable(organsDays,item.anWaitingOrgansDaysSmallCattle)
                }
                6 -> {
                    meatDays = maxOfNullable(meatDays,item.anWaitingMeatDaysPigs)
                    organsDays = maxOfNullable(organsDays,item.anWaitingOrgansDaysPigs)
                }
                8 -> {
                    eggsDays = maxOfNullable(eggsDays,item.anWaitingEggsDaysPoultry)
                    meatDays = maxOfNullable(meatDays,item.anWaitingMeatDaysPoultry)
                    organsDays = maxOfNullable(organsDays,item.anWaitingOrgansDaysPoultry)
                }
                9 -> {
                    honeyDays = maxOfNullable(honeyDays,item.anWaitingHoneyDaysBees)
                }
            }
        }

        /**
         * Null means no value, so the other side is used. (null, 5) gives 5, (7, 5) gives 7, and
         * (null, null) stays null.
         */
        private fun maxOfNullable(a: Int?, b: Int?): Int? {
            if (a == null) return b
            if (b == null) return a
            return maxOf(a, b)
        }

        /**
         * Returns 0 when neither the plain nor the type-specific value is set.
         */
        fun getMilkDays(): Int {
            return this.milkDays ?: 0
        }

        fun getMeatDays(): Int {
            return this.meatDays ?: 0
        }

        fun getOrgansDays(): Int {
            return this.organsDays ?: 0
        }

        fun getHoneyDays(): Int {
            return this.honeyDays ?: 0
        }

        fun getEggsDays(): Int {
            return this.eggsDays ?: 0
        }
    }

    companion object {

        fun isEnabled(): Boolean {
            return getSharedFlag()
        }
    }

}
