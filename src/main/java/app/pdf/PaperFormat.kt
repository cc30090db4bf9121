package app.pdf

/**
 * Page layout of a report: one A4 portrait page, or A4 landscape with two copies side by side
 * (PrescriptionReport draws the prescription twice, halved, on one landscape sheet).
 */
enum class PaperFormat {
    A4,
    A4_LANDSCAPE_TWO
}
