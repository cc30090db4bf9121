/*
 * Serializable, mutable holder of the parameters for a treatment history lookup, holding an animal
 * ID, a year interval and private key and subject values.
 */
package si.ralsaren.vet.treatment.model

import java.io.Serializable

data class TreatmentHistoryData(
    var key: Int = 0,
    var acAnimalID: String?,
    var timeYearInterval: Int = 1,
    private val anNo: Int?,
    private var acKey: String?,
    private var acSubject: String?
) : Serializable {

    /**
     * Empty state: key 0, no animal, one-year interval, and no number, key or subject.
     */
    constructor() : this(0, null, 1, null, null, null)
    /**
     * Sets only the number and key and keeps the other defaults.
     */
    constructor(anNo: Int, acKey: String) : this(0, null, 1, anNo, acKey, null)

    fun setAcKey(acKey: String) {
        this.acKey = acKey
    }

    fun setAcSubject(acSubject: String) {
        this.acSubject = acSubject
    }

    companion object {
        /**
         * Pins the serialized class version so stored instances stay readable while this value is
         * unchanged.
         */
        private const val serialVersionUID = -8844332740323840607L
    }
}
