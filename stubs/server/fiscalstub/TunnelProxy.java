// Stand-in (test code): an HTTP CONNECT proxy on 127.0.0.1 that the test JVM's ProxySelector sends the
// tax authorities' host names to; it tunnels each to the local stand-in serving that name, so the
// code keeps its own URLs and host-name checks while no call leaves this machine.
package fiscalstub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The constructor starts a daemon accept thread and replaces the JVM-wide default ProxySelector;
 * close() puts back the selector that was default at construction and closes the listening socket.
 * The selector and the tunnel both look up the "host:port" keys that route() stores, so routes
 * must be set before the client connects. Each connection's head is read until four CR or LF bytes
 * in a row. A CONNECT to a routed key gets a 200 reply and two byte pipes, one per direction;
 * anything else gets 502.
 */
public final class TunnelProxy implements AutoCloseable {
    private final ServerSocket server;
    private final Map<String, Integer> routes = new ConcurrentHashMap<>();
    private final ProxySelector previous = ProxySelector.getDefault();

    public TunnelProxy() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "fiscal-tunnel-proxy");
        t.setDaemon(true);
        t.start();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (uri.getHost() != null && routes.containsKey(uri.getHost() + ":" + uri.getPort())) {
                    return Collections.singletonList(new Proxy(Proxy.Type.HTTP, server.getLocalSocketAddress()));
                }
                return previous != null ? previous.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
    }

    /** Tunnels host:port to the stand-in listening on localPort. */
    public void route(String host, int port, int localPort) {
        routes.put(host + ":" + port, localPort);
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                Thread t = new Thread(() -> tunnel(client), "fiscal-tunnel");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            String head = readHead(in);
            String[] first = head.split("\r\n")[0].split(" ");
            Integer local = first.length > 1 && "CONNECT".equals(first[0]) ? routes.get(first[1]) : null;
            OutputStream out = c.getOutputStream();
            if (local == null) {
                out.write("HTTP/1.1 502 Bad Gateway\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            try (Socket target = new Socket()) {
                target.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), local));
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                Thread up = new Thread(() -> pipe(in, target), "fiscal-tunnel-up");
                up.setDaemon(true);
                up.start();
                pipe(target.getInputStream(), c);
            }
        } catch (IOException ignored) {
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int n = 0;
        while (n < 4) {
            int ch = in.read();
            if (ch < 0) {
                break;
            }
            b.write(ch);
            n = (ch == '\r' || ch == '\n') ? n + 1 : 0;
        }
        return b.toString(StandardCharsets.US_ASCII);
    }

    private static void pipe(InputStream from, Socket to) {
        byte[] buf = new byte[8192];
        try {
            OutputStream out = to.getOutputStream();
            int r;
            while ((r = from.read(buf)) >= 0) {
                out.write(buf, 0, r);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void close() throws IOException {
        ProxySelector.setDefault(previous);
        server.close();
    }
}
