package com.github.galdenex.wblib.utils;

import android.content.Context;
import android.graphics.Color;

/**
 * AppContext
 *
 */
public class AppContextUtil {

	private static Context sContext;

	/**
	 * Initial app context.
	 * @param context
     */
	public static void init(Context context) {
		// The application context is stored rather than the one passed in, so the static field
		// does not keep an Activity alive.
		sContext = context.getApplicationContext();
	}

	/**
	 * Get color by its id.
	 * @param colorId
	 * @return color int
     */
	public static int getColor(int colorId) {
		// Before init has run, colors fall back to white and strings to null instead of throwing.
		if (sContext == null) {
			return Color.WHITE;
		}
		return sContext.getResources().getColor(colorId);
	}

	/**
	 * Get string by its id.
	 * @param resId
	 * @return related string object.
     */
	public static String getString(int resId) {
		if (sContext == null) {
			return null;
		}
		return sContext.getResources().getString(resId);
	}

	/**
	 * Get string by its id, including formater.
	 * @param resId
	 * @param formatArgs
	 * @return related string object.
     */
	public static String getString(int resId, Object... formatArgs) {
		if (sContext == null) {
			return null;
		}
		return sContext.getResources().getString(resId, formatArgs);
	}

	/**
	 * Convert dpi to pixel
	 * @param dpi
	 * @return
     */
	public static int dip2px(float dpi) {
		// Requires init to have run first: unlike the getters above, there is no null check here.
		final float scale = getContext().getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel; for example, 3dp at density
		// 1.5 gives 4.5 + 0.5 = 5.
		return (int) (dpi * scale + 0.5f);
	}


	/**
	 * Get application context.
	 * @return
     */
	public static Context getContext() {
		return sContext;
	}
}
