/*
 * Opens an activity whose whole content is the moiré-removal Compose screen, hosted in the compose
 * view of a view-binding layout. Callers go through start, which records the page value via
 * PageUtil and then launches the activity. initView makes the status bar transparent and
 * initializes the secret key list before composing. The screen's back callback finishes the
 * activity.
 */
package com.sy.lib_image_processing

import android.content.Context
import android.content.Intent
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.sy.lib_image_processing.databinding.ActivityWatermarkremoveBinding
import com.sy.lib_image_processing.ext.PageUtil
import com.sy.lib_image_processing.model.MainModel
import com.sy.lib_image_processing.ui.MoireRemoveScreen
import com.sy.lib_secretkey.SecretkeyUtils

// 扣除摩尔纹
class MoireremoveActivity : BaseViewModelActivity2<MainModel, ActivityWatermarkremoveBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, page: Int) {
            PageUtil.setPage(page)
            val starter = Intent(context, MoireremoveActivity::class.java)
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
            MoireRemoveScreen(onBack = { finish() })
        }
    }
}
