/*
 * Picks the next free insemination certificate number in the GO and RPT sequences for each form
 * type, and keeps the counters and the used-numbers table in step with what gets assigned. A
 * search starts from a number built from the vet details, the year counter and the highest number
 * in the temp tables. It then finds the number block holding that start and walks that block and
 * every later block, skipping numbers that are taken. A number counts as taken when it is in the
 * temp data, in pending offline inserts, synced and confirmed, in the used table or reserved,
 * unless it was released or deleted offline. The search, count and legacy paths switch on caching
 * for the instance, so from then on the instance serves its reads from snapshots taken on first
 * access. Treatment numbers come from the same vet details and the treatment counter, checked
 * against the device year.
 */
package app.vet.ui

import android.content.Context
import android.util.Log
import app.menu.GsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import peltatra.failure
import peltatra.success
import arrow.core.Either
import org.joda.time.LocalDateTime
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.ElrivioGoNumbersRoom
import si.ralsaren.vet.db_room.model.UsedElrivioNumbersRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import java.util.concurrent.ConcurrentHashMap

/**
 * Resolves elrivio certificate numbers per form type, for the GO and RPT sequences, plus
 * treatment numbers. Reservation and release state is shared across instances. Read caches belong
 * to each instance.
 */
class VetDetailsResolver {

    /**
     * Holds state shared by every instance, the readers that feed the lazy caches, and the block
     * scan, which uses no instance state.
     */
    companion object {
        /**
         * Tag for every log line here. logCertSearch writes its detail only when this tag is
         * loggable at DEBUG.
         */
        private const val TAG_CERT = "InsemGoCert"

        /**
         * Reservations live in the companion object, so every instance shares them. The outer map
         * and each inner set are concurrent.
         */
        private val reservedGoNumbers = ConcurrentHashMap<DataFormType, MutableSet<Int>>()
        /**
         * RPT reservations, kept by form type like the GO map. releaseGoCertNumber clears a number
         * from every set in both maps.
         */
        private val reservedRptNumbers = ConcurrentHashMap<DataFormType, MutableSet<Int>>()
        /**
         * Numbers freed by releaseGoCertNumber, without form type or sequence. markCertNumberUsed
         * removes a number again. The numbers left, minus any that are reserved, are subtracted
         * from the taken sets and may be handed out below the lower bound.
         */
        private val releasedCertNumbers = ConcurrentHashMap.newKeySet<Int>()

        /**
         * Only the first treatment row in the temp database is read. The result is null when that
         * table is empty.
         */
        private fun loadTempAnimals(): List<TreatmentAnimalWrapper>? =
            TempDatabase.getDefaultDatabase().treatmentDao().getAll().firstOrNull()?.animals

        /**
         * These readers load whole tables on each call. The lazy fields below run each of them at
         * most once per instance.
         */
        private fun loadTempInseminations(): List<TreatmentAnimalElrivioRoom> =
            TempDatabase.getDefaultDatabase().treatmentAnimalElrivioDao().getAll()

        private fun loadTempRptInseminations(): List<TreatmentAnimalRptElrivioRoom> =
            TempDatabase.getDefaultDatabase().treatmentAnimalRptElrivioDao().getAll()

        private fun loadInseminations(): List<TreatmentAnimalElrivioRoom> =
            AppDatabase.getDefaultDatabase().treatmentAnimalElrivioDao().getAll()

        private fun loadRptInseminations(): List<TreatmentAnimalRptElrivioRoom> =
            AppDatabase.getDefaultDatabase().treatmentAnimalRptElrivioDao().getAll()

        private fun loadUsedNumbers(): List<UsedElrivioNumbersRoom> =
            AppDatabase.getDefaultDatabase().usedElrivioNumbersDao().getAll()

        // Returns the first assignable number in [from, to], or null when the block is exhausted.
        private fun findFreeCertInRange(
            lowerBound: Int,
            lifted: Set<Int>,
            occupied: Set<Int>,
            reserved: Set<Int>,
            lastAssigned: Int?,
            serverNext: Int,
            from: Int,
            to: Int,
        ): Int? {
            // Numbers from `from` up to lowerBound - 1, capped at `to`, are blocked unless lifted.
            // Example: from=100, to=199, lowerBound=105, lifted={102} gives {100, 101, 103, 104}.
            // When lowerBound is at or below `from`, nothing extra is blocked.
            val belowLowerBound =
                if (lowerBound > from) (from until minOf(lowerBound, to + 1)).toSet() - lifted else emptySet()
            // Reserved numbers stay blocked in the gap scan, as in the sequential step below.
            val blocked = occupied + reserved + belowLowerBound
            // This is the highest blocked number inside the block, or null when none of the
            // blocked numbers fall in it.
            val maxBlocked = blocked.filter { it in from..to }.maxOrNull()
            // The gap scan runs from `from` to the furthest of lastAssigned, serverNext - 1 and
            // the highest blocked number, capped at `to`. Example: block 100..199,
            // lastAssigned=110, serverNext=108, maxBlocked=115 gives scanEnd=115. So any hole in
            // 100..115 is returned before any number above.
            val scanEnd = minOf(to, maxOf(from, lastAssigned ?: from, serverNext - 1, maxBlocked ?: from - 1))
            if (scanEnd >= from) {
                for (cert in from..scanEnd) {
                    // The first unblocked number wins, so holes left by released or deleted
                    // numbers are reused before the sequence moves on.
                    if (cert !in blocked) return cert
                }
            }
            // Sequential step. It starts at the later of the block start and serverNext, and moves
            // past lastAssigned when that lies in or above this block.
            var next = maxOf(from, serverNext)
            if (lastAssigned != null && lastAssigned >= from) {
                next = maxOf(next, lastAssigned + 1)
            }
            if (next <= to) {
                // Only `occupied` is checked here. Reaching `to` while it is still occupied means
                // the block is exhausted. Example: next=198, to=199, occupied={198, 199} returns
                // null.
                while (next in occupied) {
                    if (next == to) return null
                    next++
                }
                return next
            }
            return null
        }
    }

    /**
     * Inclusive bounds of one number block for one sequence.
     */
    private data class GoBlockRange(val from: Int, val to: Int)

    /**
     * Reads the RPT or the insemination columns of a block row. It returns null when either end is
     * missing or from > to, so callers never see a reversed range.
     */
    private fun rangeOf(rpt: Boolean, br: ElrivioGoNumbersRoom): GoBlockRange? {
        val a = if (rpt) br.anVetRptInsemGONumFrom else br.anVetInsemGONumFrom
        val b = if (rpt) br.anVetRptInsemGONumTo else br.anVetInsemGONumTo
        if (a == null || b == null || a > b) return null
        return GoBlockRange(a, b)
    }

    /**
     * Chooses the block for `num` in this order: the block that contains num; the block that
     * contains the closest number reported by the DAO when that number lies above num; the block
     * whose end equals the end configured in the vet details; and finally the last valid block in
     * DAO order. It returns null when the form type has no an type or there are no blocks.
     */
    private fun findBlockRange(
        dataFormType: DataFormType,
        vetDetails: VetDetailsRoom,
        num: Int,
        rpt: Boolean,
    ): GoBlockRange? {
        val anType = dataFormType.anDataFormType ?: return null
        AppDatabase.getDefaultDatabase().run {
            // The RPT and insemination blocks come from separate queries. distinct() drops
            // duplicate rows before every lookup below.
            val vetBlocks = if (rpt) elrivioGoNumbersDao().findRptRangesByDataFromType(anType).distinct()
            else elrivioGoNumbersDao().findInsemRangesByDataFromType(anType).distinct()
            if (vetBlocks.isEmpty()) return null

            // Rows with a missing or reversed range are skipped, and the match is turned back into
            // a range through rangeOf.
            vetBlocks.firstNotNullOfOrNull { br ->
                val range = rangeOf(rpt, br) ?: return@firstNotNullOfOrNull null
                if (num in range.from..range.to) br else null
            }?.let { return rangeOf(rpt, it) }

            // This fallback is only used when the DAO's number lies strictly above num. Otherwise
            // the search goes on to the configured end.
            val closestTo = if (rpt) elrivioGoNumbersDao().getMinGoNumber(num, anType)
            else elrivioGoNumbersDao().getMaxGoNumber(num, anType)
            if (closestTo != null && closestTo > num) {
                vetBlocks.firstNotNullOfOrNull { br ->
                    val range = rangeOf(rpt, br) ?: return@firstNotNullOfOrNull null
                    if (closestTo in range.from..range.to) br else null
                }?.let { return rangeOf(rpt, it) }
            }

            // The same mapping as getBlockEnd. PIG has its own end fields, and every other form
            // type uses the cattle fields.
            val infoEnd = when {
                rpt && dataFormType == DataFormType.PIG -> vetDetails.anVetRptInsemPigGONumTo
                !rpt && dataFormType == DataFormType.PIG -> vetDetails.anVetInsemPigGONumTo
                rpt -> vetDetails.anVetRptInsemGONumTo
                else -> vetDetails.anVetInsemGONumTo
            }
            vetBlocks.firstOrNull { br -> val r = rangeOf(rpt, br); r != null && infoEnd != null && r.to == infoEnd }
                ?.let { return rangeOf(rpt, it) }

            // Last resort: the last valid block in DAO order, or null when no row has a valid
            // range.
            return vetBlocks.mapNotNull { rangeOf(rpt, it) }.lastOrNull()
        }
    }

    /**
     * The configured end of the vet's block for this sequence and type, or null when it is not
     * set.
     */
    private fun getBlockEnd(dataFormType: DataFormType, vetDetails: VetDetailsRoom, rpt: Boolean): Int? {
        if (rpt && dataFormType == DataFormType.PIG) return vetDetails.anVetRptInsemPigGONumTo
        if (!rpt && dataFormType == DataFormType.PIG) return vetDetails.anVetInsemPigGONumTo
        if (rpt) return vetDetails.anVetRptInsemGONumTo
        return vetDetails.anVetInsemGONumTo
    }

    // ─── Cached data (loaded once per session) ────────────────────────────────

    private var cacheActive = false
    /**
     * Parsed offline requests, keyed by operation name. It is filled only while cacheActive is
     * true.
     */
    private val treatmentsCache = HashMap<String, List<TreatmentWrapper>>()

    /**
     * Each snapshot loads on first access and is never reloaded. Nothing in this class sets
     * cacheActive back to false, so once caching is on, later writes to these tables stay unseen
     * by this instance.
     */
    private val cachedTempAnimals by lazy { loadTempAnimals() }
    private val cachedTempInseminations by lazy { loadTempInseminations() }
    private val cachedTempRptInseminations by lazy { loadTempRptInseminations() }
    private val cachedInseminations by lazy { loadInseminations() }
    private val cachedRptInseminations by lazy { loadRptInseminations() }
    private val cachedUsedNumbers by lazy { loadUsedNumbers() }

    // ─── Accessors (cache-aware) ──────────────────────────────────────────────

    private fun getTempTreatmentAnimals(): List<TreatmentAnimalWrapper>? =
        if (cacheActive) cachedTempAnimals
        else TempDatabase.getDefaultDatabase().treatmentDao().getAll().firstOrNull()?.animals

    /**
     * Like the other accessors, this reads the database afresh until caching is switched on. After
     * that it returns the snapshot taken the first time it is read while caching is on.
     */
    private fun getTempInseminations(): List<TreatmentAnimalElrivioRoom> =
        if (cacheActive) cachedTempInseminations
        else TempDatabase.getDefaultDatabase().treatmentAnimalElrivioDao().getAll()

    private fun getTempRptInseminations(): List<TreatmentAnimalRptElrivioRoom> =
        if (cacheActive) cachedTempRptInseminations
        else TempDatabase.getDefaultDatabase().treatmentAnimalRptElrivioDao().getAll()

    private fun getInseminations(): List<TreatmentAnimalElrivioRoom> =
        if (cacheActive) cachedInseminations
        else AppDatabase.getDefaultDatabase().treatmentAnimalElrivioDao().getAll()

    private fun getRptInseminations(): List<TreatmentAnimalRptElrivioRoom> =
        if (cacheActive) cachedRptInseminations
        else AppDatabase.getDefaultDatabase().treatmentAnimalRptElrivioDao().getAll()

    private fun getUsedNumbers(): List<UsedElrivioNumbersRoom> =
        if (cacheActive) cachedUsedNumbers
        else AppDatabase.getDefaultDatabase().usedElrivioNumbersDao().getAll()

    /**
     * Parses every stored JSON request for the operation into a TreatmentWrapper with the shared
     * Gson instance. The lookup is served from, and stored into, the per-category cache only while
     * caching is on. An operation with no requests yields an empty list.
     */
    fun getTreatmentsCached(category: String): List<TreatmentWrapper> {
        if (cacheActive) {
            treatmentsCache[category]?.let { return it }
        }
        val jsons = AppDatabase.getDefaultDatabase().offlineRequestDao().listJsonByOperation(category)
        val treatments = if (jsons.isNotEmpty()) {
            jsons.map { GsonProvider.gson.fromJson(it, TreatmentWrapper::class.java) }
        } else {
            emptyList()
        }
        if (cacheActive) {
            treatmentsCache[category] = treatments
        }
        return treatments
    }

    // ─── Occupied sets ────────────────────────────────────────────────────────

    private fun getUsedGoNumbers(dataFormType: DataFormType?): Set<Int> {
        // The GO numbers in the temp database: the elrivio entries of the temp treatment animals
        // plus the temp insemination table. A null type means every type. Null and non-positive
        // numbers are dropped.
        val tempGo = getTempTreatmentAnimals()
            ?.flatMap { it.elrivio }
            ?.filter { dataFormType == null || DataFormType.getDataFormTypeByValue(it.anDataFormType) == dataFormType }
            ?.mapNotNull { it.anInsemCertNum }
            ?.filter { it > 0 } ?: emptyList()

        val tempInsems = getTempInseminations()
            .filter { dataFormType == null || DataFormType.getDataFormTypeByValue(it.anDataFormType) == dataFormType }
            .mapNotNull { it.anInsemCertNum }
            .filter { it > 0 }

        // The union collapses a number that appears in both temp sources.
        return (tempGo + tempInsems).toSet()
    }

    /**
     * The RPT counterpart of getUsedGoNumbers, built from the elrivioRpt entries and the temp RPT
     * table.
     */
    private fun getUsedRptNumbers(dataFormType: DataFormType?): Set<Int> {
        val tempRpt = getTempTreatmentAnimals()
            ?.flatMap { it.elrivioRpt }
            ?.filter { dataFormType == null || DataFormType.getDataFormTypeByValue(it.anDataFormType) == dataFormType }
            ?.mapNotNull { it.anRptInsemCertNum }
            ?.filter { it > 0 } ?: emptyList()

        val tempRptInsems = getTempRptInseminations()
            .filter { dataFormType == null || DataFormType.getDataFormTypeByValue(it.anDataFormType) == dataFormType }
            .mapNotNull { it.anRptInsemCertNum }
            .filter { it > 0 }

        return (tempRpt + tempRptInsems).toSet()
    }

    /**
     * Numbers in the main database's insemination table. buildConfirmedSynced keeps only those
     * also found in the used table or in temp data.
     */
    private fun getSyncedGoNumbers(dataFormType: DataFormType?): Set<Int> {
        return getInseminations()
            .filter { dataFormType == null || DataFormType.getDataFormTypeByValue(it.anDataFormType) == dataFormType }
            .mapNotNull { it.anInsemCertNum }
            .filter { it > 0 }
            .toSet()
    }

    private fun getSyncedRptNumbers(dataFormType: DataFormType?): Set<Int> {
        return getRptInseminations()
            .filter { dataFormType == null || DataFormType.getDataFormTypeByValue(it.anDataFormType) == dataFormType }
            .mapNotNull { it.anRptInsemCertNum }
            .filter { it > 0 }
            .toSet()
    }

    /**
     * Computes the number a search starts from. When the vet's next value for this sequence and
     * type is set, it wins outright for CATTLE with nothing assigned in temp data. In every other
     * case it is raised to the counter value and to lastAssigned + 1. Example: vetNext=120 and
     * counter=125 give 120 for CATTLE and 125 for PIG; with lastAssigned=130, both give 131.
     */
    private fun resolveNextFreeGoInternal(
        dataFormType: DataFormType,
        vetDetails: VetDetailsRoom,
        rpt: Boolean,
        lastAssigned: Int?,
    ): Int {
        val vetNext = when {
            rpt && dataFormType == DataFormType.CATTLE -> vetDetails.insemRptGoNext ?: 0
            rpt && dataFormType == DataFormType.PIG -> vetDetails.insemRptPigGONext ?: 0
            !rpt && dataFormType == DataFormType.CATTLE -> vetDetails.insemGoNext ?: 0
            !rpt && dataFormType == DataFormType.PIG -> vetDetails.insemPigGONext ?: 0
            else -> 0
        }
        val year = vetDetails.anCurrentYear ?: 0
        // Only PIG and CATTLE have RPT counters. Every other type, in either sequence, uses
        // ELRIVIO_CERT_NUM.
        val counterType = when {
            rpt && dataFormType == DataFormType.PIG -> CounterType.PIG_RPT_ELRIVIO_CERT_NUM
            rpt && dataFormType == DataFormType.CATTLE -> CounterType.RPT_ELRIVIO_CERT_NUM
            dataFormType == DataFormType.PIG -> CounterType.PIG_ELRIVIO_CERT_NUM
            else -> CounterType.ELRIVIO_CERT_NUM
        }
        val counter = AppDatabase.getDefaultDatabase().counterDao().findCounter(counterType, year)
        val counterValue = counter?.counterValue?.toInt() ?: 0
        // Example: counter=0 and lastAssigned=7 give max=8. With no counter and no last assigned
        // number, max is 1.
        val max = maxOf(counterValue, (lastAssigned ?: 0) + 1)
        if (vetNext > 0) {
            if (dataFormType == DataFormType.CATTLE && lastAssigned == null) {
                return vetNext
            }
            return maxOf(vetNext, max)
        }
        if (max > 0) return max
        val blockEnd = getBlockEnd(dataFormType, vetDetails, rpt)
        if (blockEnd != null) {
            findBlockRange(dataFormType, vetDetails, blockEnd, rpt)?.let { return it.from }
        }
        return 0
    }

    /**
     * The legacy lookup used by resolveNextFreeRptLegacy. It finds the block through the
     * first/last-number DAO queries, and retries once with the nearest number the DAO reports when
     * that number is positive and differs from num. It then applies the same gap scan and
     * sequential step as findFreeCertInRange, but with no lower bound and with `start` for the
     * sequential step. It returns 0 when no block, no ends or no free number is found.
     */
    private fun findLegacyFreeCert(
        database: AppDatabase,
        dataFormType: DataFormType,
        anType: Int,
        num: Int,
        occupied: Set<Int>,
        lastAssigned: Int?,
        serverNext: Int,
        start: Int,
        rpt: Boolean,
    ): Int {
        val dao = database.elrivioGoNumbersDao()
        var block = if (rpt) dao.findFirstGoNumber(num, anType) else dao.findLastGoNumber(num, anType)
        if (block == null) {
            val nextNum = if (rpt) dao.getMinGoNumber(num, anType) else dao.getMaxGoNumber(num, anType)
            if (nextNum != null && nextNum > 0 && nextNum != num) {
                block = if (rpt) dao.findFirstGoNumber(nextNum, anType) else dao.findLastGoNumber(nextNum, anType)
            }
        }
        // Returning 0 signals failure, which the caller turns into an empty result.
        if (block == null) return 0
        val from = (if (rpt) block.anVetRptInsemGONumFrom else block.anVetInsemGONumFrom) ?: return 0
        val to = (if (rpt) block.anVetRptInsemGONumTo else block.anVetInsemGONumTo) ?: return 0
        getOccupiedNumbers(dataFormType, rpt)
        val maxOccupied = occupied.filter { it in from..to }.maxOrNull()
        // Example: block 100..199, lastAssigned=null, serverNext=105, highest occupied 103 gives
        // scanEnd=104. So a hole at 101 would be returned first.
        val scanEnd = minOf(to, maxOf(from, lastAssigned ?: from, serverNext - 1, maxOccupied ?: from - 1))
        if (from <= scanEnd) {
            for (cert in from..scanEnd) {
                if (cert !in occupied) return cert
            }
        }
        var next = maxOf(from, start)
        if (lastAssigned != null && lastAssigned >= from) {
            next = maxOf(next, lastAssigned + 1)
        }
        if (next <= to) {
            while (next in occupied) {
                if (next == to) return 0
                next++
            }
            return next
        }
        return 0
    }

    // Searches the current block and then every later block for the first assignable certificate number.
    private fun findNextAssignableCert(
        dataFormType: DataFormType,
        vetDetails: VetDetailsRoom,
        rpt: Boolean,
    ): Int? {
        // Caching stays on for this instance from here on, so all later reads through the
        // accessors use snapshots.
        cacheActive = true
        // Pruning runs first, so reservations no longer backed by temp data do not block numbers
        // in this search.
        pruneReservations(dataFormType, rpt)
        // Only temp data counts as already assigned here. Synced rows enter through the taken set
        // instead.
        val lastAssignedCert = if (rpt) getLastRptCertNumber(dataFormType) else getLastGoCertNumber(dataFormType)
        val nextCert0 = resolveNextFreeGoInternal(dataFormType, vetDetails, rpt, lastAssignedCert)
        if (nextCert0 <= 0) {
            Log.w(TAG_CERT, "findNextAssignableGoCert: serverNext<=0 rpt=$rpt type=${dataFormType}")
            return null
        }

        // When no block contains the start number, the block for the configured end is tried, or
        // the start number again when no end is set.
        val right = findBlockRange(dataFormType, vetDetails, nextCert0, rpt)
            ?: findBlockRange(dataFormType, vetDetails, getBlockEnd(dataFormType, vetDetails, rpt) ?: nextCert0, rpt)
        if (right == null || right.from > right.to) {
            Log.w(TAG_CERT, "findNextAssignableGoCert: nema bloka rpt=$rpt serverNext=$nextCert0")
            return null
        }
        val anType = dataFormType.anDataFormType ?: return null

        // This set only feeds the log lines. Blocking is done with `taken`, which also covers
        // synced, used, released and deleted numbers.
        val occupiedSet = getOccupiedNumbers(dataFormType, rpt)
        val taken = if (rpt) getTakenRptNumbers(dataFormType) else getTakenGoNumbers(dataFormType)
        val reservedSet = if (rpt) getReservedRptNumbers(dataFormType) else getReservedGoNumbers(dataFormType)
        // Numbers below this bound are skipped unless they were released or deleted offline. Such
        // numbers can be reused under the bound.
        val minLiftBase = computeLowerBound(dataFormType, vetDetails, rpt)
        val allLifts = getReleasedNumbers() + (if (rpt) getDeletedRptNumbers() else getDeletedGoNumbers())
        // Used only in log output.
        val seqRight = right.to

        logCertSearch(dataFormType, rpt, "start", nextCert0, right.from,
            right.to, lastAssignedCert, seqRight, occupiedSet, taken, null, null)

        val database = AppDatabase.getDefaultDatabase()
        // The valid blocks for this type, sorted by start. Only blocks starting after the current
        // block are kept, so the current block is never scanned twice.
        val laterBlocks = (if (rpt) database.elrivioGoNumbersDao().findRptRangesByDataFromType(anType)
        else database.elrivioGoNumbersDao().findInsemRangesByDataFromType(anType))
            .distinct()
            .mapNotNull { block ->
                val from = if (rpt) block.anVetRptInsemGONumFrom else block.anVetInsemGONumFrom
                val to = if (rpt) block.anVetRptInsemGONumTo else block.anVetInsemGONumTo
                if (from != null && to != null && from <= to) from..to else null
            }
            .sortedBy { it.first }
            .filter { it.first > right.from }

        // The current block is scanned first and each later block in ascending order. The first
        // free number found is returned. The same lower bound, lastAssigned and start number apply
        // to every block.
        for (block in listOf(right.from..right.to) + laterBlocks) {
            val hit = findFreeCertInRange(minLiftBase, allLifts, taken, reservedSet, lastAssignedCert, nextCert0,
                block.first, block.last)
            if (hit != null) {
                logCertSearch(dataFormType, rpt, "hit", nextCert0, block.first,
                    block.last, lastAssignedCert, block.last, occupiedSet, taken, hit)
                return hit
            }
            Log.d(TAG_CERT, "block-exhausted from=${block.first} to=${block.last}, trying next block")
        }
        logCertSearch(dataFormType, rpt, "no-free-any-block", nextCert0, right.from, right.to, lastAssignedCert,
            seqRight, occupiedSet, taken, null)
        return null
    }

    /**
     * The GO search. RPT goes through resolveNextFreeRpt, which adds the legacy fallback.
     */
    fun findNextAssignableGoCert(dataFormType: DataFormType, vetDetails: VetDetailsRoom): Int? {
        return findNextAssignableCert(dataFormType, vetDetails, false)
    }

    /**
     * The occupied numbers as seen in this session: temp data, pending offline inserts and this
     * type's reservations. Unlike the taken sets, it leaves out synced and used-table numbers and
     * subtracts nothing.
     */
    private fun getOccupiedNumbers(dataFormType: DataFormType, rpt: Boolean): Set<Int> {
        val used = if (rpt) getUsedRptNumbers(dataFormType) else getUsedGoNumbers(dataFormType)
        val pending = if (rpt) getPendingRptNumbers()?.distinct() ?: emptyList()
        else getPendingGoNumbers()?.distinct() ?: emptyList()
        val reserved = if (rpt) getReservedRptNumbers(dataFormType) else getReservedGoNumbers(dataFormType)
        return (used + pending + reserved).toSet()
    }

    // ─── Last cert helpers ───────────────────────────────────────────────────

    fun getLastGoCertNumber(dataFormType: DataFormType): Int? {
        // For each temp animal that has an entry of this type, the number of its first elrivio
        // entry is taken. These are merged with the temp insemination table, and the highest is
        // returned, or null when there are none.
        val tempGo = getTempTreatmentAnimals()
            ?.filter { wrapper ->
                wrapper.elrivio.isNotEmpty() &&
                    wrapper.elrivio.any { DataFormType.getDataFormTypeByValue(it.anDataFormType) == dataFormType }
            }
            ?.mapNotNull { it.elrivio[0].anInsemCertNum }
            ?.filter { it > 0 } ?: emptyList()

        val tempInsems = getTempInseminations()
            .filter { DataFormType.getDataFormTypeByValue(it.anDataFormType) == dataFormType }
            .mapNotNull { it.anInsemCertNum }
            .filter { it > 0 }

        return (tempGo + tempInsems).maxOrNull()
    }

    /**
     * Covers every form type and reads only the temp treatment animals, not the temp insemination
     * table.
     */
    fun getLastGoCertNumber(): Int? {
        return getTempTreatmentAnimals()
            ?.filter { it.elrivio.isNotEmpty() }
            ?.mapNotNull { it.elrivio[0].anInsemCertNum }
            ?.maxOrNull()
    }

    /**
     * Counts only within the block the next number falls in; see countFreeNumbers.
     */
    fun countFreeGoNumbers(dataFormType: DataFormType, vetDetails: VetDetailsRoom): Int {
        return countFreeNumbers(dataFormType, vetDetails, false)
    }

    fun countFreeRptNumbers(dataFormType: DataFormType, vetDetails: VetDetailsRoom): Int {
        return countFreeNumbers(dataFormType, vetDetails, true)
    }

    /**
     * The RPT counterpart of getLastGoCertNumber, using elrivioRpt entries and the temp RPT table.
     */
    fun getLastRptCertNumber(dataFormType: DataFormType): Int? {
        val tempRpt = getTempTreatmentAnimals()
            ?.filter { wrapper ->
                wrapper.elrivioRpt.isNotEmpty() &&
                    wrapper.elrivioRpt.any { DataFormType.getDataFormTypeByValue(it.anDataFormType) == dataFormType }
            }
            ?.mapNotNull { it.elrivioRpt[0].anRptInsemCertNum }
            ?.filter { it > 0 } ?: emptyList()

        val tempRptInsems = getTempRptInseminations()
            .filter { DataFormType.getDataFormTypeByValue(it.anDataFormType) == dataFormType }
            .mapNotNull { it.anRptInsemCertNum }
            .filter { it > 0 }

        return (tempRpt + tempRptInsems).maxOrNull()
    }

    /**
     * Covers every form type and reads only the temp treatment animals.
     */
    fun getLastRptCertNumber(): Int? {
        return getTempTreatmentAnimals()
            ?.filter { it.elrivioRpt.isNotEmpty() }
            ?.mapNotNull { it.elrivioRpt[0].anRptInsemCertNum }
            ?.maxOrNull()
    }

    // ─── Reservation helpers ─────────────────────────────────────────────────

    private fun getReservedGoNumbers(dataFormType: DataFormType? = null): Set<Int> {
        // With no type, this returns a new union of all types' reservations. With a type, it
        // returns the stored set itself, so later reserve or release calls show through it.
        return if (dataFormType == null) reservedGoNumbers.values.flatten().toSet()
        else (reservedGoNumbers[dataFormType] ?: emptySet())
    }

    private fun getReservedRptNumbers(dataFormType: DataFormType? = null): Set<Int> {
        return if (dataFormType == null) reservedRptNumbers.values.flatten().toSet()
        else (reservedRptNumbers[dataFormType] ?: emptySet())
    }

    /**
     * Ignores non-positive numbers and types that were never reserved. Only this type's GO set is
     * touched.
     */
    fun releaseGoReservation(dataFormType: DataFormType, certNum: Int) {
        if (certNum <= 0) return
        reservedGoNumbers[dataFormType]?.remove(certNum)
    }

    fun releaseRptReservation(dataFormType: DataFormType, certNum: Int) {
        if (certNum <= 0) return
        reservedRptNumbers[dataFormType]?.remove(certNum)
    }

    /**
     * The first reservation for a type creates its concurrent set. Adding a number that is already
     * reserved changes nothing.
     */
    fun reserveGoCertNumber(dataFormType: DataFormType, certNum: Int, year: Int) {
        if (certNum <= 0) return
        reservedGoNumbers.computeIfAbsent(dataFormType) { ConcurrentHashMap.newKeySet() }.add(certNum)
    }

    fun reserveRptCertNumber(dataFormType: DataFormType, certNum: Int, year: Int) {
        if (certNum <= 0) return
        reservedRptNumbers.computeIfAbsent(dataFormType) { ConcurrentHashMap.newKeySet() }.add(certNum)
    }

    // Drops reservations that no longer appear among the numbers used in the current session.
    private fun pruneReservations(dataFormType: DataFormType, rpt: Boolean) {
        // For GO, a type with no set ends the method here. For RPT, a missing set is carried as
        // null and skipped by the safe call below.
        val reserved = if (rpt) reservedRptNumbers[dataFormType] else (reservedGoNumbers[dataFormType] ?: return)
        val current = if (rpt) getUsedRptNumbersFromDb(dataFormType) else getUsedGoNumbersFromDb(dataFormType)
        // A reservation survives only while its number is still found in temp data. Example:
        // reserved {120, 121} with 120 in temp leaves {120}.
        reserved?.removeAll { it !in current }
    }

    /**
     * Delegates to the temp-data reader, so the result also follows the instance's caching.
     */
    private fun getUsedGoNumbersFromDb(dataFormType: DataFormType): Set<Int> {
        return getUsedGoNumbers(dataFormType)
    }

    private fun getUsedRptNumbersFromDb(dataFormType: DataFormType): Set<Int> {
        return getUsedRptNumbers(dataFormType)
    }

    /**
     * Counts the numbers left in the current block only. It uses the same start number and block
     * lookup as findNextAssignableCert, runs from the lower bound to the configured end, and skips
     * taken numbers. Example: block 100..199, configured end 150, lower bound 120, taken {121,
     * 130} gives 31 - 2 = 29. Later blocks are not counted.
     */
    private fun countFreeNumbers(dataFormType: DataFormType, vetDetails: VetDetailsRoom, rpt: Boolean): Int {
        cacheActive = true
        val lastAssigned = if (rpt) getLastRptCertNumber(dataFormType) else getLastGoCertNumber(dataFormType)
        val nextCert = resolveNextFreeGoInternal(dataFormType, vetDetails, rpt, lastAssigned)
        if (nextCert <= 0) return 0

        var range = findBlockRange(dataFormType, vetDetails, nextCert, rpt)
        if (range == null) {
            range = findBlockRange(dataFormType, vetDetails, getBlockEnd(dataFormType, vetDetails, rpt) ?: nextCert, rpt)
        }
        if (range == null || range.from > range.to) return 0

        // A missing or non-positive configured end falls back to the block end. A configured end
        // past the block is capped at the block end.
        val end = getBlockEnd(dataFormType, vetDetails, rpt)?.takeIf { it > 0 }
            ?.let { minOf(it, range.to) } ?: range.to
        val taken = if (rpt) getTakenRptNumbers(dataFormType) else getTakenGoNumbers(dataFormType)
        val start = maxOf(range.from, computeLowerBound(dataFormType, vetDetails, rpt))

        // Returning zero here covers a lower bound past the end, such as a block that is fully
        // committed.
        if (start > end) return 0
        var count = 0
        for (cert in start..end) {
            if (cert !in taken) count++
        }
        return count
    }

    /**
     * For CATTLE, the start is raised past the committed last number. Example: nextCert=120 and
     * insemGoLast=125 give 126. Other types return nextCert unchanged.
     */
    private fun computeStartNumber(dataFormType: DataFormType, vetDetails: VetDetailsRoom, reservedSet: Set<Int>, nextCert: Int, rpt: Boolean): Int {
        val committed = when (dataFormType) {
            DataFormType.CATTLE -> (if (rpt) vetDetails.insemRptGoLast else vetDetails.insemGoLast) ?: 0
            else -> 0
        }
        return maxOf(nextCert, committed + 1)
    }

    /**
     * The lowest number the search may hand out without a lift. It is the largest of the vet's
     * next value, the committed last number + 1 (CATTLE only) and the year counter (PIG only).
     * Example: CATTLE with next=110 and last=115 gives 116.
     */
    private fun computeLowerBound(dataFormType: DataFormType, vetDetails: VetDetailsRoom, rpt: Boolean): Int {
        val commitField = when {
            rpt && dataFormType == DataFormType.CATTLE -> vetDetails.insemRptGoNext ?: 0
            rpt && dataFormType == DataFormType.PIG -> vetDetails.insemRptPigGONext ?: 0
            !rpt && dataFormType == DataFormType.CATTLE -> vetDetails.insemGoNext ?: 0
            !rpt && dataFormType == DataFormType.PIG -> vetDetails.insemPigGONext ?: 0
            else -> 0
        }
        val usedField = when {
            rpt && dataFormType == DataFormType.CATTLE -> vetDetails.insemRptGoLast ?: 0
            !rpt && dataFormType == DataFormType.CATTLE -> vetDetails.insemGoLast ?: 0
            else -> 0
        }
        // A zero last value adds no bound, rather than allowing 1.
        val afterUsed = if (usedField > 0) usedField + 1 else 0
        val pigCounter = when {
            dataFormType == DataFormType.PIG -> {
                val ctType = if (rpt) CounterType.PIG_RPT_ELRIVIO_CERT_NUM else CounterType.PIG_ELRIVIO_CERT_NUM
                // A missing year reads the counter for year 0. A missing counter contributes
                // nothing.
                AppDatabase.getDefaultDatabase().counterDao().findCounter(ctType, vetDetails.anCurrentYear ?: 0)?.counterValue?.toInt() ?: 0
            }
            else -> 0
        }
        return maxOf(commitField, afterUsed, pigCounter)
    }

    // Released numbers that are not reserved again.
    private fun getReleasedNumbers(): Set<Int> =
        releasedCertNumbers - getReservedGoNumbers() - getReservedRptNumbers()

    /**
     * Counts how often each GO number appears in offline inserts and in offline deletes. A number
     * is pending while its inserts outnumber its deletes. Example: two inserts and one delete of
     * 140 leave 140 pending. With no inserts at all, the delete requests are not read.
     */
    fun getPendingGoNumbers(): List<Int>? {
        val pendingMap = buildGoCertMap("addInsertOfflineTreatmentRoom")
        if (pendingMap.isEmpty()) return emptyList()
        val confirmedMap = buildGoCertMap("deleteTreatment")
        return pendingMap.filter { (cert, cnt) -> cnt > (confirmedMap[cert] ?: 0) }.keys.toList()
    }

    /**
     * The RPT counterpart of getPendingGoNumbers.
     */
    fun getPendingRptNumbers(): List<Int>? {
        val pendingMap = buildRptCertMap("addInsertOfflineTreatmentRoom")
        if (pendingMap.isEmpty()) return emptyList()
        val confirmedMap = buildRptCertMap("deleteTreatment")
        return pendingMap.filter { (cert, cnt) -> cnt > (confirmedMap[cert] ?: 0) }.keys.toList()
    }

    // Numbers whose offline deletions are at least as many as their offline inserts.
    private fun getDeletedGoNumbers(): Set<Int> {
        val pendingMap = buildGoCertMap("addInsertOfflineTreatmentRoom")
        val deletedMap = buildGoCertMap("deleteTreatment")
        // This is the complement of the pending rule. A number found in both maps is either
        // pending or deleted, never both, and a number found only in deletes counts as deleted.
        return deletedMap.filter { (cert, cnt) -> cnt >= (pendingMap[cert] ?: 0) }.keys
    }

    private fun getDeletedRptNumbers(): Set<Int> {
        val pendingMap = buildRptCertMap("addInsertOfflineTreatmentRoom")
        val deletedMap = buildRptCertMap("deleteTreatment")
        return deletedMap.filter { (cert, cnt) -> cnt >= (pendingMap[cert] ?: 0) }.keys
    }

    /**
     * Everything that blocks a GO number, minus the numbers released or deleted offline. The
     * subtraction comes last, so a released number is free even when temp data or the used table
     * still lists it. This type's reservations stay, because getReleasedNumbers already leaves out
     * reserved numbers.
     */
    private fun getTakenGoNumbers(dataFormType: DataFormType): Set<Int> {
        val usedReale = getUsedGoNumbers(dataFormType)
        val pending = getPendingGoNumbers()?.distinct() ?: emptyList()
        return (usedReale + pending +
                buildConfirmedSynced(dataFormType, false) +
                getUsedNumberSet() +
                getReservedGoNumbers(dataFormType)
               ).toSet() -
                getReleasedNumbers() -
                getDeletedGoNumbers()
    }

    /**
     * The RPT counterpart of getTakenGoNumbers, with RPT temp, pending, synced, reserved and
     * deleted sets.
     */
    private fun getTakenRptNumbers(dataFormType: DataFormType): Set<Int> {
        val usedReale = getUsedRptNumbers(dataFormType)
        val pending = getPendingRptNumbers()?.distinct() ?: emptyList()
        return (usedReale + pending +
                buildConfirmedSynced(dataFormType, true) +
                getUsedNumberSet() +
                getReservedRptNumbers(dataFormType)
               ).toSet() -
                getReleasedNumbers() -
                getDeletedRptNumbers()
    }

    /**
     * The used table is shared by GO, RPT and every form type, since markRptCertNumberUsed writes
     * to the same table. So a number used in one sequence blocks it in all.
     */
    private fun getUsedNumberSet(): Set<Int> = getUsedNumbers().map { it.anInsemCertNum }.filter { it > 0 }.toSet()

    // Synced numbers that are also in the used table or in the temp tables.
    private fun buildConfirmedSynced(dataFormType: DataFormType?, rpt: Boolean): Set<Int> {
        val synced = if (rpt) getSyncedRptNumbers(dataFormType) else getSyncedGoNumbers(dataFormType)
        val usedTable = getUsedNumberSet()
        val temp = if (rpt) getUsedRptNumbers(dataFormType) else getUsedGoNumbers(dataFormType)
        val confirmed = synced.filter { it in usedTable || it in temp }
        // Synced numbers with no local confirmation are only logged. They do not block assignment.
        val ghost = synced - confirmed
        if (ghost.isNotEmpty()) {
            Log.d(TAG_CERT, "buildConfirmedSynced rpt=$rpt: ghost (lokalno, nema na server \u0161ifrantu)=$ghost" +
                " usedTable=$usedTable temp=$temp")
        }
        return confirmed.toSet()
    }

    /** Builds a map of certNum→occurrence count for go numbers in given category */
    private fun buildGoCertMap(category: String): Map<Int, Int> =
        getTreatmentsCached(category).flatMap { it.animals }
            .flatMap { it.elrivio }
            .mapNotNull { it.anInsemCertNum }
            .filter { it > 0 }
            .let { nums -> nums.groupingBy { it }.eachCount() }

    /** Builds a map of certNum→occurrence count for rpt numbers in given category */
    private fun buildRptCertMap(category: String): Map<Int, Int> =
        getTreatmentsCached(category).flatMap { it.animals }
            .flatMap { it.elrivioRpt }
            .mapNotNull { it.anRptInsemCertNum }
            .filter { it > 0 }
            .let { nums -> nums.groupingBy { it }.eachCount() }

    /**
     * Every set is recomputed here, so the early return keeps this cost off unless DEBUG logging
     * is enabled for the tag.
     */
    private fun logCertSearch(
        dataFormType: DataFormType,
        rpt: Boolean,
        phase: String,
        serverNext: Int,
        blockFrom: Int,
        blockTo: Int,
        tempMax: Int?,
        scanEnd: Int,
        sessionOccupied: Set<Int>,
        fullyOccupied: Set<Int>,
        result: Int? = null,
        seqStart: Int? = null,
    ) {
        if (!Log.isLoggable(TAG_CERT, Log.DEBUG)) return
        val label = if (rpt) "RPT" else "GO"
        val fullyInBlock = fullyOccupied.filter { it in blockFrom..blockTo }.sorted()
        val sessionInBlock = sessionOccupied.filter { it in blockFrom..blockTo }.sorted()
        val temp = if (rpt) getUsedRptNumbers(dataFormType) else getUsedGoNumbers(dataFormType)
        val usedInBlock = getUsedNumberSet().filter { it in blockFrom..blockTo }.sorted()
        val synced = if (rpt) getSyncedRptNumbers(dataFormType) else getSyncedGoNumbers(dataFormType)
        val confirmedInBlock = buildConfirmedSynced(dataFormType, rpt).filter { it in blockFrom..blockTo }.sorted()
        val ghostInBlock = (synced - confirmedInBlock.toSet()).filter { it in blockFrom..blockTo }.sorted()
        val reserved = if (rpt) getReservedRptNumbers(dataFormType) else getReservedGoNumbers(dataFormType)
        Log.d(TAG_CERT, "[$label][$phase] type=$dataFormType serverNext=$serverNext block=$blockFrom..$blockTo" +
            " tempMax=$tempMax scanEnd=$scanEnd seqStart=$seqStart RESULT=$result")
        Log.d(TAG_CERT, "  temp=$temp reserved=$reserved")
        Log.d(TAG_CERT, "  usedTable(in block)=$usedInBlock syncedConfirmed=$confirmedInBlock ghostSynced=$ghostInBlock")
        Log.d(TAG_CERT, "  sessionOccupied(in block)=$sessionInBlock fullyOccupied(in block)=$fullyInBlock")
    }

    // ─── Counter updates ──────────────────────────────────────────────────────

    fun syncGoCertCounter(dataFormType: DataFormType, year: Int, next: Int) {
        // The target is the highest temp GO number + 1 when there is one, else the given next
        // value. Nothing happens when neither is positive.
        var nextValue = next
        val lastAssigned = getLastGoCertNumber(dataFormType)
        if (lastAssigned != null) {
            nextValue = lastAssigned + 1
        } else if (nextValue <= 0) {
            return
        }
        val value = nextValue.toLong()
        val counterType = when (dataFormType) {
            DataFormType.CATTLE -> CounterType.ELRIVIO_CERT_NUM
            DataFormType.PIG -> CounterType.PIG_ELRIVIO_CERT_NUM
            else -> return
        }
        val counter = AppDatabase.getDefaultDatabase().counterDao().findCounter(counterType, year)
        if (counter != null) {
            // An existing PIG counter is never rewritten. An existing CATTLE counter is rewritten
            // only when it is above the target. Example: temp max 130 and a counter of 140 store
            // 131, while a counter of 125 is left as is.
            if (dataFormType == DataFormType.PIG) return
            if (counter.counterValue <= value) return
        }
        AppDatabase.getDefaultDatabase().counterDao().insertAll(listOf(Counter(counterType, value, year.toString(), "", null)))
    }

    fun syncRptCertCounter(dataFormType: DataFormType, year: Int, next: Int) {
        // Same target rule as syncGoCertCounter.
        var nextValue = next
        val lastAssigned = getLastRptCertNumber(dataFormType)
        if (lastAssigned != null) {
            nextValue = lastAssigned + 1
        } else if (nextValue <= 0) {
            return
        }
        val value = nextValue.toLong()
        val counterType = when (dataFormType) {
            DataFormType.CATTLE -> CounterType.RPT_ELRIVIO_CERT_NUM
            DataFormType.PIG -> CounterType.PIG_RPT_ELRIVIO_CERT_NUM
            else -> return
        }
        val counter = AppDatabase.getDefaultDatabase().counterDao().findCounter(counterType, year)
        // Unlike the GO version, this writes for PIG as well. It writes when the counter is
        // missing or above the target.
        if (counter == null || counter.counterValue > value) {
            AppDatabase.getDefaultDatabase().counterDao().insertAll(listOf(Counter(counterType, value, year.toString(), "", null)))
        }
    }

    /**
     * Only ever raises the counter. The stored value is cert + 1, written when no counter exists
     * or the counter is lower. Example: cert=150 with counter 140 stores 151. Other types and
     * non-positive certs are ignored.
     */
    fun advanceCommittedGoNumber(dataFormType: DataFormType, cert: Int, year: Int) {
        if (cert > 0) {
            val counterType = when (dataFormType) {
                DataFormType.CATTLE -> CounterType.ELRIVIO_CERT_NUM
                DataFormType.PIG -> CounterType.PIG_ELRIVIO_CERT_NUM
                else -> return
            }
            val value = 1L + cert
            val counter = AppDatabase.getDefaultDatabase().counterDao().findCounter(counterType, year)
            if (counter == null || counter.counterValue < value) {
                AppDatabase.getDefaultDatabase().counterDao().insertAll(listOf(Counter(counterType, value, year.toString(), "", null)))
            }
        }
    }

    /**
     * The RPT counterpart, with the same raise-only rule.
     */
    fun advanceCommittedRptNumber(dataFormType: DataFormType, cert: Int, year: Int) {
        if (cert > 0) {
            val counterType = when (dataFormType) {
                DataFormType.CATTLE -> CounterType.RPT_ELRIVIO_CERT_NUM
                DataFormType.PIG -> CounterType.PIG_RPT_ELRIVIO_CERT_NUM
                else -> return
            }
            val value = 1L + cert
            val counter = AppDatabase.getDefaultDatabase().counterDao().findCounter(counterType, year)
            if (counter == null || counter.counterValue < value) {
                AppDatabase.getDefaultDatabase().counterDao().insertAll(listOf(Counter(counterType, value, year.toString(), "", null)))
            }
        }
    }

    // ─── Used / released numbers ──────────────────────────────────────────────

    fun markCertNumberUsed(cert: Int) {
        // The number leaves the released set, so it counts as taken again. The row is inserted
        // only when none exists, so repeated calls add no duplicates.
        if (cert > 0) {
            releasedCertNumbers.remove(cert)
            val database = AppDatabase.getDefaultDatabase()
            if (database.usedElrivioNumbersDao().countByInsemCertNum(cert) == 0) {
                database.usedElrivioNumbersDao().insertAll(listOf(UsedElrivioNumbersRoom("", cert)))
            }
        }
    }

    /**
     * RPT numbers go to the same used table as GO numbers.
     */
    fun markRptCertNumberUsed(cert: Int) {
        markCertNumberUsed(cert)
    }

    fun releaseGoCertNumber(cert: Int) {
        if (cert <= 0) return
        val database = AppDatabase.getDefaultDatabase()
        // This result only feeds the log line. The delete runs either way.
        val wasInUsedTable = database.usedElrivioNumbersDao().countByInsemCertNum(cert) > 0
        database.usedElrivioNumbersDao().deleteByInsemCertNum(cert)
        // The number is cleared from every type's reservations in both sequences, so
        // getReleasedNumbers keeps it and the next search can reuse it.
        for (set in reservedGoNumbers.values) {
            set.remove(cert)
        }
        for (set in reservedRptNumbers.values) {
            set.remove(cert)
        }
        releasedCertNumbers.add(cert)
        Log.d(TAG_CERT, "releaseGoCertNumber cert=$cert wasInUsedTable=$wasInUsedTable (rupa za reuse)")
    }

    /**
     * Same as releaseGoCertNumber, whatever the sequence.
     */
    fun freeCertNumber(cert: Int) { releaseGoCertNumber(cert) }

    // ─── Treatment numbers ────────────────────────────────────────────────────

    private fun isSameYearAsDevice(): Boolean {
        // Compares the stored current year with the device year minus 2000, so the stored year is
        // expected in two-digit form.
        val vet = AppDatabase.getDefaultDatabase().vetDetailsDao().getCurrentYear()
        return LocalDateTime.now().year - 2000 == vet
    }

    /**
     * The checks run in order: missing or zero year, missing last number, then year mismatch. The
     * first one that fails is returned. On success the result is the larger of the treatment
     * counter and the vet's last number. Example: last 40 and counter 45 give 45.
     */
    fun getLastTreatmentNumber(vetDetails: VetDetailsRoom): Either<CertNumberError, Int> {
        val sameYear = isSameYearAsDevice()
        val counter = vetDetails.anCurrentYear?.let {
            AppDatabase.getDefaultDatabase().counterDao().findCounter(CounterType.TREATEMENT_ACKEY, it)
        }
        val lastTreatNo = vetDetails.anLastTreatNo
        val year = vetDetails.anCurrentYear
        if (year == null || year == 0) {
            return failure(CertNumberError.YearMissing("Year from vet zero or null"))
        }
        if (lastTreatNo == null) {
            return failure(CertNumberError.LastNumberMissing("Last no in vet zero or null"))
        }
        if (!sameYear) {
            return failure(CertNumberError.YearMismatch("Different year vet and device"))
        }
        return success(
            if (counter != null && counter.counterValue > lastTreatNo) counter.counterValue.toInt() else lastTreatNo
        )
    }

    fun getNextTreatmentNumber(vetDetails: VetDetailsRoom): Either<CertNumberError, String> {
        // Uses the same checks and larger-of rule as getLastTreatmentNumber, then adds one.
        val sameYear = isSameYearAsDevice()
        val counter = vetDetails.anCurrentYear?.let {
            AppDatabase.getDefaultDatabase().counterDao().findCounter(CounterType.TREATEMENT_ACKEY, it)
        }
        val lastTreatNo = vetDetails.anLastTreatNo
        val year = vetDetails.anCurrentYear
        if (year == null || year == 0) {
            return failure(CertNumberError.YearMissing("Year from vet zero or null"))
        }
        if (lastTreatNo == null) {
            return failure(CertNumberError.LastNumberMissing("Last no in vet zero or null"))
        }
        if (!sameYear) {
            return failure(CertNumberError.YearMismatch("Different year vet and device"))
        }
        val next = (if (counter != null && counter.counterValue > lastTreatNo) counter.counterValue.toInt()
        else lastTreatNo) + 1
        // The key is the vet's year followed by the treatment document type and the padded
        // sequence number.
        val prefix = "$year${vetDetails.acDocTypeTreatment}"
        var number = next.toString()
        // Left-pad the sequence number with zeros to seven digits.
        for (length in number.length until 7) {
            number = "0$number"
        }
        return success(prefix + number)
    }

    /**
     * The next treatment key with the reason as a StatusMessage when none can be made, the way
     * AcKeyGenerator reports it for invoice keys: a missing year is info, a missing last number an
     * error, and a year that differs from the device's a warning.
     */
    fun generateTreatmentAckNumber(vetDetails: VetDetailsRoom): Either<StatusMessage, String> =
        when (val result = getNextTreatmentNumber(vetDetails)) {
            is Either.Right -> success(result.b)
            is Either.Left -> failure(
                when (val error = result.a) {
                    is CertNumberError.YearMissing -> StatusMessage.InfoMessage(error.message)
                    is CertNumberError.LastNumberMissing -> StatusMessage.ErrorMessage(error.message)
                    is CertNumberError.YearMismatch -> StatusMessage.WarningMessage(error.message)
                }
            )
        }

    // ─── Suspend resolvers ────────────────────────────────────────────────────

    suspend fun resolveNextFreeRptLegacy(dataFormType: DataFormType, vetDetails: VetDetailsRoom, context: Context): String =
        withContext(Dispatchers.IO) {
            // Caching is switched on for this instance, as in the primary search.
            cacheActive = true
            val database = AppDatabase.getDefaultDatabase()
            // Only CATTLE and PIG have RPT next values and counters. Other types get 0 and no
            // counter.
            val (vetNext, counter) = when (dataFormType) {
                DataFormType.CATTLE -> Pair(
                    vetDetails.insemRptGoNext ?: 0,
                    database.counterDao().findCounter(CounterType.RPT_ELRIVIO_CERT_NUM, vetDetails.anCurrentYear ?: 0)
                )
                DataFormType.PIG -> Pair(
                    vetDetails.insemRptPigGONext ?: 0,
                    database.counterDao().findCounter(CounterType.PIG_RPT_ELRIVIO_CERT_NUM, vetDetails.anCurrentYear ?: 0)
                )
                else -> Pair(0, null)
            }
            val year = vetDetails.anCurrentYear ?: 0
            val committedNext = when (dataFormType) {
                DataFormType.CATTLE -> vetDetails.insemRptGoNext ?: 0
                DataFormType.PIG -> vetDetails.insemRptPigGONext ?: 0
                else -> 0
            }
            // The counter is updated here after it was read above, so counterValue below still
            // holds the value from before this sync.
            syncRptCertCounter(dataFormType, year, committedNext)
            val lastAssigned = getLastRptCertNumber(dataFormType)
            val counterValue = counter?.counterValue?.toInt() ?: 0
            // The search starts after the highest RPT number in temp data, else at the vet's next
            // value, else at the counter. It falls to 0 when none is set.
            val searchFrom = when {
                lastAssigned != null -> lastAssigned + 1
                vetNext > 0 -> vetNext
                counterValue > 0 -> counterValue
                else -> 0
            }
            // The `!!` throws a NullPointerException when the form type has no an type.
            val blocks = database.elrivioGoNumbersDao().findRptRangesByDataFromType(dataFormType.anDataFormType!!).distinct()
            val lastUsed = when (dataFormType) {
                DataFormType.PIG -> null
                else -> vetDetails.insemRptGoLast
            }
            // Its result is the number whose block findLegacyFreeCert looks up.
            val blockNumber = GoNumberRanges.getNextGoNumber(vetNext, searchFrom, blocks, lastUsed)
            val occupied = getTakenRptNumbers(dataFormType)
            // For CATTLE, this raises the vet's next value past the committed last RPT number. It
            // is passed as the start of the sequential step.
            val start = computeStartNumber(dataFormType, vetDetails, occupied, vetNext, true)
            val cert = findLegacyFreeCert(database, dataFormType, dataFormType.anDataFormType!!, blockNumber,
                occupied, lastAssigned, vetNext, start, true)
            // The number is returned as text. resolveNextFreeRpt accepts it only when it parses to
            // a positive Int.
            if (cert > 0) cert.toString() else ""
        }

    /**
     * The primary block search runs first. The legacy path runs only when the primary search gives
     * no positive number. If the legacy path also fails, the primary result is returned as it was.
     * Both paths run on the IO dispatcher and share this instance's cache state.
     */
    suspend fun resolveNextFreeRpt(_type: DataFormType, vet: VetDetailsRoom, context: Context): Int? =
        withContext(Dispatchers.IO) {
            val primary = findNextAssignableCert(_type, vet, true)
            if (primary != null && primary > 0) {
                return@withContext primary
            }
            val legacy = resolveNextFreeRptLegacy(_type, vet, context).toIntOrNull()
            if (legacy != null && legacy > 0) {
                Log.d(TAG_CERT, "resolveNextFreeRpt: fallback legacy=$legacy (primary=$primary)")
                return@withContext legacy
            }
            primary
        }
}
