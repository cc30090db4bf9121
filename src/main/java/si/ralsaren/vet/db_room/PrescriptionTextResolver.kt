/*
 * Looks up display names for a prescription's statement key in the tVT_SetDocText table. It first
 * tries the whole trimmed key, then each whitespace-separated word of it. If the prescription has
 * a blank statement, it reloads the prescription from the database by animal ID, number and year,
 * and uses that row when it carries a statement. Names are deduplicated in first-found order.
 * Lookup exceptions are logged and skipped, not thrown. abbreviate only shortens values for log
 * lines.
 */
@file:JvmName("PrescriptionTextResolver")

package si.ralsaren.vet.db_room

import android.util.Log
import si.ralsaren.vet.db_room.model.AnimalsPrescriptionRoom
import si.ralsaren.vet.db_room.model.SetDocTextRoom

/**
 * Obreže besedilo in ga za dnevnik skrajša na največ [max] znakov (z dodano skupno dolžino).
 */
private fun abbreviate(s: String, max: Int = 160): String {
    val t = s.trim()
    if (t.length <= max) return t
    // Length is measured after trimming; a 200-character string with max 160 becomes its first 160
    // characters plus "…(200 znak.)".
    return t.take(max) + "…(${t.length} znak.)"
}

/**
 * Imena iz [tVT_SetDocText], ki ustrezajo `acStatement` recepta, združena z novo vrstico.
 * Vrne null, ko ni nobenega zadetka.
 */
fun matchedNamesText(p: AnimalsPrescriptionRoom): String? {
    val lines = findMatchingNames(p)
    // Returns null rather than an empty string when no name matched.
    return if (lines.isEmpty()) null else lines.joinToString("\n")
}

/**
 * Poišče imena v [tVT_SetDocText] za `acStatement` recepta: najprej za celoten ključ, nato za
 * posamezne besede ključa. Če je [AnimalsPrescriptionRoom.acStatement] prazen, ga poskusi
 * dopolniti iz baze (žival + številka/leto recepta).
 */
fun findMatchingNames(p: AnimalsPrescriptionRoom): List<String> {
    val db = AppDatabase.getDefaultDatabase()
    var effectiveRx = p
    val needAcFill = effectiveRx.acStatement.isNullOrBlank()
    val animalId = effectiveRx.acAnimalID
    val prescNo = effectiveRx.anPrescriptionNo
    val prescYear = effectiveRx.anYear
    // The reload runs only when all three identifiers are present; otherwise the original object
    // is used even with a blank statement.
    if (needAcFill && !animalId.isNullOrBlank() && prescNo != null && prescYear != null) {
        try {
            val fromDb =
                db.animalsPrescriptionDao().findByCodeAndIds(animalId, prescNo, prescYear)
            // The database row replaces p only if its statement is non-blank, so later fields such
            // as acMedicineName then also come from that row.
            if (fromDb != null && !fromDb.acStatement.isNullOrBlank()) {
                effectiveRx = fromDb
                Log.i(
                    "SetDocTextPdf",
                    """acStatement nadopunjen iz baze (životinja + br./god.): ${abbreviate(effectiveRx.acStatement!!)}""",
                )
            }
        } catch (e: Exception) {
            // On failure the original prescription is kept and lookup continues with it.
            Log.e("SetDocTextPdf", "getOneByAnimalAndPrescriptionNoYear", e)
        }
    }

    // A whitespace-only statement becomes null, which ends the lookup with an empty list.
    val needle = effectiveRx.acStatement?.trim()?.takeIf { it.isNotEmpty() }
    Log.i(
        "SetDocTextPdf",
        """lookup acStatement=${effectiveRx.acStatement?.let { abbreviate(it) }} acMedicineName=${effectiveRx.acMedicineName?.let { abbreviate(it) }}""",
    )
    if (needle == null) {
        Log.w("SetDocTextPdf", "acStatement prazan — nema ključa za tVT_SetDocText")
        return emptyList()
    }

    val dao = db.setDocTextDao()
    // Keeps insertion order and drops repeats, so the whole-key name, if found, comes first.
    val names = LinkedHashSet<String>()

    try {
        val row: SetDocTextRoom? = dao.findByCode(needle)
        val name = row?.acName?.trim()?.takeIf { it.isNotEmpty() }
        if (name != null) {
            Log.i(
                "SetDocTextPdf",
                "whole-match anQId=${row?.anQId} acName=${abbreviate(name, 120)}",
            )
            names.add(name)
        }
    } catch (e: Exception) {
        Log.e("SetDocTextPdf", "findRowMatchingPrescriptionKey (whole) needle=${abbreviate(needle)}", e)
    }

    val tokens = needle.split(Regex("\\s+")).map { it.trim() }.filter { it.isNotEmpty() }
    // For a single-word key the token pass runs only when the whole-key lookup found nothing. For
    // example, with key "A B" and a whole match X, the names for A and B are appended unless they
    // equal X.
    if (tokens.size > 1 || names.isEmpty()) {
        for (t in tokens) {
            try {
                val row = dao.findByCode(t) ?: continue
                val name = row.acName?.trim()?.takeIf { it.isNotEmpty() } ?: continue
                // A name already collected is skipped without logging.
                if (!names.add(name)) continue
                Log.i(
                    "SetDocTextPdf",
                    "token-match token=$t anQId=${row.anQId} acName=${abbreviate(name, 120)}",
                )
            } catch (e: Exception) {
                Log.e("SetDocTextPdf", "findRowMatchingPrescriptionKey token=$t", e)
            }
        }
    }

    if (names.isEmpty()) {
        Log.w(
            "SetDocTextPdf",
            """nema retka u tVT_SetDocText za needle=${abbreviate(needle)}""",
        )
    }
    return names.toList()
}
