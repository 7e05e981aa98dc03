/*
 * Shows the handwritten-erase Compose screen inside the compose view of a view-binding layout.
 * Callers use the static start method, which stores the page value through PageUtil and then
 * launches the activity. initView makes the status bar transparent, initializes the secret key
 * list and sets the Compose content; the screen's back callback finishes the activity.
 */
package com.sy.lib_image_processing

import android.content.Context
import android.content.Intent
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.sy.lib_image_processing.databinding.ActivityWatermarkremoveBinding
import com.sy.lib_image_processing.ext.PageUtil
import com.sy.lib_image_processing.model.MainModel
import com.sy.lib_image_processing.ui.HandwrittenEraseScreen
import com.sy.lib_secretkey.SecretkeyUtils

// 扣除手写
class HandwrittenEraseActivity : BaseViewModelActivity2<MainModel, ActivityWatermarkremoveBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, page: Int) {
            // The page is stored synchronously before startActivity, so it is already set by the
            // time the new activity is created.
            PageUtil.setPage(page)
            val starter = Intent(context, HandwrittenEraseActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun createViewModel(): MainModel {
        return MainModel()
    }

    override fun createViewBinding(): ActivityWatermarkremoveBinding {
        return ActivityWatermarkremoveBinding.inflate(layoutInflater)
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#00FFFFFF")
        SecretkeyUtils.initSecretKeyList(application)
        
        binding.compose.setContent {
            HandwrittenEraseScreen(onBack = { finish() })
        }
    }
}
