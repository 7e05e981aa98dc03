package com.zenvatro.modulepdf.activity

import android.Manifest

/**
 * Android 11以下读PDF列表要的权限
 */
val PERMISSIONS_REQUIRED = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)
