/*
 * Shows four image buttons that open LylActivity with a category string in the "type" extra, and a
 * back button that finishes the screen. JustToLyl lets each launch proceed only when
 * PublicFunction.checkCanUsedByPosition(1, true) returns true. Every onResume asks AdUtil to show
 * an information ad in adFrameLayout.
 */
package com.zenvalix.module_hanyupinyin.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.utils.AdUtil
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zenvalix.module_hanyupinyin.databinding.ActivitySdlxBinding
import kotlin.jvm.JvmStatic

class SdlxActivity : BaseViewModelActivity2<BaseViewModel2, ActivitySdlxBinding>() {
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivitySdlxBinding {
        return ActivitySdlxBinding.inflate(layoutInflater)
    }

    protected override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#ffffff")
        binding.ivBack.setOnClickListener(View.OnClickListener { finish() })

        // The strings are sent exactly as written, so any comparison on the receiving side sees
        // these values.
        binding.ivOne.setOnClickListener { JustToLyl("鼻韵母") }
        binding.ivTwo.setOnClickListener { JustToLyl("单韵母") }
        binding.ivThree.setOnClickListener { JustToLyl("复韵母") }
        binding.ivFour.setOnClickListener { JustToLyl("整体认读") }
    }

    override fun onResume() {
        super.onResume()
        AdUtil.showInformationAd(this, binding.adFrameLayout)

    }


    fun JustToLyl(type: String) {
        // This uses the same gate and arguments as the sibling menu screens, and a false result
        // leaves the user on this menu.
        if (!PublicFunction.checkCanUsedByPosition(1, true)) return
        startActivity(Intent(this, LylActivity::class.java).putExtra("type", type))
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SdlxActivity::class.java))
        }
    }
}
