/*
 * Wraps an inflated layout that shows a person's photo with a blurred copy behind it and an action
 * icon and gradient on top. A click on the root view goes through ViewClickDispatcher to
 * dispatchRootClick and then to the image click listener, which receives this wrapper itself.
 * Callers call set to show a person, setAction to mark the chosen kiss, marry or kill, and clear
 * to remove that mark.
 */
package com.zalvitec.kissmarrykillfinal.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.controller.ACTION;
import com.zalvitec.kissmarrykillfinal.controller.OnImageClickListener;
import com.zalvitec.kissmarrykillfinal.model.Person;
import com.zalvitec.kissmarrykillfinal.tool.BlurBuilder;

public class RoundImageView {

    private final View rootView;
    /**
     * The icon and the gradient are the action overlays. imageIV holds the photo, and blurIV holds
     * its blurred copy.
     */
    private final ImageView actionIconIV,
            actionGradientIV, imageIV, blurIV;
    /**
     * Stays null until set is called.
     */
    private Person person;

    public RoundImageView(View rootView, OnImageClickListener imageClickListener) {
        this.rootView = rootView;
        actionIconIV = rootView.findViewById(R.id.actionIconIV);
        actionGradientIV = rootView.findViewById(R.id.actionGradientIV);
        imageIV = rootView.findViewById(R.id.imageIV);
        blurIV = rootView.findViewById(R.id.blurIV);
        // Clicking anywhere on the root reports this whole wrapper, not just one image.
        rootView.setOnClickListener(new ViewClickDispatcher(this, imageClickListener));
    }

    public static void dispatchRootClick(RoundImageView roundImageView, OnImageClickListener imageClickListener, View v) {
        roundImageView.onRootClick(imageClickListener, v);
    }

    /**
     * The clicked view is ignored, and the listener gets this instance so it can read the person
     * and the id.
     */
    private void onRootClick(OnImageClickListener imageClickListener, View v) {
        imageClickListener.onImageClick(this);
    }

    /**
     * Removes only the action overlays and keeps the photo and its blur.
     */
    public void clear() {
        actionIconIV.setImageDrawable(null);
        actionGradientIV.setImageDrawable(null);
    }

    public int getId() {
        return rootView.getId();
    }

    public Person getPerson() {
        return person;
    }

    public void set(Person person, Bitmap bitmap) {
        this.person = person;
        imageIV.setImageBitmap(bitmap);
        // Blurs the same bitmap again each time, so the background always matches the photo.
        blurIV.setImageBitmap(BlurBuilder.blur(
                bitmap, rootView.getContext()));
    }

    public void setAction(ACTION action) {
        final Context context = rootView.getContext();
        actionIconIV.setImageDrawable(context.getDrawable(getIcon(action)));
        actionGradientIV.setImageDrawable(context.getDrawable(getGradient(action)));
    }

    private int getIcon(ACTION action) {
        switch (action) {
            case KISS:
                return R.drawable.ic_kiss_button;
            case MARRY:
                return R.drawable.ic_ring_button;
            case KILL:
                return R.drawable.ic_skull_button;
        }
        // Reached only if ACTION has a constant that is not listed above. A null action throws at
        // the switch instead.
        return 0;
    }

    private int getGradient(ACTION action) {
        switch (action) {
            case KISS:
                return R.drawable.gradient_kiss;
            case MARRY:
                return R.drawable.gradient_ring;
            case KILL:
                return R.drawable.gradient_skull;
        }
        return 0;
    }
}
