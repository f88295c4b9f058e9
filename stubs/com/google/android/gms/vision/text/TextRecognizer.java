// Stand-in for Google Play services Vision's com.google.android.gms.vision.text.TextRecognizer (not
// served here; on-device OCR can't run under Robolectric). It reads the text from the image it is
// given, in a plain form a test can draw: a character is a pixel whose green and blue are 0 and
// whose red is the character's code (32-255); each pixel row holding such pixels is a line (its
// characters left to right), rows without them end a block. Other pixels are background.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

import java.util.ArrayList;
import java.util.List;

public class TextRecognizer {
    private TextRecognizer() {
    }

    public boolean isOperational() {
        return true;
    }

    public void release() {
    }

    public SparseArray<TextBlock> detect(Frame frame) {
        SparseArray<TextBlock> blocks = new SparseArray<>();
        Bitmap bitmap = frame.getBitmap();
        if (bitmap == null) {
            return blocks;
        }
        List<Line> lines = new ArrayList<>();
        for (int y = 0; y <= bitmap.getHeight(); y++) {
            String text = y < bitmap.getHeight() ? readRow(bitmap, y) : "";
            if (!text.trim().isEmpty()) {
                lines.add(line(text.trim()));
            } else if (!lines.isEmpty()) {
                StringBuilder value = new StringBuilder();
                for (Line line : lines) {
                    value.append(value.length() == 0 ? "" : "\n").append(line.getValue());
                }
                blocks.put(blocks.size(), new TextBlock(lines, value.toString()));
                lines = new ArrayList<>();
            }
        }
        return blocks;
    }

    private static String readRow(Bitmap bitmap, int y) {
        StringBuilder row = new StringBuilder();
        for (int x = 0; x < bitmap.getWidth(); x++) {
            int pixel = bitmap.getPixel(x, y);
            if (Color.alpha(pixel) != 0 && Color.green(pixel) == 0 && Color.blue(pixel) == 0 && Color.red(pixel) >= 32) {
                row.append((char) Color.red(pixel));
            }
        }
        return row.toString();
    }

    private static Line line(String text) {
        List<Element> elements = new ArrayList<>();
        for (String word : text.split("\\s+")) {
            elements.add(new Element(null, word));
        }
        return new Line(elements, text);
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
