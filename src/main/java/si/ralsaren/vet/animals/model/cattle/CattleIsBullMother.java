/*
 * Immutable pair of an id and a description, where only the description appears in the object's
 * text form.
 */
package si.ralsaren.vet.animals.model.cattle;

public final class CattleIsBullMother {
    private final String idIsBullMother;
    private final String isBullMotherDescription;

    public CattleIsBullMother(String idIsBullMother, String isBullMotherDescription) {
        this.idIsBullMother = idIsBullMother;
        this.isBullMotherDescription = isBullMotherDescription;
    }

    public final String getIdIsBullMother() { return idIsBullMother; }
    public final String isBullMotherDescription() { return isBullMotherDescription; }

    /**
     * String.valueOf turns a null description into the text "null" instead of throwing, so text
     * built from this object does not fail on a null field.
     */
    @Override
    public String toString() { return String.valueOf(isBullMotherDescription); }
}
