/*
 * Pairs each fiscal status code from 0 to 6 with an English description and a string resource id,
 * and adds NONE for a missing status. The companion lookup turns a status that arrives as text
 * into its constant. It falls back to NONE rather than null.
 */
package si.ralsaren.vet.invoice.model

import si.ralsaren.vet.R

enum class FiscalStatusType(
    val fiscalStatus: Int?,
    val description: String,
    val descriptionId: Int?)
{
    ZERO(fiscalStatus = 0,
        description = "Document is not intended for obvimex",
        descriptionId = R.string.fiscal_status_type_zero
    ),
    ONE(fiscalStatus = 1,
        description = "Document is  intended for obvimex but not fiscalized yet",
        descriptionId = R.string.fiscal_status_type_one),
    TWO(fiscalStatus = 2,
        description = "Calculated control code (ZOI)",
        descriptionId = R.string.fiscal_status_type_two),
    THREE(fiscalStatus = 3,
        description = "Not confirmed yet, failed confirmation process, acErrors not empty",
        descriptionId = R.string.fiscal_status_type_three),
    FOUR(fiscalStatus = 4,
        description = "Document confirmed",
        descriptionId = R.string.fiscal_status_type_four),
    FIVE(fiscalStatus = 5,
        description = "Unfixed, failed technical fix process",
        descriptionId = R.string.fiscal_status_type_five),
    SIX(fiscalStatus = 6,
        description = "Successfully technically fixed",
        descriptionId = R.string.fiscal_status_type_six),
    /**
     * NONE has no code, so comparing its null against a parsed number never matches and it is
     * reached only through the fallback returns.
     */
    NONE(fiscalStatus = null,
        description = "Fiscal status null or empty",
        descriptionId = R.string.fiscal_status_type_none)

    ;

    companion object {
        /**
         * Parses the text with toInt and scans the constants in declaration order: "3" gives
         * THREE, while "9" or null gives NONE.
         */
        fun getFiscalStatusTypeByFiscalStatus(fiscalStatusType: String?): FiscalStatusType {
            if (fiscalStatusType != null) {
                for (statusType in FiscalStatusType.values()) {
                    if (statusType.fiscalStatus == fiscalStatusType.toInt()) {
                        return statusType
                    }
                }
                return FiscalStatusType.NONE

            } else {
                return FiscalStatusType.NONE
            }

        }
    }
}
