package com.pelvazo.intellibuild.utils.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Scales its image to cover the whole view, like centerCrop, but places the cut by a relative
 * offset: x and y run from 0 (show the left or top edge) to 1 (show the right or bottom edge), so
 * (0, 1) keeps the bottom of a background picture in view.
 */
public class CropImageView extends ImageView {
    private float mOffsetX = 0.5f;
    private float mOffsetY = 0.5f;
    private final Matrix mCropMatrix = new Matrix();

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setOffset(float x, float y) {
        mOffsetX = x;
        mOffsetY = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Worked out on every draw, so a new image or size is cropped the same way.
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float scale = Math.max((float) viewWidth / drawable.getIntrinsicWidth(), (float) viewHeight / drawable.getIntrinsicHeight());
            mCropMatrix.setScale(scale, scale);
            mCropMatrix.postTranslate((viewWidth - drawable.getIntrinsicWidth() * scale) * mOffsetX,
                    (viewHeight - drawable.getIntrinsicHeight() * scale) * mOffsetY);
            setImageMatrix(mCropMatrix);
        }
        super.onDraw(canvas);
    }
}
