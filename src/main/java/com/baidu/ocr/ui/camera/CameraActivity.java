/*
 * Runs a three-step flow on one screen: capture or pick, crop, then confirm, with showStep keeping
 * one of the three containers visible at a time. The bitmap comes from cameraView or the album
 * into cropView. The overlay frame cuts it into the picture field, and confirm() writes that field
 * to the path received in the intent. Because picture is set only by the crop step's confirm
 * button, confirm() relies on that step having run first.
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.baidu.ocr.ui.databinding.BdOcrActivityCameraBinding;
import com.blankj.utilcode.util.ToastUtils;
import com.shineyie.ocrdiscernment.utils.FileUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo (camera stand-in) or picks one from the album, lets it be turned and cropped, then
 * confirmed: the JPEG is written to the "outputFilePath" extra and RESULT_OK returns the
 * "contentType" extra. Started without a result handler, it opens ResultActivity (card_type 0) itself.
 */
public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_GENERAL = "general";
    private static final int REQUEST_CODE_PICK_IMAGE = 100;

    private BdOcrActivityCameraBinding binding;
    private String outputFilePath;
    private String contentType;
    private Bitmap picture;

    /**
     * Uses startActivity, not startActivityForResult, so getCallingActivity() is null later and
     * confirm() goes on to ResultActivity instead of returning a result.
     */
    public static void start(Activity activity, String contentType) {
        activity.startActivity(new Intent(activity, CameraActivity.class)
                .putExtra(KEY_OUTPUT_FILE_PATH, FileUtils.getSaveFile(activity).getAbsolutePath())
                .putExtra(KEY_CONTENT_TYPE, contentType));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BdOcrActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        outputFilePath = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        contentType = getIntent().getStringExtra(KEY_CONTENT_TYPE);
        // The card outline is hidden only for the general type; any other value, including a
        // missing extra (null), shows it.
        binding.cropContainer.cropMaskView.setVisibility(CONTENT_TYPE_GENERAL.equals(contentType) ? View.GONE : View.VISIBLE);

        binding.takePictureContainer.albumButton.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_CODE_PICK_IMAGE));
        binding.takePictureContainer.takePhotoButton.setOnClickListener(v ->
                showCrop(binding.takePictureContainer.cameraView.takePicture()));

        binding.cropContainer.cancelButton.setOnClickListener(v -> showStep(binding.takePictureContainer.getRoot()));
        // Each tap replaces cropView's bitmap with a copy turned by 90 degrees, so four taps bring
        // it back to the start orientation; the overlay frame is not moved.
        binding.cropContainer.rotateButton.setOnClickListener(v -> binding.cropContainer.cropView.rotate(90));
        binding.cropContainer.confirmButton.setOnClickListener(v -> {
            // The frame is in the overlay's view coordinates; cropView maps it back to photo
            // pixels and returns the whole photo when the frame is empty or misses the photo.
            picture = binding.cropContainer.cropView.crop(binding.cropContainer.overlayView.getFrameRect());
            binding.confirmResultContainer.displayImageView.setImageBitmap(picture);
            showStep(binding.confirmResultContainer.getRoot());
        });

        binding.confirmResultContainer.cancelButton.setOnClickListener(v -> showStep(binding.takePictureContainer.getRoot()));
        binding.confirmResultContainer.confirmButton.setOnClickListener(v -> confirm());
    }

    private void showCrop(Bitmap bitmap) {
        binding.cropContainer.cropView.setBitmap(bitmap);
        showStep(binding.cropContainer.getRoot());
    }

    private void showStep(View step) {
        binding.takePictureContainer.getRoot().setVisibility(View.GONE);
        binding.cropContainer.getRoot().setVisibility(View.GONE);
        binding.confirmResultContainer.getRoot().setVisibility(View.GONE);
        step.setVisibility(View.VISIBLE);
    }

    private void confirm() {
        // try-with-resources closes the stream on both paths; a file already at outputFilePath is
        // overwritten with JPEG at quality 90.
        try (OutputStream out = new FileOutputStream(outputFilePath)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // On a failed write the activity stays on the confirm step, so the user can try again.
            ToastUtils.showShort("图片保存失败");
            return;
        }
        if (getCallingActivity() == null) {
            startActivity(new Intent(this, ResultActivity.class).putExtra("card_type", 0));
        } else {
            setResult(RESULT_OK, new Intent().putExtra(KEY_CONTENT_TYPE, contentType));
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data is ignored silently; only an unreadable or undecodable
        // image below gets the toast.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream gives null for data that is not a decodable image, which falls
                // through to the same toast as an IOException.
                if (bitmap != null) {
                    showCrop(bitmap);
                    return;
                }
            } catch (IOException e) {
                // shown below
            }
            ToastUtils.showShort("图片读取失败");
        }
    }
}
