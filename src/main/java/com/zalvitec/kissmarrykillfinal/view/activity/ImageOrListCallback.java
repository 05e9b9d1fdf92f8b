/*
 * Delivers search results and loaded bitmaps to one receiver, with each constructor fixing kind
 * and target together so the two always match.
 */
package com.zalvitec.kissmarrykillfinal.view.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.view.custom.ImageWrapper;

import java.util.List;

/**
 * One callback type for three targets, chosen by kind: 0 is CreateRoundSearchWatcher, 1 is
 * FilterSearchWatcher, 2 is an ImageView.
 */
public final class ImageOrListCallback implements GameDatabase.OnSearchLoad, GameDatabase.OnFilterLoad, ImageWrapper.FuckPicassoCallback {

    public final int kind;
    public final Object target;

    public ImageOrListCallback(FilterSearchWatcher watcher) {
        kind = 1;
        target = watcher;
    }

    public ImageOrListCallback(CreateRoundSearchWatcher watcher) {
        kind = 0;
        target = watcher;
    }

    public ImageOrListCallback(ImageView underlyingImage) {
        kind = 2;
        target = underlyingImage;
    }

    /**
     * Kind 0 hands the list to CreateRoundSearchWatcher and every other kind to
     * FilterSearchWatcher, so results should only reach instances built from a watcher.
     */
    @Override
    public void onLoad(List list) {
        switch (kind) {
            case 0:
                CreateRoundSearchWatcher.loadOnUiThread((CreateRoundSearchWatcher) target, list);
                break;
            default:
                FilterSearchWatcher.applySearchResult((FilterSearchWatcher) target, list);
                break;
        }
    }

    /**
     * Casts target to ImageView, so this expects the instance built with the ImageView
     * constructor.
     */
    @Override
    public void OnSuccess(Bitmap bitmap) {
        ((ImageView) target).setImageBitmap(bitmap);
    }

}
