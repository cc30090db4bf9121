/*
 * Three kinds of status text (error, warning and info), each carrying only its message string.
 */
package app.vet.ui

sealed class StatusMessage(val message: String) {
    class ErrorMessage(message: String) : StatusMessage(message)
    class WarningMessage(message: String) : StatusMessage(message)
    class InfoMessage(message: String) : StatusMessage(message)
}
