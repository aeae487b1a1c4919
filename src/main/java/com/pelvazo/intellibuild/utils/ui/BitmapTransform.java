package com.pelvazo.intellibuild.utils.ui;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Scales a loaded image down so that its longer side fits maxSize, keeping its aspect ratio, but
 * never below minHeight in height. Smaller images are left as they are.
 */
public class BitmapTransform implements Transformation {
    private final int maxSize;
    private final int minHeight;

    public BitmapTransform(int maxSize, int minHeight) {
        this.maxSize = maxSize;
        this.minHeight = minHeight;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        float scale = Math.min(1f, (float) maxSize / Math.max(source.getWidth(), source.getHeight()));
        if (source.getHeight() * scale < minHeight) {
            scale = Math.min(1f, (float) minHeight / source.getHeight());
        }
        int width = Math.round(source.getWidth() * scale);
        int height = Math.round(source.getHeight() * scale);
        if (scale >= 1f || width <= 0 || height <= 0) {
            return source;
        }
        Bitmap result = Bitmap.createScaledBitmap(source, width, height, true);
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "BitmapTransform(" + maxSize + "," + minHeight + ")";
    }
}
