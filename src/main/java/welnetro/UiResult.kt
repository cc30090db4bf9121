/*
 * A closed set of UI states: loading, empty, and two error forms.
 */
package welnetro

sealed class UiResult {

    class Loading : UiResult()

    class Empty : UiResult()

    class ErrorWithCode(private val code: Int?, private val message: String?) : UiResult()

    class ErrorMessage(private val message: String) : UiResult()

}
