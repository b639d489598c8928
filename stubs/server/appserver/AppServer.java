// Stand-in for the app's server, http://app.example/, which can't be had here. It answers the
// version check and serves the APK; the app reaches it through http.proxyHost / http.proxyPort.
// Run: java stubs/server/appserver/AppServer.java PORT APK_FILE VERSION_CODE
package appserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class AppServer {

    public static HttpServer start(int port, File apk, String version) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            byte[] body;
            if (path.equals("/index.php") && "getVersion".equals(query.get("method"))) {
                String json = md5("getversion" + query.get("timestamp") + "app_key").equals(query.get("sign"))
                        ? "{\"version\":\"" + version + "\",\"url\":\"http://app.example/" + apk.getName() + "\"}"
                        : "{\"error\":\"bad sign\"}";
                body = json.getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/" + apk.getName())) {
                body = Files.readAllBytes(apk.toPath());
            } else {
                body = new byte[0];
            }
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), new File(args[1]), args[2]);
        System.out.println("app server on localhost:" + args[0] + "; run the app with -Dhttp.proxyHost=localhost -Dhttp.proxyPort=" + args[0]);
    }
}
