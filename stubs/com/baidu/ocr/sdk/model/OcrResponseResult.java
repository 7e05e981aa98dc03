// Stands in for com.baidu.ocr.sdk.model.OcrResponseResult of the Baidu OCR SDK (not served); see OCR.
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private final String jsonRes;

    public OcrResponseResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
