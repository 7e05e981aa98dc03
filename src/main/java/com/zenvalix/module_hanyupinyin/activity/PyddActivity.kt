/*
 * Offers three image buttons that open ReadActivity, each with its own integer in the "flag"
 * extra, and a back button that finishes the screen. JustToRead gates every launch on
 * PublicFunction.checkCanUsedByPosition(1, true) and does nothing when that call returns false.
 * onResume asks AdUtil to show an information ad in adFrameLayout every time the screen comes back
 * to the front.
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
import com.zenvalix.module_hanyupinyin.databinding.ActivityPyddBinding
import kotlin.jvm.JvmStatic

class PyddActivity : BaseViewModelActivity2<BaseViewModel2, ActivityPyddBinding>() {
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityPyddBinding {
        return ActivityPyddBinding.inflate(layoutInflater)
    }

    protected override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#ffffff")
        binding.ivBack.setOnClickListener(View.OnClickListener { finish() })

        // The flags do not follow view order: the first button sends 1, the second 0 and the third
        // 2.
        binding.ivOne.setOnClickListener { JustToRead(1) }
        binding.ivTwo.setOnClickListener { JustToRead(0) }
        binding.ivThree.setOnClickListener { JustToRead(2) }

    }

    override fun onResume() {
        super.onResume()
        AdUtil.showInformationAd(this, binding.adFrameLayout)

    }


    fun JustToRead(selectPosition: Int) {


        // The gate is checked before the Intent is built, so a refused tap creates nothing.
        if (!PublicFunction.checkCanUsedByPosition(1, true)) return
        val intent = Intent(this, ReadActivity::class.java)
        intent.putExtra("flag", selectPosition)
        startActivity(intent)
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PyddActivity::class.java))
        }
    }
}
