/*
 * Every public method builds the same request, an image file taken from a path, and passes the SDK
 * a callback made by answer; only the SDK method called differs. Both outcomes of that callback
 * reach the single onResult of ServiceListener as a String, so a caller tells success from failure
 * only by what the text contains.
 */
package com.shineyie.ocrdiscernment.bdy;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;

/**
 * Hands each recognition to the OCR SDK and gives its JSON answer to the listener on the UI thread.
 * An error gives its message instead, which the callers fail to parse as JSON.
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);
    }

    public static void recGeneralBasic(Context ctx, String filePath, ServiceListener listener) {
        OCR.getInstance(ctx).recognizeGeneralBasic(params(filePath), answer(listener));
    }

    /** The lines of the card's text, in the general answer's shape. */
    public static void recognizeIDCard(Context ctx, String filePath, ServiceListener listener) {
        // Calls the same general recognizer as recGeneralBasic, so both return the same answer for
        // the same file.
        OCR.getInstance(ctx).recognizeGeneralBasic(params(filePath), answer(listener));
    }

    public static void recBankCard(Context ctx, String filePath, ServiceListener listener) {
        OCR.getInstance(ctx).recognizeBankCard(params(filePath), answer(listener));
    }

    public static void recQrcode(Context ctx, String filePath, ServiceListener listener) {
        OCR.getInstance(ctx).recognizeQrcode(params(filePath), answer(listener));
    }

    public static void recBusinessCard(Context ctx, String filePath, ServiceListener listener) {
        OCR.getInstance(ctx).recognizeBusinessCard(params(filePath), answer(listener));
    }

    public static void recPassport(Context ctx, String filePath, ServiceListener listener) {
        OCR.getInstance(ctx).recognizePassport(params(filePath), answer(listener));
    }

    public static void recBusinessLicense(Context ctx, String filePath, ServiceListener listener) {
        OCR.getInstance(ctx).recognizeBusinessLicense(params(filePath), answer(listener));
    }

    public static void recDrivingLicense(Context ctx, String filePath, ServiceListener listener) {
        OCR.getInstance(ctx).recognizeDrivingLicense(params(filePath), answer(listener));
    }

    private static OcrRequestParams params(String filePath) {
        OcrRequestParams param = new OcrRequestParams();
        // Only the image file is set; the path is not checked here, so a missing file is left for
        // the SDK to report.
        param.setImageFile(new File(filePath));
        return param;
    }

    private static OnResultListener<OcrResponseResult> answer(final ServiceListener listener) {
        return new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                // The SDK's raw JSON text is passed on unchanged.
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                // Only the message is passed on; nothing else from the OCRError reaches the
                // listener.
                listener.onResult(error.getMessage());
            }
        };
    }
}
