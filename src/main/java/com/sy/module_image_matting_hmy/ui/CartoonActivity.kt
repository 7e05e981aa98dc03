/*
 * Builds its layout in code, two equal-width image views above a save button, and opens the system
 * photo picker straight from onCreate. An empty pick or an unreadable image ends the activity.
 * Otherwise decoding runs on Dispatchers.IO and conversion on Dispatchers.Default, and both
 * results come back to the main thread through lifecycleScope.
 */
package com.sy.module_image_matting_hmy.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Photo to cartoon: picks a photo at once, shows it beside its cartoon, saves the cartoon to DCIM/Camera.
 */
class CartoonActivity : FragmentActivity() {
    private lateinit var before: ImageView
    private lateinit var after: ImageView
    private lateinit var save: Button
    private var cartoon: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val images = LinearLayout(this)
        before = ImageView(this).also { images.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)) }
        after = ImageView(this).also { images.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)) }
        // The button starts disabled and is enabled only after cartoon is set, which keeps the
        // cartoon!! in saveCartoon from meeting null.
        save = Button(this).apply { text = "保存到相册"; isEnabled = false; setOnClickListener { saveCartoon() } }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(images, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(save)
        })
        PhotoSelectorBuilder.builder(this).mode(PhotoConfig.Mode.PHOTO).maxCount(1).minCount(1).listener { photos ->
            if (photos.isEmpty()) {
                finish()
                return@listener
            }
            lifecycleScope.launch {
                // openInputStream can yield null, and decodeStream returns null for data it cannot
                // decode; either way photo is null below.
                val photo = withContext(Dispatchers.IO) {
                    contentResolver.openInputStream(Uri.parse(photos[0].getUri()))?.use { BitmapFactory.decodeStream(it) }
                }
                if (photo == null) {
                    ToastUtils.showShort("图片读取失败")
                    finish()
                    return@launch
                }
                before.setImageBitmap(photo)
                cartoon = withContext(Dispatchers.Default) { toCartoon(photo) }
                after.setImageBitmap(cartoon)
                save.isEnabled = true
            }
        }
    }

    private fun saveCartoon() {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
        // compress's return value becomes ok, and an IOException while opening or writing the file
        // counts as a failed save.
        val ok = try {
            dir.mkdirs()
            File(dir, "cartoon_${System.currentTimeMillis()}.png").outputStream().use {
                cartoon!!.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        } catch (e: IOException) {
            false
        }
        ToastUtils.showShort(if (ok) "保存成功" else "保存失败")
    }

    companion object {
        /**
         * Four levels per colour channel, and black outlines where the brightness changes sharply.
         */
        fun toCartoon(src: Bitmap): Bitmap {
            val w = src.width
            val h = src.height
            val px = IntArray(w * h)
            src.getPixels(px, 0, w, 0, 0, w, h)
            // Brightness per pixel is red, green and blue weighted 299, 587 and 114 per thousand,
            // giving 0 to 255; pure red gives 255*299/1000 = 76.
            val lum = IntArray(px.size) { ((px[it] shr 16 and 255) * 299 + (px[it] shr 8 and 255) * 587 + (px[it] and 255) * 114) / 1000 }
            val out = IntArray(px.size) { i ->
                val x = i % w
                val y = i / w
                // Each pixel is compared with its right and lower neighbours, so the last column
                // and last row never test as edges. For example, lum 100 beside 130 and above 125
                // gives 30 + 25 = 55 > 48, so the pixel turns black.
                val edge = x + 1 < w && y + 1 < h &&
                    Math.abs(lum[i] - lum[i + 1]) + Math.abs(lum[i] - lum[i + w]) > 48
                // Otherwise each channel keeps its top two bits and gains 32, giving 32, 96, 160
                // or 224; a red of 200 becomes 192 + 32 = 224, and alpha is forced opaque.
                if (edge) Color.BLACK
                else (0xFF000000.toInt() or (px[i] and 0xC0C0C0) or 0x202020)
            }
            return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888)
        }
    }
}
