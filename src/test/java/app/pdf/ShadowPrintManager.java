package app.pdf;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
import java.io.File;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the system print service: print() drives the adapter the way the print
 * dialog does (onStart, onLayout, onWrite of all pages into a file, onFinish) and keeps the
 * job's name, attributes, layout info and the written file for the test to read.
 */
@Implements(PrintManager.class)
public class ShadowPrintManager {
    public static String jobName;
    public static PrintAttributes attributes;
    public static PrintDocumentInfo info;
    public static File printed;

    public static void reset() {
        jobName = null;
        attributes = null;
        info = null;
        printed = null;
    }

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter adapter, PrintAttributes printAttributes) {
        jobName = printJobName;
        attributes = printAttributes;
        PrintAttributes layout = printAttributes != null ? printAttributes : new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 300, 300))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
        adapter.onStart();
        // The print spooler lays out a new document against empty attributes, never null.
        adapter.onLayout(new PrintAttributes.Builder().build(), layout, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo documentInfo, boolean changed) {
                info = documentInfo;
            }
        }, null);
        try {
            File out = File.createTempFile("printed", ".pdf");
            // Not closed here: the adapter closes the stream it writes through, and closing a
            // ParcelFileDescriptor goes through Robolectric's FileDescriptor interceptor, which
            // needs java.io opened to it.
            ParcelFileDescriptor fd = ParcelFileDescriptor.open(out,
                    ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_TRUNCATE);
            adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, fd, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            printed = out;
                        }
                    });
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        adapter.onFinish();
        return null;
    }
}
