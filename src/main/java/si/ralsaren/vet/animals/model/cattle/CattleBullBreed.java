/*
 * Immutable pair of a bull breed id and its description.
 */
package si.ralsaren.vet.animals.model.cattle;

public final class CattleBullBreed {
    private final String idBullBreed;
    private final String bullBreedDescription;

    public CattleBullBreed(String idBullBreed, String bullBreedDescription) {
        this.idBullBreed = idBullBreed;
        this.bullBreedDescription = bullBreedDescription;
    }

    public final String getBullBreedDescription() { return bullBreedDescription; }
    public final String getIdBullBreed() { return idBullBreed; }

    /**
     * Returns the description, or the text "null" when it is null, so anything that renders this
     * object through toString shows the description rather than the id.
     */
    @Override
    public String toString() { return String.valueOf(bullBreedDescription); }
}
