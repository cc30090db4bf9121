/*
 * Holds a key and value pair; toString returns value and throws if it is null.
 */
package si.ralsaren.vet.vaccination.model

data class PeriodTypeObject(var key: String?, var value: String?) {
    constructor(mValue: String?): this(null,  mValue)

    override fun toString(): String {
        return value!!
    }
}
