package si.ralsaren.vet.invoice

import android.content.Context
import android.os.Environment
import android.widget.Toast
import org.joda.time.LocalDateTime
import java.io.File

object HelperUtils {
    /**
     * Writes the text to a new file in the app's documents folder (its internal files folder when
     * no external storage is mounted) and shows the file's path.
     */
    fun saveFile(context: Context, content: String): File {
        val folder = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: context.filesDir
        val file = File(folder, "logs_" + LocalDateTime.now().toString("yyyyMMdd_HHmmss") + ".txt")
        file.writeText(content)
        Toast.makeText(context, file.absolutePath, Toast.LENGTH_LONG).show()
        return file
    }
}
