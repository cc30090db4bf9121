/*
 * Maps stored report type strings to constants.
 */
package si.ralsaren.vet.animals.model.enums

import java.io.Serializable

enum class ReportTypes ( val type: String?): Serializable {
    OVERVIEW("overview"),
    PAYMENT_METHOD("payment"),
    TAX("tax"),
    PAYMENT_METHOD_AND_TAX("paymenttax"),
    NONE(null);

    companion object {
        /**
         * An unknown string such as "sales" returns null, but a null input matches NONE.
         */
        fun getReportTypeByValue(value: String?): ReportTypes? {
            return values().find { it.type == value }
        }
    }
}
