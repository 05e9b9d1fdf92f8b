/*
 * Makes a blurred copy of a bitmap: it cuts out the middle half of the width, shrinks it to 40
 * percent, and blurs the smaller copy with the RenderScript blur intrinsic.
 */
package com.zalvitec.kissmarrykillfinal.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class BlurBuilder {
    private static final float BITMAP_SCALE = 0.4f;
    private static final float BLUR_RADIUS = 7.5f;

    public static Bitmap blur(Bitmap image, Context context) {
        int border_width = getScreenWidthInPixels(context);
        int border_height = getScreenHeightInPixels(context);
        // Crops from a quarter of the width to three quarters: a 1000x800 image gives x from 250,
        // 500 wide, so a 500x800 piece.
        int width = image.getWidth() / 2;
        Bitmap img = Bitmap.createBitmap(image, width / 2, 0, width, image.getHeight());

        // Scaling by 0.4 turns that 500x800 piece into 200x320, so the blur works on fewer pixels.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(img, Math.round(img.getWidth() * BITMAP_SCALE), Math.round(img.getHeight() * BITMAP_SCALE), false);
        // A copy of the same size serves as the output allocation the blur writes into.
        Bitmap resBitmap = Bitmap.createBitmap(scaledBitmap);

        final RenderScript rs = RenderScript.create(context);
        final ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        final Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
        final Allocation tmpOut = Allocation.createFromBitmap(rs, resBitmap);

        theIntrinsic.setRadius(BLUR_RADIUS);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(resBitmap);
        // The allocations, script and context are all destroyed on each call, so nothing is held
        // between calls.
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();

        return resBitmap;
    }

    /**
     * Height in pixels of the default display, read through the window service.
     */
    private static int getScreenHeightInPixels(Context context) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        //noinspection ConstantConditions
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);

        return displayMetrics.heightPixels;
    }

    private static int getScreenWidthInPixels(Context context) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        //noinspection ConstantConditions
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
}
