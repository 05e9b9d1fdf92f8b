/*
 * Loads a list of images through Glide into a Bitmap array and hands them over together once every
 * request has finished. load checks its input and starts a new thread running a kind-0
 * DeferredCall, which reaches loadImages through runLoad. Each request then counts down a shared
 * latch on success or failure, and that thread waits on the latch before calling onLoad. onLoad
 * therefore runs on the background thread, not on the caller's thread.
 */
package com.zalvitec.kissmarrykillfinal.tool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.zalvitec.kissmarrykillfinal.executor.database.GetServerParameter;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class ImageGlider {

    public interface OnImagesLoad {
        void onLoad(Bitmap[] bitmap);
    }

    public interface OnFailure {
        void onFailure(Exception e);
    }

    /**
     * Each request writes only the slot captured in index, so the array keeps url order however
     * the loads finish; for three urls the latch starts at 3 and onLoad follows the third success
     * or failure.
     */
    private void loadImages(List<String> urls, Context context, OnImagesLoad onImagesLoad) {
        Bitmap[] bitmaps = new Bitmap[urls.size()];
        // With an empty url list the latch starts at zero, so onLoad gets the empty array at once.
        CountDownLatch countDownLatch = new CountDownLatch(urls.size());
        for (int i = 0; i < urls.size(); i++) {
            // The full address is the server parameter stored under imageKey followed by the list
            // entry.
            String imageUrl = GetServerParameter.get("imageKey") + urls.get(i);
            final int index = i;
            RequestManager requestManager = Glide.with(context);
            RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap();
            RequestListener<Bitmap> requestListener = new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // An empty placeholder keeps the slot filled so the latch still completes
                    bitmaps[index] = Bitmap.createBitmap(128, 128, Bitmap.Config.ALPHA_8);
                    countDownLatch.countDown();
                    e.printStackTrace(System.err);
                    // Returning false still lets Glide pass the failure on to the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                        DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets the target below receive the bitmap and count down;
                    // returning true would stop that delivery, and the latch would never reach
                    // zero.
                    return false;
                }
            };
            // Attach the listener and the image url to the bitmap request
            requestBuilder = requestBuilder.addListener(requestListener).load(imageUrl);
            requestBuilder.into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(Drawable placeholder) {
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    bitmaps[index] = resource;
                    countDownLatch.countDown();
                }
            });
        }
        // Wait until every image has either loaded or failed
        try {
            countDownLatch.await();
            onImagesLoad.onLoad(bitmaps);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public static void runLoad(ImageGlider imageGlider,
                               List<String> urls,
                               Context context,
                               OnImagesLoad onImagesLoad) {

        imageGlider.loadImages(urls, context, onImagesLoad);
    }

    /**
     * Rejects a null context and an Activity that is destroyed or finishing; any other Context
     * passes.
     */
    private boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            return !(activity.isDestroyed() || activity.isFinishing());
        }
        return true;
    }

    public void load(final Context context, final List<String> urls, OnImagesLoad onImagesLoad, OnFailure onFailure) {
        // With null urls or a rejected context, no thread is started and neither callback runs.
        if (urls != null && isValidContextForGlide(context)) {
            DeferredCall deferredCall = new DeferredCall(this, urls, context, onImagesLoad);
            new Thread(deferredCall).start();
        }
    }

}
