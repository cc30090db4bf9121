/*
 * Maps the two sexes to fixed integer codes, MALE to 1 and FEMALE to 2, which are read through
 * getAnSex().
 */
package si.ralsaren.vet.animals.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.io.Serializable;

public enum AnimalSex implements Serializable {
    MALE(1), FEMALE(2);

    /**
     * Built once from values(), so getEntries() returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int anSex;

    AnimalSex(int anSex) {
        this.anSex = anSex;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getAnSex() {
        return anSex;
    }
}
