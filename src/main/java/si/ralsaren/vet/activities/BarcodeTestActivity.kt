/*
 * Shows a camera preview that scans barcodes and, when a scanned code matches a stored animal,
 * returns that animal to the caller. onResume builds a fresh detector and camera source through
 * startScanner, and onPause releases and clears them, so each resume starts a new scanner. The
 * surface callback starts the camera once the preview surface exists and camera permission is
 * granted; otherwise it asks for permission and onRequestPermissionsResult rebuilds the scanner.
 * Detections are handed to the main thread, and only the first detected barcode is used.
 */
package si.ralsaren.vet.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.SparseArray
import android.view.SurfaceHolder
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import app.binding.BarcodeTestBinding
import dispatchers.DispatcherProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.misc.utils.SnackBarUtil
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import java.io.IOException

class BarcodeTestActivity : BaseActivity() {

    private val binding: BarcodeTestBinding by viewBinding(BarcodeTestBinding::inflate)
    /**
     * Null before the first onResume and after each onPause; only this class can assign it.
     */
    var cameraSource: CameraSource? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    private fun startScanner() {
        SnackBarUtil.showSnackBar(binding.barcodeValue, "Barcode scanner started")
        val barcodeDetector = BarcodeDetector.Builder(this)
                .setBarcodeFormats(0)
                .build()

        cameraSource = CameraSource.Builder(this, barcodeDetector)
                .setAutoFocusEnabled(true)
                .build()

        // Add a call back for when the camera surface is created or destroyed
        binding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            // If permission is missing, the camera is not started here; a grant reaches
            // onRequestPermissionsResult, which calls startScanner again.
            override fun surfaceCreated(holder: SurfaceHolder) { // Start the camera
                try { // Ask for camera permission if granted start the camera preview otherwise ask for permission
                    if (ContextCompat.checkSelfPermission(this@BarcodeTestActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this@BarcodeTestActivity, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
                    } else {
                        cameraSource?.start(binding.surfaceView.holder)
                    }
                } catch (ie: IOException) {
                    ie.printStackTrace()
                }
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) { // Stop the camera
                // The ?. skips the call when onPause has already released and cleared the field.
                cameraSource?.release()
            }
        })

        // Defining the processor which will process the detected barcodes
        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {
                SnackBarUtil.showSnackBar(binding.barcodeValue, "To prevent memory leaks barcode scanner has been stopped")
            }

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val barcodes = detections.detectedItems

                // Only if there are barcodes detected do something
                if (barcodes.size() != 0) { // Post to the view's handler to run it on the main thread
                    binding.barcodeValue.post { showDetectedBarcode(barcodes, this@BarcodeTestActivity) }
                }
            }

            private fun showDetectedBarcode(barcodes: SparseArray<Barcode>, activity: BarcodeTestActivity) {
                // A barcode is kept as a link only when its displayValue differs from its
                // rawValue; for a code whose two values are equal, link is null and the raw value
                // is treated as an animal id.
                val link = barcodes.valueAt(0).takeIf { it.displayValue != it.rawValue }
                if (link != null) {
                    binding.barcodeValue.removeCallbacks(null)
                    binding.barcodeValue.text = link.displayValue
                } else {
                    val barcodeValue = barcodes.valueAt(0).rawValue
                    binding.barcodeValue.text = barcodeValue
                    // The database lookup runs off the main thread, and its result is applied
                    // through runOnUiThread; when no animal matches, nothing more happens and
                    // scanning continues.
                    GlobalScope.launch {
                        val animal: AnimalRoom? = AppDatabase.getDefaultDatabase().animalDao().findByAcIdIgnoreCaseAndSpaces(barcodeValue)
                        activity.runOnUiThread {
                            if (animal != null) {
                                // The animal's acSubject is saved under "selectedCustomer" before
                                // the animal is returned to the caller as the "editAnimal" extra
                                // with RESULT_OK.
                                activity.preferenceManager.setStringPrefs("selectedCustomer", animal.acSubject)
                                val intent: Intent = Intent(activity, MainActivity::class.java)
                                intent.putExtra("editAnimal", animal)
                                activity.setResult(RESULT_OK, intent)
                                activity.finish()
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()

        // onResume rebuilds the scanner through startScanner, so the current one is released here.
        cameraSource?.release()
        // Clearing the reference means later callbacks see null instead of a released source until
        // onResume builds a new one.
        cameraSource = null
    }

    override fun onResume() {
        super.onResume()
        startScanner()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == CAMERA_REQUEST_CODE) { // If granted start the camera
            // grantResults can be empty when the permission request is interrupted, so both
            // branches check it before reading index 0.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScanner()
            } // If camera permission is denied and should not ask again, show a message
            else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                SnackBarUtil.showSnackBarRed(binding.surfaceView, getString(R.string.camera_permission_denied_message))
            }
        }
    }

    companion object {
        /**
         * Passed to requestPermissions and matched in onRequestPermissionsResult so that only this
         * request's answer is handled.
         */
        private const val CAMERA_REQUEST_CODE = 2900
    }
}
