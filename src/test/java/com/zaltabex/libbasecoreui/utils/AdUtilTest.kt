/*
 * Checks the gate that runs a callback only for a paid user. For an unpaid user, both dialog
 * choices end in a toast and the callback never runs. For a paid user, the callback runs at once
 * and the position check passes.
 */
package com.zaltabex.libbasecoreui.utils

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.module_host.latestToastText
import com.zaltabex.stub.billing.BillingStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The purchase/ad gate: only a paid user gets through. */
@RunWith(RobolectricTestRunner::class)
class AdUtilTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private var runs = 0

    /**
     * runs counts the callback calls. Each test gets a new instance, so it starts at 0.
     */
    private fun gate() = AdUtil.clickAdAndPayWithIncentiveMode(activity, 1, -1) { runs++ }

    /**
     * Clicks a button in the most recent dialog, which gate() must have shown.
     */
    private fun clickOffer(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).performClick()

    @Test
    fun unpaidUserIsOfferedPurchaseAndAdButNeverGetsThrough() {
        gate()
        clickOffer(R.id.tvConfirm)
        assertEquals("支付未完成", latestToastText())
        gate()
        clickOffer(R.id.tvCancel)
        assertEquals("暂无广告，请稍后再试", latestToastText())
        assertEquals(0, runs)

        assertFalse(PublicFunction.checkCanUsedByPosition(1, true))
        assertEquals("开通会员后即可使用该功能", latestToastText())
    }

    @Test
    fun paidUserGetsThroughAtOnce() {
        // Set before gate(), so the callback fires without any dialog click.
        BillingStub.setPaid(activity, true)
        gate()
        assertEquals(1, runs)
        assertTrue(PublicFunction.checkCanUsedByPosition(1, true))
    }
}
