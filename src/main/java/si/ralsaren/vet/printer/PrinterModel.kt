package si.ralsaren.vet.printer

/**
 * Without val these parameters are not properties, so code, name and pageWidth cannot be read
 * afterwards.
 */
enum class PrinterModel(code: String, name: String, pageWidth: Int) {
    POS_58("E58", "POS tiskalnik 58mm", 32),
    POS_80("E80", "POS tiskalnik 80mm", 48)
}
