package si.ralsaren.vet.invoice

/**
 * Taps on a list row, handed the row's item.
 */
interface ActionListener {
    fun onClick(dto: Any)

    /** Returns true when the long tap was handled. */
    fun onLongClick(dto: Any): Boolean
}
