package com.zenvatro.modulepdf

import android.app.AppOpsManager
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** Writes a two-page PDF (a line of text and a filled square on each page), with a user password when one is given. */
fun makePdf(file: File, password: String? = null): File {
    PDFBoxResourceLoader.init(ApplicationProvider.getApplicationContext())
    file.parentFile!!.mkdirs()
    PDDocument().use { doc ->
        repeat(2) { n ->
            val page = PDPage(PDRectangle.A4)
            doc.addPage(page)
            PDPageContentStream(doc, page).use {
                it.beginText(); it.setFont(PDType1Font.HELVETICA, 24f); it.newLineAtOffset(100f, 700f)
                it.showText("Page ${n + 1}"); it.endText()
                it.addRect(100f, 100f, 200f, 200f); it.fill()
            }
        }
        if (password != null) doc.protect(StandardProtectionPolicy("owner", password, AccessPermission()))
        doc.save(file)
    }
    return file
}

/** Runs the main looper until [done] holds (work on other threads posts back to it), at most 20 s. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Lays out a list (as a screen would) and returns its item views. */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 480, 2000)
    return (0 until childCount).map { getChildAt(it) }
}

/** The app's answer to "all files access" in the system settings (Android 11 and up). */
fun setAllFilesAccess(granted: Boolean) {
    val app = ApplicationProvider.getApplicationContext<Application>()
    ShadowEnvironment.addExternalDir("emulated")
    shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
    shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
        if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
    )
}
