/*
 * Checks whether the device's internal data storage or its primary external storage has more free
 * bytes than a requested size, and logs the figures.
 */
package si.ralsaren.vet;

import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;

public abstract class StorageUtils {
    public static final boolean isMemorySizeAvailable(double sizeRequiredInByte, boolean checkExternalStorage) {
        long bytesAvailable = 0;
        boolean sizeAvailable = false;
        try {
            if (checkExternalStorage) {
                File path = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(path.getPath());
                long blockSize = stat.getBlockSizeLong();
                long availableBlocks = stat.getAvailableBlocksLong();
                // Free bytes are block size times available blocks, e.g. 4096 × 1000 = 4,096,000.
                // The comparison is strict, so a request of exactly 4,096,000 bytes returns false.
                bytesAvailable = blockSize * availableBlocks;
                sizeAvailable = bytesAvailable > sizeRequiredInByte;
            } else {
                File path = Environment.getDataDirectory();
                StatFs stat = new StatFs(path.getPath());
                long blockSize = stat.getBlockSizeLong();
                long availableBlocks = stat.getAvailableBlocksLong();
                bytesAvailable = blockSize * availableBlocks;
                sizeAvailable = bytesAvailable > sizeRequiredInByte;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        Log.d("isMemorySizeAvailable", "Free space: " + bytesAvailable);
        Log.d("isMemorySizeAvailable", "Space needed: " + sizeRequiredInByte);
        Log.d("isMemorySizeAvailable", "Enough space: " + sizeAvailable);

        return sizeAvailable;
    }
}
