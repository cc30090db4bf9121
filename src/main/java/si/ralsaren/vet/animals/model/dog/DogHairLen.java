package si.ralsaren.vet.animals.model.dog;

/**
 * Immutable id/description pair; neither value changes after construction.
 */
public final class DogHairLen {
    private final String dogHarLenId;
    private final String dogHairLendDescription;

    public DogHairLen(String dogHarLenId, String dogHairLendDescription) {
        this.dogHarLenId = dogHarLenId;
        this.dogHairLendDescription = dogHairLendDescription;
    }

    public final String getDogHairLendDescription() { return dogHairLendDescription; }
    public final String getDogHarLenId() { return dogHarLenId; }

    /**
     * Only the description is shown; a null one prints as "null".
     */
    @Override
    public String toString() { return String.valueOf(dogHairLendDescription); }
}
