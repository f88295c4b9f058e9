package localserver;

import com.google.gson.Gson;
import java.time.Instant;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Map;

/** The time-stamp endpoint of the local server: now, and today's date in the asked time zone. */
final class TimeStampHandler {
    private TimeStampHandler() {
    }

    static String reply(String query) {
        String zone = "UTC";
        if (query != null) {
            for (String part : query.split("&")) {
                if (part.startsWith("timezone=")) zone = part.substring("timezone=".length());
            }
        }
        Instant now = Instant.now();
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("timeStamp", now.toEpochMilli());
        result.put("date", now.atZone(ZoneId.of(zone)).toLocalDate().toString());
        return new Gson().toJson(result);
    }
}
