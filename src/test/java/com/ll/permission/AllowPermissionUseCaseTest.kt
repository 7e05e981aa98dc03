/*
 * Robolectric tests for AllowPermissionUseCase covering the camera flow and the all-files storage
 * flow. In the camera flow an explanation dialog appears first, and the system request is made
 * only after its confirm button. A grant then runs the action, while a denial shows a tip whose
 * confirm opens the app-details settings screen. JUnit creates a new instance for each test, so
 * each test gets a fresh activity and a `granted` counter that starts at 0. The counter is
 * incremented by the action, so it records how many times the action ran.
 */
package com.ll.permission

import android.Manifest
import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class AllowPermissionUseCaseTest {
    /**
     * setup() drives the activity to resumed, so the use case can attach dialogs to it.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private var granted = 0

    /**
     * The strings are passed by position. The asserts below show that the second is the
     * explanation, the fourth is the text shown after confirm, and the sixth is the tip shown on
     * denial.
     */
    private fun askCamera() = AllowPermissionUseCase.useCamera(activity, "相机权限", "用于拍摄照片", "相机权限：拍摄照片",
        "111", "请开启权限") { granted++ }

    /**
     * Reads from the latest dialog, so it sees whichever dialog the use case showed most recently.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    private fun click(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).performClick()

    /** Explains, asks after the confirm, and answers the request as the user would. */
    private fun askAndAnswer(result: Int) {
        askCamera()
        assertEquals("用于拍摄照片", dialogText(R.id.tvContent))
        click(R.id.tvConfirm)
        assertEquals("相机权限：拍摄照片", dialogText(R.id.tvContent))
        // Robolectric records the request instead of showing a system prompt, and the test then
        // answers it by hand.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Passing back the same request code and permissions lets the use case match this answer
        // to its own request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
    }

    @Test
    fun grantRunsTheAction() {
        askAndAnswer(PackageManager.PERMISSION_GRANTED)
        assertEquals(1, granted)
    }

    @Test
    fun denialShowsTheDeniedTipAndRunsNothing() {
        askAndAnswer(PackageManager.PERMISSION_DENIED)
        assertEquals(0, granted)
        // After a denial, the same content view switches to the denied tip.
        assertEquals("请开启权限", dialogText(R.id.tvContent))
        click(R.id.tvConfirm)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun refusingTheExplanationAsksNothing() {
        askCamera()
        click(R.id.tvCancel)
        // A null here means this activity never made any permission request.
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertEquals(0, granted)
    }

    @Test
    fun alreadyGrantedRunsAtOnce() {
        // With CAMERA granted beforehand, both dialogs are skipped and the action runs inside the
        // call itself.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        askCamera()
        assertEquals(1, granted)
    }

    @Test
    fun storageManagerRunsOnlyWithAllFilesAccess() {
        // Registers an external storage directory before the storage check runs.
        ShadowEnvironment.addExternalDir("external")
        val appOps = shadowOf(activity.getSystemService(AppOpsManager::class.java))
        // Sets the MANAGE_EXTERNAL_STORAGE app-op mode for this app's uid and package, which is
        // the state the storage check reads.
        val allFiles = { mode: Int -> appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, activity.applicationInfo.uid, activity.packageName, mode) }
        // MODE_ERRORED counts as not allowed, so the call shows a dialog whose confirm opens the
        // all-files-access settings screen instead of running the action.
        allFiles(AppOpsManager.MODE_ERRORED)
        AllowPermissionUseCase.useStorageManager(activity) { granted++ }
        click(R.id.tvConfirm)
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(activity).nextStartedActivity.action)
        assertEquals(0, granted)
        // Once the mode is MODE_ALLOWED, the second call runs the action at once, with no click,
        // so granted goes from 0 to 1.
        allFiles(AppOpsManager.MODE_ALLOWED)
        AllowPermissionUseCase.useStorageManager(activity) { granted++ }
        assertEquals(1, granted)
    }
}
