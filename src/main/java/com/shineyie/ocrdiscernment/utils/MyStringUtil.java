package com.shineyie.ocrdiscernment.utils;

public class MyStringUtil {
    /** Strips the brackets and quotes of a JSON array answer: ["a"] gives a. */
    public static String removeKuohao(String text) {
        return text.replaceAll("[\\[\\]\"]", "");
    }
}
