/*
 * Abstract class with no members, so it cannot be instantiated directly.
 */
package si.ralsaren.vet.animals;

public abstract class AnimalBaseModel {
}
