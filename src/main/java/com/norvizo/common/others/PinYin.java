package com.norvizo.common.others;

import android.icu.text.Transliterator;

/**
 * Chinese to pinyin through the platform's ICU transliterator ("Han-Latin"), without tone marks;
 * characters that are not Chinese stay as they are.
 */
public class PinYin {

    private static Transliterator transliterator;

    /**
     * The text with each Chinese character as a pinyin syllable, syllables separated by spaces.
     */
    private static synchronized String toLatin(String text) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(text);
    }

    /**
     * The pinyin of the text, syllables joined without spaces: 南宁 -> nanning.
     */
    public static String getPinYin(String text) {
        if (text == null) {
            return "";
        }
        return toLatin(text).replace(" ", "");
    }

    /**
     * The upper-case first letter of each syllable (or other word): 南宁 -> NN.
     */
    public static String getLeadingUp(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String word : toLatin(text).trim().split("\\s+")) {
            if (word.length() > 0) {
                sb.append(Character.toUpperCase(word.charAt(0)));
            }
        }
        return sb.toString();
    }
}
