/*
 * Holds an app id in a public static string that is not final, so any class can read it or
 * reassign it.
 */
package com.module.childeducation.data;

public class Config {

    public static String XUNFEI_APPID = "YOUR_XUNFEI_APPID";


}
