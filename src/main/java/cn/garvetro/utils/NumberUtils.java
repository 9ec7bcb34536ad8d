package cn.garvetro.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NumberUtils {
    /**
     * Longest piece of text handed to the speech engine at once.
     */
    private static final int MAX_PIECE = 100;

    /**
     * Play counts: below 10000 in full, then in 万 with one decimal, then in 亿.
     */
    public static String numberCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        if (count < 100000000) {
            return String.format("%.1f万", count / 10000.0);
        }
        return String.format("%.1f亿", count / 100000000.0);
    }

    /**
     * A random number from min (inclusive) to max (exclusive).
     */
    public static int getRandom(int min, int max) {
        return min + new Random().nextInt(max - min);
    }

    /**
     * Cuts a text into sentences (after 。！？；!?; and line breaks) for reading aloud; a sentence
     * longer than MAX_PIECE is cut further.
     */
    public static List<String> splitContent(String content) {
        List<String> pieces = new ArrayList<>();
        if (content == null) {
            return pieces;
        }
        StringBuilder piece = new StringBuilder();
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);
            if (c != '\n' && c != '\r') {
                piece.append(c);
            }
            boolean end = "。！？；!?;\n\r".indexOf(c) >= 0;
            if (end || piece.length() >= MAX_PIECE) {
                addPiece(pieces, piece);
            }
        }
        addPiece(pieces, piece);
        return pieces;
    }

    private static void addPiece(List<String> pieces, StringBuilder piece) {
        String text = piece.toString().trim();
        if (text.length() > 0) {
            pieces.add(text);
        }
        piece.setLength(0);
    }
}
