package com.zaltabex.libbasecoreui.mvp;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that set up their own views (LylActivity).
 */
public class BaseActivity extends AppCompatActivity {
}
