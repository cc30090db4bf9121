/*
 * Scans codes with the camera and looks each new one up among the stored animals. onResume builds
 * a detector and camera source and ties the camera to the surface's life. Permission is asked for
 * when the surface appears, and a grant rebuilds the scanner. A match, limited to one owner when
 * acSubject is given, is returned and the screen closes; otherwise a message shows and scanning
 * goes on.
 */
package si.ralsaren.vet.search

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
import app.binding.BarcodeSearchBinding
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import dispatchers.DispatcherProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.db_room.AppDatabase
import java.io.IOException
import si.ralsaren.vet.misc.constants.Constants

/**
 * Scans an animal's id with the camera and returns the animal under "editAnimal" (request 3700 of
 * AnimalsListFragment and AnimalSearchActivity). With an "acSubject" extra only that owner's
 * animals count; a code with no such animal is shown and scanning goes on.
 */
class BarcodeAnimalSearchActivity : BaseActivity() {

    private val binding: BarcodeSearchBinding by lazy(LazyThreadSafetyMode.NONE) { BarcodeSearchBinding.inflate(layoutInflater) }
    /**
     * Readable from outside; replaced on each resume and set to null on pause.
     */
    var cameraSource: CameraSource? = null
        private set
    /**
     * The last code looked up. It is never reset, so a code that found nothing is looked up again
     * only after another code was seen.
     */
    private var currentBarcode: String? = null
    private var acSubject: String? = null
    /**
     * Kept so a rebuilt scanner removes its old callback instead of adding one more to the holder.
     */
    private var surfaceCallback: SurfaceHolder.Callback? = null
    /**
     * Made on the first detected code and released in onDestroy.
     */
    private var toneGenerator: ToneGenerator? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        acSubject = intent.extras?.getString("acSubject")
    }

    private fun startBarcodeScanner() {
        // A source left from an earlier build is released before a new one replaces it.
        cameraSource?.release()
        val barcodeDetector = BarcodeDetector.Builder(this)
            .setBarcodeFormats(0)
            .build()

        cameraSource = CameraSource.Builder(this, barcodeDetector)
            .setAutoFocusEnabled(true)
            .build()

        surfaceCallback?.let { binding.surfaceView.holder.removeCallback(it) }
        binding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                try {
                    if (ContextCompat.checkSelfPermission(this@BarcodeAnimalSearchActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this@BarcodeAnimalSearchActivity, arrayOf(Manifest.permission.CAMERA), Constants.REQUEST_CODE_PERMISSION)
                        // The camera then starts from onRequestPermissionsResult, which rebuilds
                        // the scanner once permission is granted.
                        return
                    }
                    cameraSource?.start(binding.surfaceView.holder)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
            // The source is only stopped here; onPause releases it.
            override fun surfaceDestroyed(holder: SurfaceHolder) { cameraSource?.stop() }
        }.also { surfaceCallback = it })
        // When the surface already exists, surfaceCreated won't run for the new callback, so the
        // camera is started here.
        startCameraIfReady()

        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {}
            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val barcodes: SparseArray<Barcode> = detections.detectedItems
                if (barcodes.size() == 0) return
                // Only the first detection counts, with spaces removed: "12 34 56" becomes
                // "123456".
                val barcode = barcodes.valueAt(0).rawValue.replace(" ", "")
                // The same code held in view is looked up once.
                if (barcode == currentBarcode) return
                currentBarcode = barcode
                (toneGenerator ?: ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100).also { toneGenerator = it }).startTone(33, 200)
                // The lookup runs off the main thread; the result is shown or returned on the main
                // dispatcher.
                GlobalScope.launch {
                    val animal = AppDatabase.getDefaultDatabase().animalDao().findByAcIdIgnoreCaseAndSpaces(barcode)
                        ?.takeIf { acSubject == null || it.acSubject == acSubject }
                    launch(DispatcherProvider.main()) {
                        if (animal != null) {
                            setResult(Activity.RESULT_OK, Intent().putExtra("editAnimal", animal))
                            finish()
                        } else {
                            // The screen stays open and detection continues.
                            binding.txtBarcodeValue.text = getString(R.string.no_animal_or_owner_for_id)
                        }
                    }
                }
            }
        })
    }

    private fun startCameraIfReady() {
        // Without a valid surface, surfaceCreated starts the camera later.
        if (binding.surfaceView.holder.surface?.isValid != true) return
        // Without permission, surfaceCreated asks for it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return
        try {
            cameraSource?.start(binding.surfaceView.holder)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The camera is freed whenever the screen leaves the foreground; onResume builds a new one.
     */
    override fun onPause() { super.onPause(); cameraSource?.release(); cameraSource = null }

    override fun onDestroy() { toneGenerator?.release(); toneGenerator = null; super.onDestroy() }

    override fun onResume() { super.onResume(); startBarcodeScanner() }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denial leaves the scanner stopped.
        if (requestCode == Constants.REQUEST_CODE_PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startBarcodeScanner()
        }
    }
}
