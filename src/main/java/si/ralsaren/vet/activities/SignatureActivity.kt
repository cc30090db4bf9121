package si.ralsaren.vet.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.LazyThreadSafetyMode
import kotlin.math.max
import kotlin.math.min

import si.ralsaren.vet.R

import app.binding.SignatureBinding

import si.ralsaren.vet.misc.utils.SnackBarUtil

/**
 * Captures a hand-drawn signature and returns it to the caller as PNG bytes in the "Signature"
 * extra with RESULT_OK. Cancel returns RESULT_CANCELED with no data.
 */
class SignatureActivity: AppCompatActivity() {
    /**
     * Created on the first save and reused for any later save in this instance.
     */
    private var signatureBitmap: Bitmap? = null
    // Creating Separate Directory for saving Generated Images
    private val storagePath = Environment.getExternalStorageDirectory().path + "/UserSignature/"
    /**
     * These are evaluated once per activity instance, so filePath stays fixed until recreate()
     * builds a new instance with a new timestamp.
     */
    private val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault(), ).format(Date())
    private val imageName = "$timestamp.png"
    private val filePath = storagePath + imageName
    private var drawingView: DrawingView? = null
    private lateinit var clearButton: Button
    private lateinit var submitButton: Button
    private lateinit var cancelButton: Button
    private lateinit var storageDir: File
    private lateinit var canvasLayout: LinearLayout
    private var canvasView: View? = null
    /**
     * The binding is inflated on first access without locking, so it must only be touched from the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        SignatureBinding.inflate(layoutInflater)
    }

    /**
     * HALF_STROKE_WIDTH is 2.5. A stroke extends half its width on each side of the path, so the
     * dirty rect is padded by it. For example, bounds 10..40 become 7..42 after toInt truncation.
     */
    companion object {
        // Size of the pen.
        private const val STROKE_WIDTH = 5f

        // Set the boundary of the stroke.
        private const val HALF_STROKE_WIDTH = STROKE_WIDTH / 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Getting handle of UI Components
        canvasLayout = findViewById(R.id.canvasLayout)
        drawingView = DrawingView(applicationContext, null)
        // Setting the background color of the Signature Canvas as white
        drawingView!!.setBackgroundColor(Color.WHITE)
        // MATCH_PARENT makes the drawing view fill canvasLayout, so the saved capture covers the
        // whole white area.
        canvasLayout.addView(drawingView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        clearButton = findViewById(R.id.clear)
        submitButton = findViewById(R.id.getsign)
        // Disable submit button as there is no signature on canvas
        submitButton.setEnabled(false)
        cancelButton = findViewById(R.id.cancel)
        // The layout, not the drawing view, is what gets rendered into the bitmap on save.
        canvasView = canvasLayout
        submitButton.setOnClickListener(View.OnClickListener { v ->
            Log.d("log_tag", "Panel Saved")
            saveSignature()
        })
        clearButton.setOnClickListener(View.OnClickListener { v ->
            Log.d("log_tag", "Panel Cleared")
            drawingView!!.clear()
            // Disable Save button as user has cleared Signature canvas
            submitButton.setEnabled(false)
        })
        cancelButton.setOnClickListener(View.OnClickListener {
            Log.d("log_tag", "Panel Canceled")
            setResult(RESULT_CANCELED)
            finish()
        })

        // Creating Directory for saving Signatures
        storageDir = File(storagePath)
        // mkdir creates only the last directory level. Every onCreate empties an existing
        // directory, and listFiles can return null, which the safe call skips.
        if (!storageDir.exists()) {
            storageDir.mkdir()
        } else {
            // Remove all previous files from the UserSignature directory
            val myDir = storageDir.listFiles()
            myDir?.forEach {
                it.delete()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Check if the permission is granted
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Execute the code to save the signature
            canvasView?.isDrawingCacheEnabled = true
            drawingView?.saveToFile(canvasView!!, filePath)
            SnackBarUtil.showSnackBarGreen(binding.canvasLayout, getString(R.string.save_successful))
            // Refresh canvas image
            recreate()
        } else {
            // Permission denied, show a Snackbar message
            SnackBarUtil.showSnackBarRed(binding.canvasLayout, getString(R.string.storage_permission_explanation))
        }
    }

    /**
     * Returns true when the save ran immediately. Returns false when a permission request was
     * started instead; that save then happens in onRequestPermissionsResult.
     */
    fun saveSignature(): Boolean {
        // Android 13+ doesn't need WRITE_EXTERNAL_STORAGE permission
        if (Build.VERSION.SDK_INT >= 33) {
            // Save the signature to a file
            canvasView!!.isDrawingCacheEnabled = true
            drawingView!!.saveToFile(canvasView!!, filePath)
            return true
        }

        // Android 12 and below need WRITE_EXTERNAL_STORAGE permission
        if (Build.VERSION.SDK_INT < 33) {
            // Check if the permission is already granted
            if (applicationContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                // Save the signature to a file
                canvasView!!.isDrawingCacheEnabled = true
                drawingView!!.saveToFile(canvasView!!, filePath)
                return true
            } else {
                // Request the permission
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
                return false
            }
        }
        return false
    }

    // Canvas view on which the user draws the signature
    inner class DrawingView // Create a new View and set up default colors
        (context: Context, attrs: AttributeSet?) : View(context, attrs) {
        private val paint = Paint().apply {
            // Smooth edges of the path.
            isAntiAlias = true
            // Default pen color
            color = Color.BLACK
            // How the geometry is drawn.
            style = Paint.Style.STROKE
            // How joins in the geometry are draw.
            strokeJoin = Paint.Join.ROUND
            // The width of the pen.
            strokeWidth = STROKE_WIDTH
        }

        // Set up the path we're drawing.
        private val path = Path()

        // Cache latest finger position.
        private var lastX = 0f
        private var lastY = 0f
        private val bounds = RectF()

        // Helper method to write debug log.
        private fun logDebug(message: String) {
            Log.d("log_tag", message)
        }

        // Expand the dirty region to include the new point.
        private fun expandBounds(x: Float, y: Float) {
            // After updateBounds, left <= right and top <= bottom, so a point can exceed at most
            // one side per axis and else-if is enough.
            if (x < bounds.left) {
                // Reset left bound.
                bounds.left = x
            } else if (x > bounds.right) {
                // Reset right bound.
                bounds.right = x
            }
            if (y < bounds.top) {
                // Reset top bound.
                bounds.top = y
            } else if (y > bounds.bottom) {
                // Reset bottom bound.
                bounds.bottom = y
            }
        }

        // Reset the dirty region when the motion event occurs.
        private fun updateBounds(x: Float, y: Float) {
            // Starts the dirty region as the box spanning the previous and current touch points.
            // Historical points then widen it.
            bounds.left = min(lastX, x)
            bounds.right = max(lastX, x)
            bounds.top = min(lastY, y)
            bounds.bottom = max(lastY, y)
        }

        // Clears the drawn path and disables the submit button.
        fun clear() {
            // This also disables submit, so clearing through the view alone keeps the button state
            // consistent.
            path.reset()
            invalidate()
            submitButton.setEnabled(false)
        }

        // Renders the view into a bitmap and returns it as PNG bytes in the result intent
        // Parameters: V - view to be drawn
        // Parameters: StoredPath - target file path (not used)
        fun saveToFile(v: View, storedPath: String) {
            // storedPath is not used. The image leaves only through the result intent.
            Log.d("log_tag", "Width: " + v.width)
            Log.d("log_tag", "Height: " + v.height)

            // Create a bitmap with the size of the canvas layout
            if (signatureBitmap == null) {
                // The size is taken from canvasLayout at the first save and kept for later calls.
                signatureBitmap = Bitmap.createBitmap(canvasLayout.width, canvasLayout.height, Bitmap.Config.RGB_565)
            }
            // Link bitmap canvas with its container image that is being passed in VIEW v
            val canvas = Canvas(signatureBitmap!!)
            try {
                v.draw(canvas)
                // Intent data to be passed back to the caller
                val returnIntent = Intent()
                // Preparing bitmap to store in intent
                val outputStream = ByteArrayOutputStream()
                // PNG is lossless, so the quality value of 100 has no effect. RGB_565 carries no
                // alpha channel.
                signatureBitmap!!.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                val byteArray = outputStream.toByteArray()
                // Adding to intent
                returnIntent.putExtra("Signature", byteArray)
                // Preparing result for callback receival
                setResult(RESULT_OK, returnIntent)
                // Closing our Signature activity
                finish()
                // finish() only schedules the activity to close, so these lines still run.
                outputStream.flush()
                outputStream.close()
            } catch (e: Exception) {
                // On failure nothing is returned and the activity stays open.
                Log.d("log_tag", e.toString())
            }
        }

        // Repaints the entire View.
        override fun onDraw(canvas: Canvas) {
            canvas.drawPath(path, paint)
        }

        // Handle touch event such as when user start touch,
        // move or end it
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Any touch, including an ignored action, enables submit.
            val eventX = event.x
            val eventY = event.y
            // Save button gets enabled when user starts signing
            submitButton.setEnabled(true)
            // This compares the raw action, so secondary-pointer actions and ACTION_CANCEL fall
            // through to the else branch.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    path.moveTo(eventX, eventY)
                    lastX = eventX
                    lastY = eventY
                    // Returning true on ACTION_DOWN is what makes the view receive the following
                    // MOVE and UP events.
                    return true
                }

                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                    // Start tracking the dirty region.
                    updateBounds(eventX, eventY)

                    // When the hardware tracks events faster than they are delivered, the
                    // event will contain a history of those skipped points.
                    val historySize = event.historySize
                    for (i in 0 until historySize) {
                        val historicalX = event.getHistoricalX(i)
                        val historicalY = event.getHistoricalY(i)
                        expandBounds(historicalX, historicalY)
                        path.lineTo(historicalX, historicalY)
                    }

                    // After replaying history, connect the line to the touch point.
                    path.lineTo(eventX, eventY)

                    // Include some padding to ensure nothing is clipped.
                    invalidate(
                        (bounds.left - HALF_STROKE_WIDTH).toInt(),
                        (bounds.top - HALF_STROKE_WIDTH).toInt(),
                        (bounds.right + HALF_STROKE_WIDTH).toInt(),
                        (bounds.bottom + HALF_STROKE_WIDTH).toInt()
                    )

                    // The next event's dirty region starts from this point.
                    lastX = eventX
                    lastY = eventY
                    return true
                }
                else -> {
                    logDebug("Ignored touch event: $event")
                    return false
                }
            }
        }
    }
}
