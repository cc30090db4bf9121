/*
 * Immutable pair of a hair length id and its description.
 */
package si.ralsaren.vet.animals.model.dog;

public final class DogHairLen {
    private final String dogHairLenId;
    private final String dogHairLenDescription;

    public DogHairLen(String dogHairLenId, String dogHairLenDescription) {
        this.dogHairLenId = dogHairLenId;
        this.dogHairLenDescription = dogHairLenDescription;
    }

    public final String getDogHairLenDescription() { return dogHairLenDescription; }
    public final String getDogHairLenId() { return dogHairLenId; }

    /**
     * The text form is the description alone, with a null description printed as "null", so
     * displays built from toString show the description and not the id.
     */
    @Override
    public String toString() { return String.valueOf(dogHairLenDescription); }
}
