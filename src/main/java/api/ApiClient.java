package api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Blocking HTTP calls to the app catalogue at ApiConfig.baseUrl; callers run them on a worker thread.
 */
public class ApiClient {
  public interface Callback {
    void onSuccess(int status, String body);

    void onFailure(int status, String message);
  }

  /**
   * Sends the form parameters (name=value&...) as the body of a POST, or as the query of a GET,
   * to baseUrl + path. 2xx answers onSuccess with the body; anything else onFailure, with status -1
   * when no answer came.
   */
  public static void request(String params, String path, boolean post, Callback callback) {
    int status = -1;
    try {
      String url = ApiConfig.baseUrl + path;
      if (!post && !params.isEmpty()) {
        url += "?" + params;
      }
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      try {
        if (post) {
          connection.setRequestMethod("POST");
          connection.setDoOutput(true);
          connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
          try (OutputStream out = connection.getOutputStream()) {
            out.write(params.getBytes(StandardCharsets.UTF_8));
          }
        }
        status = connection.getResponseCode();
        if (status / 100 != 2) {
          callback.onFailure(status, connection.getResponseMessage());
          return;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
          byte[] buffer = new byte[8192];
          for (int n; (n = in.read(buffer)) != -1; ) {
            body.write(buffer, 0, n);
          }
        }
        callback.onSuccess(status, new String(body.toByteArray(), StandardCharsets.UTF_8));
      } finally {
        connection.disconnect();
      }
    } catch (IOException e) {
      callback.onFailure(status, String.valueOf(e));
    }
  }
}
