/*
 * Gives each help topic of the app a fixed string identifier in helpId. All the values are
 * distinct. Declaration order does not follow numeric order, so neither ordinal nor position can
 * stand in for the identifier.
 */
package si.ralsaren.vet.help

enum class HelpType(val helpId : String) {
    LOGIN("1006743"),
    MENU("1006744"),
    CUSTOMERS("1006745"),
    ANIMALS("1006822"),
    ADD_ANIMAL("1006834"),
    GROUP_TREATMENT("1006835"),
    GROUP_VACCINATION("1006836"),
    ANIMAL_DETAILS("1006823"),
    TREATMENT("1006824"),
    ELRIVIO("1006828"),
    REPEAT_ELRIVIO("1006829"),
    VACCINATION("1006830"),
    EDIT("1006832"),
    HISTORY("1006833"),
    VETERINARIAN("1006810"),
    CASH_RECEIPT("1006811"),
    CASH_RECEIPT_ISSUE("1006812"),
    CASH_RECEIPT_REVIEW("1006813"),
    PERFORMED_SERVICES("1006814"),
    BILL_HISTORY("1008615"),
    TOOLS("1006818"),
    STOCK_REPORT("1006816"),
    SETTINGS("1006817"),
    USER_SETTINGS("1006819"),
    SYNCHRONIZATION("1006820"),
    PRINTER_SELECTION("1006821")
}
