/*
 * Reads AppConfigInfo once in onCreate, so values assigned later appear only when the screen is
 * opened again. Empty defaults show as blank text, and VERSION_CODE 0 shows as 0 after the version
 * label.
 */
package com.zaltabex.libbasecoreui.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;

/**
 * App name, version and company as MyApplication put them into AppConfigInfo.
 */
public class AboutUsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_about_us);
        ((TextView) findViewById(R.id.tvAppName)).setText(AppConfigInfo.APP_NAME);
        ((TextView) findViewById(R.id.tvVersion)).setText("版本号：" + AppConfigInfo.VERSION_CODE);
        ((TextView) findViewById(R.id.tvCompany)).setText(AppConfigInfo.APP_COMPANY);
    }
}
