/*
 * Lists the treatment actions as constants pairing a short code with a description: insert, three
 * edit variants, delete, and NONE for warehouse transactions. Codes are fixed per constant, so
 * getCode gives, for example, "TEA" for TREATMENT_EDIT_ANAMNESIS.
 */
package app.vet.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TreatmentAction {
    TREATMENT_INSERT("TI", "Inserting treatment, important for appropriate call"),
    TREATMENT_EDIT
            ("TE", "Editing treatment with no limitations, select update call"),
    TREATMENT_EDIT_ANAMNESIS
            ("TEA", "Editing treatment anamnesis only, select update call"),
    TREATMENT_EDIT_WITH_LIMITATIONS
            ("TEWL", "Editing treatment with some limitations, select update call"),
    TREATMENT_DELETE("TD", "Deleting treatment with no invoice attached to it"),
    /**
     * NONE carries code "WT", the only code here that does not start with "T".
     */
    NONE("WT", "Used for warehouse transaction");

    private final String code;
    private final String actionDescription;
    /**
     * Created once from values(); getEntries hands out this single instance.
     */
    private static final EnumEntries<TreatmentAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TreatmentAction> getEntries() {
        return $ENTRIES;
    }


    public final String getActionDescription() {
        return this.actionDescription;
    }

    public final String getCode() {
        return this.code;
    }

    TreatmentAction(String code, String actionDescription) {
        this.code = code;
        this.actionDescription = actionDescription;
    }


}
