/*
 * Immutable pair of a dog size id and its description.
 */
package si.ralsaren.vet.animals.model.dog;

public final class DogSize {
    private final String dogSizeId;
    private final String dogSizeDescription;

    public DogSize(String dogSizeId, String dogSizeDescription) {
        this.dogSizeId = dogSizeId;
        this.dogSizeDescription = dogSizeDescription;
    }

    public final String getDogSizeDescription() { return dogSizeDescription; }
    public final String getDogSizeId() { return dogSizeId; }

    /**
     * Shows only the description. String.valueOf prints a null description as "null" rather than
     * throwing.
     */
    @Override
    public String toString() { return String.valueOf(dogSizeDescription); }
}
