// Stands in for the camera (a device this host hasn't got): "taking a picture" gives a fixed frame of
// six colour bands, so the LUT filter has a photo to work on.
package com.zaltabex.lutfilter.camera;

import android.graphics.Bitmap;

public class StandInCamera {
    private static final int[] BANDS = {0xFFD03030, 0xFFE0A020, 0xFF40A040, 0xFF3070C0, 0xFF8040A0, 0xFF808080};

    public static Bitmap takePicture() {
        int w = 120, h = 80;
        int[] pixels = new int[w * h];
        for (int i = 0; i < pixels.length; i++) pixels[i] = BANDS[(i % w) * BANDS.length / w];
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
