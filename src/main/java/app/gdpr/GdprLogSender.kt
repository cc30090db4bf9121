/*
 * Stamps every GDPR log entry with the device name and build id, then posts the whole list to the
 * server through Retrofit's asynchronous enqueue. When the call fails, or the response is judged
 * unsuccessful, the same list is inserted into the local Room table from a coroutine. A successful
 * response only logs its body.
 */
package app.gdpr

import android.util.Log
import app.pdf.layout.DeviceInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.network.response.ResponseHelper
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.GDPRRoom
import si.ralsaren.vet.rest.RestClient

class GdprLogSender {
    fun sendGdprLogs(logGDPRList: ArrayList<GDPRRoom>) {
        for (gdprRoom in logGDPRList) {
            // The caller's objects are changed in place, so the list passed in carries these
            // values afterwards, whether or not sending succeeds.
            gdprRoom.acHostName = DeviceInfo.INSTANCE.deviceName
            gdprRoom.acParameters = DeviceInfo.INSTANCE.buildId
        }
        var appDatabase = AppDatabase.getDefaultDatabase()
        RestClient.getApiService().postGDPR(logGDPRList).enqueue(object :
            Callback<JSONObject> {
            override fun onFailure(call: Call<JSONObject>?, t: Throwable?) {
                Log.d("GDPRUTIL", "FAILURE " + call)
                // Sending failed: keep the logs in the local database
                GlobalScope.launch {
                    // GlobalScope.launch moves the Room insert off the callback thread onto
                    // Dispatchers.Default, and nothing waits for it.
                    appDatabase.gdprDao().insert(logGDPRList)
                }
            }

            override fun onResponse(call: Call<JSONObject>?, response: Response<JSONObject>?) {
                // Success is decided by ResponseHelper, which is given the response even when it
                // is null.
                if (ResponseHelper(response).isSuccessful) {
                    val responseBody: JSONObject? = response?.body()
                    Log.d("GDPRUTIL", "SUCCESS $responseBody")
                }
                else {
                    // Rejected by the server: keep the logs in the local database
                    GlobalScope.launch {
                        appDatabase.gdprDao().insert(logGDPRList)
                    }
                }
            }
        })
    }
}
