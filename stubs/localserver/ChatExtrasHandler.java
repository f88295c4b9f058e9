/*
 * Static helpers that LocalServer.handle calls once it has read the body and parsed it as JSON.
 * The only state they share is ISSUED: token adds the token it derives, and stream checks the
 * Bearer header against that set. A stream request therefore counts as signed in only after a
 * token call in the same process has issued that token. Runtime exceptions thrown here, such as a
 * message without a role or content array, are turned into HTTP 400 by LocalServer. A blank topic
 * text, by contrast, is answered with HTTP 200 and code 400 in the JSON.
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in endpoints of the chat server beyond completions, each computing its answer from the
 * request:
 * <ul>
 * <li>POST /v1/chat/stream: the answer to the last user message sent as server-sent events, one
 * word per event ({"choices":[{"delta":{"content":...}}]}), then one event with finish_reason
 * ("stop", or "length" past max_tokens words) and "data: [DONE]". The answer says whether the
 * request carried a token this server issued (Authorization: Bearer).</li>
 * <li>POST /v1/topic: a TopicResponse for {"text", "template"}: topicText built from both,
 * suggestList from the text's words; a blank text gives code 400.</li>
 * <li>POST /v1/token: {"token"} derived from the request's deviceId (SHA-256); a missing
 * deviceId is refused with HTTP 400.</li>
 * </ul>
 */
final class ChatExtrasHandler {
    private static final Set<String> ISSUED = Collections.synchronizedSet(new HashSet<>());

    private ChatExtrasHandler() {
    }

    static void stream(HttpExchange exchange, JsonObject request) throws IOException {
        String model = request.has("model") && !request.get("model").isJsonNull() ? request.get("model").getAsString() : "";
        int maxTokens = request.has("max_tokens") && !request.get("max_tokens").isJsonNull() ? request.get("max_tokens").getAsInt() : 1000;
        JsonArray messages = request.has("messages") ? request.getAsJsonArray("messages") : new JsonArray();
        String last = null;
        for (JsonElement element : messages) {
            JsonObject message = element.getAsJsonObject();
            if (!"user".equals(message.get("role").getAsString())) {
                continue;
            }
            StringBuilder text = new StringBuilder();
            for (JsonElement part : message.getAsJsonArray("content")) {
                JsonObject p = part.getAsJsonObject();
                if ("text".equals(p.get("type").getAsString()) && p.has("text")) {
                    text.append(p.get("text").getAsString());
                }
            }
            last = text.toString();
        }
        if (last == null) {
            throw new IllegalArgumentException("no user message");
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        boolean signed = auth != null && auth.startsWith("Bearer ") && ISSUED.contains(auth.substring(7));
        String answer = "[" + model + "] Streamed answer to \"" + last + "\" (" + messages.size()
                + " messages in the request, " + (signed ? "signed in" : "guest") + ").";
        String[] words = answer.split(" ");
        int count = Math.min(words.length, maxTokens);
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        exchange.sendResponseHeaders(200, 0);
        Gson gson = new Gson();
        try (OutputStream out = exchange.getResponseBody()) {
            for (int i = 0; i < count; i++) {
                Map<String, Object> delta = new LinkedHashMap<>();
                delta.put("content", (i == 0 ? "" : " ") + words[i]);
                Map<String, Object> choice = new LinkedHashMap<>();
                choice.put("delta", delta);
                event(out, gson.toJson(Map.of("choices", List.of(choice))));
                try {
                    Thread.sleep(15);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            Map<String, Object> end = new LinkedHashMap<>();
            end.put("delta", Map.of());
            end.put("finish_reason", count < words.length ? "length" : "stop");
            event(out, gson.toJson(Map.of("choices", List.of(end))));
            event(out, "[DONE]");
        }
    }

    private static void event(OutputStream out, String data) throws IOException {
        out.write(("data: " + data + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    static String topic(JsonObject request) {
        String text = request.has("text") && !request.get("text").isJsonNull() ? request.get("text").getAsString().trim() : "";
        String template = request.has("template") && !request.get("template").isJsonNull() ? request.get("template").getAsString() : "";
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("requestId", UUID.nameUUIDFromBytes((text + template).getBytes(StandardCharsets.UTF_8)).toString());
        if (text.isEmpty()) {
            result.put("code", 400);
            result.put("message", "text is blank");
            return new Gson().toJson(result);
        }
        List<String> suggest = new ArrayList<>();
        for (String word : text.split("\\s+")) {
            if (word.length() > 3 && suggest.size() < 3) {
                suggest.add("Tell me more about " + word);
            }
        }
        result.put("topicText", "Topic answer (" + (template.isEmpty() ? "plain" : template) + "): " + text);
        result.put("topicContent", template);
        result.put("code", 200);
        result.put("suggestList", suggest);
        return new Gson().toJson(result);
    }

    static String token(JsonObject request) {
        if (!request.has("deviceId") || request.get("deviceId").getAsString().isEmpty()) {
            throw new IllegalArgumentException("deviceId is missing");
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(request.get("deviceId").getAsString().getBytes(StandardCharsets.UTF_8));
            StringBuilder token = new StringBuilder("tok-");
            for (int i = 0; i < 8; i++) {
                token.append(String.format("%02x", digest[i]));
            }
            ISSUED.add(token.toString());
            return new Gson().toJson(Map.of("token", token.toString()));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
