/*
 * Records which one-time hints have been shown, in a private preferences file named "hints" that
 * is separate from the default preferences holding the show_hints switch. Each key toasts at most
 * once until resetOneTimeHints clears that file. The reset leaves the show_hints setting
 * untouched.
 */
package cz.velvetia.opensudoku.gui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

/**
 * Hints shown once each while the "show_hints" setting is on.
 */
public class HintsQueue {
    private final Context mContext;
    private final SharedPreferences mShownHints;

    public HintsQueue(Context context) {
        mContext = context;
        mShownHints = context.getSharedPreferences("hints", Context.MODE_PRIVATE);
    }

    /**
     * While show_hints is off the key is not recorded, so the hint can still appear once the
     * setting is turned on again.
     */
    public void showOneTimeHint(String key, int messageResId) {
        if (PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("show_hints", true)
                && !mShownHints.getBoolean(key, false)) {
            mShownHints.edit().putBoolean(key, true).apply();
            Toast.makeText(mContext, messageResId, Toast.LENGTH_LONG).show();
        }
    }

    public void resetOneTimeHints() {
        mShownHints.edit().clear().apply();
    }
}
