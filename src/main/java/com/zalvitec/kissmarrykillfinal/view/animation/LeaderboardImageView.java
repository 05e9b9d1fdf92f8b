/*
 * An ImageView that scales its drawable by one uniform factor so it covers the padded view area,
 * keeping the aspect ratio. When the scaled image is wider than the view, it is centered
 * horizontally. The matrix is rebuilt before each frame change and after each layout, so it
 * follows size changes. With no drawable the current matrix is left as it is.
 */
package com.zalvitec.kissmarrykillfinal.view.animation;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class LeaderboardImageView extends ImageView {

    public LeaderboardImageView(Context context) {
        super(context);
        this.init();
    }

    public LeaderboardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public LeaderboardImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LeaderboardImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init();
    }


    /**
     * Matrix scale type makes the view draw through the image matrix set in recomputeImgMatrix
     * instead of a built-in fit.
     */
    private void init() {
        setScaleType(ScaleType.MATRIX);
    }

    private void recomputeImgMatrix() {
        final Drawable d = getDrawable();

        if (null == d) {
            return;
        }

        final Matrix matrix = getImageMatrix();
        final float scaleFactor, scaleFactorX;

        // Get the width and height of view
        final int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        // Get the width and height of the Drawable
        final int drawableWidth = d.getIntrinsicWidth();
        final int drawableHeight = d.getIntrinsicHeight();

        // Scale so that the image covers the whole view
        if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
            scaleFactorX = (float) viewHeight / (float) drawableHeight;
        } else {
            scaleFactorX = (float) viewWidth / (float) drawableWidth;
        }

        scaleFactor = scaleFactorX;

        matrix.setScale(scaleFactor, scaleFactor   );

        // Center horizontally when the scaled image is wider than the view
        final float transViewWidth = (drawableWidth * scaleFactor - viewWidth) / 2;

        // In the example above, the scaled width of 200 exceeds 100, so the image shifts left by
        // (200-100)/2 = 50. Otherwise it stays at the left edge. There is never a vertical shift,
        // so extra height hangs off the bottom and the top stays aligned.
        if(drawableWidth * scaleFactor > viewWidth) {
            matrix.postTranslate(-transViewWidth, 0);
        }

        setImageMatrix(matrix);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        recomputeImgMatrix();

    }

    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        // The matrix is computed before super.setFrame, so it uses the old width and height. The
        // onLayout call that follows recomputes it with the new size.
        recomputeImgMatrix();

        return super.setFrame(l, t, r, b);
    }

}
