/*
 * Runs Retrofit calls either asynchronously through two lambdas or synchronously, folding the
 * outcome into an Either of ObvimexFailure or success. The three synchronous helpers share one
 * path: they check connectivity through the app context, execute the call on the current thread,
 * and require both an HTTP 2xx status and ResponseHelper's own success check. Every other outcome
 * becomes a failure. Status 401 carries UiResult.Loading, 404 carries UiResult.Empty, other codes
 * carry the code and message, and only the POST helper also reads 422 error bodies.
 */
package si.ralsaren.vet.rest

import app.network.response.ResponseHelper
import app.pdf.layout.ConnectivityHelper
import arrow.core.Either
import peltatra.failure
import peltatra.success
import welnetro.ObvimexFailure
import welnetro.UiResult
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet

object NetworkHelper {
    /**
     * Adapts Retrofit's Callback to two lambdas. Retrofit calls onResponse for any HTTP reply, so
     * the success lambda also receives 4xx and 5xx responses and must check the status itself.
     */
    fun <T> Call<T>.customEnqueue(success: (Response<T>) -> Unit,
                                  failure: (Throwable) -> Unit) {
        enqueue(object : Callback<T> {

            // Reached for errors that produce no HTTP reply at all, such as a failed connection.
            override fun onFailure(call: Call<T>?, t: Throwable) {
                failure.invoke(t)
            }

            override fun onResponse(call: Call<T>?, response: Response<T>) {
                success.invoke(response)
            }
        })
    }

    /**
     * execute blocks the calling thread, so this must run off the main thread.
     */
    fun <T> genericGetCallToRetrofit(call: Call<T>): Either<ObvimexFailure, Response<T>> {
        val appcontext = DatalabVet.appContext

        // When the device reports no network, the call is never executed and a Message failure is
        // returned.
        if (ConnectivityHelper(appcontext).isConnectedToNetwork()) {
            try {
                val response = call.execute()
                // An HTTP 2xx is not enough: ResponseHelper also judges the response. If it
                // rejects it, the helper's error message goes into the failure while the UI gets
                // an ErrorMessage with the status_error string.
                if (response.isSuccessful()) {
                    val responseHelper = ResponseHelper(response)
                    if (responseHelper.isSuccessful) {
                        return success(response)
                    } else {
                        return failure(ObvimexFailure.Network(responseHelper.errorMessage, UiResult.ErrorMessage(DatalabVet.appContext.getString(R.string.status_error))))
                    }

                } else {
                    // Example: a 500 with message Internal Server Error produces the
                    // unknown_network_error text followed by the lines Response code:500 and
                    // Response message:Internal Server Error, plus ErrorWithCode with code 500.
                    when (response.code()) {
                        401 -> return failure(ObvimexFailure.Network(response.message(), UiResult.Loading()))
                        404 -> return failure(ObvimexFailure.Network(response.message(), UiResult.Empty()))
                        else -> return failure(ObvimexFailure.Network(DatalabVet.appContext.getString(R.string.unknown_network_error) + "\nResponse code:" + response.code() + "\nResponse message:" + response.message(), UiResult.ErrorWithCode(code = response.code(), message = response.message())))
                    }

                }
            } catch (exception: Exception) {
                // Any exception from execute or from building the result, I/O errors included,
                // ends here as an Uknown failure carrying the exception.
                return failure(ObvimexFailure.Uknown(exception, "Need to handle every exception if appears"))
            }

        } else {
            return failure(ObvimexFailure.Message(""))
        }
    }


    /**
     * Same flow and status mapping as genericGetCallToRetrofit, typed for calls whose body is a
     * list.
     */
    fun <T> genericGetListCallToRetrofit(call: Call<List<T>>): Either<ObvimexFailure, Response<List<T>>> {
        val appcontext = DatalabVet.appContext

        if (ConnectivityHelper(appcontext).isConnectedToNetwork()) {
            try {
                val response = call.execute()
                if (response.isSuccessful()) {
                    val responseHelper = ResponseHelper(response)
                    if (responseHelper.isSuccessful()) {
                        return success(response)
                    } else {
                        return failure(ObvimexFailure.Network(responseHelper.errorMessage, UiResult.ErrorMessage(DatalabVet.appContext.getString(R.string.status_error))))
                    }

                } else {
                    when (response.code()) {
                        401 -> return failure(ObvimexFailure.Network(response.message(), UiResult.Loading()))
                        404 -> return failure(ObvimexFailure.Network(response.message(), UiResult.Empty()))
                        else -> return failure(ObvimexFailure.Network(DatalabVet.appContext.getString(R.string.unknown_network_error) + "\nResponse code:" + response.code() + "\nResponse message:" + response.message(), UiResult.ErrorWithCode(code = response.code(), message = response.message())))
                    }

                }
            } catch (exception: Exception) {
                return failure(ObvimexFailure.Uknown(exception, "Need to handle every exception if appears"))
            }

        } else {
            return failure(ObvimexFailure.Message(""))
        }

    }

    /**
     * POST variant that returns a ResponseHelper instead of the raw Response. It is the only
     * helper that pulls a readable message out of a 422 body.
     */
    fun genericPostCallToRetrofit(call: Call<JSONObject>): Either<ObvimexFailure, ResponseHelper> {
        val appcontext = DatalabVet.appContext

        if (ConnectivityHelper(appcontext).isConnectedToNetwork()) {
            try {
                val response = call.execute()
                if (response.isSuccessful()) {
                    val responseHelper = ResponseHelper(response)
                    if (responseHelper.isSuccessful) {
                        return success(ResponseHelper(response))
                    } else {
                        return failure(ObvimexFailure.Network(responseHelper.errorMessage, UiResult.ErrorMessage(DatalabVet.appContext.getString(R.string.status_error))))
                    }

                } else {
                    when (response.code()) {
                        401 -> return failure(ObvimexFailure.Network(response.message(), UiResult.Loading()))
                        404 -> return failure(ObvimexFailure.Network(response.message(), UiResult.Empty()))
                        422 -> {
                            // Take the "error" or "message" field of the error body, else the raw body
                            var errorMessage = ""
                            // errorBody().string() consumes the body stream, so the text is read
                            // once into msg and reused below. A missing body counts as empty.
                            val msg = response.errorBody()?.string() ?: ""
                            try {
                                val json = JSONObject(msg)

                                // Examples: a body with both error a and message b gives a, since
                                // error is checked first. A body with only message b gives b, and
                                // a JSON object with neither key gives the whole raw text.
                                errorMessage = when {
                                    json.has("error") -> json.getString("error")
                                    json.has("message") -> json.getString("message")
                                    else -> msg
                                }

                            } catch (ex: Exception) {
                                // Reached when the body is not a JSON object. Plain text such as
                                // Bad input is used as it is, and an empty body falls back to the
                                // status_error string.
                                errorMessage = if(msg.isEmpty()) DatalabVet.appContext.getString(R.string.status_error) else msg
                            }
                            // The same text goes both into the failure and to the UI message.
                            return failure(ObvimexFailure.Network(errorMessage, UiResult.ErrorMessage(errorMessage)) )
                        }
                        else -> return failure(ObvimexFailure.Network(DatalabVet.appContext.getString(R.string.unknown_network_error) + "\nResponse code:" + response.code() + "\nResponse message:" + response.message(), UiResult.ErrorWithCode(code = response.code(), message = response.message())))
                    }

                }
            } catch (exception: Exception) {
                return failure(ObvimexFailure.Uknown(exception, "Need to handle every exception if appears"))
            }

        } else {
            return failure(ObvimexFailure.Message(""))
        }

    }

}
