/*
 * Immutable pair of an unsubscribe option id and its description, read through the two getters.
 */
package si.ralsaren.vet.animals.model.dog;

public final class DogUnSubscribe {
    private final String idDogUnSubscribe;
    private final String dogUnSubscribeDescription;

    public DogUnSubscribe(String idDogUnSubscribe, String dogUnSubscribeDescription) {
        this.idDogUnSubscribe = idDogUnSubscribe;
        this.dogUnSubscribeDescription = dogUnSubscribeDescription;
    }

    public final String getDogUnSubscribeDescription() { return dogUnSubscribeDescription; }
    public final String getIdDogUnSubscribe() { return idDogUnSubscribe; }

    /**
     * String.valueOf makes a null description come out as the text "null", so text rendering of
     * this object does not throw and shows only the description.
     */
    @Override
    public String toString() { return String.valueOf(dogUnSubscribeDescription); }
}
