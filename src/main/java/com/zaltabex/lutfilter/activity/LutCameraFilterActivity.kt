/*
 * Screen that filters a photo from the camera button or an album pick and saves the result. The
 * camera path filters what StandInCamera.takePicture returns straight away; the album path sends a
 * GET_CONTENT request for any image type and decodes the chosen file in onActivityResult. Both
 * paths end in show, which keeps the filtered bitmap for save.
 */
package com.zaltabex.lutfilter.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.zaltabex.lutfilter.CubeLut
import com.zaltabex.lutfilter.R
import com.zaltabex.lutfilter.camera.StandInCamera
import java.io.File

/** A photo (camera or album) through the shipped LUT (assets/lut/warm.cube), shown and saved. */
class LutCameraFilterActivity : Activity() {
    private var filtered: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lut_activity_camera_filter)
        findViewById<View>(R.id.lut_btn_camera).setOnClickListener { show(StandInCamera.takePicture()) }
        findViewById<View>(R.id.lut_btn_album).setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK)
        }
        findViewById<View>(R.id.lut_btn_save).setOnClickListener { save() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick, another request code or a result without a URI is ignored.
        if (requestCode != PICK || resultCode != RESULT_OK || uri == null) return
        // A null stream or an image that cannot be decoded both leave photo null and end in the
        // toast.
        val photo = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        if (photo == null) Toast.makeText(this, "无法读取图片", Toast.LENGTH_SHORT).show() else show(photo)
    }

    private fun show(photo: Bitmap) {
        // The LUT asset is re-read and parsed for every photo; apply returns a new bitmap and
        // leaves the original untouched.
        filtered = assets.open("lut/warm.cube").use { CubeLut(it) }.apply(photo)
        findViewById<ImageView>(R.id.lut_image).setImageBitmap(filtered)
    }

    private fun save() {
        val bitmap = filtered ?: return Toast.makeText(this, "请先拍照或选择图片", Toast.LENGTH_SHORT).show()
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "lut_${System.currentTimeMillis()}.jpg")
        // JPEG at quality 90; use closes the stream even if compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        Toast.makeText(this, "已保存到 ${file.absolutePath}", Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val PICK = 1

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, LutCameraFilterActivity::class.java))
        }
    }
}
