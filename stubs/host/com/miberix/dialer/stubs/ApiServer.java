/*
 * Runs an in-memory JSON API on a loopback HTTP server at a free port, with one synchronized
 * handler that routes by method and path, so the shared maps see one request at a time. Register
 * stores a six-digit code for a ten-digit ani and prints it. Verify consumes that code, issues an
 * account token and creates a default account on first success. Login trades the ani and account
 * token for a session token good for fifteen minutes, which balance, call and feedback require as
 * a Bearer header or they get 401. Call gives eleven-digit numbers starting with 1, after an
 * optional 011 or 00, one fixed access number, and other destinations a numbered one remembered
 * per destination. The public helpers read codes, copy feedback, count sessions and expire every
 * session by zeroing its end time.
 */
package com.miberix.dialer.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's API server (the one RetrofitService calls), which can't be had here. It
 * keeps accounts, one-time codes, tokens, access numbers and feedback in memory and answers the
 * endpoints the app calls: auth/register, auth/verify, auth/login, /balance, /call and /feedback.
 * A code "sent by SMS" is printed and can be read back with {@link #lastCode(String)}.
 */
public class ApiServer {

    /** The access number the app treats as "international calls only". */
    private static final String USA_ACCESS_NUMBER = "12009999999";
    private static final long SESSION_MILLIS = 15 * 60 * 1000;

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> accountTokens = new HashMap<>();
    private final Map<String, JsonObject> accounts = new HashMap<>();
    private final Map<String, String> sessionAnis = new HashMap<>();
    private final Map<String, Long> sessionEnds = new HashMap<>();
    private final Map<String, String> accessNumbers = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();

    private ApiServer(HttpServer server) {
        this.server = server;
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 and a free port. */
    public static ApiServer start() throws IOException {
        ApiServer apiServer = new ApiServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
        apiServer.server.start();
        return apiServer;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized String lastCode(String ani) {
        return codes.get(ani);
    }

    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    /** Ends every short-lived session, as time would. */
    public synchronized void expireTokens() {
        sessionEnds.replaceAll((session, end) -> 0L);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        JsonObject body = "POST".equals(exchange.getRequestMethod()) ? readBody(exchange) : new JsonObject();
        switch (route) {
            case "POST /auth/register":
                register(exchange, body);
                break;
            case "POST /auth/verify":
                verify(exchange, body);
                break;
            case "POST /auth/login":
                login(exchange, body);
                break;
            case "GET /balance":
            case "POST /call":
            case "POST /feedback":
                String ani = sessionAni(exchange);
                if (ani == null) {
                    send(exchange, 401, null);
                } else if (route.endsWith("/balance")) {
                    balance(exchange, ani);
                } else if (route.endsWith("/call")) {
                    call(exchange, body);
                } else {
                    feedback.add(body);
                    send(exchange, 200, new JsonObject());
                }
                break;
            default:
                send(exchange, 404, error("not_found"));
        }
    }

    private void register(HttpExchange exchange, JsonObject body) throws IOException {
        String ani = text(body, "ani");
        if (!ani.matches("\\d{10}")) {
            send(exchange, 400, error("ani_invalid"));
            return;
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(ani, code);
        System.out.println("SMS to " + ani + ": your access code is " + code);
        send(exchange, 204, null);
    }

    private void verify(HttpExchange exchange, JsonObject body) throws IOException {
        String ani = text(body, "ani");
        String code = codes.get(ani);
        if (code == null || !code.equals(text(body, "code"))) {
            send(exchange, 400, error("code_not_found"));
            return;
        }
        codes.remove(ani);
        String token = UUID.randomUUID().toString();
        accountTokens.put(ani, token);
        if (!accounts.containsKey(ani)) {
            JsonObject account = new JsonObject();
            account.addProperty("plan_name", "Global Talk");
            account.addProperty("out_of_plan_balance", "0.00");
            account.addProperty("credit_available", "10.00");
            accounts.put(ani, account);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("token", token);
        send(exchange, 200, reply);
    }

    private void login(HttpExchange exchange, JsonObject body) throws IOException {
        String ani = text(body, "ani");
        String token = accountTokens.get(ani);
        if (token == null || !token.equals(text(body, "token"))) {
            send(exchange, 401, null);
            return;
        }
        String session = UUID.randomUUID().toString();
        sessionAnis.put(session, ani);
        sessionEnds.put(session, System.currentTimeMillis() + SESSION_MILLIS);
        JsonObject reply = new JsonObject();
        reply.addProperty("token", session);
        send(exchange, 200, reply);
    }

    private void balance(HttpExchange exchange, String ani) throws IOException {
        JsonArray reply = new JsonArray();
        reply.add(accounts.get(ani));
        send(exchange, 200, reply);
    }

    private void call(HttpExchange exchange, JsonObject body) throws IOException {
        String destination = text(body, "destination");
        String accessNumber;
        // Country code 1 after any international prefix, e.g. "15551234567" or "01115551234567".
        String number = destination.replaceFirst("^(011|00)", "");
        if (number.startsWith("1") && number.length() == 11) {
            accessNumber = USA_ACCESS_NUMBER;
        } else {
            accessNumber = accessNumbers.get(destination);
            if (accessNumber == null) {
                accessNumber = String.format("1201555%04d", accessNumbers.size() + 1);
                accessNumbers.put(destination, accessNumber);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("access_number", accessNumber);
        send(exchange, 200, reply);
    }

    private String sessionAni(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String session = header == null || !header.startsWith("Bearer ") ? "" : header.substring(7);
        return sessionEnds.getOrDefault(session, 0L) > System.currentTimeMillis() ? sessionAnis.get(session) : null;
    }

    private static JsonObject error(String reason) {
        JsonObject desc = new JsonObject();
        desc.addProperty("desc", reason);
        JsonArray reasons = new JsonArray();
        reasons.add(desc);
        JsonObject error = new JsonObject();
        error.addProperty("message", reason);
        error.add("reasons", reasons);
        return error;
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null ? "" : value.getAsString();
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    private void send(HttpExchange exchange, int status, JsonElement reply) throws IOException {
        byte[] bytes = reply == null ? new byte[0] : gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** The number of logins answered so far (each opens a session). */
    public synchronized int logins() {
        return sessionAnis.size();
    }
}
