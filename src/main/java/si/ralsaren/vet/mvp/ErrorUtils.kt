/*
 * Turns an error response body into a MyError value for the caller.
 */
package si.ralsaren.vet.mvp

import si.ralsaren.vet.mvp.data.MyError

object ErrorUtils {


    /**
     * Returns a MyError.Network carrying its default message and code. The readText argument may
     * be null.
     */
    fun parseErrorFromString(readText: String?): MyError {
        return MyError.Network()

    }

}
