/*
 * Writes billing rows for the animals of a treatment into the temporary database, splitting each
 * quantity across the animals with calculateQtyPerAnimals. assignPackage reads the set item's
 * product structure. A plain item gets one row per animal, then optional automatic serial
 * assignment on a background coroutine, then a stock sync. A package gets one package row per
 * animal plus rows for each child item, scaled by the child's quantity.
 * assignDutyIdentForGroupTreatment prices a group duty from the first animal's allowed billings
 * and the animals' practice types, then inserts one duty row per animal. generateTreatmentWelneTro
 * builds every row that assignPackage inserts.
 */
package si.ralsaren.vet.invoice.model

import android.os.Handler
import android.os.Looper
import android.view.View
import app.binding.AnimalBillingsBinding
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import app.serials.SerialsUtil
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.serials.StockHandler
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType

class PackageAssignGroupUtil {
    var firstDutyIndex: Int? = null

    /**
     * Splits anQty of setItem across treatmentAnimalList and stores the rows in the temporary
     * billing table. An empty product structure means a plain item; otherwise the item is a
     * package with child idents. The caller returns before any serials are assigned, because that
     * work runs on a coroutine.
     */
    fun assignPackage(
        setItem: SetItem,
        anQty: BigDecimal,
        treatmentAnimalList: ArrayList<TreatmentAnimalRoom>,
        anPack: Int? = null,
        treatmentWrapper: TreatmentWrapper? = null,
        isGroupTreatment: Boolean = false,
        serialListInput: List<SerialWithStockWrapper>?,
        layoutView: View,
        treatmentAction: TreatmentAction
    ) {
        val availableSerials = serialListInput?.filter {
            it.serialNoRoom.anStock > BigDecimal.ZERO
        }

        val db = AppDatabase.getDefaultDatabase()
        val tempDb = TempDatabase.getDefaultDatabase()
        // Needs at least one stored row for the ident: first() throws NoSuchElementException on an
        // empty result, and listProdSt must be non-null for the check below.
        val setItemWithSetProdSt = db.stornoKeyDao().findWithProdStByIdent(setItem.acIdent).first()
        if (setItemWithSetProdSt.listProdSt!!.isEmpty()) {
            // Each animal gets its own row, carrying the i-th share of anQty at a ratio of 1. With
            // 3 animals and anQty 1, the shares are 0.33, 0.33 and 0.34.
            treatmentAnimalList.forEachIndexed { i, it ->
                tempDb.billingDao().insertList(
                    arrayListOf(
                        generateTreatmentWelneTro(
                            setItem,
                            it,
                            treatmentWrapper,
                            calculateQtyPerAnimals(treatmentAnimalList.size, anQty, BigDecimal.ONE)[i],
                            forVetPact = isGroupTreatment
                        )
                    )
                )
            }

            //serials
            GlobalScope.launch {
                // Runs on GlobalScope, so it is not tied to any screen lifecycle. The read of
                // vetDetails and the serial work happen after assignPackage has already returned.
                val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                // May be null when the temporary database holds no treatment; it is handed on
                // unchanged to SerialsUtil.
                val tempTreatmentWrapper = tempDb.treatmentDao().getAll().firstOrNull()
                val qtyPerAnimals = calculateQtyPerAnimals(treatmentAnimalList.size, anQty, BigDecimal.ONE)
                val ordIndex = qtyPerAnimals.first()
                // This row is built only to get an anNo and is never inserted. Its anNo is the
                // first animal's anNo, so the lookup below reads the billing wrappers stored for
                // that animal.
                val treatmentBillingRoom = generateTreatmentWelneTro(setItem, treatmentAnimalList.first(), treatmentWrapper, ordIndex, forVetPact = isGroupTreatment)
                val treatmentBillingWrappers = tempDb.billingDao().findByAnNo(treatmentBillingRoom.anNo)

                // in-stock serials; for group treatments of due-dated items, expired ones first, then by due date
                val packageSerials =
                    if (serialListInput == null && setItem.isSerialNo()) {
                        // Used only when the caller passed no serial list and the item is
                        // serialized. Reads the live serial list for the ident and keeps only
                        // entries with positive stock.
                        val inStock = db.stockSerialLiveDao().getSerialsList(setItem.acIdent)
                            .filter {
                                it.serialNoRoom.anStock > BigDecimal.ZERO
                            }
                        // The descending boolean key puts entries whose due date is before now
                        // first. Entries with no due date sort as if due now.
                        if (isGroupTreatment && setItem.isAcDateDue() && inStock.isNotEmpty()) inStock.sortedWith(
                            compareByDescending<SerialWithStockWrapper> {
                                it.serialNoRoom.adDateDue?.isBefore(LocalDateTime.now()) == true
                            }.thenBy { it.serialNoRoom.adDateDue ?: LocalDateTime.now() }
                        ) else inStock
                    } else serialListInput
                // Automatic assignment needs both a serialized item and isAutoSerialNo enabled in
                // vet details.
                if (setItem.isSerialNo() && vetDetails.isAutoSerialNo) {
                    // dog chips, dog passes and due-dated items are not assigned automatically
                    if (!(setItem.isDogChip() || setItem.isDogPass() || setItem.isAcDateDue())) {
                        // Receives the first billing stored for the first animal. That billing
                        // must exist and be non-null, or first() or !! throws. The chosen serial
                        // list is passed as a fresh mutable copy.
                        val serialsUtil = SerialsUtil(
                            tempTreatmentWrapper,
                            treatmentAction,
                            treatmentAnimalList,
                            treatmentBillingWrappers.first().billing!!,
                            setItem,
                            packageSerials?.toMutableList(),
                            isGroupTreatment,
                            anQty,
                            layoutView
                        )
                        serialsUtil.saveSerialTreatment()
                    }
                }

            }.invokeOnCompletion {
                // invokeOnCompletion also fires when the coroutine fails or is cancelled, so the
                // stock sync runs either way.
                StockHandler(true).sync()
            }
        } else {
            // The parent package rows are inserted before the child rows, flagged isPackage = true
            // and carrying anPack.
            insertPackage(tempDb, setItem, treatmentAnimalList, treatmentWrapper, anQty, anPack, isGroupTreatment)

            // For each child in the product structure, the child quantity is anQty times the
            // child's anQty, split over the animals. With anQty 2, a child anQty of 3 and 4
            // animals, the total is 6, so each animal gets 1.50.
            setItemWithSetProdSt.listProdSt?.forEach {
                // A child ident with no matching set item is skipped without a row. A null
                // acIdentChild or child anQty throws instead.
                val childSetItem = db.setItemDao().findByCode(it.acIdentChild!!)
                val qtyPerAnimals = calculateQtyPerAnimals(treatmentAnimalList.size, anQty, it.anQty!!)
                treatmentAnimalList.forEachIndexed { i, treatmentAnimalRoom ->
                    childSetItem?.let { setItemRoom ->
                        tempDb.billingDao().insertList(
                            arrayListOf(
                                generateTreatmentWelneTro(
                                    setItemRoom,
                                    treatmentAnimalRoom,
                                    treatmentWrapper,
                                    qtyPerAnimals[i],
                                    anPack,
                                    forVetPact = isGroupTreatment
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Inserts one parent row per animal with isPackage = true, using the share of anQty at a ratio
     * of 1 and the given anPack.
     */
    private fun insertPackage(
        tempDb: TempDatabase,
        setItem: SetItem,
        treatmentAnimalList: ArrayList<TreatmentAnimalRoom>,
        treatment: TreatmentWrapper?,
        anQty: BigDecimal,
        anPack: Int?,
        vetPact: Boolean
    ) {
        val qtyPerAnimals = calculateQtyPerAnimals(treatmentAnimalList.size, anQty, BigDecimal.ONE)
        treatmentAnimalList.forEachIndexed { i, it ->
            tempDb.billingDao().insertList(
                arrayListOf(
                    generateTreatmentWelneTro(
                        setItem, it, treatment,
                        qtyPerAnimals[i],
                        anPack,
                        true, forVetPact = vetPact
                    )
                )
            )
        }
    }

    /**
     * Adds one duty row per animal, priced from the first animal's billings. The position of the
     * animal selected when no duty row yet existed is saved under FIRST_DUTY_INDEX. Once any
     * animal holds a duty row, only that same spinner position may run this again; every other
     * position shows dutyExist and stops.
     */
    fun assignDutyIdentForGroupTreatment(
        treatmentAnimalList: ArrayList<TreatmentAnimalRoom>, binding: AnimalBillingsBinding, treatment: TreatmentWrapper?
    ) {
        val tempDb = TempDatabase.getDefaultDatabase()
        val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        val preference = PreferenceManager(binding.root.context)
        val currentIndex = binding.treatmentAnimalsSpinner.selectedItemPosition
        var oldPrice: BigDecimal = BigDecimal.ZERO
        val treatmentAnimal = binding.treatmentAnimalsSpinner.itemSelected as TreatmentAnimalRoom
        var isDutyIdentExist = false

        // The labelled break leaves both loops at the first billing that matches either duty
        // ident, in any animal.
        outer@ for (it in treatmentAnimalList) {
            val allTreatmentBillingWrap = TempDatabase.getDefaultDatabase().billingDao().findByAnNo(it.anNo)
            for (bill in allTreatmentBillingWrap) {
                if (bill.billing?.acIdent == vetDetails.acDutyIdent || bill.billing?.acIdent == vetDetails.acDutyIdentSmallPractice) {
                    isDutyIdentExist = true
                    break@outer
                }
            }
        }
        if (isDutyIdentExist) {
            // No stored position, or a stored value that is not a number or differs from the
            // current selection, stops here with the dutyExist message. Example: a stored "2"
            // while the spinner is at 0 stops. When no duty row exists, the current position is
            // stored instead.
            val index = preference.getStringPrefs(FIRST_DUTY_INDEX)
            if (index == null) {
                SnackBarUtil.showSnackBar(binding.root, binding.root.context.getString(R.string.dutyExist))
                return
            } else {
                if (index.toIntOrNull() != currentIndex) {
                    SnackBarUtil.showSnackBar(binding.root, binding.root.context.getString(R.string.dutyExist))
                    return
                }
            }
        } else preference.setStringPrefs(FIRST_DUTY_INDEX, currentIndex.toString())

        // The big-practice duty ident is used whenever it is non-blank. A null or blank value
        // falls back to the small-practice ident.
        val bigDutyIsUsed = vetDetails.acDutyIdent?.isNotBlank() ?: false
        val dutyIdent =
            if (bigDutyIsUsed) vetDetails.acDutyIdent else vetDetails.acDutyIdentSmallPractice

        val setItemWithStock = AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent(dutyIdent).firstOrNull()

        val animalTypes = mutableListOf<String>() // select animals practice type

        // Collects each animal's category practice type, duplicates included. Animals with no
        // category or no practice type add nothing. Only the presence of "S" and "B" is checked
        // later.
        treatmentAnimalList.forEach { tAnimal ->
            val treatAnimal = AppDatabase.getDefaultDatabase().animalDao().findFirstByAcId(tAnimal.acAnimalID)
            val treatCategory = AppDatabase.getDefaultDatabase().animalCategoryDao()
                .findFirstByIds(treatAnimal?.anCategoryID, treatAnimal?.anTypeID)

            treatCategory?.acPracticeType?.let { animalTypes.add(it) }
        }
        val containsPracticeTypeS = animalTypes.contains("S")
        val containsPracticeTypeB = animalTypes.contains("B")

        // If any animal is of type "S", the small-practice duty item is used. Otherwise the item
        // chosen above is used, which is itself the small-practice one when the big ident is
        // blank.
        val setItemWithStockSmall =
            if (containsPracticeTypeS) AppDatabase.getDefaultDatabase().stockSerialDao()
                .getSerialsByIdent(vetDetails.acDutyIdentSmallPractice).firstOrNull() else setItemWithStock

        // check for diff in price for duty for every treatment
        var firstTreatmentAnimal = treatmentAnimalList.firstOrNull()

        firstTreatmentAnimal?.let {
            var billings: MutableList<TreatmentBillingWrapper> = mutableListOf()
            // first { } throws NoSuchElementException when no animal wrapper holds the first
            // treatment animal. A null treatment leaves billings empty, so no duty row is added.
            var firstAnimalWrapper =
                treatment?.animals?.first { it.treatmentAnimalRoom == firstTreatmentAnimal }

            firstAnimalWrapper?.let { animalWrapper ->
                val listBilling = animalWrapper.billing!!
                // Keeps only bills whose isPackage compares equal to true or false, which drops
                // any bill whose billing is null.
                val filter = listBilling.filter { it.billing?.isPackage == true || it.billing?.isPackage == false }

                val items = AppDatabase.getDefaultDatabase().setItemTypeDao().getAllowedTypes()
                for (bill in filter) {
                    val item = AppDatabase.getDefaultDatabase().setItemDao().findByCode(bill.billing?.acIdent)
                    // A bill counts only if its set item's acSetOfItem matches an allowed type. An
                    // empty allowed list adds no bills, so no duty row is written.
                    if(items.isNotEmpty()) {
                        if (items.any { it.acSetOfItem == item?.acSetOfItem }) {
                            // When a treatment rounding setting exists, the bill's calculated
                            // properties are filled with that rounding before use. The bill is
                            // added either way.
                            vetDetails.getTreatmentRoundItem(
                                DocumentType.TREATMENT,
                                treatment?.treatmentHeadRoom?.acDocType
                            )?.let {
                                val round = it
                                bill.fillCalculationsIntoProperties(round.toInt())
                            }
                            billings.add(bill)
                        }
                    }
                }
            }
            if(billings.isNotEmpty()) {
                // Each animal's duty quantity is its share of 1. With 3 animals the shares are
                // 0.33, 0.33 and 0.34.
                val qtyPerAnimals =
                    calculateQtyPerAnimals(treatmentAnimalList.size, BigDecimal.ONE, BigDecimal.ONE)
                // The animal count is passed as the qty scale, so each bill's quantity is
                // multiplied by the number of animals before pricing.
                val avgPrice = BigDecimal(treatmentAnimalList.size)

                val dutyPrice = calculateGroupDutyPrice(
                    treatmentAnimal, billings, vetDetails, animalTypes, setItemWithStockSmall, avgPrice
                )

                // Without a duty set item no row can be named or priced. The message is posted to
                // the main looper so the snackbar is shown on the UI thread, and nothing is
                // inserted.
                if (setItemWithStockSmall?.setItem == null) {
                    //making sure duty ident/identdetail is synced and downloaded to device
                    Handler(Looper.getMainLooper()).post {
                        SnackBarUtil.showSnackBar(
                            binding.root,
                            binding.root.context.getString(R.string.no_data_available) + ". " + binding.root.context.getString(
                                R.string.last_sync_date_msg)
                        )
                    }
                    return
                }

                if (isDutyIdentExist) {
                    val preferenceFirst = preference.getStringPrefs(FIRST_DUTY_INDEX).toInt()
                    if (preferenceFirst != currentIndex) {
                        SnackBarUtil.showSnackBar(binding.root, binding.root.context.getString(R.string.dutyExist))
                        return
                    }
                }

                // proceed with assign duty ident for group of animal billings
                treatmentAnimalList.forEachIndexed { i, treatmentAnimalRoom ->
                    val treatmentWelneTroRoom = TreatmentWelneTroRoom()
                    treatmentWelneTroRoom.acKey = treatmentAnimalRoom.acKey
                    treatmentWelneTroRoom.anNo = treatmentAnimalRoom.anNo
                    treatmentWelneTroRoom.acIdent = setItemWithStockSmall?.setItem?.acIdent?.trim()
                    treatmentWelneTroRoom.acName = setItemWithStockSmall?.setItem?.acName

                    val animal = AppDatabase.getDefaultDatabase().animalDao().findFirstByAcId(treatmentAnimalRoom.acAnimalID)
                    val animalCategory = AppDatabase.getDefaultDatabase().animalCategoryDao()
                        .findFirstByIds(
                            animal?.anCategoryID,
                            AppDatabase.getDefaultDatabase().animalDao().findFirstByAcId(treatmentAnimalRoom.acAnimalID)?.anTypeID
                        )

                    treatmentWelneTroRoom.acVatCode = setItemWithStockSmall?.setItem?.getAcVatCode(animalCategory)
                    treatmentWelneTroRoom.anVat = setItemWithStockSmall?.setItem?.getAnVat(animalCategory) ?: BigDecimal.ZERO
                    treatmentWelneTroRoom.acUm = setItemWithStockSmall?.setItem?.acUm
                    treatmentWelneTroRoom.anRebate = setItemWithStockSmall?.setItem?.getDiscount(null) ?: BigDecimal.ZERO
                    treatmentWelneTroRoom.anSalePrice = dutyPrice.first
                    treatmentWelneTroRoom.anPrice = dutyPrice.second
                    treatmentWelneTroRoom.acCostDrv = treatment?.treatmentHeadRoom?.acCostDrv
                    treatmentWelneTroRoom.acDept = treatment?.treatmentHeadRoom?.acDepartment
                    treatmentWelneTroRoom.anQty = qtyPerAnimals[i]

                    // Each row is inserted separately under the animal's acKey and anNo.
                    tempDb.billingDao().insertOne(treatmentWelneTroRoom)
                }
            }

        }

    }

    /**
     * Copies ident, name and VAT of the locally stored duty ident into the given wrapper's set item.
     */
    private fun applyDutyIdentDisplayFromOffline(setItemWithStock: IdentWithStockWrapper?, dutyIdent: String?) {
        // Makes no change when the wrapper has no set item, the ident is null or blank, or no
        // local wrapper or set item exists for it. Any change is made on the passed object itself,
        // so callers holding the same wrapper see it.
        if (setItemWithStock?.setItem != null && !dutyIdent.isNullOrBlank()) {
            val offlineWrapper = AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent(dutyIdent).firstOrNull()
            if (offlineWrapper != null) {
                val offlineSetItem = offlineWrapper.setItem
                if (offlineSetItem != null) {
                    setItemWithStock.setItem?.acIdent = offlineSetItem.acIdent
                    setItemWithStock.setItem?.acName = offlineSetItem.acName
                    setItemWithStock.setItem?.anVat = offlineSetItem.anVat
                    setItemWithStock.setItem?.anVATReduced = offlineSetItem.anVat
                }
            }
        }
    }

    /**
     * Sums the sale prices of the given bills (multiplied by their quantity scaled with [qty]),
     * applies the duty percentage of the practice types and returns the duty price together
     * with the price including VAT (doubled for mixed practice).
     */
    private fun calculateGroupDutyPrice(
        treatmentAnimal: TreatmentAnimalRoom?,
        filteredBills: MutableList<TreatmentBillingWrapper>,
        vetDetails: VetDetailsRoom,
        animalTypes: List<String>,
        setItemWithStockSmall: IdentWithStockWrapper?,
        qty: BigDecimal
    ): Pair<BigDecimal, BigDecimal> {
        // Example: one bill with sale price 50 and quantity 0.33 for 3 animals gives 0.99, rounded
        // to 1, so the sum is 50. At a duty percent of 10 the price is 5; with 22 VAT the second
        // value is 6.10.
        var totalPrice: BigDecimal = BigDecimal.ZERO
        // A bill's quantity is scaled by qty and rounded to a whole number with HALF_UP. If the
        // result is zero or less, the sale price is added once unscaled. For example, 0.1 times 3
        // animals gives 0.3, which rounds to 0. A null billing or quantity throws on !!.
        filteredBills.forEach { qta ->
            var qtaToSum = qta.billing?.anQty?.multiply(qty)?.setScale(0, RoundingMode.HALF_UP)
            if (qtaToSum!! > BigDecimal.ZERO) totalPrice =
                totalPrice.add(qta.billing?.anSalePrice?.multiply(qtaToSum))
            else totalPrice = totalPrice.add(qta.billing?.anSalePrice)
        }

        val containsPracticeTypeS = animalTypes.contains("S")
        val containsPracticeTypeB = animalTypes.contains("B")
        val mixedPractice = containsPracticeTypeB && containsPracticeTypeS

        // When both types are present, the big-practice percent is the one applied here. Dividing
        // by 100 always terminates, so the exact divide cannot throw.
        if (containsPracticeTypeB) {
            totalPrice = totalPrice.multiply(BigDecimal(vetDetails.anDutyPercent!!))
                .divide(BigDecimal(100))
        } else if (containsPracticeTypeS) {
            totalPrice = totalPrice.multiply(BigDecimal(vetDetails.anDutyPercentSmallPractice!!))
                .divide(BigDecimal(100))
        }
        if (mixedPractice && BigDecimal(
                vetDetails.anDutyPercentSmallPractice!!
            ) <= BigDecimal(vetDetails.anDutyPercent!!)
        ) {
            totalPrice = totalPrice.multiply(BigDecimal(vetDetails.anDutyPercent!!))
                .divide(BigDecimal(100))
        }

        // The small-practice branches also copy the local small-practice duty ident, name and VAT
        // onto setItemWithStockSmall. The caller later reads that wrapper for the row's ident,
        // name and VAT.
        val singleQtyPrice = when {
            // Mixed practice as SmallPractice more expensive
            mixedPractice && BigDecimal(vetDetails.anDutyPercentSmallPractice!!) > BigDecimal(vetDetails.anDutyPercent!!) -> {
                applyDutyIdentDisplayFromOffline(setItemWithStockSmall, vetDetails.acDutyIdentSmallPractice)
                Pair(totalPrice, BigDecimal(vetDetails.anDutyPercentSmallPractice!!))
            }
            // Mixed practice -> but bigPractice more expensive
            mixedPractice && BigDecimal(vetDetails.anDutyPercentSmallPractice!!) <= BigDecimal(vetDetails.anDutyPercent!!) ->
                Pair(totalPrice, BigDecimal(vetDetails.anDutyPercent!!))

            // Only smallPractice type
            containsPracticeTypeS -> {
                applyDutyIdentDisplayFromOffline(setItemWithStockSmall, vetDetails.acDutyIdentSmallPractice)
                Pair(totalPrice, BigDecimal(vetDetails.anDutyPercentSmallPractice!!))
            }

            else -> Pair(
                totalPrice,
                BigDecimal(vetDetails.anDutyPercent!!)
            )
        }
        val (price, dutyPercent) = singleQtyPrice

        // The VAT rate comes from the category of the animal selected in the spinner, not from
        // each animal in the group.
        val animal = AppDatabase.getDefaultDatabase().animalDao().findFirstByAcId(treatmentAnimal?.acAnimalID)
        val animalCategory = AppDatabase.getDefaultDatabase().animalCategoryDao()
            .findFirstByIds(animal?.anCategoryID, animal?.anTypeID)
        val vat = setItemWithStockSmall?.setItem?.getAnVat(animalCategory) ?: BigDecimal.ZERO

        // Example: a VAT of 22 and a price of 10 give 2.2, so the gross is 12.2.
        val priceVat = vat.divide(BigDecimal(100)).multiply(price)
        val priceWithVat: BigDecimal = BigDecimal.ZERO

        // The first value is the net duty and the second is the gross price, which the caller
        // stores as anSalePrice and anPrice.
        return if (!mixedPractice) Pair(totalPrice, price.add(priceVat))
        else Pair(totalPrice, price.add(priceVat).multiply(BigDecimal(2)))
    }

    /**
     * Builds one unsaved billing row. The caller is responsible for inserting it.
     */
    private fun generateTreatmentWelneTro(
        setItem: SetItem,
        treatmentAnimal: TreatmentAnimalRoom,
        treatment: TreatmentWrapper?,
        qty: BigDecimal,
        anPack: Int? = null,
        isPackage: Boolean = false,
        forVetPact: Boolean
    ): TreatmentWelneTroRoom {
        val treatmentHeadRoom = treatment?.treatmentHeadRoom
        val docType = treatmentHeadRoom?.acSubject
        var animalCategory: AnimalCategoryRoom? = null
        // A contract price and animal category are looked up only when the treatment, its head and
        // acSubject are all present. Otherwise both stay null for the price and VAT calls below.
        // In a group, the category comes from the treatment's first animal rather than this row's
        // animal.
        val contractPrice = if (treatment != null && treatmentHeadRoom != null && docType != null) {
            val cp = AppDatabase.getDefaultDatabase().contractPriceDao().findAllByKeys(setItem.acIdent, docType).firstOrNull()
            val animalRoom = AppDatabase.getDefaultDatabase().animalDao().findFirstByAcId(
                    if (forVetPact) treatment.animals?.first()?.treatmentAnimalRoom?.acAnimalID else treatmentAnimal.acAnimalID
                )
            animalCategory = AppDatabase.getDefaultDatabase().animalCategoryDao()
                .findFirstByIds(animalRoom?.anCategoryID, animalRoom?.anTypeID)
            cp
        } else null

        val treatmentWelneTroRoom = TreatmentWelneTroRoom()
        treatmentWelneTroRoom.acKey = treatmentAnimal.acKey
        treatmentWelneTroRoom.anNo = treatmentAnimal.anNo
        treatmentWelneTroRoom.acIdent = setItem.acIdent?.trim()
        treatmentWelneTroRoom.acName = setItem.acName
        treatmentWelneTroRoom.acVatCode = setItem.getAcVatCode(animalCategory)
        treatmentWelneTroRoom.anVat = setItem.getAnVat(animalCategory)
        // Throws if getPriceWOVat returns null. The net price must be set first, because the gross
        // price below is derived from it.
        treatmentWelneTroRoom.anSalePrice = setItem.getPriceWOVat(contractPrice)!!
        treatmentWelneTroRoom.anPrice = setItem.getPriceWithVat(
            contractPrice, animalCategory, treatmentWelneTroRoom.anSalePrice
        )

        treatmentWelneTroRoom.anRebate = setItem.getDiscount(contractPrice)
        treatmentWelneTroRoom.anPack = anPack
        treatmentWelneTroRoom.isPackage = isPackage
        treatmentWelneTroRoom.acUm = setItem.acUm

        // Serialized items store the quantity in qtyRequired and leave anQty untouched. All other
        // items store it in anQty.
        when {
            setItem.isSerialNo() -> {
                treatmentWelneTroRoom.qtyRequired = qty
            }

            else -> treatmentWelneTroRoom.anQty = qty
        }

        treatmentWelneTroRoom.anOldQty = BigDecimal.ZERO
        return treatmentWelneTroRoom
    }

    /**
     * BigDecimal.valueOf goes through the double's decimal string, so round(2.345, 2) gives 2.35.
     */
    fun round(value: Double, places: Int): Double =
        BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toDouble()

    /**
     * Splits anQty * prodStQty over [qta] animals; the last animal gets the remainder.
     * If the remainder would be negative, the shares are rounded down instead.
     */
    fun calculateQtyPerAnimals(qta: Int, anQty: BigDecimal, prodStQty: BigDecimal, tryCeil: Boolean = true): ArrayList<BigDecimal> {
        // The first qta - 1 shares are each the rounded total divided by qta to 2 decimals. The
        // last share takes what is left. With qta 1 or 0 the loop does not run and the single
        // entry is the whole quantity.
        val result = ArrayList<BigDecimal>()
        val qty = anQty.multiply(prodStQty)
        val roundedQty = qty.roundDecimal(2)
        var sharesSum = BigDecimal.ZERO
        for (i in 0 until qta - 1) {
            val share = roundedQty.divide(BigDecimal.valueOf(qta.toLong()), 2, if (tryCeil) RoundingMode.HALF_UP else RoundingMode.DOWN)
            val shareToSum =
                roundedQty.divide(
                    BigDecimal.valueOf(qta.toLong()),
                    2,
                    if (tryCeil) RoundingMode.HALF_UP else RoundingMode.DOWN
                )
            sharesSum = sharesSum.add(shareToSum)
            result.add(share)
        }
        // Example: for 1 over 40 with HALF_UP, each share is 0.03 and 39 of them sum to 1.17. That
        // leaves -0.17 for the last animal, which triggers the retry below.
        val last = roundedQty.subtract(sharesSum)
        val lastShare = last.roundDecimal(2)
        result.add(lastShare)

        // The retry uses DOWN, so for a non-negative quantity the shares sum to at most roundedQty and
        // the remainder cannot go negative. For 1 over 40 that gives 0.02 each and 0.22 for the
        // last animal.
        if (lastShare < BigDecimal.ZERO) return calculateQtyPerAnimals(qta, anQty, prodStQty, tryCeil = false)

        return result
    }


    companion object {
        /**
         * Preference key under which the spinner position of the animal that first received the
         * group duty is stored as a string.
         */
        const val FIRST_DUTY_INDEX = "FirstDutyIndex"
    }


}
