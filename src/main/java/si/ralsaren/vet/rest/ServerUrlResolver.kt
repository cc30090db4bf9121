/*
 * Picks the server base URL from build and user settings, and narrows the language choices offered
 * on multi-market builds to sl and hr.
 */
package si.ralsaren.vet.rest

object ServerUrlResolver {
    private val multiLanguages = setOf("sl", "hr")

    fun filterLanguages(
        names: Array<String>,
        codes: Array<String>,
        isMultiMarket: Boolean
    ): Pair<Array<String>, Array<String>> {
        // Mismatched array lengths skip filtering, since names and codes are paired by index.
        if (!isMultiMarket || names.size != codes.size) {
            return names to codes
        }

        val filteredNames = mutableListOf<String>()
        val filteredCodes = mutableListOf<String>()
        // Example: codes en, sl, hr with their names keep only the sl and hr entries, in order.
        // Matching is case-sensitive.
        for (index in codes.indices) {
            if (codes[index] in multiLanguages) {
                filteredNames.add(names[index])
                filteredCodes.add(codes[index])
            }
        }

        return filteredNames.toTypedArray() to filteredCodes.toTypedArray()
    }

    // A custom URL wins on multi-market builds; Croatian uses the market URL when one is set
    fun resolve(
        language: String?,
        isMultiMarket: Boolean,
        customUrl: String?,
        baseUrl: String,
        marketUrl: String?
    ): String {
        // The custom URL needs the isMultiMarket flag, while the market branch depends only on
        // marketUrl being non-blank. The hr comparison ignores case, so HR also selects it.
        val finalUrl = when {
            isMultiMarket && !customUrl.isNullOrBlank() -> customUrl
            this.isMultiMarket(marketUrl) && language.equals("hr", ignoreCase = true) -> marketUrl!!

            else -> baseUrl
        }
        // Trimming happens before the slash is added, so " base " becomes "base/".
        return ensureTrailingSlash(finalUrl.trim())
    }

    fun isMultiMarket(bundleName: String?): Boolean = !bundleName.isNullOrBlank()

    fun ensureTrailingSlash(url: String): String {
        return if (url.endsWith("/")) url else "$url/"
    }
}
