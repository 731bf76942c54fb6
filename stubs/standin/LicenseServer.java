package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the OBD activation (licence) server: a small HTTP server on this machine. It reads
 * the activation request that the app POSTs and always refuses it, with the reason; it grants no
 * licence. Point the app at it with -Dcarrorama.ativacao.url=URL (see {@link #url()}).
 * Run on its own: java standin.LicenseServer [port].
 */
public class LicenseServer {

    private final HttpServer server;

    public LicenseServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                JsonObject pedido = JsonParser.parseString(
                        new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject resposta = new JsonObject();
                resposta.addProperty("id", 403);
                resposta.addProperty("name", "ATIVACAO_NEGADA");
                resposta.addProperty("status", false);
                resposta.addProperty("description", "O adaptador " + pedido.get("macAddress").getAsString()
                        + " não tem licença de uso neste aplicativo.");
                byte[] corpo = resposta.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, corpo.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(corpo);
                }
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/obdws/rest/obdactivation";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new LicenseServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }
}
