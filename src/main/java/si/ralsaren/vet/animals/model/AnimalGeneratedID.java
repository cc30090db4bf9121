/*
 * Read-only holder for a generated animal id string, null when constructed.
 */
package si.ralsaren.vet.animals.model;

public final class AnimalGeneratedID {
    private String generatedAnimalId;

    public final String getGeneratedAnimalId() { return generatedAnimalId; }
}
