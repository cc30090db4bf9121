/*
 * Pairs a nullable sex code with a fixed description, which toString returns as the object's text.
 */
package si.ralsaren.vet.animals.model

class AnimalGender(var acSex:String?, acSexDescription:String) {
    private val sexDescription: String = acSexDescription

    override fun toString(): String {
        return sexDescription
    }
}
