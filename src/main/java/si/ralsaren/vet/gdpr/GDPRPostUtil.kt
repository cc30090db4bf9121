/*
 * Sends GDPR log entries to the REST API. If the server rejects them or the call fails, it inserts
 * the same list into the local GDPR table. Each entry is first stamped with the device model name
 * and ID. The request is enqueued asynchronously, so postGDPRLogs returns before any outcome is
 * known.
 */
package si.ralsaren.vet.gdpr

import android.util.Log

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.GDPRRoom
import si.ralsaren.vet.network.ResponseHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.utils.DeviceUtil

class GDPRPostUtil {

    /**
     * Sends the GDPR logs; keeps them in the local database if sending fails
     */
    fun postGDPRLogs(logGDPRList : ArrayList<GDPRRoom>) {

        // This changes the caller's objects, so the same objects saved on failure carry these
        // fields too.
        for (gdprLog in logGDPRList){
            gdprLog.acHostName = DeviceUtil.getDeviceManifacturerAndModelName()
            gdprLog.acParameters = DeviceUtil.getDeviceID()
        }
        val db = AppDatabase.getDefaultDatabase()

        val call: Call<JSONObject> = RestClient.getApiService().postGDPR(logGDPRList)
        call.enqueue(object : Callback<JSONObject> {
            override fun onResponse(call: Call<JSONObject?>, response: Response<JSONObject?>) {

                val responseHelper = ResponseHelper(response)

                // Any response that ResponseHelper does not count as a success falls through to
                // saving the list locally.
                if (responseHelper.isSuccess) {
                    Log.d("GDPRUTIL", "SUCCESS ${response.body()}")
                }
                else {
                    //save missed requests to DB
                    GlobalScope.launch {
                        db.gdprDao().insert(logGDPRList)
                    }
                }
            }
            override fun onFailure(call: Call<JSONObject?>, t: Throwable) {
                Log.d("GDPRUTIL", "FAILURE $call")
                GlobalScope.launch {
                    db.gdprDao().insert(logGDPRList)
                }
            }
        })
    }
}
