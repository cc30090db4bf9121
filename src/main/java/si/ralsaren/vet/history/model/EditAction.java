/*
 * Enumerates edit modes, each carrying a short code and a readable description, and caches the
 * constants in a Kotlin EnumEntries list.
 */
package si.ralsaren.vet.history.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EditAction {

    EDIT_TREATMENT("ET", "Edit treatment from history"),

    EDIT_TREATMENT_ANAMNESIS("ETA", "Edit treatment anamnesis from history"),

    DUPLICATE_TREATMENT("ED", "Duplicate treatment from history"),

    EDIT_INVOICE("EI", "Edit invoice from history"),

    EDIT_TREATMENT_AND_INVOICE("ETI", "Edit treatment and invoice from history"),

    EDIT_SAVED_TREATMENT_FROM_BILL_SWIPE ("EB", "Edit saved treatment from bill swipe"),

    NO_EDIT("NE", "Not editing action"),

    STORNO_INOVICE("SI", "Strono invoice");


    /**
     * Short code per constant, for example "ETI" for EDIT_TREATMENT_AND_INVOICE; the eight codes
     * listed here are all distinct.
     */
    private final String code;

    private final String actionDescription;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getActionDescription() {
        return actionDescription;
    }

    public final String getCode() {
        return code;
    }

    /**
     * Enum constructors are implicitly private, so the constants above are the only instances, and
     * their code and description never change.
     */
    EditAction(String code, String description) {
        this.code = code;
        this.actionDescription = description;
    }
}
