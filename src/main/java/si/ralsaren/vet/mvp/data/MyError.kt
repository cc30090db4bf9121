/*
 * Closed set of failure kinds that callers match on exhaustively.
 */
package si.ralsaren.vet.mvp.data

sealed class MyError {
    /**
     * Both fields default to placeholder text when not supplied.
     */
    class Network(var message:String? = "No message", var code:String? =  "No code"): MyError()
    object Unknown : MyError()
    object Offline : MyError()
    object NoData: MyError()

}
