/*
 * Holds the string keys for stored settings and usage counters, plus two OCR credential fields.
 */
package com.baidu.ocr.ui.camera;

public class MyKVConstants {
    public static final String KV_IS_SHOW_LAUNCHER_GUIDE = "KV_IS_SHOW_LAUNCHER_GUIDE";
    public static String ALREADY_USE_COUNT="ALREADY_USE_COUNT";
    public static String CURRENT_USE_COUNT="CURRENT_USE_COUNT";
    public static String LAST_USE_COUNT="LAST_USE_COUNT";
    public static String ALREADY_COMMENT="ALREADY_COMMENT";
    //图片存储秘钥
    public static String PICUP_SECRET_KEY="PICUP_SECRET_KEY";

    /**
     * Declared without final, so code can assign these credentials at runtime before recognition
     * runs.
     */
    public static  String BD_OCR_AK = "";
    public static  String BD_OCR_SK = "";
}
