/*
 * Enumerates what to do with a printout, from Bluetooth or Wi-Fi printing to email, stickers,
 * preview or nothing, each with a short code.
 */
package si.ralsaren.vet.printer

enum class PrintingAction(val code: String, val actionDescription: String) {
    PRINT_VIA_BT("BT", "Printing via BT"), PRINT_VIA_WIFI("WIFI", "Printing via WIFI using PDF preview"),
    PRINT_SEND_VIA_EMAIL("EMAIL", "Send PDF via email"),
    PRINT_STICKERS("STICKER", "Prints stickers for treatment"),
    PRINT_PREVIEW("PREVIEW", "PDF preview"),
    PRINT_NONE("NONE", "No printing action taken"),
}
