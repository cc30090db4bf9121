/*
 * Finds a bull's breed by bull ID. IDs match after trimming and ignoring case, and the first
 * matching bull in the full list is used.
 */
package app.pdf

import si.ralsaren.vet.db_room.AppDatabase

/** Find bull breed by bull ID */
suspend fun FindBullBreed(acBullID: String?): String? {
    if (acBullID == null) return null
    val bull = AppDatabase.getDefaultDatabase().bullSemenDao().getAllList()
        .find { it.acBullID?.trim()?.equals(acBullID.trim(), ignoreCase = true) == true }
    val breed = bull?.acBullBreed?.trim()
    // A breed that is blank, reads "null" in any case, or is "0" counts as unknown and gives null.
    return if (breed.isNullOrBlank() || breed.equals("null", ignoreCase = true) || breed == "0") null else breed
}
