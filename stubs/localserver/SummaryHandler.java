package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the summary server (POST /v1/summary {name, content} -> {summary}): the summary is
 * computed from the content, its first sentence and its counts of words and sentences. Empty
 * content is refused (HTTP 400 through LocalServer).
 */
final class SummaryHandler {
    private SummaryHandler() {
    }

    static String summary(String body) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String name = request.has("name") ? request.get("name").getAsString() : "";
        String content = request.has("content") ? request.get("content").getAsString().trim() : "";
        if (content.isEmpty()) {
            throw new IllegalArgumentException("content is empty");
        }
        String[] sentences = content.split("(?<=[.!?])\\s+");
        int words = content.split("\\s+").length;
        String summary = "Summary of " + name + ": " + words + " words in " + sentences.length
                + " sentences. It begins: " + sentences[0];
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("summary", summary);
        return new Gson().toJson(result);
    }
}
