/*
 * Copies every byte from an input to an output stream through one buffer, returning the count,
 * without closing either.
 */
package app.io

import java.io.InputStream
import java.io.OutputStream

fun InputStream.copyStream(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    val buf = ByteArray(bufferSize)
    var bytesRead = read(buf)
    var count = 0L
    while (bytesRead >= 0) {
        out.write(buf, 0, bytesRead)
        count += bytesRead
        bytesRead = read(buf)
    }
    return count
}
