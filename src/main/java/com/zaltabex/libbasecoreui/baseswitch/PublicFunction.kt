package com.zaltabex.libbasecoreui.baseswitch

import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.stub.billing.BillingStub

object PublicFunction {
    /** True only for a paid user, whatever the position; otherwise showTip toasts why. */
    @JvmStatic
    fun checkCanUsedByPosition(position: Int, showTip: Boolean): Boolean {
        val paid = BillingStub.isPaid(BaseApplication.getApplication())
        if (!paid && showTip) ToastUtils.showShort("开通会员后即可使用该功能")
        return paid
    }
}
