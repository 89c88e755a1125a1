// Stand-in for the app catalogue server (www.appcatalog.example), which can't be reached here: any GET
// or POST on a path ending in exit_16/1012 answers with the catalogue JSON read from `file` at that moment
// (500 when the file can't be read); other paths answer 404. Listens on 127.0.0.1 only.
package catalogue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class CatalogueServer {
  /** The catalogue served; relative to the directory the server runs in (the project's root). */
  public static Path file = Paths.get("stubs/catalogue/catalogue.json");
  private static HttpServer server;

  /** Serves on the port (0: any free one) and returns the base address to put in ApiConfig.baseUrl. */
  public static String start(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", exchange -> {
      int status = 200;
      byte[] body;
      if (!exchange.getRequestURI().getPath().endsWith("exit_16/1012")) {
        status = 404;
        body = "no such path".getBytes(StandardCharsets.UTF_8);
      } else {
        try {
          body = Files.readAllBytes(file);
        } catch (IOException e) {
          status = 500;
          body = ("catalogue unreadable: " + e).getBytes(StandardCharsets.UTF_8);
        }
      }
      exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
      exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  public static void stop() {
    server.stop(0);
  }

  /** Arguments: [port [catalogue file]]. Serves until the process is ended. */
  public static void main(String[] args) throws IOException {
    if (args.length > 1) {
      file = Paths.get(args[1]);
    }
    System.out.println("Catalogue at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
  }
}
