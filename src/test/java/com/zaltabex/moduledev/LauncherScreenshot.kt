package com.zaltabex.moduledev

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.zaltabex.backend.TestBackend
import com.zaltabex.module_host.MainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: starts the app and its launcher under Robolectric, draws the launcher's
 * screen with real pixels and writes it to target/launcher.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class LauncherScreenshot {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/launcher.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Launcher screen: $file")
    }

    companion object {
        // the tabs load lists from the app's backend: its replacement here
        @BeforeClass
        @JvmStatic
        fun backend() = TestBackend.use()

        @AfterClass
        @JvmStatic
        fun noBackend() = TestBackend.release()
    }
}
