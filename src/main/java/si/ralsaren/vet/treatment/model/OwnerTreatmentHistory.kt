/*
 * Serializable read-only model of one treatment history entry for an owner, with its fields left
 * at null or zero defaults.
 */
package si.ralsaren.vet.treatment.model

import java.io.Serializable

class OwnerTreatmentHistory : Serializable {
    val acKey: String? = null
    val acSubject: String? = null
    val adDate: String? = null
    val anForPay: Double = 0.toDouble()
    val acUserRespName: String? = null
    val acDept: String? = null
    val acNote: String? = null
    val acStatus: String? = null

    //Concatenated value of acKey + acSubject
    fun transitionName(): String {
        // Throws NullPointerException when either acKey or acSubject is null, and otherwise joins
        // them directly, so "K1" and "Exam" give "K1Exam".
        return acKey!! + acSubject!!
    }
}
