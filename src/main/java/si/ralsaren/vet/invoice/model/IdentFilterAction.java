/*
 * Enumerates four ident filtering modes, each carrying a string code and a description, and keeps
 * a cached Kotlin EnumEntries list of all the constants.
 */
package si.ralsaren.vet.invoice.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IdentFilterAction {
    VACCINATION_FILTER_IDENTS ("VACCINATION", "Vaccination fragment"),
    IDENTS_ALL_FILTER ("ALLIDENTS", "Get all idents for filtering"),
    IDENTS_PACKAGE_FILTER ("PACKAGE", "Idents for package filtering"),
    TRANSFER_WAREHOUSE ("TRANSFER", "Idents for transfer warehouse");

    /**
     * Code per constant, for example "PACKAGE" for IDENTS_PACKAGE_FILTER; the four codes all
     * differ.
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
     * Implicitly private, so these four constants are the only instances that can exist.
     */
    IdentFilterAction(String code, String description) {
        this.code = code;
        this.actionDescription = description;
    }
}
