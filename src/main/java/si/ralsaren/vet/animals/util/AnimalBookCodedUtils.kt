/*
 * Builds localized option lists for animal record forms and turns a stored cattle breed code back
 * into its label. Each list function reads its labels (and sometimes its codes) from the string
 * resources of the given Context and returns a new ArrayList on every call. Most lists begin with
 * a "choose" entry, which has a null code where the type takes one. resolveElrivioBullBreedLabel
 * builds the bull breed list and tries several spellings of the code through the private lookup
 * helper, logging every step under one tag. The object holds no mutable state, so the functions
 * can be called in any order.
 */
package si.ralsaren.vet.animals.util

import android.content.Context
import android.util.Log

import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.AnimalGender
import si.ralsaren.vet.animals.model.AnimalStatus
import si.ralsaren.vet.animals.model.cattle.CattleBullBreed
import si.ralsaren.vet.animals.model.cattle.CattleIsBullMother
import si.ralsaren.vet.animals.model.dog.DogHairLen
import si.ralsaren.vet.animals.model.dog.DogSize
import si.ralsaren.vet.animals.model.dog.DogSource
import si.ralsaren.vet.animals.model.dog.DogSuppDocComplete
import si.ralsaren.vet.animals.model.dog.DogUnSubscribe
import si.ralsaren.vet.animals.model.hoofed.HoofedColor
import si.ralsaren.vet.animals.model.hoofed.HoofedIsFood
import si.ralsaren.vet.elrivio.model.ElrivioBookmarks

object AnimalBookCodedUtils {

    /**
     * One logcat tag for every step of breed code resolution, so a whole resolution can be
     * filtered out of the log as one sequence.
     */
    private const val TAG_BULL_BREED_RESOLVE = "BullBreedResolve"

    /**
     * Linear search for the first entry whose idBullBreed equals key exactly, with no trimming or
     * case folding; returns its description, or null when nothing matches. The step name appears
     * only in the log line. The "choose" entry has a null id, so no string key can ever select it.
     */
    private fun resolveElrivioBullBreedLabelLookup(list: ArrayList<CattleBullBreed>, key: String, step: String): String? {
        val match = list.find { it.idBullBreed == key }
        val label = match?.bullBreedDescription
        Log.d(TAG_BULL_BREED_RESOLVE, "korak=$step key='$key' -> ${
            if (label != null) "POGODAK '$label'" else "nema reda s tim idBullBreed"
        }")
        return label
    }

    /**
     * Codes are the strings "1" to "4", and the placeholder sits at index 0, so a list position
     * equals the numeric code (index 3 is "3", castrated male).
     */
    fun animalGender(context: Context): ArrayList<AnimalGender> =
        arrayListOf<AnimalGender>().apply {
            add(AnimalGender(null, context.resources.getString(R.string.choose)))
            add(AnimalGender("1", context.resources.getString(R.string.sex_male)))
            add(AnimalGender("2", context.resources.getString(R.string.sex_female)))
            add(AnimalGender("3", context.resources.getString(R.string.sex_male_castrated)))
            add(AnimalGender("4", context.resources.getString(R.string.sex_female_sterilized)))
        }

    /**
     * No placeholder here, so index 0 already holds code "1", and the code is position + 1 (index
     * 2 is "3", inactive).
     */
    fun animalStatus(context: Context): ArrayList<AnimalStatus> =
        arrayListOf<AnimalStatus>().apply {
            add(AnimalStatus("1", context.resources.getString(R.string.status_alive)))
            add(AnimalStatus("2", context.resources.getString(R.string.status_dead)))
            add(AnimalStatus("3", context.resources.getString(R.string.status_inactive)))
        }

    /**
     * The codes are short forms read from string resources, not literals. The stored code
     * therefore depends on those resource values. Context.getString and
     * context.resources.getString read the same resources, so mixing them changes nothing.
     */
    fun dogHairLen(context: Context): ArrayList<DogHairLen> =
        arrayListOf<DogHairLen>().apply {
            add(DogHairLen(null, context.getString(R.string.choose)))
            add(DogHairLen(context.resources.getString(R.string.noDataShort),
                           context.getString(R.string.noData)))
            add(DogHairLen(context.resources.getString(R.string.ucDogHairLenMediumShort),
                           context.getString(R.string.ucDogHairLenMedium)))
            add(DogHairLen(context.resources.getString(R.string.ucDogHairLenShortShort),
                           context.getString(R.string.ucDogHairLenShort)))
            add(DogHairLen(context.resources.getString(R.string.ucDogHairLenLongShort),
                           context.getString(R.string.ucDogHairLenLong)))
        }

    /**
     * Built the same way as dogHairLen: resource-derived short codes, a null-coded placeholder
     * first, then "no data", then big, medium and small.
     */
    fun dogSizes(context: Context): ArrayList<DogSize> =
        arrayListOf<DogSize>().apply {
            add(DogSize(null, context.getString(R.string.choose)))
            add(DogSize(context.resources.getString(R.string.noDataShort),
                        context.getString(R.string.noData)))
            add(DogSize(context.resources.getString(R.string.ucDogSizeBigShort),
                        context.getString(R.string.ucDogSizeBig)))
            add(DogSize(context.resources.getString(R.string.ucDogSizeMediumShort),
                        context.getString(R.string.ucDogSizeMedium)))
            add(DogSize(context.resources.getString(R.string.ucDogSizeSmallShort),
                        context.getString(R.string.ucDogSizeSmall)))
        }

    /**
     * Code "0" means "no data" and is distinct from the null code of the placeholder, so an
     * explicit "unknown" answer can be told apart from no choice at all.
     */
    fun dogSources(context: Context): ArrayList<DogSource> =
        arrayListOf<DogSource>().apply {
            add(DogSource(null, context.getString(R.string.choose)))
            add(DogSource("0", context.getString(R.string.noData)))
            add(DogSource("1", context.getString(R.string.bornInSI)))
            add(DogSource("2", context.getString(R.string.abroad)))
            add(DogSource("3", context.getString(R.string.animalShelter)))
        }

    /**
     * "0" marks incomplete and "1" marks complete supporting documents; null is left for the
     * placeholder.
     */
    fun dogSuppDocCompleteId(context: Context): ArrayList<DogSuppDocComplete> =
        arrayListOf<DogSuppDocComplete>().apply {
            add(DogSuppDocComplete(null, context.getString(R.string.choose)))
            add(DogSuppDocComplete("0",context.getString(R.string.ucDogSuppDocUnComplete)))
            add(DogSuppDocComplete("1", context.getString(R.string.ucDogSuppDocComplete)))
        }

    /**
     * Reasons use the contiguous codes "1" to "7" after the placeholder, so as in animalGender the
     * list index equals the code.
     */
    fun dogUnSubscribe(context: Context): ArrayList<DogUnSubscribe> =
        arrayListOf<DogUnSubscribe>().apply {
            add(DogUnSubscribe(null, context.getString(R.string.choose)))
            add(DogUnSubscribe("1", context.getString(R.string.ucDogUnsubscribeMissing)))
            add(DogUnSubscribe("2", context.getString(R.string.ucDogUnsubscribeDeath)))
            add(DogUnSubscribe("3", context.getString(R.string.ucDogUnsubscribeExecutionAfterDecision)))
            add(DogUnSubscribe("4", context.getString(R.string.ucDogUnsubscribeExecutionVeterinaryReasons)))
            add(DogUnSubscribe("5", context.getString(R.string.ucDogUnsubscribeTakenByADecision)))
            add(DogUnSubscribe("6", context.getString(R.string.ucDogUnsubscribeAlreadyTaken)))
            add(DogUnSubscribe("7", context.getString(R.string.ucDogUnsubscribeExport)))
        }

    /**
     * HoofedColor carries only a label, and the "choose" text is itself an entry. Callers must
     * tell the placeholder apart by position or text. With 41 entries, index n holds the text of
     * hoofedColorN.
     */
    fun hoofedColors(context: Context): ArrayList<HoofedColor> =
        arrayListOf<HoofedColor>().apply {
            add(HoofedColor(context.getString(R.string.choose)))
            add(HoofedColor(context.getString(R.string.hoofedColor1)))
            add(HoofedColor(context.getString(R.string.hoofedColor2)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor3)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor4)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor5)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor6)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor7)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor8)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor9)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor10)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor11)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor12)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor13)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor14)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor15)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor16)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor17)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor18)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor19)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor20)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor21)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor22)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor23)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor24)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor25)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor26)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor27)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor28)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor29)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor30)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor31)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor32)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor33)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor34)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor35)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor36)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor37)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor38)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor39)))
            add(HoofedColor(context.resources.getString(R.string.hoofedColor40)))
        }

    /**
     * "0" means not for food and "1" means for food, with the null-coded placeholder first.
     */
    fun hoofedIsFood(context: Context): ArrayList<HoofedIsFood> =
        arrayListOf<HoofedIsFood>().apply {
            add(HoofedIsFood(null, context.getString(R.string.choose)))
            add(HoofedIsFood("0", context.getString(R.string.hoofedIsNoForFood)))
            add(HoofedIsFood("1", context.getString(R.string.hoofedIsForFood)))
        }

    /**
     * Codes are two-digit, zero-padded strings. "25" is absent, and after "48" the list jumps to
     * "98" and "99". resolveElrivioBullBreedLabel depends on this format: a stored "5" only finds
     * its label through the padded form "05". The list is rebuilt from resources on each call.
     */
    fun elrivioBullBreeds(context: Context): ArrayList<CattleBullBreed> =
        arrayListOf<CattleBullBreed>().apply {
            add(CattleBullBreed(null, context.getString(R.string.choose)))
            add(CattleBullBreed("01", context.getString(R.string.bull_breed_brown)))
            add(CattleBullBreed("02", context.getString(R.string.bull_breed_light_spotted)))
            add(CattleBullBreed("03", context.getString(R.string.bull_breed_black_white)))
            add(CattleBullBreed("04", context.getString(R.string.bull_breed_RH)))
            add(CattleBullBreed("05", context.getString(R.string.bull_breed_red)))
            add(CattleBullBreed("06", context.getString(R.string.bull_breed_meat)))
            add(CattleBullBreed("07", context.getString(R.string.bull_breed_BS)))
            add(CattleBullBreed("08", context.getString(R.string.bull_breed_HF)))
            add(CattleBullBreed("09", context.getString(R.string.bull_breed_other)))
            add(CattleBullBreed("10", context.getString(R.string.bull_breed_limousin)))
            add(CattleBullBreed("11", context.getString(R.string.bull_breed_charolais)))
            add(CattleBullBreed("12", context.getString(R.string.bull_breed_belgian_blue)))
            add(CattleBullBreed("13", context.getString(R.string.bull_breed_blonde_aquitaine)))
            add(CattleBullBreed("14", context.getString(R.string.bull_breed_galloway)))
            add(CattleBullBreed("15", context.getString(R.string.bull_breed_red_holstein)))
            add(CattleBullBreed("16", context.getString(R.string.bull_breed_piemontese)))
            add(CattleBullBreed("17", context.getString(R.string.bull_breed_angus)))
            add(CattleBullBreed("18", context.getString(R.string.bull_breed_highland)))
            add(CattleBullBreed("19", context.getString(R.string.bull_breed_zebu)))
            add(CattleBullBreed("20", context.getString(R.string.bull_breed_kraska_sivka)))
            add(CattleBullBreed("21", context.getString(R.string.bull_breed_hereford)))
            add(CattleBullBreed("22", context.getString(R.string.bull_breed_red_angus)))
            add(CattleBullBreed("23", context.getString(R.string.bull_breed_mry)))
            add(CattleBullBreed("24", context.getString(R.string.bull_breed_pincgau)))
            add(CattleBullBreed("26", context.getString(R.string.bull_breed_gray_tyrolean)))
            add(CattleBullBreed("27", context.getString(R.string.bull_breed_german_angus)))
            add(CattleBullBreed("28", context.getString(R.string.bull_breed_salers)))
            add(CattleBullBreed("29", context.getString(R.string.bull_breed_jersey)))
            add(CattleBullBreed("30", context.getString(R.string.bull_breed_ayrshire)))
            add(CattleBullBreed("31", context.getString(R.string.bull_breed_hungarian_podolsko)))
            add(CattleBullBreed("32", context.getString(R.string.bull_breed_lincoln_red)))
            add(CattleBullBreed("33", context.getString(R.string.bull_breed_gelbvieh)))
            add(CattleBullBreed("34", context.getString(R.string.bull_breed_dexter)))
            add(CattleBullBreed("35", context.getString(R.string.bull_breed_gasconne)))
            add(CattleBullBreed("36", context.getString(R.string.bull_breed_bazadaise)))
            add(CattleBullBreed("37", context.getString(R.string.bull_breed_istrian)))
            add(CattleBullBreed("38", context.getString(R.string.bull_breed_podolsko)))
            add(CattleBullBreed("39", context.getString(R.string.bull_breed_kaerntner)))
            add(CattleBullBreed("40", context.getString(R.string.bull_breed_marchigiana)))
            add(CattleBullBreed("41", context.getString(R.string.bull_breed_normande)))
            add(CattleBullBreed("42", context.getString(R.string.bull_breed_wagyu)))
            add(CattleBullBreed("43", context.getString(R.string.bull_breed_chianina)))
            add(CattleBullBreed("44", context.getString(R.string.bull_breed_inra_95)))
            add(CattleBullBreed("45", context.getString(R.string.bull_breed_swedish_red)))
            add(CattleBullBreed("46", context.getString(R.string.bull_breed_dahomey)))
            add(CattleBullBreed("47", context.getString(R.string.bull_breed_aubrac)))
            add(CattleBullBreed("48", context.getString(R.string.bull_breed_texas_longhorn)))
            add(CattleBullBreed("98", context.getString(R.string.bull_breed_cross_lisaste_mlecne)))
            add(CattleBullBreed("99", context.getString(R.string.bull_breed_crossbreed)))
        }

    /**
     * The first entry is built from the context alone, and the two animals follow with integer
     * codes 1 and 2, unlike the string codes of most lists here.
     */
    fun elrivioCowCalf(context: Context): ArrayList<ElrivioBookmarks> =
        arrayListOf<ElrivioBookmarks>().apply {
            add(ElrivioBookmarks(context))
            add(ElrivioBookmarks(1, context.resources.getString(R.string.animal_cow)))
            add(ElrivioBookmarks(2, context.resources.getString(R.string.animal_calf)))
        }

    /**
     * No leading entry, so index 0 already holds code 1 (is bull mother) and index 1 holds code 2.
     */
    fun elrivioIsBullMother(context: Context): ArrayList<ElrivioBookmarks> =
        arrayListOf<ElrivioBookmarks>().apply {
            add(ElrivioBookmarks(1,
                                      context.resources.getString(R.string.cattleIsBullMother)))
            add(ElrivioBookmarks(2,
                                      context.resources.getString(R.string.cattleIsNotBullMother)))
        }

    /**
     * Same shape as elrivioCowCalf: a context-only first entry, then integer codes 1 and 2.
     */
    fun elrivioSowPiglet(context: Context): ArrayList<ElrivioBookmarks> =
        arrayListOf<ElrivioBookmarks>().apply {
            add(ElrivioBookmarks(context))
            add(ElrivioBookmarks(1, context.resources.getString(R.string.animal_sow)))
            add(ElrivioBookmarks(2, context.resources.getString(R.string.animal_piglet)))
        }

    /**
     * This list carries the same labels as elrivioIsBullMother, but it uses string codes "1"
     * and "2" and starts with a null-coded placeholder.
     */
    fun isBullMotherId(context: Context): ArrayList<CattleIsBullMother> =
        arrayListOf<CattleIsBullMother>().apply {
            add(CattleIsBullMother(null, context.resources.getString(R.string.choose)))
            add(CattleIsBullMother("1", context.resources.getString(R.string.cattleIsBullMother)))
            add(CattleIsBullMother("2", context.resources.getString(R.string.cattleIsNotBullMother)))
        }

    /**
     * Pretvara šifru pasmine ([CattleBullBreed.idBullBreed]) u [CattleBullBreed.bullBreedDescription].
     * Redom traži trimanu vrijednost, vrijednost bez vodećih nula i vrijednost nadopunjenu na 2 znamenke;
     * ako ništa ne odgovara, vraća trimanu sirovu vrijednost.
     */
    fun resolveElrivioBullBreedLabel(context: Context, raw: String?): String {
        // A null input becomes the empty string. Surrounding whitespace is trimmed, and every
        // later check and lookup uses only this trimmed value.
        val original = raw?.trim().orEmpty()
        // Used only for logging. The length is shown so that stray whitespace in the stored value
        // is visible next to the trimmed form.
        val rawDesc = if (raw == null) "null" else "'$raw' (len=${raw.length})"
        Log.d(TAG_BULL_BREED_RESOLVE, "AnimalBookCodedUtils.resolveElrivioBullBreedLabel ulaz: raw=$rawDesc -> trim='$original'")
        // Blank input, the text "null" in any case, and exactly "0" all yield an empty label. "00"
        // is not caught here: it fails the direct lookup, trims to "0", skips the padded lookups
        // and is returned as "00".
        if (original.isBlank() || original.equals("null", ignoreCase = true) || original == "0") {
            Log.d(TAG_BULL_BREED_RESOLVE, "rani izlaz: prazno, literal 'null' ili '0' (code='$original')")
            return ""
        }
        // Built only after the early exit, so empty codes never read the resources.
        val list = elrivioBullBreeds(context)
        Log.d(TAG_BULL_BREED_RESOLVE, "šifarnik elrivioBullBreeds: ${list.size} stavki (uklj. Odaberi)")

        // An exact match wins first, so an already padded code such as "07" resolves here without
        // the digit handling below.
        resolveElrivioBullBreedLabelLookup(list, original, "direktno trim")?.let {
            Log.d(TAG_BULL_BREED_RESOLVE, "REZULTAT (direktno): '$it'")
            return it
        }
        // A code with any non-digit character is returned unchanged, as if it were already a breed
        // name. Char.isDigit also accepts non-ASCII Unicode digits, which would reach the numeric
        // steps.
        if (!original.all { it.isDigit() }) {
            Log.d(TAG_BULL_BREED_RESOLVE, "nije sve cifre — vraćam sirovu vrijednost kao ime pasmine: '$original'")
            return original
        }
        // ifEmpty keeps an all-zero code such as "000" from turning into an empty key; it becomes
        // "0".
        val noLeadingZeros = original.trimStart('0').ifEmpty { "0" }
        Log.d(TAG_BULL_BREED_RESOLVE, "samo cifre: trim vodećih nula -> '$noLeadingZeros' (od '$original')")
        // An all-zero code has no breed to try, so it skips both lookups and falls through to
        // return the trimmed text.
        if (noLeadingZeros != "0") {
            // padStart only lengthens keys shorter than two characters: "007" trims to "7" and
            // pads to "07", while "123" stays "123".
            val padded = noLeadingZeros.padStart(2, '0')
            // Catches codes stored with extra zeros, such as "010", which trims to "10" and
            // matches directly. Since every code in the list has two digits, this step only
            // succeeds for values 10 and up.
            resolveElrivioBullBreedLabelLookup(list, noLeadingZeros, "bez vodećih nula")?.let {
                Log.d(TAG_BULL_BREED_RESOLVE, "REZULTAT (bez vodećih nula): '$it'")
                return it
            }
            // Catches single-digit codes. For "7", the direct lookup and the "7" lookup both fail,
            // and "07" returns the BS breed label.
            resolveElrivioBullBreedLabelLookup(list, padded, "padStart(2) nakon trim nula")?.let {
                Log.d(TAG_BULL_BREED_RESOLVE, "REZULTAT (padded): '$it'")
                return it
            }
        }
        // Unmatched numeric codes, such as "25" or "123", come back as their trimmed text rather
        // than an empty string, so the raw code stays visible to the caller.
        Log.d(TAG_BULL_BREED_RESOLVE, "REZULTAT: vraćam sirovu vrijednost kao ime pasmine: '$original'")
        return original
    }
}
