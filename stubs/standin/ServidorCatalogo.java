package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the vehicle catalogue server that retrofit/Apontamentos calls, on this machine.
 * POST carrorama/login is a plain sign-in stand-in: it gives every caller a new token.
 * GET carrorama/especie answers only a request whose Authorization header holds a token that it
 * issued, with the species, brands and models of a data file whose lines read
 * "species;brand;model id;model" (stubs/standin/catalogo.csv), grouped in the file's order.
 * Run alone: java -cp target/classes:GSON_JAR standin.ServidorCatalogo PORT stubs/standin/catalogo.csv
 */
public class ServidorCatalogo {

    private final HttpServer servidor;
    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());

    /**
     * Starts the server on 127.0.0.1; port 0 takes a free one.
     */
    public ServidorCatalogo(int porta, final Path arquivo) throws IOException {
        servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
        servidor.createContext("/carrorama/login", troca -> {
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            responder(troca, 200, "{\"token\":\"" + token + "\",\"success\":true}");
        });
        servidor.createContext("/carrorama/especie", troca -> {
            if (tokens.contains(troca.getRequestHeaders().getFirst("Authorization"))) {
                Map<String, Object> catalogo = catalogo(Files.readAllLines(arquivo, StandardCharsets.UTF_8));
                responder(troca, 200, new Gson().toJson(Map.of("success", true, "object", catalogo)));
            } else {
                responder(troca, 401, "{\"messages\":\"Token inválido\",\"success\":false}");
            }
        });
        servidor.start();
    }

    /**
     * {tipos: [{nome, marcas: [{nome, modelos: [{modeloVeiculoID, nome}]}]}]}
     */
    private static Map<String, Object> catalogo(List<String> linhas) {
        Map<String, Map<String, List<Object>>> especies = new LinkedHashMap<>();
        for (String linha : linhas) {
            String[] campo = linha.split(";");
            if (campo.length == 4) {
                especies.computeIfAbsent(campo[0], k -> new LinkedHashMap<>()).computeIfAbsent(campo[1], k -> new ArrayList<>())
                        .add(Map.of("modeloVeiculoID", campo[2], "nome", campo[3]));
            }
        }
        List<Object> tipos = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<Object>>> especie : especies.entrySet()) {
            List<Object> marcas = new ArrayList<>();
            for (Map.Entry<String, List<Object>> marca : especie.getValue().entrySet()) {
                marcas.add(Map.of("nome", marca.getKey(), "modelos", marca.getValue()));
            }
            tipos.add(Map.of("nome", especie.getKey(), "marcas", marcas));
        }
        return Map.of("tipos", tipos);
    }

    private static void responder(HttpExchange troca, int codigo, String json) throws IOException {
        byte[] corpo = json.getBytes(StandardCharsets.UTF_8);
        troca.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        troca.sendResponseHeaders(codigo, corpo.length);
        OutputStream saida = troca.getResponseBody();
        saida.write(corpo);
        saida.close();
    }

    /**
     * The base URL for the app's carrorama.servico.url setting.
     */
    public String url() {
        return "http://127.0.0.1:" + servidor.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new ServidorCatalogo(Integer.parseInt(args[0]), Paths.get(args[1])).url());
    }
}
