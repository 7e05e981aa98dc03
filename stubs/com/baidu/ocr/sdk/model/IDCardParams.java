// Stands in for com.baidu.ocr.sdk.model.IDCardParams of the Baidu OCR SDK (not served); see OCR.
package com.baidu.ocr.sdk.model;

public class IDCardParams extends OcrRequestParams {
    private String idCardSide;

    public String getIdCardSide() {
        return idCardSide;
    }

    /** "front" or "back": which side's fields are read. */
    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    /** tesseract reads the page as it lies; the direction is not detected. */
    public void setDetectDirection(boolean detectDirection) {
    }

    /** The image is read from its file as it is; nothing is compressed. */
    public void setImageQuality(int imageQuality) {
    }
}
