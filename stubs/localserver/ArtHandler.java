package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the art servers: the style list (GET /v1/art/styles?type=T), art generation
 * (POST /v1/art/generate {prompt, style}) and Ghibli art (POST /v1/ghibli/generate {prompt,
 * image}). Every image is a small solid PNG (base64) whose colour is computed from the request:
 * the style or wallpaper name, the prompt and style, or the prompt and the photo's bytes. A blank
 * prompt is refused (HTTP 400 through LocalServer).
 */
final class ArtHandler {
    private static final String[] STYLES = {"Anime", "Random", "Cyberpunk", "Watercolor", "Pixel"};

    private ArtHandler() {
    }

    /** The styles of the category named in the query ("type=..."), each with a preview image. */
    static String styles(String query) {
        String type = query != null && query.startsWith("type=") ? query.substring(5) : "";
        List<Map<String, Object>> data = new ArrayList<>();
        for (String style : STYLES) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", style + ".png");
            item.put("image", png(colour(type + style)));
            data.add(item);
        }
        return new Gson().toJson(Map.of("data", data));
    }

    static String generate(String body) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String prompt = prompt(request);
        String style = request.has("style") ? request.get("style").getAsString() : "";
        return new Gson().toJson(Map.of("data", png(colour(prompt + "|" + style))));
    }

    static String ghibli(String body) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String prompt = prompt(request);
        String image = request.has("image") ? request.get("image").getAsString() : "";
        byte[] photo = Base64.getDecoder().decode(image);
        return new Gson().toJson(Map.of("data", png(colour(prompt + "|" + photo.length + "|" + java.util.Arrays.hashCode(photo)))));
    }

    private static String prompt(JsonObject request) {
        String prompt = request.has("prompt") ? request.get("prompt").getAsString() : "";
        if (prompt.trim().isEmpty()) {
            throw new IllegalArgumentException("prompt is empty");
        }
        return prompt;
    }

    /** An opaque colour from the text's hash. */
    static int colour(String text) {
        return 0xFF000000 | (text.hashCode() & 0xFFFFFF);
    }

    /** A 16x16 PNG of one colour, base64. */
    static String png(int argb) {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, new Color(argb).getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
