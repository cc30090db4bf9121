package si.ralsaren.vet.printer

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.printer.PrinterConfig

class PrinterContainerService : Service() {

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the shared connection before dropping the session, so getOrCreateSession builds a
        // fresh one next time.
        if (session != null) {
            session!!.printer.closeConnection()
            session = null
        }
    }

    companion object {
        // Shared printer session; its connection is closed when the service is destroyed
        @Volatile
        var session: PrinterConfig? = null
    }
}
