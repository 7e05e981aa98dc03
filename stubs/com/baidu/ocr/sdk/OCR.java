// Stands in for com.baidu.ocr.sdk.OCR, the Baidu OCR SDK (not served; its server can't be had here).
// Only the called members. The work is handed on to served packages: Debian's tesseract-ocr with
// tesseract-ocr-chi-sim, run as a process (`tesseract FILE stdout -l chi_sim+eng`), reads the text;
// the fields of cards and licences are read from that text by their printed labels;
// com.google.zxing:core reads QR codes. Answers come in the JSON shapes of Baidu's OCR API, on the
// main thread. An image with no text gives an OCRError.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class OCR {
    private static OCR instance;
    /** 16 to 19 digits, spaced in groups or not. */
    private static final Pattern CARD_NUMBER = Pattern.compile("\\d(?:\\s?\\d){15,18}");

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void recognizeGeneralBasic(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        run(listener, () -> {
            JSONArray words = new JSONArray();
            for (String line : readLines(params.getImageFile())) {
                words.put(new JSONObject().put("words", line));
            }
            return response(new JSONObject().put("words_result_num", words.length()).put("words_result", words));
        });
    }

    public void recognizeBankCard(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        run(listener, () -> {
            String number = "";
            for (String line : readLines(params.getImageFile())) {
                Matcher matcher = CARD_NUMBER.matcher(line);
                if (matcher.find()) {
                    number = matcher.group();
                    break;
                }
            }
            return response(new JSONObject().put("result", new JSONObject().put("bank_card_number", number)));
        });
    }

    /** No code in the image gives an empty codes_result, as the API answers. */
    public void recognizeQrcode(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        run(listener, () -> {
            BufferedImage image = ImageIO.read(params.getImageFile());
            int width = image.getWidth(), height = image.getHeight();
            int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
            JSONArray codes = new JSONArray();
            try {
                String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(width, height, pixels)))).getText();
                codes.put(new JSONObject().put("type", "QR_CODE").put("text", new JSONArray().put(text)));
            } catch (ReaderException e) {
                // no QR code found
            }
            return response(new JSONObject().put("codes_result_num", codes.length()).put("codes_result", codes));
        });
    }

    public void recognizeBusinessCard(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        run(listener, () -> response(new JSONObject().put("words_result", wordsResult(readLines(params.getImageFile()), true,
                "NAME", "姓名", "COMPANY", "公司", "TITLE", "职位", "TEL", "电话", "MOBILE", "手机",
                "EMAIL", "邮箱", "ADDR", "地址"))));
    }

    public void recognizePassport(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        run(listener, () -> {
            List<String> lines = readLines(params.getImageFile());
            JSONObject words = wordsResult(lines, false, "护照类型", "类型", "国家码", "国家码",
                    "护照号码", "护照号", "姓名", "姓名", "性别", "性别", "国籍", "国籍", "生日", "出生日期",
                    "出生地点", "出生地点", "签发日期", "签发日期", "护照签发地点", "签发地点",
                    "有效期至", "有效期至", "签发机关", "签发机关");
            // The machine-readable zone: its two lines hold "<<"; the first carries the name in pinyin.
            List<String> mrz = new ArrayList<>();
            for (String line : lines) {
                if (line.contains("<<")) {
                    mrz.add(line.replace(" ", ""));
                }
            }
            String mrz1 = mrz.size() > 0 ? mrz.get(0) : "";
            words.put("MRZCode1", new JSONObject().put("words", mrz1));
            words.put("MRZCode2", new JSONObject().put("words", mrz.size() > 1 ? mrz.get(1) : ""));
            words.put("姓名拼音", new JSONObject().put("words",
                    mrz1.length() > 5 ? mrz1.substring(5).replaceAll("<+", " ").trim() : ""));
            return response(new JSONObject().put("words_result", words));
        });
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        run(listener, () -> response(new JSONObject().put("words_result", wordsResult(readLines(params.getImageFile()), false,
                "社会信用代码", "统一社会信用代码", "单位名称", "名称", "类型", "类型", "地址", "住所",
                "法人", "法定代表人", "注册资本", "注册资本", "成立日期", "成立日期", "有效期", "营业期限",
                "经营范围", "经营范围"))));
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        run(listener, () -> response(new JSONObject().put("words_result", wordsResult(readLines(params.getImageFile()), false,
                "证号", "证号", "姓名", "姓名", "性别", "性别", "国籍", "国籍", "住址", "住址",
                "出生日期", "出生日期", "初次领证日期", "初次领证日期", "准驾车型", "准驾车型",
                "有效起始日期", "有效起始日期", "有效期限", "有效期限"))));
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        boolean back = "back".equals(params.getIdCardSide());
        run(listener, () -> new IDCardResult(fields(readLines(params.getImageFile()), back
                ? new String[]{"签发机关", "有效期限"}
                : new String[]{"姓名", "性别", "民族", "出生", "住址", "公民身份号码"}), back));
    }

    /** Does the work on its own thread and answers on the main thread. */
    private <T> void run(OnResultListener<T> listener, Callable<T> work) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                T result = work.call();
                mainHandler.post(() -> listener.onResult(result));
            } catch (Exception e) {
                OCRError error = e instanceof OCRError ? (OCRError) e : new OCRError(e.toString());
                mainHandler.post(() -> listener.onError(error));
            }
        }).start();
    }

    private static OcrResponseResult response(JSONObject json) {
        return new OcrResponseResult(json.toString());
    }

    /** The lines tesseract reads in the image, trimmed, without empty ones. */
    private static List<String> readLines(File image) throws IOException, InterruptedException, OCRError {
        Process process = new ProcessBuilder("tesseract", image.getPath(), "stdout", "-l", "chi_sim+eng")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("tesseract could not read " + image);
        }
        List<String> lines = new ArrayList<>();
        for (String line : text.split("\n")) {
            if (!line.trim().isEmpty()) {
                lines.add(line.trim());
            }
        }
        if (lines.isEmpty()) {
            throw new OCRError("识别错误：图片中没有文字");
        }
        return lines;
    }

    /**
     * Each key's value is the text after its label, up to the next label on the same line: words
     * objects {"words": value}, or arrays [value] where the API answers arrays. A label not found
     * gives "" (or []).
     */
    private static JSONObject wordsResult(List<String> lines, boolean arrays, String... keysAndLabels) throws Exception {
        String[] labels = new String[keysAndLabels.length / 2];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = keysAndLabels[2 * i + 1];
        }
        Map<String, String> found = fields(lines, labels);
        JSONObject words = new JSONObject();
        for (int i = 0; i < labels.length; i++) {
            String value = found.get(labels[i]);
            words.put(keysAndLabels[2 * i], arrays
                    ? (value == null ? new JSONArray() : new JSONArray().put(value))
                    : new JSONObject().put("words", value == null ? "" : value));
        }
        return words;
    }

    /** Label to the text after it, up to the next label on its line; the first line with it counts. */
    private static Map<String, String> fields(List<String> lines, String... labels) {
        Map<String, String> found = new HashMap<>();
        for (String line : lines) {
            TreeMap<Integer, int[]> starts = new TreeMap<>();
            for (int i = 0; i < labels.length; i++) {
                // tesseract may set spaces between the characters of a label
                Matcher matcher = Pattern.compile(String.join("\\s*", labels[i].split(""))).matcher(line);
                if (matcher.find()) {
                    starts.put(matcher.start(), new int[]{matcher.end(), i});
                }
            }
            for (Map.Entry<Integer, int[]> start : starts.entrySet()) {
                Integer next = starts.higherKey(start.getKey());
                String value = line.substring(start.getValue()[0], next == null ? line.length() : next);
                found.putIfAbsent(labels[start.getValue()[1]], value.replaceAll("^[\\s:：]+", "").trim());
            }
        }
        return found;
    }
}
