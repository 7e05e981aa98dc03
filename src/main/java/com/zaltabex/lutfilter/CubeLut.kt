/*
 * Parses a .cube lookup table from a stream and remaps every pixel of a bitmap through it. The
 * constructor drops blank and # lines, reads the grid size from the LUT_3D_SIZE line, and flattens
 * each line starting with a digit, minus or dot into three floats per grid point. apply scales
 * each channel onto the grid and asks sample for each output channel.
 */
package com.zaltabex.lutfilter

import android.graphics.Bitmap
import java.io.InputStream

/** A 3D colour LUT read from a .cube file (LUT_3D_SIZE n, then n³ "r g b" rows, red fastest), applied trilinearly. */
class CubeLut(input: InputStream) {
    private val size: Int
    private val table: FloatArray

    init {
        val lines = input.bufferedReader().readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        size = lines.first { it.startsWith("LUT_3D_SIZE") }.substringAfter(' ').trim().toInt()
        table = lines.filter { it[0].isDigit() || it[0] == '-' || it[0] == '.' }
            .flatMap { row -> row.split(Regex("\\s+")).map { it.toFloat() } }.toFloatArray()
    }

    fun apply(src: Bitmap): Bitmap {
        val w = src.width
        val h = src.height
        val px = IntArray(w * h)
        src.getPixels(px, 0, w, 0, 0, w, h)
        for (i in px.indices) {
            val c = px[i]
            // Maps 0..255 onto 0..size-1: with size 33, a channel of 128 becomes 128*32/255 ≈
            // 16.06, between grid points 16 and 17 with fraction 0.06.
            val r = (c shr 16 and 0xFF) * (size - 1) / 255f
            val g = (c shr 8 and 0xFF) * (size - 1) / 255f
            val b = (c and 0xFF) * (size - 1) / 255f
            var out = c and 0xFF000000.toInt()
            for (ch in 0..2) out = out or ((sample(r, g, b, ch) * 255 + 0.5f).toInt().coerceIn(0, 255) shl (16 - 8 * ch))
            px[i] = out
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888)
    }

    private fun sample(r: Float, g: Float, b: Float, ch: Int): Float {
        val r0 = r.toInt(); val g0 = g.toInt(); val b0 = b.toInt()
        // Clamping covers channel 255, where the coordinate is exactly size-1 and its fraction is
        // 0.
        val r1 = minOf(r0 + 1, size - 1); val g1 = minOf(g0 + 1, size - 1); val b1 = minOf(b0 + 1, size - 1)
        val fr = r - r0; val fg = g - g0; val fb = b - b0
        fun v(ri: Int, gi: Int, bi: Int) = table[((bi * size + gi) * size + ri) * 3 + ch]
        fun lerp(a: Float, z: Float, t: Float) = a + (z - a) * t
        return lerp(
            lerp(lerp(v(r0, g0, b0), v(r1, g0, b0), fr), lerp(v(r0, g1, b0), v(r1, g1, b0), fr), fg),
            lerp(lerp(v(r0, g0, b1), v(r1, g0, b1), fr), lerp(v(r0, g1, b1), v(r1, g1, b1), fr), fg),
            fb
        )
    }
}
