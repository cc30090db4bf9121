/*
 * Scans barcodes with the camera and uses the first detected value to look up an animal, and
 * failing that an owner, in the local database. A match is returned to MainActivity as a RESULT_OK
 * intent. Each onResume builds a fresh detector and camera source and attaches a surface callback,
 * and onPause releases the source again. The camera starts once the surface is valid and camera
 * permission is held. Database lookups run on background coroutines and switch to the main
 * dispatcher to write the selectedCustomer preference and finish. shouldBeep and currentBarcode
 * together make the beep sound only when the scanned value changes.
 */
package si.ralsaren.vet.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.util.SparseArray
import android.view.SurfaceHolder
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import app.binding.BarcodeSearchBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.misc.utils.SnackBarUtil
import java.io.IOException
import dispatchers.DispatcherProvider
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.misc.constants.Constants

class BarcodeSearchActivity : BaseActivity() {

    private val binding: BarcodeSearchBinding by lazy(LazyThreadSafetyMode.NONE) { BarcodeSearchBinding.inflate(layoutInflater) }
    var cameraSource: CameraSource? = null
        private set
    var shouldBeep = true
    var currentBarcode: String? = null
    /**
     * Set from the intent extras only when the key is present, and otherwise stays null.
     */
    private var addAnimalFromBarcode: Boolean? = null
    private var surfaceCallback: SurfaceHolder.Callback? = null
    private var toneGenerator: ToneGenerator? = null

    // Called when the activity is first created
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)

        intent.extras?.takeIf { it.containsKey("AddAnimalAcKeyFromBarcode") }?.apply {
                addAnimalFromBarcode = this.getBoolean("AddAnimalAcKeyFromBarcode")
            }
    }

    // Start the barcode scanner
    private fun startBarcodeScanner() {
        SnackBarUtil.showSnackBar(binding.txtBarcodeValue, "Barcode scanner started")

        // Releases any source left from an earlier call before a new one replaces it.
        cameraSource?.release()
        var barcodeDetector = BarcodeDetector.Builder(this)
            .setBarcodeFormats(0)
            .build()

        cameraSource = CameraSource.Builder(this, barcodeDetector)
            .setAutoFocusEnabled(true)
            .build()

        // Removes the callback from the previous call, so callbacks do not pile up across resumes
        // and drive a source that has been replaced.
        surfaceCallback?.let { binding.surfaceView.holder.removeCallback(it) }
        val callback = object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                try {
                    if (ContextCompat.checkSelfPermission(
                            this@BarcodeSearchActivity,
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // The request code must match the one checked in onRequestPermissionsResult,
                        // which starts the scanner again once access is granted.
                        ActivityCompat.requestPermissions(this@BarcodeSearchActivity, arrayOf(Manifest.permission.CAMERA), Constants.REQUEST_CODE_PERMISSION)
                        // The camera is not started here; onRequestPermissionsResult rebuilds the
                        // scanner once access is granted.
                        return
                    }
                    cameraSource?.start(binding.surfaceView.holder) } catch (e: IOException) { e.printStackTrace() } }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) { }
            // Stops the camera when the surface goes away, so it never draws to a destroyed
            // holder.
            override fun surfaceDestroyed(holder: SurfaceHolder) { cameraSource?.stop() } }
        surfaceCallback = callback
        binding.surfaceView.holder.addCallback(callback)
        // If the surface already exists, surfaceCreated will not fire for the new callback, so the
        // camera is started directly.
        startCameraIfReady()

        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() { SnackBarUtil.showSnackBar(binding.txtBarcodeValue, "To prevent memory leaks barcode scanner has been stopped") }
            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val barcodes: SparseArray<Barcode> = detections.detectedItems
                if (barcodes.size() != 0) {
                    // Only the first detected barcode is used, with spaces removed: "AB 12 3"
                    // becomes "AB123".
                    val barcode = barcodes.valueAt(0).rawValue.replace(" ", "")
                    // Detections arrive frame after frame, so the beep is only enabled when the
                    // value differs from the last one. Scanning "AB123" twice beeps once, and
                    // scanning "XY9" next beeps again.
                    shouldBeep = currentBarcode != barcode
                    currentBarcode = barcode

                    playBeep() //Beep.. boop.. boop

                    // Both lookups run off the main thread. A found animal takes precedence over a
                    // found owner.
                    GlobalScope.launch {
                        // Find owner by barcode
                        AppDatabase.getDefaultDatabase().setSubjectDao().findByCode(barcode).also { ownerRoom ->
                        // Try find animal by barcode
                        AppDatabase.getDefaultDatabase().animalDao().findByAcIdIgnoreCaseAndSpaces(barcode).also { animalRoom ->
                            launch(DispatcherProvider.main()) {
                                if (animalRoom != null) {
                                    // The animal's owner id becomes the selected customer, and the
                                    // animal itself is passed back in the result.
                                    preferenceManager.setStringPrefs("selectedCustomer", animalRoom.acSubject)
                                    val animalIntent = Intent(this@BarcodeSearchActivity, MainActivity::class.java)

                                    animalIntent.putExtra("editAnimal", animalRoom)

                                    setResult(Activity.RESULT_OK, animalIntent)
                                    finish()

                                // Else if owner was found then take him into Owner fragment
                                } else if (ownerRoom?.acSubject != null) {
                                    // The current treatment is read from the temporary database on
                                    // the IO dispatcher before the result is built.
                                    GlobalScope.launch(DispatcherProvider.io()) {
                                        // Get the current treatment
                                        val treatmentHead = TempDatabase.getDefaultDatabase().treatmentDao().getFirst()
                                        // Check if id of owner user just found by barcode is the same is owner of current treatment head
                                        val ownerHasCurrentTreatmentHead = treatmentHead != null && ownerRoom.acSubject == treatmentHead.treatmentHeadRoom?.acSubject

                                        launch(DispatcherProvider.main()) {
                                            preferenceManager.setStringPrefs("selectedCustomer", ownerRoom.acSubject)
                                            val intentOwner = Intent(this@BarcodeSearchActivity, MainActivity::class.java)

                                            // If owner has the current treatment head:
                                            if (ownerHasCurrentTreatmentHead) {
                                                // Without this extra the result carries only the
                                                // preference change, with no owner object.
                                                intentOwner.putExtra("ownerFragment", ownerRoom)
                                            }

                                            setResult(Activity.RESULT_OK, intentOwner)
                                            finish()
                                        }
                                    }
                                } else // Neither animal nor owner was found for barcode
                                    binding.txtBarcodeValue.text = getString(R.string.no_animal_or_owner_for_id)
                            }
                        } } }
                } } })
    }

    // Beep once
    private fun playBeep() {
        // The tone generator is created on the first beep and reused afterwards. Clearing
        // shouldBeep keeps repeated frames of the same code silent.
        if (shouldBeep) {
            (toneGenerator ?: ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100).also { toneGenerator = it }).startTone(33, 200)
            shouldBeep = false
        }
    }

    private fun startCameraIfReady() {
        // An invalid surface means surfaceCreated will start the camera later instead.
        if (binding.surfaceView.holder.surface?.isValid != true) return
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return
        try {
            cameraSource?.start(binding.surfaceView.holder)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // Stop activity and camera
    override fun onPause() { super.onPause(); cameraSource?.release(); cameraSource = null }

    // Get permission and start barcode scanner
    override fun onResume() { super.onResume(); startBarcodeScanner() }

    /**
     * Releases the tone generator so its audio resources are freed with the activity.
     */
    override fun onDestroy() { super.onDestroy(); toneGenerator?.release(); toneGenerator = null }

    // In case the app needs permissions when starting scanner
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == Constants.REQUEST_CODE_PERMISSION) {
            // An empty grantResults array, as when the request is cancelled, falls through both
            // branches and nothing happens.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)

                startBarcodeScanner()   //Start scanning barcode

            else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // Permission was denied with deny
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))  //Don't ask for permission again
                    // The snackbar is shown only after a denial for which the rationale check
                    // returns false, meaning the system will not ask again.
                    SnackBarUtil.showSnackBarRed(binding.surfaceView, getString(R.string.camera_permission_denied_message))
            }
        } }
}
