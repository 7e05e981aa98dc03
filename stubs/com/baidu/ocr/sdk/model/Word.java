// Stands in for com.baidu.ocr.sdk.model.Word of the Baidu OCR SDK (not served); see OCR.
package com.baidu.ocr.sdk.model;

public class Word {
    private final String words;

    public Word(String words) {
        this.words = words;
    }

    public String getWords() {
        return words;
    }

    @Override
    public String toString() {
        return words;
    }
}
