// Stands in for com.baidu.ocr.sdk.model.OcrRequestParams of the Baidu OCR SDK (not served); see OCR.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class OcrRequestParams {
    private File imageFile;

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
