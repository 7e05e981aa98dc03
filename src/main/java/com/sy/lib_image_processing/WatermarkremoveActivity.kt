/*
 * Launches and hosts the watermark-removal UI, a Compose screen placed inside a view-binding
 * layout and backed by a MainModel. Callers go through start, which records the page number via
 * PageUtil and then opens the activity. When the view is set up, initView styles the status bar,
 * loads the secret key list from the application context, and shows WatermarkRemoveScreen, whose
 * back action closes the activity.
 */
package com.sy.lib_image_processing

import android.content.Context
import android.content.Intent
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.sy.lib_image_processing.databinding.ActivityWatermarkremoveBinding
import com.sy.lib_image_processing.ext.PageUtil
import com.sy.lib_image_processing.model.MainModel
import com.sy.lib_image_processing.ui.WatermarkRemoveScreen
import com.sy.lib_secretkey.SecretkeyUtils

class WatermarkremoveActivity : BaseViewModelActivity2<MainModel, ActivityWatermarkremoveBinding>() {
    override fun createViewModel(): MainModel {
        return MainModel()
    }

    override fun createViewBinding(): ActivityWatermarkremoveBinding {
        return ActivityWatermarkremoveBinding.inflate(
            layoutInflater
        )
    }


    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#00FFFFFF")
        SecretkeyUtils.initSecretKeyList(application)
        // The binding's compose view hosts the Compose content, so the whole screen is drawn by
        // WatermarkRemoveScreen instead of XML views.
        binding.compose.setContent {
            WatermarkRemoveScreen(onBack = { finish() })
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context, page: Int) {
            // The Intent below carries no extras, so the page number reaches the activity only
            // through PageUtil and must be stored before the launch.
            PageUtil.setPage(page)
            context.startActivity(Intent(context, WatermarkremoveActivity::class.java))
        }
    }
}
