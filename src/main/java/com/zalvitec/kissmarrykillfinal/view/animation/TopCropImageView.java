/*
 * An ImageView that places its drawable through a matrix built from the view size, the drawable
 * size and the display size. recomputeImgMatrix runs before each frame change and after each
 * layout. When the drawable's fit to the screen is limited by height, it hands off to
 * altRecomputeImgMatrix, which covers the view at 110 percent and centers only horizontally.
 * Otherwise it blends a screen-width scale with a view-height scale and centers the image on both
 * axes. getBitmap returns the drawable's bitmap.
 */
package com.zalvitec.kissmarrykillfinal.view.animation;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Display;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class TopCropImageView extends ImageView {

    public TopCropImageView(Context context) {
        super(context);
        this.init();
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init();
    }

    /**
     * The larger-ratio side sets a cover scale, and the factor 1.1 then enlarges it so the image
     * overflows along its fitted edge. Example: a 100x200 drawable in a 100x100 view gives 10000 >
     * 20000 false, so the scale is 1.0 * 1.1 = 1.1. The width becomes 110 and the image shifts
     * left by 5. There is no vertical shift, so the top stays aligned.
     */
    private void altRecomputeImgMatrix() {

        final Drawable d = getDrawable();

        if (null == d) {
            return;
        }

        final Matrix matrix = getImageMatrix();
        final float scaleFactor, scaleFactorX;

        // Get the width and height of view
        final float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        // Get the width and height of the Drawable
        final float drawableWidth = d.getIntrinsicWidth();
        final float drawableHeight = d.getIntrinsicHeight();

        // Scale so that the image covers the whole view
        if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
            scaleFactorX = viewHeight / drawableHeight;
        } else {
            scaleFactorX = viewWidth / drawableWidth;
        }

        scaleFactor = scaleFactorX * 1.1f;

        matrix.setScale(scaleFactor, scaleFactor);

        // Center horizontally when the scaled image is wider than the view
        final float transViewWidth = (drawableWidth * scaleFactor - viewWidth) / 2;

        if(drawableWidth * scaleFactor > viewWidth) {
            matrix.postTranslate(-transViewWidth, 0);
        }

        setImageMatrix(matrix);

    }

    /**
     * Assumes the drawable is a BitmapDrawable. Any other drawable type throws ClassCastException,
     * and a missing drawable throws NullPointerException.
     */
    public Bitmap getBitmap(){
        return ((BitmapDrawable)getDrawable()).getBitmap();
    }

    private void init() {
        setScaleType(ScaleType.MATRIX);
    }

    private void recomputeImgMatrix() {

        final Drawable d = getDrawable();

        if (null == d) {
            return;
        }

        // The display size gives a reference scale that does not depend on this view's own size.
        final Display display = getDisplay();
        Point size = new Point();
        display.getSize(size);
        final float screenWidth = size.x;
        final float screenHeight = size.y;

        final Matrix matrix = getImageMatrix();
        final float scaleFactor, scaleFactorX, scaleFactorY;

        // Get the width and height of view
        final float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();


        // Get the width and height of the Drawable
        final float drawableWidth = d.getIntrinsicWidth();
        final float drawableHeight = d.getIntrinsicHeight();

        final float screenScaleX = screenWidth / drawableWidth;
        final float screenScaleY = screenHeight / drawableHeight;

        // The smaller of the two ratios is the one that fits the whole image on screen. If that is
        // the height ratio, the screen-based blend is skipped. Example: a 1000x3000 drawable on a
        // 1080x1920 screen gives X 1.08 and Y 0.64, so the alternate path runs.
        if (screenScaleY < screenScaleX) {
            altRecomputeImgMatrix();
            return;
        }

        scaleFactorX = viewWidth/drawableWidth;
        scaleFactorY = viewHeight/drawableHeight;

        // Blend between the screen-width scale and the view-height scale
        float f = (scaleFactorX / screenScaleX - 0.3333f)/0.6666f;
        scaleFactor = screenScaleX * f + scaleFactorY * (1-f);

        matrix.setScale(scaleFactor, scaleFactor);

        // Each offset is half the overflow, negated, which centers the scaled image. When the
        // image is smaller than the view, the offsets are positive and it sits centered with gaps.
        // Example: a 1000x1000 drawable at scale 1.2 in a 1080x1080 view overflows by 120, so it
        // shifts -60 on each axis.
        float transViewWidth = drawableWidth*scaleFactor - viewWidth;
        transViewWidth = transViewWidth / -2f;
        float transViewHeight = drawableHeight*scaleFactor - viewHeight;
        transViewHeight = transViewHeight / -2f;

        matrix.postTranslate(transViewWidth,transViewHeight);

        setImageMatrix(matrix);

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        recomputeImgMatrix();

    }

    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        // The matrix is computed before the size is committed, and the onLayout call that follows
        // recomputes it with the new dimensions.
        recomputeImgMatrix();

        return super.setFrame(l, t, r, b);
    }

}
