/*
 * Runs a Retrofit call that returns a list and turns every handled outcome into an Either, with
 * MyError on the left and the list on the right. Connectivity is checked first, so the call lambda
 * is invoked only when online. The call then runs synchronously with execute() on the calling
 * thread. An unsuccessful response goes through ErrorUtils, and an empty list maps to NoData.
 */
package si.ralsaren.vet.mvp

import arrow.core.Either
import arrow.core.Left
import arrow.core.Right
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.mvp.data.MyError
import app.pdf.layout.ConnectivityHelper

object KotlinRetrofitCall {

    suspend fun <T> getDataFromRetrofit(retrofitApiCall: () -> Call<ArrayList<T>>
    ): Either<MyError, ArrayList<T>> {
        if (ConnectivityHelper.isOnline(DatalabVet.appContext)) {


            try {
                val webCall = retrofitApiCall().execute()

                if (!webCall.isSuccessful) {

                    // Reads the whole error body as text. A missing body gives null, which
                    // parseErrorFromString accepts.
                    val errorBody = webCall.errorBody()?.charStream()?.readText()
                    val myError = ErrorUtils.parseErrorFromString(errorBody)
                    return Left(myError)

                }

                // Only the three network exceptions caught below are handled. Any other exception,
                // including one thrown by this cast, propagates to the caller.
                val results = webCall.body() as ArrayList<T>

                when {
                    // Example: a successful response with an empty list gives Left(NoData), and
                    // one with two items gives Right holding those two items.
                    results.size == 0 -> return Left(MyError.NoData)

                    results.size > 0 -> return Right(results)
                }


            } catch (e: UnknownHostException) {
                return Left(MyError.Network(e.localizedMessage))

            } catch (e: ConnectException) {
                return Left(MyError.Network(e.localizedMessage))

            } catch (e: SocketTimeoutException) {
                return Left(MyError.Network(e.localizedMessage))
            }
            // Reached only when neither branch of the when returns.
            return Left(MyError.Unknown)


        }
        return Left(MyError.Offline)
    }

}
