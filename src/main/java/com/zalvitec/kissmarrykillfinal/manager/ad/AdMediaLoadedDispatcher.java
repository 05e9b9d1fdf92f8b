/*
 * One callback object serves two unrelated uses, chosen by constructor. Instances built with an
 * AppVideoAdView receive downloaded media through onLoad: kind 0 sets the video file and any other
 * kind sets the image file, null included. An instance built with an AppAdManager handles
 * onSuccess by calling AppAdManager.showAll. Each method casts target, so it works only on
 * instances from the matching constructor.
 */
package com.zalvitec.kissmarrykillfinal.manager.ad;

import com.zalvitec.kissmarrykillfinal.executor.OnSuccessListener;

import java.io.File;

public final class AdMediaLoadedDispatcher implements AppVideoAdView.MediaLoadedListener, OnSuccessListener {

    public final int kind;
    public final Object target;

    public AdMediaLoadedDispatcher(AppAdManager target) {
        this.kind = 2;
        this.target = target;
    }

    public AdMediaLoadedDispatcher(AppVideoAdView target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoad(File file) {
        switch (this.kind) {
            case 0: {
                AppVideoAdView.setVideoFile((AppVideoAdView)this.target, file);
                break;
            }
            default: {
                AppVideoAdView.setImageFile((AppVideoAdView)this.target, file);
            }
        }
    }

    @Override
    public void onSuccess() {
        AppAdManager.showAll((AppAdManager)this.target);
    }
}
