// Stand-in for a network POS printer (raw TCP, as at port 9100): not the real device. It listens on
// 127.0.0.1 at a free port, keeps the bytes of each job, and closes its side once the job has ended
// with EOT (0x04) and nothing more arrives, as the printer does. Tests point the app's "Printer ip"
// and "Printer port" settings at it.
package standin.printer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class NetworkPrinterStandIn implements AutoCloseable {

    private static final int EOT = 0x04;
    private final ServerSocket server;
    private final BlockingQueue<byte[]> jobs = new LinkedBlockingQueue<>();
    private final Thread acceptor;
    /** Above 0: the port stays open this long after each job, as many printers keep it. */
    public volatile long keepOpenMillis;

    public NetworkPrinterStandIn() throws IOException {
        server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        acceptor = new Thread(this::acceptLoop, "printer-stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public String host() {
        return "127.0.0.1";
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The next job's bytes without the closing EOT, or null when none arrives in time. */
    public byte[] awaitJob(long timeoutMillis) throws InterruptedException {
        return jobs.poll(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                jobs.add(readJob(socket));
                Thread.sleep(keepOpenMillis);
            } catch (IOException | InterruptedException e) {
                // closed, or the client went away: wait for the next one
            }
        }
    }

    private byte[] readJob(Socket socket) throws IOException {
        ByteArrayOutputStream job = new ByteArrayOutputStream();
        InputStream in = socket.getInputStream();
        byte[] chunk = new byte[512];
        socket.setSoTimeout(5000);
        while (true) {
            int n;
            try {
                n = in.read(chunk);
            } catch (SocketTimeoutException quiet) {
                break;
            }
            if (n == -1) break;
            job.write(chunk, 0, n);
            // An EOT may also be a parameter byte: the job ends when the EOT is the last byte and
            // the line then stays quiet.
            socket.setSoTimeout(chunk[n - 1] == EOT ? 200 : 5000);
        }
        byte[] bytes = job.toByteArray();
        int length = bytes.length > 0 && bytes[bytes.length - 1] == EOT ? bytes.length - 1 : bytes.length;
        byte[] result = new byte[length];
        System.arraycopy(bytes, 0, result, 0, length);
        return result;
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
