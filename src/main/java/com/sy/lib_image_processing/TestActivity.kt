package com.sy.lib_image_processing

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import com.sy.lib_secretkey.SecretkeyUtils

class TestActivity: FragmentActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, TestActivity::class.java)
            context.startActivity(starter)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate; the safe call covers activities without an action bar.
        getActionBar()?.hide()

        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.WHITE
        // A white bar needs dark icons, so light-status-bar appearance is enabled.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true


        // Done before setContent so the keys exist at first composition.
        SecretkeyUtils.initSecretKeyList(application) // 解密密钥

        setContent {
            MaterialTheme {
                AppScreen()
            }
        }
    }
}
