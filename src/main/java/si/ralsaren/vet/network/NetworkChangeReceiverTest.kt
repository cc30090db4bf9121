/*
 * Broadcast receiver that, once ConnectivityHelper reports a network, reads the queued offline
 * requests from the default database. If any exist, it opens OfflineRequestManagerActivity. The
 * database read runs in GlobalScope off the main thread, and a child coroutine on the main
 * dispatcher starts the activity.
 */
package si.ralsaren.vet.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.pdf.layout.ConnectivityHelper

import dispatchers.DispatcherProvider

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.invoice.OfflineRequestManagerActivity

class NetworkChangeReceiverTest: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if(context != null && ConnectivityHelper(context).isConnectedToNetwork()) {
            GlobalScope.launch {
                // get requests that we need
                val offlineRequests = AppDatabase.getDefaultDatabase().offlineRequestDao().listAll()
                launch(DispatcherProvider.main()) {
                    if(offlineRequests.isNotEmpty()) {
                        Intent(context, OfflineRequestManagerActivity::class.java).apply {
                            // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is
                            // not an Activity; starting the activity without it throws.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context?.startActivity(this)
                        }
                    }
                }
            }
        }
    }
}
