// Stands in for com.baidu.ocr.sdk.exception.OCRError of the Baidu OCR SDK (not served); see OCR.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }
}
