package offline.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import si.ralsaren.vet.activities.DatalabVet

/**
 * Files and images the app keeps as Base64 text: signatures and the company logo decoded for the
 * PDFs, certificates written to and read from the app's private directory, and the database file
 * copied for its backup.
 */
object FileUtil {

    /** A captured signature (PNG bytes) as the Base64 text stored in acSignature. */
    @JvmStatic
    fun encodeSignature(bytes: ByteArray?): String? =
        bytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) }

    /**
     * Decodes a stored signature. With [transparent] its white background becomes transparent, so
     * the signature does not cover the lines it is drawn over.
     */
    @JvmStatic
    fun convertSignatureToBitmap(signature: String, transparent: Boolean): Bitmap {
        val bytes = Base64.decode(signature, Base64.DEFAULT)
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        if (!transparent) return decoded
        val bitmap = decoded.copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (i in pixels.indices) if (pixels[i] == Color.WHITE) pixels[i] = Color.TRANSPARENT
        bitmap.setPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return bitmap
    }

    /** Decodes a Base64 image (the company logo) scaled to [height], keeping its aspect ratio. */
    @JvmStatic
    fun convertImageToBitmap(image: String, height: Int): Bitmap {
        val bytes = Base64.decode(image, Base64.DEFAULT)
        return scaleBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size), height, 0)
    }

    /** Scales to [height] and [width]; a width of 0 keeps the aspect ratio. */
    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, height: Int, width: Int): Bitmap {
        val newWidth = if (width > 0) width else Math.max(1, bitmap.width * height / bitmap.height)
        return Bitmap.createScaledBitmap(bitmap, newWidth, height, true)
    }

    /** Cuts away the rows and columns at the edges that hold only [color]. */
    @JvmStatic
    fun trimBitmap(bitmap: Bitmap, color: Int): Bitmap {
        var top = 0
        var bottom = bitmap.height - 1
        var left = 0
        var right = bitmap.width - 1
        fun rowBlank(y: Int) = (0 until bitmap.width).all { bitmap.getPixel(it, y) == color }
        fun columnBlank(x: Int) = (top..bottom).all { bitmap.getPixel(x, it) == color }
        while (top < bottom && rowBlank(top)) top++
        while (bottom > top && rowBlank(bottom)) bottom--
        while (left < right && columnBlank(left)) left++
        while (right > left && columnBlank(right)) right--
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1)
    }

    @JvmStatic
    fun getFileSize(file: File): Long = if (file.exists()) file.length() else 0L

    @JvmStatic
    @Throws(IOException::class)
    fun copyFile(source: File, destination: File) {
        source.copyTo(destination, overwrite = true)
    }

    /** Writes the decoded Base64 content to [fileName] in the app's private files directory. */
    @JvmStatic
    @Throws(IOException::class)
    fun saveBase64ToPrivateDir(fileName: String, content: String?) {
        File(DatalabVet.appContext.filesDir, fileName).writeBytes(Base64.decode(content, Base64.DEFAULT))
    }

    @JvmStatic
    fun privateFileExists(fileName: String?): Boolean =
        !fileName.isNullOrEmpty() && File(DatalabVet.appContext.filesDir, fileName).isFile

    @JvmStatic
    @Throws(IOException::class)
    fun readPrivateFileInputStream(fileName: String): FileInputStream =
        FileInputStream(File(DatalabVet.appContext.filesDir, fileName))
}
