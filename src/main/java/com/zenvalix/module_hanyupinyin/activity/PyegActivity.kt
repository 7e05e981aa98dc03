/*
 * Lists four image buttons that open PinyipinActivity, passing 0 to 3 in view order as the integer
 * "flag" extra, plus a back button that finishes the screen. Each tap passes through
 * JustToPinyipin, which returns early when PublicFunction.checkCanUsedByPosition(1, true) is
 * false. An information ad is requested for adFrameLayout in every onResume, so the request runs
 * again after returning from PinyipinActivity.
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
import com.zenvalix.module_hanyupinyin.databinding.ActivityPyegBinding
import kotlin.jvm.JvmStatic

class PyegActivity : BaseViewModelActivity2<BaseViewModel2, ActivityPyegBinding>() {
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityPyegBinding {
        return ActivityPyegBinding.inflate(layoutInflater)
    }

    protected override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#ffffff")
        binding.ivBack.setOnClickListener(View.OnClickListener { finish() })

        // The flag equals the button's position counted from zero, so ivThree, for example, sends
        // 2.
        binding.ivOne.setOnClickListener { JustToPinyipin(0) }
        binding.ivTwo.setOnClickListener { JustToPinyipin(1) }
        binding.ivThree.setOnClickListener { JustToPinyipin(2) }
        binding.ivFour.setOnClickListener { JustToPinyipin(3) }

    }

    override fun onResume() {
        super.onResume()
        AdUtil.showInformationAd(this, binding.adFrameLayout)

    }


    fun JustToPinyipin(selectPosition: Int) {
        if (!PublicFunction.checkCanUsedByPosition(1, true)) return
        startActivity(Intent(this, PinyipinActivity::class.java).putExtra("flag", selectPosition))
    }
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are attached, so this screen always opens with the same four choices.
            context.startActivity(Intent(context, PyegActivity::class.java))
        }
    }

}
