/*
 * start binds the socket, sends every path to handle and starts serving. handle reads the whole
 * body and adds it to requests before routing, so bodies of refused or unknown requests are listed
 * too. It routes by exact path: most handlers return JSON that reply sends, while stream writes
 * its own response. BadRequest and any RuntimeException both become HTTP 400 with
 * {"error":{"message"}}. In completion, a user message starting with CONTINUE_PROMPT does not
 * replace the last user text or image but turns off cutting. Example: with max_tokens 3, content
 * becomes "[m] You wrote" with finish_reason "length".
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the chat server that OpenAiChatService calls (the real one is a remote proxy of
 * the chat models). A small local HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) that
 * computes each answer from the request, no canned answers:
 * <ul>
 * <li>POST /v1/chat/completions: answers the last user message (its words, the model, the
 * number of messages and the size of an attached data-URL image), cut to max_tokens words with
 * finish_reason "length"; a request that asks to continue the answer is not cut. max_tokens below 1
 * or image data that is not valid base64 are refused with HTTP 400.</li>
 * <li>POST /v1/suggestions: questions built from the request's model and language.</li>
 * </ul>
 * Other paths answer 404. Run it alone with: java localserver.LocalServer [port].
 */
public final class LocalServer {
    private static final String CONTINUE_PROMPT = "Let's continue the answer.";

    private final HttpServer server;
    /** The request bodies received, oldest first. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private LocalServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port). */
    public static LocalServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        LocalServer local = new LocalServer(http);
        http.createContext("/", local::handle);
        http.start();
        return local;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's clients take (system property chat.server.url). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        requests.add(body);
        try {
            if (path.equals("/v1/chat/completions")) {
                reply(exchange, 200, completion(JsonParser.parseString(body).getAsJsonObject()));
            } else if (path.equals("/v1/suggestions")) {
                reply(exchange, 200, suggestions(JsonParser.parseString(body).getAsJsonObject()));
            } else if (path.equals("/v1/timestamp")) {
                reply(exchange, 200, TimeStampHandler.reply(exchange.getRequestURI().getQuery()));
            } else if (path.equals("/v1/chat/stream")) {
                ChatExtrasHandler.stream(exchange, JsonParser.parseString(body).getAsJsonObject());
            } else if (path.equals("/v1/topic")) {
                reply(exchange, 200, ChatExtrasHandler.topic(JsonParser.parseString(body).getAsJsonObject()));
            } else if (path.equals("/v1/token")) {
                reply(exchange, 200, ChatExtrasHandler.token(JsonParser.parseString(body).getAsJsonObject()));
            } else if (path.equals("/v1/summary")) {
                reply(exchange, 200, SummaryHandler.summary(body));
            } else if (path.equals("/v1/art/styles")) {
                reply(exchange, 200, ArtHandler.styles(exchange.getRequestURI().getQuery()));
            } else if (path.equals("/v1/art/generate")) {
                reply(exchange, 200, ArtHandler.generate(body));
            } else if (path.equals("/v1/ghibli/generate")) {
                reply(exchange, 200, ArtHandler.ghibli(body));
            } else {
                reply(exchange, 404, error("no such endpoint: " + path));
            }
        } catch (BadRequest e) {
            reply(exchange, 400, error(e.getMessage()));
        } catch (RuntimeException e) {
            reply(exchange, 400, error("bad request: " + e));
        }
    }

    private static String completion(JsonObject request) throws BadRequest {
        String model = request.has("model") && !request.get("model").isJsonNull() ? request.get("model").getAsString() : "";
        int maxTokens = request.has("max_tokens") && !request.get("max_tokens").isJsonNull() ? request.get("max_tokens").getAsInt() : 1000;
        if (maxTokens < 1) {
            throw new BadRequest("max_tokens must be at least 1");
        }
        JsonArray messages = request.has("messages") ? request.getAsJsonArray("messages") : new JsonArray();
        String lastUserText = null;
        int imageBytes = -1;
        boolean continuation = false;
        for (JsonElement element : messages) {
            JsonObject message = element.getAsJsonObject();
            if (!"user".equals(message.get("role").getAsString())) {
                continue;
            }
            StringBuilder text = new StringBuilder();
            int bytes = -1;
            for (JsonElement partElement : message.getAsJsonArray("content")) {
                JsonObject part = partElement.getAsJsonObject();
                String type = part.get("type").getAsString();
                if (type.equals("text") && part.has("text")) {
                    text.append(part.get("text").getAsString());
                } else if (type.equals("image_url")) {
                    bytes = imageSize(part.getAsJsonObject("image_url").get("url").getAsString());
                }
            }
            if (text.toString().startsWith(CONTINUE_PROMPT)) {
                continuation = true;
            } else {
                lastUserText = text.toString();
                imageBytes = bytes;
            }
        }
        if (lastUserText == null) {
            throw new BadRequest("no user message");
        }
        StringBuilder answer = new StringBuilder();
        answer.append('[').append(model).append("] You wrote \"").append(lastUserText).append("\" (")
                .append(lastUserText.trim().isEmpty() ? 0 : lastUserText.trim().split("\\s+").length)
                .append(" words, ").append(messages.size()).append(" messages in the request).");
        if (imageBytes >= 0) {
            answer.append(" The image has ").append(imageBytes).append(" bytes.");
        }
        String[] words = answer.toString().split(" ");
        String finishReason = "stop";
        String content = answer.toString();
        if (!continuation && words.length > maxTokens) {
            content = String.join(" ", java.util.Arrays.copyOf(words, maxTokens));
            finishReason = "length";
        }
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("role", "assistant");
        message.put("content", content);
        Map<String, Object> choice = new LinkedHashMap<>();
        choice.put("index", 0);
        choice.put("message", message);
        choice.put("finish_reason", finishReason);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("model", model);
        result.put("choices", List.of(choice));
        return new Gson().toJson(result);
    }

    /** The decoded size of a data URL "data:image/...;base64,DATA"; anything else is refused. */
    private static int imageSize(String url) throws BadRequest {
        int comma = url.indexOf(',');
        if (!url.startsWith("data:image/") || comma < 0 || !url.substring(0, comma).endsWith(";base64")) {
            throw new BadRequest("image_url is not a base64 data URL");
        }
        try {
            return Base64.getDecoder().decode(url.substring(comma + 1)).length;
        } catch (IllegalArgumentException e) {
            throw new BadRequest("image data is not valid base64: " + e.getMessage());
        }
    }

    private static String suggestions(JsonObject request) {
        String model = request.has("model") ? request.get("model").getAsString() : "the assistant";
        String language = request.has("language") ? request.get("language").getAsString() : "en";
        String languageName = new Locale(language).getDisplayLanguage(Locale.ENGLISH);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("questions", List.of(
                "What can " + model + " do?",
                "Write a short poem in " + languageName,
                "Explain one idea in three " + languageName + " sentences"));
        return new Gson().toJson(result);
    }

    private static String error(String message) {
        return new Gson().toJson(Map.of("error", Map.of("message", message)));
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class BadRequest extends Exception {
        BadRequest(String message) {
            super(message);
        }
    }

    public static void main(String[] args) throws IOException {
        LocalServer local = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("chat stand-in server on " + local.baseUrl());
    }
}
