/*
 * Hosts the manipulation-detection Compose screen in its own activity, using the same binding
 * layout and view model type as the other tool activities, with start recording the page through
 * PageUtil before launching.
 */
package com.sy.lib_image_processing

import android.content.Context
import android.content.Intent
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.sy.lib_image_processing.databinding.ActivityWatermarkremoveBinding
import com.sy.lib_image_processing.ext.PageUtil
import com.sy.lib_image_processing.model.MainModel
import com.sy.lib_image_processing.ui.ManipulationDetectionScreen
import com.sy.lib_secretkey.SecretkeyUtils

// ps抠图检测
class PstestActivity : BaseViewModelActivity2<MainModel, ActivityWatermarkremoveBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, page: Int) {
            PageUtil.setPage(page)
            val starter = Intent(context, PstestActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun createViewModel(): MainModel {
        return MainModel()
    }

    override fun createViewBinding(): ActivityWatermarkremoveBinding {
        return ActivityWatermarkremoveBinding.inflate(layoutInflater)
    }

    /**
     * The key list is initialized before setContent, so it has run by the time the screen first
     * composes; #00FFFFFF has zero alpha, so the status bar is fully transparent.
     */
    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#00FFFFFF")
        SecretkeyUtils.initSecretKeyList(application)
        binding.compose.setContent {
            ManipulationDetectionScreen(onBack = { finish() })
        }

    }
}
