/*
 * Lists the parasite exam actions, each pairing a short code with a description; there is one
 * constant, PARASIT_EXAM_INSERT with code "PEI".
 */
package app.vet.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParasitExamAction {
    PARASIT_EXAM_INSERT("PEI", "Inserting parasit exam, important for appropriate call");

    private final String code;
    private final String actionDescription;
    /**
     * Built once from values() when the enum loads, so getEntries returns the same EnumEntries
     * list on each call.
     */
    private static final EnumEntries<ParasitExamAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ParasitExamAction> getEntries() {
        return $ENTRIES;
    }


    public final String getActionDescription() {
        return this.actionDescription;
    }

    public final String getCode() {
        return this.code;
    }

    ParasitExamAction(String code, String actionDescription) {
        this.code = code;
        this.actionDescription = actionDescription;
    }


}
