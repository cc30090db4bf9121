package offline.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import si.ralsaren.vet.activities.DatalabVet;

/**
 * Files in the app's private files folder, named by their bare file name (as the certificate path
 * setting holds it).
 */
public class FileUtil {

    /**
     * Decodes the Base64 text and writes it to the named private file, replacing any earlier one.
     */
    public static void saveBase64ToPrivateDir(String fileName, String base64) throws IOException {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        try (FileOutputStream out = new FileOutputStream(new File(DatalabVet.getAppContext().getFilesDir(), fileName))) {
            out.write(bytes);
        }
    }

    public static boolean privateFileExists(String fileName) {
        return fileName != null && !fileName.isEmpty() && new File(DatalabVet.getAppContext().getFilesDir(), fileName).isFile();
    }

    public static FileInputStream readPrivateFileInputStream(String fileName) throws FileNotFoundException {
        return new FileInputStream(new File(DatalabVet.getAppContext().getFilesDir(), fileName));
    }
}
