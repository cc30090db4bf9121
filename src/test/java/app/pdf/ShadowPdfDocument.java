/*
 * Takes over android.graphics.pdf.PdfDocument under Robolectric. startPage hands out a Page built
 * around a RecordingCanvas, and the canvas turns each text, line, rectangle and bitmap call into a
 * deferred PDFBox operation in page coordinates. writeTo replays these operations into a real PDF.
 * Pages and their PageInfos sit in two parallel lists in the order they were started, and
 * finishPage only checks its arguments. The static bitmaps list is shared with the tests and
 * emptied whenever a new document is created.
 */
package app.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the native (Skia) PDF backend of android.graphics.pdf.PdfDocument, which
 * Robolectric does not provide (its native calls leave every document "closed"). Each page gets a
 * Canvas that records the text, lines and rectangles drawn on it, with save/restore, translate and
 * scale; writeTo writes those pages as a real PDF with Apache PDFBox, so the tests read the report
 * back from the saved file.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    /**
     * Parallel to pages: the n-th PageInfo belongs to the n-th canvas.
     */
    private final List<PdfDocument.PageInfo> pageInfos = new ArrayList<>();
    private final List<RecordingCanvas> pages = new ArrayList<>();
    /**
     * Set by close; after it, startPage, finishPage and writeTo throw IllegalStateException.
     */
    private boolean closed;
    /** The bitmaps drawn on the pages of the last document made, for the test to read (a QR code's payload). */
    public static final List<Bitmap> bitmaps = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * Clearing bitmaps here means a test sees only the bitmaps of the most recently created
     * document.
     */
    @Implementation
    protected long nativeCreateDocument() {
        bitmaps.clear();
        return 1;
    }

    /**
     * Nothing native to release: the pages live in the Java lists.
     */
    @Implementation
    protected void nativeClose(long document) {}

    /**
     * Page's constructor is private, so it is called by reflection to put the recording canvas
     * into the page the app draws on.
     */
    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        if (closed) throw new IllegalStateException("document is closed!");
        RecordingCanvas canvas = new RecordingCanvas(pageInfo.getPageWidth(), pageInfo.getPageHeight());
        try {
            Constructor<PdfDocument.Page> c =
                    PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
            c.setAccessible(true);
            // The canvas and PageInfo are recorded only after the page is built, which keeps the
            // two lists the same length.
            PdfDocument.Page page = c.newInstance(canvas, pageInfo);
            pages.add(canvas);
            pageInfos.add(pageInfo);
            return page;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        if (closed) throw new IllegalStateException("document is closed!");
        if (page == null) throw new IllegalArgumentException("page cannot be null");
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        // A read-only view of the live list, so pages started later also show up in it.
        return Collections.unmodifiableList(pageInfos);
    }

    @Implementation
    protected void close() {
        closed = true;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        if (closed) throw new IllegalStateException("document is closed!");
        try (PDDocument doc = new PDDocument()) {
            // Helvetica cannot encode many characters, so the TrueType font at that path is loaded
            // when the file exists. The chosen font is used for every text op.
            PDFont font = PDType1Font.HELVETICA;
            java.io.File ttf = new java.io.File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");
            if (ttf.exists()) font = PDType0Font.load(doc, ttf);
            for (RecordingCanvas canvas : pages) {
                // Each PDF page takes the canvas size in points, one unit per canvas pixel.
                PDPage page = new PDPage(new PDRectangle(canvas.width, canvas.height));
                doc.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    // Ops replay in drawing order. height is passed so each op can flip y, because
                    // canvas y grows downward and PDF y grows upward.
                    for (Op op : canvas.ops) op.write(cs, font, canvas.height);
                }
            }
            doc.save(out);
        }
    }

    private interface Op {
        void write(PDPageContentStream cs, PDFont font, float height) throws IOException;
    }

    /** A Canvas that keeps what is drawn on it, in page coordinates. */
    static class RecordingCanvas extends Canvas {
        final int width;
        final int height;
        final List<Op> ops = new ArrayList<>();
        /**
         * The current transform: page x = tx + x·sx and page y = ty + y·sy. No rotation or skew is
         * tracked.
         */
        private float sx = 1f, sy = 1f, tx = 0f, ty = 0f;
        private final ArrayDeque<float[]> stack = new ArrayDeque<>();

        RecordingCanvas(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }

        @Override
        public int save() {
            // Returns the depth after the push, so the first save returns 1.
            stack.push(new float[] {sx, sy, tx, ty});
            return stack.size();
        }

        @Override
        public void restore() {
            // Restoring with nothing saved throws NoSuchElementException from pop.
            float[] s = stack.pop();
            sx = s[0]; sy = s[1]; tx = s[2]; ty = s[3];
        }

        /**
         * Pops while the depth is at least count, which returns to the state before the save that
         * returned count. Example: saves returned 1, 2 and 3; restoreToCount(2) pops twice and
         * leaves depth 1.
         */
        @Override
        public void restoreToCount(int count) {
            while (stack.size() >= count && !stack.isEmpty()) restore();
        }

        @Override
        public void translate(float dx, float dy) {
            // The offset is multiplied by the current scale, so a translate after a scale moves in
            // scaled units. Example: scale(2, 2) then translate(10, 5) gives tx 20 and ty 10.
            tx += dx * sx;
            ty += dy * sy;
        }

        @Override
        public void scale(float x, float y) {
            // Scales compound, and tx and ty are left as they are, so scaling acts about the
            // current origin.
            sx *= x;
            sy *= y;
        }

        private void text(String text, float x, float y, Paint paint) {
            // Blank text adds no op.
            if (text == null || text.trim().isEmpty()) return;
            // Position and size are fixed with the transform in force at draw time; only sy scales
            // the font size.
            final float px = tx + x * sx, py = ty + y * sy, size = paint.getTextSize() * sy;
            final Paint.Align align = paint.getTextAlign();
            // Width comes from the Android Paint, not the PDF font, so alignment matches the app's
            // layout even where the PDF glyphs differ in width.
            final float measured = paint.measureText(text) * sx;
            ops.add((cs, font, h) -> {
                String safe = encodable(font, text);
                // Example: RIGHT at px 500 with a width of 80 starts at 420, and CENTER starts at
                // 460.
                float left = align == Paint.Align.RIGHT ? px - measured : align == Paint.Align.CENTER ? px - measured / 2 : px;
                cs.beginText();
                // The font size is never set below 1.
                cs.setFont(font, Math.max(1f, size));
                cs.newLineAtOffset(left, h - py);
                cs.showText(safe);
                cs.endText();
            });
        }

        /**
         * Tries font.encode on one code point at a time, so only the characters the font lacks
         * become '?' and the rest still show. Surrogate pairs stay together as one code point.
         */
        private static String encodable(PDFont font, String text) {
            StringBuilder b = new StringBuilder();
            text.codePoints().forEach(cp -> {
                String c = new String(Character.toChars(cp));
                try {
                    font.encode(c);
                    b.append(c);
                } catch (IllegalArgumentException | IOException e) {
                    b.append('?');
                }
            });
            return b.toString();
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            text(text, x, y, paint);
        }

        @Override
        public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            text(text.substring(start, end), x, y, paint);
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            text(text.subSequence(start, end).toString(), x, y, paint);
        }

        @Override
        public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
            text(new String(text, index, count), x, y, paint);
        }

        @Override
        public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd,
                float x, float y, boolean isRtl, Paint paint) {
            text(text.subSequence(start, end).toString(), x, y, paint);
        }

        @Override
        public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount,
                float x, float y, boolean isRtl, Paint paint) {
            text(new String(text, index, count), x, y, paint);
        }

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            // Only the endpoints are kept; the Paint's color and stroke width are not carried into
            // the PDF.
            final float x1 = tx + startX * sx, y1 = ty + startY * sy, x2 = tx + stopX * sx, y2 = ty + stopY * sy;
            ops.add((cs, font, h) -> {
                cs.moveTo(x1, h - y1);
                cs.lineTo(x2, h - y2);
                cs.stroke();
            });
        }

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            final float l = tx + left * sx, t = ty + top * sy, r = tx + right * sx, b = ty + bottom * sy;
            // FILL and FILL_AND_STROKE are filled, and only STROKE is outlined.
            final boolean fill = paint.getStyle() != Paint.Style.STROKE;
            ops.add((cs, font, h) -> {
                // A PDF rectangle takes its lower-left corner and a size, so the bottom b flips to
                // h − b and the height is b − t.
                cs.addRect(l, h - b, r - l, b - t);
                if (fill) cs.fill(); else cs.stroke();
            });
        }

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            final float l = tx + left * sx, t = ty + top * sy;
            final float w = bitmap.getWidth() * sx, hgt = bitmap.getHeight() * sy;
            // The pixels stay in bitmaps for the tests; the PDF gets only an outline, whose
            // lower-left corner is at h − t − hgt because the bitmap hangs down from t.
            bitmaps.add(bitmap);
            ops.add((cs, font, h) -> { cs.addRect(l, h - t - hgt, w, hgt); cs.stroke(); });
        }
    }
}
