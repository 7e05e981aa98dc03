package com.shineyie.ocrdiscernment.utils;

public class MyStringUtil {
    /** Undoes the JSON form of an array answer: ["a\/b"] gives a/b. */
    public static String removeKuohao(String text) {
        return text.replaceAll("[\\[\\]\"]", "").replace("\\/", "/");
    }
}
