package com.zaltabex.libbasecoreui.recycler

import androidx.fragment.app.FragmentActivity
import com.ll.permission.AllowPermissionUseCase

/** Asks for permissions (explaining them first) and runs onGranted once all are granted. */
fun FragmentActivity.requestPermission(permissions: List<String>, onGranted: () -> Unit) =
    AllowPermissionUseCase.invoke(this, permissions, onGranted)
