package com.sy.lib_secretkey

import android.app.Application
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Service keys. None ship with the app: the user sets each one as the system property
 * `secretkey.NAME` (e.g. -Dsecretkey.Textln_scan=APP_ID,SECRET_CODE); a key not set reads as the default.
 */
object SecretkeyUtils {
    private const val PREFIX = "secretkey."
    private val keys = mutableMapOf<String, String>()

    @JvmStatic
    fun initSecretKeyList(application: Application) {
        System.getProperties().stringPropertyNames().filter { it.startsWith(PREFIX) }.forEach {
            keys[it.removePrefix(PREFIX)] = System.getProperty(it)
        }
    }

    @JvmStatic
    fun getSecretValueByKey(key: String, default: String): Flow<String> = flowOf(keys[key] ?: default)

    /**
     * Splits "APP_ID,SECRET_CODE" into its parts.
     */
    @JvmStatic
    fun formatKey(key: String): Array<String> = key.split(",").toTypedArray()
}
