/*
 * start launches this screen from the given context with a plain Intent. onCreate shows a fixed
 * note pointing to the feedback page, then a blank line, then AppConfigInfo.APP_COMPANY as read at
 * creation.
 */
package com.zaltabex.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;

public class CustomerServiceActivity extends AppCompatActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, CustomerServiceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_customer_service);
        ((TextView) findViewById(R.id.tvContent)).setText(
                "如有问题，请在「意见反馈」中留言，客服会尽快回复您。\n\n" + AppConfigInfo.APP_COMPANY);
    }
}
