/*
 * Lets the user enter a quantity and serial number for a move item, by typing or by scanning a
 * barcode with the camera, and returns the item to the target fragment. The arguments supply the
 * MoveItemWrapper, and its first serial entry prefills both fields. Tapping the scan button checks
 * camera permission, and then initialiseDetectorsAndSources ties a barcode detector and a camera
 * source to the SurfaceView. A detection fills the serial field and hides the preview. onPause
 * releases the camera, and the positive button wired in onStart writes the fields back into the
 * first serial entry before returning the result through onActivityResult.
 */
package si.ralsaren.vet.invoice

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.android.material.textfield.TextInputLayout
import java.io.IOException
import java.math.BigDecimal
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.misc.constants.Constants
import si.ralsaren.vet.misc.dialogs.BaseDialog
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.utils.ReboundUtil

class MoveItemSerialsDialogOld : DialogFragment(), View.OnClickListener {

    private var surfaceView: SurfaceView? = null
    /**
     * Rebuilt on each scan and released in onPause. It is null when no source has been built or
     * after a pause.
     */
    var cameraSource: CameraSource? = null
    /**
     * Kept so that the previous callback can be removed before a new one is added when the user
     * scans again.
     */
    private var surfaceCallback: SurfaceHolder.Callback? = null
    private var etQty: EditText? = null
    private var inputLayoutSerialNo: TextInputLayout? = null
    private var etSerialNumber: EditText? = null
    private var ibSerialBarcodeSearch: ImageButton? = null

    private var moveItem: MoveItemWrapper? = null
    /**
     * Read from the arguments under the key selectedIdent.
     */
    private var setItem: SetItem? = null

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(activity)
        val inflater = activity!!.layoutInflater
        val view: View = inflater.inflate(R.layout.move_item_serials_dialog, null)

        // Both argument keys are optional. When a key is absent, the matching field stays null.
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey("moveItem")) {
                moveItem = bundle.getSerializable("moveItem") as MoveItemWrapper

            }
            if (bundle.containsKey("selectedIdent")) {
                setItem = bundle.getSerializable("selectedIdent") as SetItem
            }
        }

        surfaceView = view.findViewById(R.id.surfaceView)
        etQty = view.findViewById(R.id.et_qty_req)
        inputLayoutSerialNo = view.findViewById(R.id.til_serial_no)
        etSerialNumber = view.findViewById(R.id.et_serial_no)

        ibSerialBarcodeSearch = view.findViewById(R.id.ib_scanner_serials)
        ReboundUtil(ibSerialBarcodeSearch)
        ibSerialBarcodeSearch!!.setOnClickListener(this)

        if (moveItem?.moveItemSerialNoList?.isNotEmpty()!!){
            if (etQty != null) {
                etQty!!.setText(moveItem?.moveItemSerialNoList?.get(0)?.anQty?.toString())
            }
            if (etSerialNumber != null) {
                etSerialNumber!!.setText(moveItem?.moveItemSerialNoList?.get(0)?.acSerialNo)
            }
        }

        // This listener is replaced in onStart. It is still needed so that AlertDialog creates the
        // positive button that onStart looks up.
        builder.setView(view)
            .setPositiveButton(R.string.close) { _, _ ->
                val intent = Intent()
                intent.putExtra("moveItem", moveItem)
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            }

        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        // The buttons of an AlertDialog can only be looked up once the dialog has been shown,
        // which is why this is done in onStart and not in onCreateDialog.
        val d = dialog as AlertDialog?
        if (d != null) {
            // Replaces the default positive button handling so the dialog returns moveItem, with the
            // entered quantity and serial in its first serial entry, and dismisses. Empty or
            // unparsable quantity text counts as zero.
            val positiveButton: Button = d.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton.setOnClickListener {
                // Only the first serial entry is updated. When there are no entries, moveItem is
                // returned without changes.
                moveItem?.moveItemSerialNoList?.firstOrNull()?.apply {
                    // A comma works as the decimal separator, so the text "2,5" is stored as 2.5.
                    anQty = etQty?.text?.toString()?.replace(",", ".")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    acSerialNo = etSerialNumber?.text?.toString() ?: ""
                }
                val intent = Intent()
                intent.putExtra("moveItem", moveItem)
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                // Dismissing is explicit because replacing the button's listener removes
                // AlertDialog's automatic dismissal.
                dismiss()
            }
        }
    }

    override fun onClick(view: View) {
        if (ibSerialBarcodeSearch!!.id == view.id) {
            // Scanning starts here only when the permission is already granted. Otherwise it
            // starts from onRequestPermissionsResult once the user grants it.
            if (checkForPermission()) {
                initialiseDetectorsAndSources()
            }
        }
    }

    private fun initialiseDetectorsAndSources() {
        // Releasing the previous source and removing the old callback lets the user tap scan again
        // without two cameras or two callbacks staying attached.
        cameraSource?.release()
        surfaceCallback?.let { surfaceView?.holder?.removeCallback(it) }
        if (surfaceView != null) {
            surfaceView!!.visibility = View.VISIBLE
        }
        val barcodeDetector: BarcodeDetector = BarcodeDetector.Builder(context)
            .setBarcodeFormats(Barcode.ALL_FORMATS)
            .build()
        cameraSource = CameraSource.Builder(context, barcodeDetector)
            .setAutoFocusEnabled(true)
            .build()
        surfaceCallback = object : SurfaceHolder.Callback {
            override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                try {
                    // CameraSource.start needs the camera permission, so the permission is checked
                    // again at the moment the surface becomes available.
                    if (ActivityCompat.checkSelfPermission(
                            context!!,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        cameraSource?.start(surfaceView?.holder)
                    } else {
                        ActivityCompat.requestPermissions(
                            activity!!,
                            arrayOf(Manifest.permission.CAMERA),
                            Constants.REQUEST_CODE_PERMISSION
                        )

                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // The camera failed to open, so the preview is hidden by posting to the view.
                    surfaceView?.post { surfaceView?.visibility = View.GONE }
                }
            }

            override fun surfaceChanged(
                surfaceHolder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
            }

            override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
                // Only stops the camera here. Releasing happens on the next scan or in onPause.
                cameraSource?.stop()
            }
        }
        surfaceView?.holder?.addCallback(surfaceCallback)
        // A surface that already exists does not call surfaceCreated for a newly added callback,
        // so the callback is called directly. Otherwise it runs when the surface is created.
        if (surfaceView?.holder?.surface?.isValid == true) surfaceCallback?.surfaceCreated(surfaceView!!.holder)
        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {
                surfaceView?.visibility = View.GONE
            }

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val barcodes = detections.detectedItems
                if (barcodes.size() != 0) {
                    // Detections arrive on the detector's thread, so the view updates are posted
                    // to the view's thread.
                    etSerialNumber?.post {
                        // Only the first detected barcode is used, through its displayValue.
                        val intentData = barcodes.valueAt(0).displayValue
                        inputLayoutSerialNo?.requestFocus()
                        etSerialNumber?.setText(intentData)
                        surfaceView?.visibility = View.GONE
                    }
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Releasing in onPause means the camera is not held while the fragment is paused. Scanning
        // after resume rebuilds the source through initialiseDetectorsAndSources.
        cameraSource?.release()
        cameraSource = null
    }

    /**
     * Returns true only when CAMERA is already granted. Otherwise it shows an explanation dialog
     * when the system says a rationale should be shown, or it requests the permission, and in both
     * cases it returns false.
     */
    private fun checkForPermission(): Boolean {
        return if (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity!!,
                    Manifest.permission.CAMERA
                )
            ) {
                // This branch only shows the explanation through BaseDialog, configured by these
                // argument keys. No permission request is made from here.
                val bundle = Bundle()
                bundle.putString("dialogFirstUse", "dialogCameraPermission")
                bundle.putInt("dialogTitleColor", ContextCompat.getColor(context!!, R.color.green))
                bundle.putString("dialogTitle", getString(R.string.camera_permission_title))
                bundle.putString("dialogMessage", getString(R.string.camera_permission_explanation))
                bundle.putBoolean("showPositiveButton", true)
                val dialogFragment = BaseDialog()
                dialogFragment.arguments = bundle
                dialogFragment.isCancelable = true

                dialogFragment.show(
                    requireFragmentManager(),
                    "dialogCameraPermission"
                )

            } else {
                // Requesting through the fragment sends the result to this fragment's
                // onRequestPermissionsResult.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA
                    ), Constants.REQUEST_CODE_PERMISSION
                )
            }
            false
        } else {
            true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == Constants.REQUEST_CODE_PERMISSION) {
            // When the permission is granted, the scanner setup runs straight away so the user
            // does not have to tap again.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initialiseDetectorsAndSources()
            } else if (grantResults.isNotEmpty() ) {
                // A denial with no rationale to show usually means the user chose not to be asked
                // again, so only a red snackbar is shown.
                if (grantResults[0] == PackageManager.PERMISSION_DENIED  && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
                    SnackBarUtil.showSnackBarRed(
                        surfaceView,
                        getString(R.string.camera_permission_denied_message)
                    )
                }
            }
        }
    }
}
