package com.zalvitec.kissmarrykillfinal.controller;

import androidx.annotation.NonNull;

import com.zalvitec.kissmarrykillfinal.view.RoundImageView;

/**
 * Gets taps on one of the round's images.
 */
public interface OnImageClickListener {
    void onImageClick(@NonNull RoundImageView imageView);
}
