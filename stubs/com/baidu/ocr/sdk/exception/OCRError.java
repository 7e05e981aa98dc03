// Stands in for com.baidu.ocr.sdk.exception.OCRError of the Baidu OCR SDK (not served); see OCR.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
