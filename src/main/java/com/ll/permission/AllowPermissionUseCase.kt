/*
 * Runs each permission flow as a chain of dialogs, where each step starts from the previous
 * dialog's confirm button. Cancelling or closing a dialog ends the chain without calling
 * onGranted. useCamera and invoke feed request with fixed texts and icons, and useStorageManager
 * branches on the Android version.
 */
package com.ll.permission

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Explains a permission (dialog_permission_preview), asks for it with a tip on top
 * (dialog_permission_request_tip) and runs onGranted only once all are granted; a denial shows the
 * denied tip with a way to the app's settings (dialog_permission_after).
 */
object AllowPermissionUseCase {

    @JvmStatic
    fun useCamera(
        activity: FragmentActivity, title: String, desc: String, tip: String, key: String,
        deniedTip: String, onGranted: () -> Unit
    ) = request(activity, key, listOf(Manifest.permission.CAMERA), R.drawable.icon_camera,
        title, desc, tip, deniedTip, onGranted)

    @JvmStatic
    fun invoke(activity: FragmentActivity, permissions: List<String>, onGranted: () -> Unit) =
        request(activity, "permission_storage", permissions, R.drawable.icon_photoalbum, "存储权限",
            "用于读取相册图片和文件，需要访问您的存储权限，如若拒绝，将无法使用上述功能。",
            "存储权限：该功能需要读取相册图片和文件才可以正常运行。", "请开启存储权限", onGranted)

    /** From Android 11 all-files access, granted in the system settings; below it, storage permissions. */
    @JvmStatic
    fun useStorageManager(activity: FragmentActivity, onGranted: () -> Unit) {
        // Below Android 11 (API 30), the runtime read and write storage permissions go through the
        // normal request flow.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            invoke(activity, listOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE), onGranted)
        } else if (Environment.isExternalStorageManager()) {
            onGranted()
        } else {
            // The settings screen answers the caller's onActivityResult under 0x3EA.
            showDialog(activity, R.layout.dialog_permission_preview, R.drawable.icon_store, "文件管理权限",
                "用于查找和编辑设备上的PDF文件，需要您在设置中允许访问所有文件，如若拒绝，将无法使用上述功能。") {
                activity.startActivityForResult(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.packageName)), 0x3EA)
            }
        }
    }

    private fun request(
        activity: FragmentActivity, key: String, permissions: List<String>, icon: Int, title: String,
        desc: String, tip: String, deniedTip: String, onGranted: () -> Unit
    ) {
        // When every permission is already granted, onGranted runs at once and no dialog appears;
        // an empty list also counts as all granted.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        showDialog(activity, R.layout.dialog_permission_preview, icon, title, desc) {
            // The tip dialog has no confirm action. It stays at the top while the system prompt
            // shows, and the result callback dismisses it.
            val tipDialog = showDialog(activity, R.layout.dialog_permission_request_tip, icon, title, tip, null)
            tipDialog.window?.setGravity(Gravity.TOP)
            // Declared before register so the callback can unregister its own launcher.
            // Registering without a lifecycle owner needs that step, and it frees the key for the
            // next request.
            var launcher: ActivityResultLauncher<Array<String>>? = null
            launcher = activity.activityResultRegistry.register(key,
                ActivityResultContracts.RequestMultiplePermissions()) { result ->
                tipDialog.dismiss()
                launcher?.unregister()
                // An empty result, as when the request is cancelled, counts as a denial, as does
                // any single denied permission.
                if (result.isNotEmpty() && result.values.all { it }) {
                    onGranted()
                } else {
                    // Confirming the denied dialog only opens the app's settings page; onGranted
                    // is not called even if the user grants the permission there.
                    showDialog(activity, R.layout.dialog_permission_after, icon, title, deniedTip) {
                        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + activity.packageName)))
                    }
                }
            }
            launcher.launch(permissions.toTypedArray())
        }
    }

    /** tvCancel / ivClose close the dialog; tvConfirm closes it and runs onConfirm. */
    private fun showDialog(
        activity: FragmentActivity, layout: Int, icon: Int, title: String, content: String,
        onConfirm: (() -> Unit)?
    ): Dialog {
        val dialog = Dialog(activity, R.style.StyleBaseDialog)
        dialog.setContentView(layout)
        // The icon, title and content views must exist in every layout passed here; cancel, close
        // and confirm are optional and skipped when absent.
        dialog.findViewById<ImageView>(R.id.ivIcon).setImageResource(icon)
        dialog.findViewById<TextView>(R.id.tvTitle).text = title
        dialog.findViewById<TextView>(R.id.tvContent).text = content
        dialog.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.tvConfirm)?.setOnClickListener {
            // Dismissing first clears the screen for the next dialog in the chain.
            dialog.dismiss()
            onConfirm?.invoke()
        }
        dialog.show()
        return dialog
    }
}
