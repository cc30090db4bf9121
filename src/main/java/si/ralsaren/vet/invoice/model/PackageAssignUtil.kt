/*
 * Creates billing rows in the temporary database for a list of set items across the animals of a
 * treatment, then assigns stock serial numbers to rows whose item tracks serials. assignPackage is
 * the entry point. In a background coroutine it either bills each item once per animal, or bills
 * it as a package row followed by one row per component from the item's production rules.
 * calculateQtyPerAnimals splits each quantity among animals, and generateTreatmentWelneTro builds
 * each row with contract price and animal-category VAT. Every row is inserted before
 * assignSerialNumbersForBilling reads it back by number and sub-number, fills it from the
 * earliest-due serials and syncs stock through StockHandler.
 */
package si.ralsaren.vet.invoice.model

import dispatchers.DispatcherProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger
import org.joda.time.LocalDateTime
import app.serials.StockHandler
import app.serials.StockUtil
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.invoice.ContractPriceRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.roundDecimal
import java.math.BigDecimal
import java.math.RoundingMode

class PackageAssignUtil {


    /**
     * Sets both quantities of the stored row to zero when the ident has no serial stock. For items
     * flagged isAcDateDue it does the same when any serial is past its due date. Otherwise it
     * stores the required quantity and walks the serials in due-date order until that quantity is
     * covered. Items flagged isAcDateDue always need exactly one unit, whatever requiredQty says.
     */
    private suspend fun assignSerialNumbersForBilling(
        treatmentBilling: TreatmentWelneTroRoom,
        setItem: SetItem,
        requiredQty: BigDecimal
    ) {
        // Runs in line on the I/O dispatcher, so the caller makes the next line only after this
        // one's serials are assigned. Exceptions never reach the caller; they are only logged below.
        withContext(DispatcherProvider.io()) {
            try {
                // 1. Dohvati zalihe za ident
                val serialNoWrappers = AppDatabase.getDefaultDatabase()
                    .stockSerialLiveDao().getSerialsList(setItem.acIdent)
                    .filter { it.getCurrentQty() > BigDecimal.ZERO }

                // 2. Dohvati billing red - ključno da postoji
                val storedBilling = TempDatabase.getDefaultDatabase().billingDao()
                    .findOneByQIdNo(treatmentBilling.anNo, treatmentBilling.anSubNo)
                // The lookup uses the in-memory row's anNo and anSubNo, so the row must already be
                // inserted under those keys. If it is missing, nothing is written and no sync
                // runs.
                if(storedBilling == null) {
                    Logger.verbose("PackageAssignUtil: Billing red nije pronađen u bazi")
                    return@withContext
                }

                // 3. Ako nema stocka → qty = 0
                if (serialNoWrappers.isEmpty()) {
                    // Serials with no current quantity were filtered out above, so this branch
                    // also covers idents whose serials are all used up.
                    storedBilling.qtyRequired = BigDecimal.ZERO
                    storedBilling.anQty = BigDecimal.ZERO

                    TempDatabase.getDefaultDatabase()
                        .billingDao()
                        .updateOne(storedBilling)
                    // Each path that writes the billing row and then ends normally calls this sync
                    // once before returning.
                    StockHandler(true).sync()
                    Logger.verbose("PackageAssignUtil: Ident ${setItem.acIdent} nema zalihe serijskih -> količina 0")
                    return@withContext
                }


                // 3. Provjera isteklih rokova
                if (setItem.isAcDateDue() == true && serialNoWrappers.isNotEmpty()) {
                    // A single expired serial stops assignment for the whole row, even when other
                    // serials are still valid.
                    serialNoWrappers.forEach { serialNoWrapper ->
                        val dueDate = serialNoWrapper.serialNoRoom.adDateDue
                        if (dueDate != null && dueDate.isBefore(LocalDateTime.now())) {
                            storedBilling.qtyRequired = BigDecimal.ZERO
                            storedBilling.anQty = BigDecimal.ZERO

                            TempDatabase.getDefaultDatabase()
                                .billingDao()
                                .updateOne(storedBilling)

                            StockHandler(true).sync()
                            Logger.verbose("PackageAssignUtil: Ident ${setItem.acIdent} ima istekle serijske brojeve -> količina 0, bez automatske dodjele")
                            return@withContext
                        }
                    }
                }

                // 4. Odredi stvarno potrebnu količinu
                var qtyNeeded =
                    if (setItem.isAcDateDue()) BigDecimal.ONE else requiredQty

                // 5. Sortiraj zalihe po roku isteka (najraniji prvi)
                val sortedWrappers = serialNoWrappers.sortedBy { it.serialNoRoom.adDateDue ?: LocalDateTime.now() }

                // 6. Postavi potrebnu količinu u BILLING red PRIJE dodjele
                storedBilling.qtyRequired = qtyNeeded
                // The required quantity is saved before the loop because each assignment below
                // re-reads the billing row from the database. The row is updated, not replaced: a
                // replace deletes it first, and in a group treatment the delete trigger then takes
                // every animal's line of this sub number.
                TempDatabase.getDefaultDatabase().billingDao().updateOne(storedBilling)

                // 7. Dodjela serijskih brojeva dok treba količina > 0
                var index = 0

                // Serials without a due date sort as if due now, which places them after past due
                // dates and before future ones. Example: with 3 needed and serials A then B, if A
                // yields 2 the loop moves to B with 1 left. It stops once nothing is needed or the
                // list ends.
                while (qtyNeeded > BigDecimal.ZERO && index < sortedWrappers.size) {
                    val wrapper = sortedWrappers[index]

                    // Provjeri da li ima količine u ovom serijskom broju
                    if (wrapper.getCurrentQty() > BigDecimal.ZERO) {
                        // OZNAČI SERIJSKI BROJ KAO SELECTED ZA TRETMAN
                        wrapper.serialNoRoom.selected = "T"
                        // Uzmi najnoviju verziju billing reda iz baze
                        val latestBillingRoom = TempDatabase.getDefaultDatabase()
                            .billingDao()
                            .findOneByQIdNo(storedBilling.anNo, storedBilling.anSubNo)
                            ?: storedBilling // fallback ako slučajno nema

                        // Dodijeli serijski
                        val assigned = StockUtil.assignBillingSerial(
                            wrapper = wrapper,
                            item = latestBillingRoom,
                            setItem = setItem
                        )

                        // A null or non-positive result leaves qtyNeeded unchanged, and the next
                        // serial is tried. On success, the serial record stored for this row is
                        // found by ident, number, sub-number and key plus a matching serial
                        // number. Stock is cleared only when that record exists. A null acIdent
                        // throws here and ends in the catch below.
                        if (assigned != null && assigned > BigDecimal.ZERO) {
                            // Pronađi ažurirani serijski zapis billing reda iz baze
                            val updatedStockRoom = TempDatabase.getDefaultDatabase()
                                .treatmentWelneTroSerialNoDao()
                                .findByKeys(
                                    latestBillingRoom.acIdent!!,
                                    latestBillingRoom.anNo,
                                    latestBillingRoom.anSubNo,
                                    latestBillingRoom.acKey
                                )
                                .find { it.acSerialNo == wrapper.serialNoRoom.acSerialNo }

                            if (updatedStockRoom != null) {
                                StockUtil.clearBillingStock(latestBillingRoom, updatedStockRoom)
                                Logger.verbose("PackageAssignUtil: Ažurirana zaliha za serijski broj ${updatedStockRoom.acSerialNo}")
                            }

                            // The remainder drops by exactly the amount assigned, and the loop
                            // condition compares it with zero.
                            qtyNeeded = qtyNeeded.subtract(assigned)

                            // Debug log
                            Logger.verbose("PackageAssignUtil: Dodijeljen serijski broj ${wrapper.serialNoRoom.acSerialNo}, količina: $assigned, preostalo: $qtyNeeded")
                        } else {
                            Logger.trace("PackageAssignUtil: Serijski broj ${wrapper.serialNoRoom.acSerialNo} nije dodijeljen. assignedQty: $assigned")
                        }
                    }
                    index++
                }



                // A shortfall is only logged. The row keeps the qtyRequired written before the
                // loop.
                if (qtyNeeded > BigDecimal.ZERO) {
                    Logger.trace("PackageAssignUtil: Nije moguće dodijeliti svu potrebnu količinu. Preostalo: $qtyNeeded")
                    // Billing red već ima qtyRequired postavljen
                }

                StockHandler(true).sync()

            } catch (e: Exception) {
                // Any exception ends assignment for this row only, and the caller goes on with its
                // next row. Writes made before the exception stay in place, and no sync runs.
                Logger.error(e, "PackageAssignUtil: Greška pri automatskoj dodjeli serijskih brojeva")
            }
        }
    }


    /**
     * Takes animals times packageSize, passed through roundDecimal(2), as the total. It divides
     * the total by animalsInTreatment at two decimals, rounding half up, for every animal but the
     * last. With zero or one animal the loop adds nothing, and the list holds a single element:
     * the whole total.
     */
    private fun calculateQtyPerAnimals(animalsInTreatment: Int, animals: BigDecimal, packageSize: BigDecimal): ArrayList<BigDecimal>{
        val quantities = ArrayList<BigDecimal>()
        val result = animals.multiply(packageSize)
        val resultRound = result.roundDecimal(2)
        var sum = BigDecimal.ZERO
        for(we in 0..<animalsInTreatment - 1){
            val toAddInner = resultRound.divide(BigDecimal.valueOf(animalsInTreatment.toLong()) , 2, RoundingMode.HALF_UP)
            sum = sum.add(resultRound.divide(BigDecimal.valueOf(animalsInTreatment.toLong()) , 2, RoundingMode.HALF_UP))
            quantities.add(toAddInner)
        }
        // Zadnja životinja dobiva ostatak da zbroj odgovara ukupnoj količini
        quantities.add(resultRound.subtract(sum).roundDecimal(2))
        return quantities
    }

    /**
     * BigDecimal.valueOf works from the double's shortest decimal string, so 2.345 at precision 2
     * rounds half up to 2.35 before it is converted back to a Double.
     */
    fun round(value: Double, precision: Int): Double {
        return BigDecimal.valueOf(value).setScale(precision, BigDecimal.ROUND_HALF_UP).toDouble()

    }


    /**
     * Builds an unsaved billing row for one animal and item. Price and discount come from the
     * first contract price matching the item's ident and the treatment subject. VAT comes from the
     * animal's category and type. Without a treatment head or subject both lookups are skipped,
     * and SetItem's getters receive nulls.
     */
    private fun generateTreatmentWelneTro(
        acPercent: SetItem,
        treatmentAnimal: TreatmentAnimalRoom,
        treatmentWrapper: TreatmentWrapper?,
        quantity: BigDecimal,
        anPack: Int? = null,
        hasQty: Boolean = false,
        anSubNo: Int? = null,
        isPackage: Boolean = false,
        vaccinationAnNo: Int? = null
    ): TreatmentWelneTroRoom{
        Logger.verbose("Set itemmmm ${acPercent}")
        val treatmentHeadRoom = treatmentWrapper?.treatmentHeadRoom
        val acSubject = treatmentHeadRoom?.acSubject
        val contractPriceRoom: ContractPriceRoom?
        val animalCategoryRoom: AnimalCategoryRoom?
        if (treatmentWrapper != null && treatmentHeadRoom != null && acSubject != null) {
            contractPriceRoom = AppDatabase.getDefaultDatabase()
                .contractPriceDao()
                .findAllByKeys(acPercent.acIdent, acSubject)
                .firstOrNull()
            // When no animal row is found, findByIds is called with two nulls.
            val animalRoom = AppDatabase.getDefaultDatabase().animalDao().findFirstByAcId(treatmentAnimal.acAnimalID)
            animalCategoryRoom = AppDatabase.getDefaultDatabase()
                .animalCategoryDao()
                .findByIds(
                    animalRoom?.anCategoryID,
                    animalRoom?.anTypeID
                )
        } else {
            contractPriceRoom = null
            animalCategoryRoom = null
        }
        val treatmentWelneTroRoom = TreatmentWelneTroRoom()
        treatmentWelneTroRoom.acKey = treatmentAnimal.acKey
        treatmentWelneTroRoom.anNo = treatmentAnimal.anNo
        treatmentWelneTroRoom.acIdent = acPercent.acIdent?.trim()
        treatmentWelneTroRoom.acName = acPercent.acName
        treatmentWelneTroRoom.acVatCode = acPercent.getAcVatCode(animalCategoryRoom)
        treatmentWelneTroRoom.anVat = acPercent.getAnVat(animalCategoryRoom)


        treatmentWelneTroRoom.acUm = acPercent.acUm
        // When no sub-number is given, the row keeps the default from TreatmentWelneTroRoom.
        anSubNo?.let { treatmentWelneTroRoom.anSubNo = it }
        treatmentWelneTroRoom.anRebate = acPercent.getDiscount(contractPriceRoom)
        treatmentWelneTroRoom.anSalePrice = acPercent.getPriceWOVat(contractPriceRoom)
        // The price with VAT is derived from the sale price set just above, so that assignment
        // must come first.
        treatmentWelneTroRoom.anPrice = acPercent.getPriceWithVat(
            contractPriceRoom,
            animalCategoryRoom,
            treatmentWelneTroRoom.anSalePrice
        )
        treatmentWelneTroRoom.anPack = anPack
        treatmentWelneTroRoom.isPackage = isPackage
        // A null or empty cost driver on the item falls back to the treatment head's. Department
        // falls back the same way to the head's acDepartment.
        treatmentWelneTroRoom.acCostDrv = if (acPercent.acCostDrv != null && acPercent.acCostDrv != "") {
            acPercent.acCostDrv
        } else treatmentWrapper?.treatmentHeadRoom?.acCostDrv
        treatmentWelneTroRoom.acDept = if (acPercent.acDept != null && acPercent.acDept != "") {
            acPercent.acDept
        } else treatmentWrapper?.treatmentHeadRoom?.acDepartment
        treatmentWelneTroRoom.vaccinationAnNo = vaccinationAnNo


        // With hasQty the quantity argument is ignored: serial items start at zero and others at
        // one. Without it, serial items get their share only as qtyRequired, leaving anQty to
        // serial assignment, while other items are billed the share directly.
        if (hasQty) {
            if (acPercent.isSerialNo()) {
                treatmentWelneTroRoom.anQty = BigDecimal.ZERO
            } else {
                treatmentWelneTroRoom.anQty = BigDecimal.ONE
            }
        } else {
            if (acPercent.isSerialNo()) {
                treatmentWelneTroRoom.qtyRequired = quantity
            } else {
                treatmentWelneTroRoom.anQty = quantity
            }
        }
        return treatmentWelneTroRoom
    }


    /**
     * Bills the package item itself. Each animal gets one row marked isPackage with the given pack
     * number and no explicit sub-number. The rows share treatmentQty, split with a package size of
     * one.
     */
    private suspend fun insertPackage(
        tempDatabase: TempDatabase,
        acPercent: SetItem,
        animalsCheckedToTreat: ArrayList<TreatmentAnimalRoom>,
        treatmentWrapper: TreatmentWrapper?,
        treatmentQty: BigDecimal,
        anPack: Int?,
        vaccinationAnNo: Int?,
    ) {
        val qty = calculateQtyPerAnimals(animalsCheckedToTreat.size, treatmentQty, BigDecimal.ONE)

        for ((i, treatmentAnimal) in animalsCheckedToTreat.withIndex()) {
            val treatmentWelneTroRoom =
                generateTreatmentWelneTro(
                    acPercent,
                    treatmentAnimal,
                    treatmentWrapper,
                    qty[i],
                    anPack,
                    false,
                    null,
                    true,
                    vaccinationAnNo
                )
            // The row is inserted before serial assignment because that method reads it back from
            // the database.
            tempDatabase.billingDao().insertList(arrayListOf(treatmentWelneTroRoom))
            if (acPercent.isSerialNo()){
               assignSerialNumbersForBilling(treatmentWelneTroRoom, acPercent, qty[i])
            }
        }
    }

    /**
     * For each set item it reads the first storno rule and its component list. An empty list bills
     * the item itself once per animal, with vaccination and elrivio updates. Otherwise it bills a
     * package row and then each component once per animal. fromIdentsFragment is passed on as
     * hasQty, which replaces the computed shares with 0 or 1.
     */
    fun assignPackage(
        setItemlist: List<SetItem>,
        anQty: BigDecimal,
        treatmentAnimalList: ArrayList<TreatmentAnimalRoom>,
        anPackNumber: Int? = null,
        vaccinationAnNo: Int? = null,
        vaccinationAcVacID: String? = null,
        elrivioAnNo: Int? = null,
        rptElrivioAnNo: Int? = null,
        fromIdentsFragment: Boolean = false
    ) {
        val db = AppDatabase.getDefaultDatabase()
        val tempDb = TempDatabase.getDefaultDatabase()
        // GlobalScope without a dispatcher runs on Dispatchers.Default and returns at once. Inside
        // it, each line's serial assignment ends before the next line is made.
        GlobalScope.launch {
            for (acPercent in setItemlist) {
                val setRulesWithProdStList = db.stornoKeyDao().findWithProdStByIdent(acPercent.acIdent)
                // Re-read for each item. When the temporary database holds no treatment this is
                // null, and rows are built without contract price or animal category.
                val treatmentWrapper = tempDb.treatmentDao().getAll().firstOrNull()
                val setRules =
                    setRulesWithProdStList.first()
                val prodStList = setRules.listProdSt!!

                if (prodStList.isEmpty()) {

                    var treatmentWelneTro: TreatmentWelneTroRoom
                    var anSubNo : Int? = null

                    for (i in treatmentAnimalList.indices) {
                        // Recomputed for every animal although the inputs never change, so qty[i]
                        // is this animal's share of anQty.
                        val qty = calculateQtyPerAnimals(treatmentAnimalList.size, anQty, BigDecimal.ONE)
                        // The sub-number is the next free one for this animal, numbered from 1 as the
                        // temporary database's trigger numbers them. The row must be inserted before
                        // the next is taken, or two rows would share one sub-number.
                        val billingAnSubNo = tempDb.billingDao().nextSubNo(
                            treatmentAnimalList[i].anNo,
                            treatmentAnimalList[i].acKey
                        )
                        // Both calls are the same, because this else branch is only taken when
                        // vaccinationAnNo is null.
                        treatmentWelneTro = if(vaccinationAnNo != null) {
                            generateTreatmentWelneTro(
                                acPercent,
                                treatmentAnimalList[i],
                                treatmentWrapper,
                                qty[i],
                                null,
                                fromIdentsFragment,
                                billingAnSubNo,
                                false,
                                vaccinationAnNo
                            )
                        }else{
                            generateTreatmentWelneTro(
                                acPercent,
                                treatmentAnimalList[i],
                                treatmentWrapper,
                                qty[i],
                                null,
                                fromIdentsFragment,
                                billingAnSubNo,
                                false,
                                null
                            )
                        }
                        tempDb.billingDao().insertList(arrayListOf(treatmentWelneTro))

                        // Cijepljenje koristi anSubNo prve životinje
                        if (anSubNo == null) {
                            anSubNo = billingAnSubNo
                        }
                        // Each animal's vaccination is updated with its own anNo but with the
                        // first animal's sub-number.
                        if(vaccinationAnNo != null && vaccinationAcVacID != null){
                            tempDb.treatmentAnimalVaccinationDao().updateVaccination(
                                anSubNo,
                                treatmentAnimalList[i].anNo,
                                vaccinationAcVacID
                            )
                        }

                        // The same elrivio record is updated once per animal, so the last
                        // animal's sub-number is the one that remains.
                        if(elrivioAnNo != null){
                            tempDb.treatmentAnimalElrivioDao().clearByNoAndSub(billingAnSubNo, elrivioAnNo)
                        }
                        if(rptElrivioAnNo != null){
                            tempDb.treatmentAnimalRptElrivioDao().clearByNoAndSub(billingAnSubNo, rptElrivioAnNo)
                        }
                        treatmentWelneTro.acIdent?.let {
                            TempDatabase.getDefaultDatabase().billingDao().updateQtyByIdent(it)
                        }

                        // 🔹 Ako je isSerialNo = true, automatski dodijeli serijske brojeve
                        if (acPercent.isSerialNo()) {
                            // This call finishes before the next animal's row is made. It finds
                            // the row through the anSubNo that generateTreatmentWelneTro set from
                            // billingAnSubNo.
                            assignSerialNumbersForBilling(treatmentWelneTro, acPercent, qty[i])
                        }
                    }

                }else{
                    // For package items, the package row per animal is written, and its serials
                    // are assigned, before any component rows.
                    insertPackage(
                        tempDb,
                        acPercent,
                        treatmentAnimalList,
                        treatmentWrapper,
                        anQty,
                        anPackNumber,
                        vaccinationAnNo
                    )
                    setRules.listProdSt?.forEach { prodSt ->

                        var childSetItem: SetItem? = db.setItemDao().findByCode(prodSt.acIdentChild!!)
                        if (childSetItem == null) {
                            // The placeholder uses the component ident as its name, a zero sale
                            // price, VAT from the treatment head or else the parent item, and the
                            // parent's VAT code.
                            childSetItem = SetItem().apply {
                                this.acIdent = prodSt.acIdentChild!!
                                this.acName = prodSt.acIdentChild
                                this.acUm = prodSt.acUM
                                this.anSalePrice = BigDecimal.ZERO
                                this.anVat = treatmentWrapper?.treatmentHeadRoom?.anVat ?: acPercent.anVat
                                this.acVatCode = acPercent.acVatCode
                            }
                        }
                        // Example: anQty 2 and a component quantity of 0.5 over 3 animals give a
                        // total of 1.00, split as 0.33, 0.33 and 0.34.
                        val percentedQty = prodSt.anQty!!
                        val qtyElements = calculateQtyPerAnimals(treatmentAnimalList.size, anQty, percentedQty)

                        for (i in treatmentAnimalList.indices) {
                            // Unlike the package row, each component row gets the next free
                            // sub-number explicitly, and it is inserted before the following one
                            // is requested.
                            val anSubNo = tempDb.billingDao().nextSubNo(
                                treatmentAnimalList[i].anNo,
                                treatmentAnimalList[i].acKey
                            )

                            // Component rows carry the same anPackNumber as the package row but
                            // are built with isPackage false.
                            val treatmentWelneTro: TreatmentWelneTroRoom = if(vaccinationAnNo != null) {
                                generateTreatmentWelneTro(
                                    childSetItem,
                                    treatmentAnimalList[i],
                                    treatmentWrapper,
                                    qtyElements[i],
                                    anPackNumber,
                                    fromIdentsFragment,
                                    anSubNo,
                                    false,
                                    vaccinationAnNo
                                )
                            }else{
                                generateTreatmentWelneTro(
                                    childSetItem,
                                    treatmentAnimalList[i],
                                    treatmentWrapper,
                                    qtyElements[i],
                                    anPackNumber,
                                    fromIdentsFragment,
                                    anSubNo,
                                    false,
                                    null
                                )
                            }
                            tempDb.billingDao().insertList(arrayListOf(treatmentWelneTro))

                            treatmentWelneTro.acIdent?.let {
                                TempDatabase.getDefaultDatabase().billingDao().updateQtyByIdent(it)
                            }

                            // 🔹 Ako je isSerialNo = true, automatski dodijeli serijske brojeve
                            if (childSetItem.isSerialNo()) {
                                assignSerialNumbersForBilling(
                                    treatmentWelneTro,
                                    childSetItem,
                                    qtyElements[i]
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
