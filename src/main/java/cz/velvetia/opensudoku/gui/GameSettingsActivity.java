/*
 * Shows the game settings from XML and watches the "show_hints" preference, and each time it is
 * switched on, all one-time hints are reset through HintsQueue so they appear again.
 */
package cz.velvetia.opensudoku.gui;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.module.childeducation.R;

/**
 * Game preference activity.
 *
 */
public class GameSettingsActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.game_settings);

        Preference showHints = findPreference("show_hints");
        showHints.setOnPreferenceChangeListener(mShowHintsChanged);
    }

    private Preference.OnPreferenceChangeListener mShowHintsChanged = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // newValue is cast directly to Boolean, so the preference must hold a boolean value.
            boolean newBooleanValue = ((Boolean)newValue).booleanValue();

            HintsQueue hintsQueue = new HintsQueue(GameSettingsActivity.this);

            if (newBooleanValue) {
                // reset all "one-time" hints
                hintsQueue.resetOneTimeHints();
            }
            // Returning true lets the new value be saved, whether it is on or off.
            return true;
        }
    };
}
