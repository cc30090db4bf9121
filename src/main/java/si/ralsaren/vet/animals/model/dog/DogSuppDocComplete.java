/*
 * Immutable pair of an id and its description for this document-completeness option.
 */
package si.ralsaren.vet.animals.model.dog;

public final class DogSuppDocComplete {
    private final String idDogSupp;
    private final String dogSuppDescription;

    public DogSuppDocComplete(String idDogSupp, String dogSuppDescription) {
        this.idDogSupp = idDogSupp;
        this.dogSuppDescription = dogSuppDescription;
    }

    public final String getDogSuppDescription() { return dogSuppDescription; }
    public final String getIdDogSupp() { return idDogSupp; }

    /**
     * Returns just the description, with null shown as "null", so any text rendering of the object
     * displays the description.
     */
    @Override
    public String toString() { return String.valueOf(dogSuppDescription); }
}
