package si.ralsaren.vet

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import app.menu.GsonProvider
import com.google.android.material.snackbar.Snackbar
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.math.BigDecimal
import kotlin.math.pow
import si.ralsaren.vet.invoice.PdfCreatorUtil

fun Snackbar.setSnackbarAction(
    action: String,
    col: Int? = null,
    listener: (View) -> Unit
) {
    setAction(
        action
    )
    { listener.invoke(it) }
    col?.let { setActionTextColor(it) }
}

fun <T : Any> T.toJson2(): String {
    return GsonProvider.gson.toJson(this)
}

/**
 * This is a round trip through Java serialization. Every reachable object must be Serializable, or
 * writeObject throws NotSerializableException.
 */
fun <T : Serializable> deepCopy(obj: T?): T? {
    if (obj == null) return null
    val byteOutputStream = ByteArrayOutputStream()
    val outputStream = ObjectOutputStream(byteOutputStream)
    outputStream.writeObject(obj)
    outputStream.close()

    val inputStream = ObjectInputStream(
        ByteArrayInputStream(byteOutputStream.toByteArray())
    )
    return inputStream.readObject() as T
}

fun StaticLayout.drawLayout(canvas: Canvas, x: Float, y: Float) {
    // save/restore keeps the translate from shifting later draws on this canvas.
    canvas.save()
    canvas.translate(x, y)
    this.draw(canvas)
    canvas.restore()
}

fun Canvas.drawScaledBitmap(bitmap: Bitmap, x: Float, y: Float, paint: Paint?) {
    // Coordinates are multiplied by version, so with version 2, (10, 5) lands at (20, 10).
    val scaleF = PdfCreatorUtil.version.toFloat()
    drawBitmap(bitmap, x * scaleF, y * scaleF, paint)
}

fun Canvas.drawScaledLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
    val scaleF = PdfCreatorUtil.version.toFloat()
    drawLine(startX * scaleF, startY * scaleF, stopX * scaleF, stopY * scaleF, paint)
}

/**
 * Render the text, with optional formatting.
 *
 * Draws the text contained in a {@link StaticLayout} constructed with the supplied parameters.
 *
 * @param field Property: the text that is to be rendered.
 * @param textPaint Property: the paint that is to be used rendering the text.
 * @param alignment StaticLayout paramter: see [StaticLayout.Builder.setAlignment].
 * @param textDir StaticLayout paramter: see [StaticLayout.Builder.setTextDirection].
 * @param spacingMult StaticLayout paramter: see [StaticLayout.Builder.setLineSpacing] "the line spacing multiplier".
 * @param spacingAdd StaticLayout paramter: see [StaticLayout.Builder.setLineSpacing] "the line spacing extra space".
 * @param start StaticLayout paramter: see [StaticLayout.Builder.obtain].
 * @param end StaticLayout paramter: see [StaticLayout.Builder.obtain].
 */
fun Canvas.drawScaledText(
    field: CharSequence,
    textPaint: TextPaint,
    width: Int,
    x: Float,
    y: Float,
    start: Int = 0,
    end: Int = field.length,
    alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
    textDir: TextDirectionHeuristic = TextDirectionHeuristics.LTR,
    spacingMult: Float = 1f,
    spacingAdd: Float = 0f,
    ellipsizedWidth: Int = 0,
    textDirection: Int = 0
) {
    val version = PdfCreatorUtil.version

    // The caller's paint is scaled by version for this call and restored after drawing.
    val originalTextSize = textPaint.textSize
    textPaint.textSize = originalTextSize * version
    // Width is scaled like x and y, so wrapping matches the scaled coordinates.
    val textLayout = StaticLayout.Builder.obtain(field, start, end, textPaint, width * version)
        .setAlignment(alignment)
        .setTextDirection(textDir)
        .setLineSpacing(spacingAdd, spacingMult)
        .build()
    textLayout.drawLayout(canvas = this, x * version, y * version)
    textPaint.textSize = originalTextSize
}

fun Canvas.drawScaledRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint?) {
    val version = PdfCreatorUtil.version
    // A null paint throws NullPointerException.
    this.drawRect(left * version, top * version, right * version, bottom * version, paint!!)
}

fun Canvas.drawScaledString(text: String?, x: Float, y: Float, paint: Paint?) {
    val version = PdfCreatorUtil.version
    paint!!.textSize = paint.textSize * version
    drawText(text ?: "", x * version, y * version, paint)
    paint.textSize = (paint.textSize / version)
}

fun orEmpty(text: String?): String {
    return text ?: ""
}

fun View.hide() {
    // GONE also removes the view's layout space, unlike INVISIBLE.
    visibility = View.GONE
}

fun Double.roundTo(decimals: Int): Double {
    val multiplier = 10.0.pow(decimals)
    // 3.14159.roundTo(2): 314.159 rounds to 314, giving 3.14. Math.round returns Long, so huge
    // products clamp.
    return Math.round(this * multiplier) / multiplier
}

fun BigDecimal.roundDecimal(decimals: Int): BigDecimal {
    // HALF_UP, so 2.345 becomes 2.35 at scale 2.
    return this.setScale(decimals, BigDecimal.ROUND_HALF_UP)
}

fun <T : Any, U : Any, V : Any, R> ifAllNotNull(p1: T?, p2: U?, p3: V?, block: (T, U, V) -> R): R? {
    // Returns null if any argument is null, or if block itself returns null.
    return if (p1 !== null && p2 !== null && p3 !== null) block.invoke(
        p1,
        p2,
        p3
    ) else null
}

fun <T : Any, U : Any, R> ifAllNotNull(p1: T?, p2: U?, block: (T, U) -> R): R? {
    return if (p1 !== null && p2 !== null) block.invoke(p1, p2) else null
}

fun View.setLeftMargin(leftMargin: Int) {
    // Throws ClassCastException unless the parent uses margin layout params.
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
    this.layoutParams = params
}

fun Collection<BigDecimal>.sumAmounts(): BigDecimal {
    var sum = BigDecimal.ZERO

    this.forEach { amount ->
        if (amount.signum() > 0) sum = sum.add(amount) else sum = sum.subtract(amount.abs())
    }

    return sum
}

fun View.show() {
    visibility = View.VISIBLE
}
