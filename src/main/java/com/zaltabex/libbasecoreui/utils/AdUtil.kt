package com.zaltabex.libbasecoreui.utils

import android.app.Activity
import android.widget.FrameLayout
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.stub.ad.AdStub
import com.zaltabex.stub.billing.BillingStub

object AdUtil {
    /**
     * Runs block at once for a paid user; anyone else is offered the purchase or a rewarded ad, and
     * block runs only if one of them succeeds.
     */
    @JvmStatic
    fun clickAdAndPayWithIncentiveMode(activity: Activity, position: Int, x: Int, block: () -> Unit) {
        if (PublicFunction.checkCanUsedByPosition(position, false)) {
            block()
            return
        }
        val dialog = CommonTipsDialog(activity, "该功能需开通会员或观看视频后使用", "看视频解锁", "开通会员")
        dialog.setCancelListener {
            AdStub.showRewardAd(activity) { rewarded ->
                if (rewarded) block() else ToastUtils.showShort("暂无广告，请稍后再试")
            }
        }
        dialog.setConfirmListener {
            BillingStub.pay(activity) { paid ->
                if (paid) block() else ToastUtils.showShort("支付未完成")
            }
        }
        dialog.show()
    }

    @JvmStatic
    fun showBannerAd(activity: Activity, container: FrameLayout) = AdStub.showAd(activity, container)

    @JvmStatic
    fun showInformationAd(activity: Activity, container: FrameLayout) = AdStub.showAd(activity, container)
}
