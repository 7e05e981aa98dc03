package com.zaltabex.backend

import android.view.View
import android.view.ViewGroup
import org.robolectric.shadows.ShadowLooper

/** One backend replacement for the test JVM, set as the app's backend before the app starts. */
object TestBackend {
    val server by lazy { BackendServer(0) }

    fun use() {
        System.setProperty("app.backendUrl", server.url())
    }

    /** Other test classes in this JVM get the app's own backend URL again. */
    fun release() {
        System.clearProperty("app.backendUrl")
    }

    /** Runs the main looper until [done] holds (the lists load on a background thread). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
    }
}

/** The views of [type] in the tree under [view]. */
fun <T> findAll(view: View, type: Class<T>): List<T> = when {
    type.isInstance(view) -> listOf(type.cast(view)!!)
    view is ViewGroup -> (0 until view.childCount).flatMap { findAll(view.getChildAt(it), type) }
    else -> emptyList()
}
