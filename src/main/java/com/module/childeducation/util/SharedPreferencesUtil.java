/*
 * Keeps three boolean flags under keys guize1 to guize3 in one private preferences file; each
 * getter returns false until its setter has stored true.
 */
package com.module.childeducation.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * "Rules already shown" flags of the three games: 1 Schulte grid, 2 grid memory, 3 sudoku.
 */
public class SharedPreferencesUtil {

    private static final String NAME = "module_child_education";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getGuize1(Context context) {
        return sp(context).getBoolean("guize1", false);
    }

    public static void setGuize1(Context context, boolean shown) {
        // apply updates the in-memory value at once and writes to disk in the background, so a get
        // right after this already sees the new flag.
        sp(context).edit().putBoolean("guize1", shown).apply();
    }

    public static boolean getGuize2(Context context) {
        return sp(context).getBoolean("guize2", false);
    }

    public static void setGuize2(Context context, boolean shown) {
        sp(context).edit().putBoolean("guize2", shown).apply();
    }

    public static boolean getGuize3(Context context) {
        return sp(context).getBoolean("guize3", false);
    }

    public static void setGuize3(Context context, boolean shown) {
        sp(context).edit().putBoolean("guize3", shown).apply();
    }
}
