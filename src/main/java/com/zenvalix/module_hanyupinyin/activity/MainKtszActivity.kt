/*
 * Shows a menu of four image buttons that each open PinActivity with a different category string,
 * plus a back button that finishes the screen. Every forward tap goes through JustToPin, which
 * calls PublicFunction.checkCanUsedByPosition(1, true) first and starts PinActivity only when that
 * call returns true. On each resume an information ad is placed into adFrameLayout.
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
import com.zenvalix.module_hanyupinyin.databinding.ActivityKtszBinding
import kotlin.jvm.JvmStatic

class MainKtszActivity : BaseViewModelActivity2<BaseViewModel2, ActivityKtszBinding>() {
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityKtszBinding {
        return ActivityKtszBinding.inflate(layoutInflater)
    }

    protected override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#ffffff")
        binding.ivBack.setOnClickListener(View.OnClickListener { finish() })

        // Each label reaches PinActivity unchanged as the "type" extra, so renaming one here
        // changes what that screen receives.
        binding.ivOne.setOnClickListener { JustToPin("动物") }
        binding.ivTwo.setOnClickListener { JustToPin("果蔬") }
        binding.ivThree.setOnClickListener { JustToPin("颜色") }
        binding.ivFour.setOnClickListener { JustToPin("交通工具") }

    }

    override fun onResume() {
        super.onResume()
        AdUtil.showInformationAd(this, binding.adFrameLayout)

    }


    fun JustToPin(type: String) {
        // On false the tap is dropped, and this method gives no feedback.
        if (!PublicFunction.checkCanUsedByPosition(1, true)) return
        startActivity(Intent(this, PinActivity::class.java).putExtra("type", type))

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MainKtszActivity::class.java))
        }
    }
}
