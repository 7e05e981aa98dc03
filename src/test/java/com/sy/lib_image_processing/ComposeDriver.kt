/*
 * Test helper that drives Compose screens through their semantics nodes. Nodes come from the
 * activity window and from the latest dialog while it is showing. It reads texts, clicks a node by
 * text or by index, polls for a condition, answers a started picker with a file, and writes
 * grey-noise PNGs to use as inputs. Reads and clicks idle the main looper for 100 ms first, and
 * clicks idle again afterwards, so recomposition settles.
 */
package com.sy.lib_image_processing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Drives Compose screens through their semantics tree (activity window and the latest dialog). */
object ComposeDriver {
    /**
     * When a view is a RootForTest, it is taken and its children are not searched; otherwise every
     * child of a ViewGroup is searched, and any other view yields nothing.
     */
    private fun roots(v: View): List<RootForTest> =
        if (v is RootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()

    private fun nodes(activity: Activity): List<SemanticsNode> {
        // The latest dialog may be null, and a dialog that is no longer showing is left out, so
        // its nodes cannot be found or clicked.
        val views = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        return views.flatMap(::roots).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    /**
     * Flattens the tree depth first, with each parent before its children.
     */
    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)

    /**
     * A node without a Text property yields an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Moves the main looper clock forward 100 ms and runs every task due in that time.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    fun texts(activity: Activity): List<String> {
        idle()
        return nodes(activity).flatMap { it.texts() }
    }

    /** Clicks the clickable node that holds [text] (or the [index]th clickable node without text). */
    fun click(activity: Activity, text: String? = null, index: Int = 0) {
        idle()
        val clickable = nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // With text, this picks the first clickable node, in tree order, whose subtree holds that
        // text, so an outer clickable beats an inner one. With no text, the index counts all
        // clickable nodes, including those that hold text, and an index out of range throws.
        val node = if (text == null) clickable[index] else clickable.firstOrNull { n -> all(n).any { text in it.texts() } }
        // fail runs only when no node or action was found; an action that returns false still
        // passes.
        node?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: fail("no clickable '$text' in ${texts(activity)}")
        idle()
    }

    fun waitFor(what: String, cond: () -> Boolean) {
        // This allows up to 200 rounds. Each round idles the looper and then sleeps 25 ms of real
        // time so background threads can finish.
        repeat(200) {
            idle()
            if (cond()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    /** Answers the picker the activity started last with [file]. */
    fun answerPicker(activity: Activity, file: File) {
        // Takes the newest intent started for a result and answers it with RESULT_OK and the
        // file's URI.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    /** A PNG of [size] x [size] random grey noise, with a flat grey square when [pasted]. */
    fun noisePng(dir: File, size: Int, pasted: Boolean = false, seed: Long = 1): File {
        val rnd = java.util.Random(seed)
        val img = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until size) for (x in 0 until size) {
            // The flat square covers size/4 up to 3·size/4; for example, size 64 covers 16..47 on
            // both axes.
            val flat = pasted && x in size / 4 until size * 3 / 4 && y in size / 4 until size * 3 / 4
            val l = if (flat) 128 else rnd.nextInt(256)
            // Multiplying by 0x10101 puts the same value into R, G and B, which gives a grey
            // pixel.
            img.setRGB(x, y, l * 0x10101)
        }
        // The name depends only on size and the pasted flag, and the default seed gives the same
        // noise every time, so repeated calls overwrite identical files.
        return File(dir, "in_${size}_$pasted.png").also { ImageIO.write(img, "png", it) }
    }
}
