/*
 * Provides the device OAID as a one-value Flow, gated by a consent flag that callers set through
 * setPrivacyAgreed. Without consent it emits an empty string; with consent it emits the cached
 * value, or asks UMConfigure and caches the answer first, then closes.
 */
package com.zaltabex.module_host.utils

import android.content.Context
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object UmOaidUtil {
    var oaid: String = ""
        internal set
    private var privacyAgreed = false

    fun setPrivacyAgreed(agreed: Boolean) {
        privacyAgreed = agreed
    }

    /**
     * 获取OAID回调
     *
     * @param context 应用上下文
     * @return 返回一个Flow流，可收集OAID结果
     */
    fun getOaidCallback(context: Context): Flow<String> {
        return callbackFlow {
            // 先检查隐私协议是否同意
            if (privacyAgreed) {
                // 已缓存，直接返回
                if (oaid.isNotBlank()) {
                    trySend(oaid)
                    channel.close()
                } else {
                    // 未缓存，获取并更新
                    UMConfigure.getOaid(context) { result ->
                        oaid = result ?: ""
                        trySend(oaid)
                        channel.close()
                    }
                }
            }else{
                trySend("")
                channel.close()
            }
            // This keeps the flow open until the asynchronous UMConfigure callback closes the
            // channel.
            awaitClose { }
        }

    }
}
