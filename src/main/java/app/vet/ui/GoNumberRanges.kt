/*
 * Chooses the next number from blocks of number ranges; the two public functions differ only in
 * reading each block's anVetInsemGONum or anVetRptInsemGONum bounds. The shared routine first
 * steps the current number forward inside a block that holds neither min nor max. Failing that, it
 * picks min or max by which blocks contain them and whether the current number has reached the end
 * of the block holding max, falling back to the larger of min and max.
 */
package app.vet.ui

import si.ralsaren.vet.db_room.model.ElrivioGoNumbersRoom

object GoNumberRanges {


    /**
     * Example with blocks 1..100, 200..300 and 500..600, min 520 and max 40: current 250 gives
     * 251, current 50 gives 40, and current 100 gives 520 because it has reached the end of the
     * block holding 40.
     */
    private fun findAvailableNumber(
        min: Int,
        max: Int,
        ranges: List<ElrivioGoNumbersRoom>,
        rangeExtractor: (ElrivioGoNumbersRoom) -> IntRange?,
        currentNumber: Int?,
    ): Int {
        // Start with the number if its out of boundaries

        val number = Math.max(min, max)

        if (currentNumber != null) {
            var current = currentNumber


            val rangesList = ranges
                .mapNotNull { rangeExtractor(it) }
                .sortedWith { a, b -> compareValues(a.first, b.first) }

            // The first range by start that ends above the current number is where it may advance,
            // and one below its start also counts, e.g. 199 before 200..300 gives 200.
            val possibleRange = rangesList.firstOrNull { current < it.last }

            if (possibleRange != null) {
                if (current >= possibleRange.first - 1) {
                    if (!possibleRange.contains(min) && !possibleRange.contains(max)) {
                        // Increase the current goNumber
                        return current + 1
                    }
                }
            }
        }

        // minRange is the block containing max and maxRange the block containing min, each the
        // first match in list order.
        val minRange = findRoomContaining(ranges, rangeExtractor, max)
        val maxRange = findRoomContaining(ranges, rangeExtractor, min)

        // When only max lies in a block, the result is max.
        if (maxRange == null && minRange != null) {
            val bounds = rangeExtractor(minRange) ?: return number

            if (max in bounds.first..bounds.last && bounds.first <= max) {

                if (isPastRangeEnd(currentNumber, bounds)) {

                    val roomMax = findRoomContaining(ranges, rangeExtractor, min)

                    if (roomMax != null) {

                        val boundsMax = rangeExtractor(roomMax) ?: return number

                        if (min in boundsMax.first..boundsMax.last && boundsMax.first <= min) {

                            return min
                        }

                        return max

                    }


                }

                return max

            }
        }

        // Also reached when only min lies in a block, or when neither bound does.
        if (minRange == null || maxRange == null)
            return number

        val minBounds = rangeExtractor(minRange) ?: return number
        val maxBounds = rangeExtractor(maxRange) ?: return number

        // Both bounds in one range also fall back to the larger value.
        if (minBounds == maxBounds)
            return number

        // When the block holding min starts first, min is returned.
        if (maxBounds.first < minBounds.first) {
            if (min in maxBounds.first..maxBounds.last && maxBounds.first <= min) {
                return min
            }
        }

        // When the block holding max starts first, the result is max until the current number
        // reaches that block's last value, then min.
        if (minBounds.first < maxBounds.first) {
            if (max in minBounds.first..minBounds.last && minBounds.first <= max) {
                if (isPastRangeEnd(currentNumber, minBounds))
                    if (min in maxBounds.first..maxBounds.last && maxBounds.first <= min)
                        return min
                    else
                        return max
                return max
            }
        }

        // Continue only when the ranges do not overlap, max lies in the lower one and min in the upper one
        if (maxBounds.first <= minBounds.last || max > minBounds.last || min < maxBounds.first)
            return number

        if (isPastRangeEnd(currentNumber, minBounds)) {
            if (min in maxBounds.first..maxBounds.last && maxBounds.first <= min) {
                return min
            }
        }
        return max
    }

    private fun findRoomContaining(
        ranges: List<ElrivioGoNumbersRoom>,
        rangeExtractor: (ElrivioGoNumbersRoom) -> IntRange?,
        number: Int,
    ): ElrivioGoNumbersRoom? = ranges.firstOrNull {
        val r = rangeExtractor(it) ?: return@firstOrNull false
        number in r.first..r.last && r.first <= number
    }

    private fun isPastRangeEnd(currentNumber: Int?, bounds: IntRange) =
        currentNumber != null && currentNumber >= bounds.last

    /**
     * Null when either bound is missing, so that block is ignored by every lookup.
     */
    private fun goRange(range: ElrivioGoNumbersRoom): IntRange? {
        val from = range.anVetInsemGONumFrom ?: return null
        val to = range.anVetInsemGONumTo ?: return null
        return from..to
    }

    private fun rptRange(range: ElrivioGoNumbersRoom): IntRange? {
        val from = range.anVetRptInsemGONumFrom ?: return null
        val to = range.anVetRptInsemGONumTo ?: return null
        return from..to
    }


    fun getNextGoNumber(
        min: Int,
        max: Int,
        blocks: List<ElrivioGoNumbersRoom>,
        currentNumber: Int?,
    ): Int = findAvailableNumber(
        min,
        max,
        blocks,
        GoNumberRanges::goRange,
        currentNumber
    )


    fun getNextRptNumber(
        min: Int,
        max: Int,
        blocks: List<ElrivioGoNumbersRoom>,
        currentNumber: Int?,
    ): Int = findAvailableNumber(
        min,
        max,
        blocks,
        GoNumberRanges::rptRange,
        currentNumber
    )
}
