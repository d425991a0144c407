/* Stand-in for the app's outside servers (the translation endpoint and both dictionary services),
 * on 127.0.0.1 for the tests and the start command. Translation is a plain stand-in computed from
 * the request ("[<tl>] <q>"); the dictionaries answer from dictionary.json beside this file, an
 * unknown word gets 404 as the real services do. */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public final class StandInServer {
    private final HttpServer server;
    private final JSONObject words;

    public StandInServer() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("dictionary.json")) {
            words = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IOException("dictionary.json", e);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/translate_a/single", ex -> answer(ex, this::translate));
        server.createContext("/api/v2/entries/en/", ex -> answer(ex, this::entries));
        server.createContext("/", ex -> answer(ex, this::define));
        server.start();
    }

    /** http://127.0.0.1:PORT, the base URL each client's setting takes. */
    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    private interface Handler { void handle(HttpExchange ex) throws Exception; }

    private static void answer(HttpExchange ex, Handler h) throws IOException {
        try { h.handle(ex); } catch (Exception e) { send(ex, 500, "{}"); }
    }

    private void translate(HttpExchange ex) throws Exception {
        Map<String, String> p = params(ex.getRequestURI().getRawQuery());
        if ("POST".equals(ex.getRequestMethod())) {
            p.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        String q = p.get("q"), tl = p.get("tl");
        if (q == null || tl == null) { send(ex, 400, "[]"); return; }
        JSONArray segment = new JSONArray().put("[" + tl + "] " + q).put(q).put(JSONObject.NULL).put(JSONObject.NULL).put(1);
        send(ex, 200, new JSONArray().put(new JSONArray().put(segment)).put(JSONObject.NULL).put(p.getOrDefault("sl", "auto")).toString());
    }

    /** The current version's dictionary: /api/v2/entries/en/{word}. */
    private void entries(HttpExchange ex) throws Exception {
        String word = URLDecoder.decode(ex.getRequestURI().getRawPath().substring("/api/v2/entries/en/".length()), StandardCharsets.UTF_8).toLowerCase();
        JSONObject w = words.optJSONObject(word);
        if (w == null) { send(ex, 404, "{\"title\":\"No Definitions Found\"}"); return; }
        JSONArray meanings = new JSONArray();
        JSONObject parts = w.getJSONObject("meanings");
        for (Iterator<String> it = parts.keys(); it.hasNext(); ) {
            String part = it.next();
            JSONArray defs = new JSONArray();
            JSONArray in = parts.getJSONArray(part);
            for (int i = 0; i < in.length(); i++) {
                JSONObject d = in.getJSONObject(i);
                defs.put(new JSONObject().put("definition", d.getString("definition")).put("example", d.getString("example"))
                        .put("synonyms", d.getJSONArray("synonyms")).put("antonyms", new JSONArray()));
            }
            meanings.put(new JSONObject().put("partOfSpeech", part).put("definitions", defs)
                    .put("synonyms", new JSONArray()).put("antonyms", new JSONArray()));
        }
        JSONObject license = new JSONObject().put("name", "CC BY-SA 3.0").put("url", "https://creativecommons.org/licenses/by-sa/3.0");
        // The audio link and antonyms are always empty here, whereas the public dictionary service
        // often gives a recording link and antonyms for a word.
        JSONObject entry = new JSONObject().put("word", word).put("phonetic", w.getString("phonetic"))
                .put("phonetics", new JSONArray().put(new JSONObject().put("text", w.getString("phonetic")).put("audio", "")
                        .put("sourceUrl", "").put("license", license)))
                .put("meanings", meanings).put("license", license).put("sourceUrls", new JSONArray());
        send(ex, 200, new JSONArray().put(entry).toString());
    }

    /** The older screen's dictionary: /?define={word}&lang=en. */
    private void define(HttpExchange ex) throws Exception {
        String word = params(ex.getRequestURI().getRawQuery()).getOrDefault("define", "").toLowerCase();
        JSONObject w = words.optJSONObject(word);
        if (w == null) { send(ex, 404, "{\"title\":\"No Definitions Found\"}"); return; }
        JSONObject entry = new JSONObject().put("word", word).put("phonetic", w.getString("phonetic"))
                .put("origin", w.getString("origin")).put("meaning", w.getJSONObject("meanings"));
        send(ex, 200, new JSONArray().put(entry).toString());
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) out.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }
}
