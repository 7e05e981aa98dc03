/*
 * Checks that getOaidCallback yields an OAID only after privacy consent, and that it uses a cached
 * value when one is set.
 */
package com.zaltabex.module_host.utils

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UmOaidUtilTest {
    /**
     * Collects every emission. Each case expects exactly one.
     */
    private fun oaid() = runBlocking { UmOaidUtil.getOaidCallback(ApplicationProvider.getApplicationContext()).toList() }

    @Test
    fun oaidOnlyAfterPrivacyIsAgreedAndCachedOnceKnown() {
        UmOaidUtil.oaid = "cached"
        UmOaidUtil.setPrivacyAgreed(false)
        // Without consent the cached value is not returned.
        assertEquals(listOf(""), oaid())
        UmOaidUtil.setPrivacyAgreed(true)
        assertEquals(listOf("cached"), oaid())
        // no OAID service here: the SDK answers none, which gives ""
        UmOaidUtil.oaid = ""
        assertEquals(listOf(""), oaid())
    }
}
