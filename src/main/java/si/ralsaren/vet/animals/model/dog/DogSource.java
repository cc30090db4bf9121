/*
 * Id and description pair whose fields can both be replaced after construction through the
 * setters.
 */
package si.ralsaren.vet.animals.model.dog;

public final class DogSource {
    private String dogSourceId;
    private String dogSourceDescription;

    public DogSource(String dogSourceId, String dogSourceDescription) {
        this.dogSourceId = dogSourceId;
        this.dogSourceDescription = dogSourceDescription;
    }

    public final String getDogSourceDescription() { return dogSourceDescription; }
    public final String getDogSourceId() { return dogSourceId; }

    public final void setDogSourceDescription(String v) { this.dogSourceDescription = v; }
    public final void setDogSourceId(String v) { this.dogSourceId = v; }

    /**
     * Because the description is mutable, the text returned here changes after
     * setDogSourceDescription, and a null description prints as "null".
     */
    @Override
    public String toString() { return String.valueOf(dogSourceDescription); }
}
