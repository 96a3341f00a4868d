// Stands in for the book maker's report server: keeps each report (full URL and form body) and answers 1.
package reportserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReportServer {
	public final List<String> reports = new CopyOnWriteArrayList<String>();
	/** The HTTP status it answers with. */
	public volatile int status = 200;
	private final HttpServer server;

	public ReportServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			reports.add(x.getRequestURI() + " " + new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			x.sendResponseHeaders(status, 1);
			try (OutputStream out = x.getResponseBody()) {
				out.write('1');
			}
		});
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}
}
