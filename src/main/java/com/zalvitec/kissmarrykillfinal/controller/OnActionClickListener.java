package com.zalvitec.kissmarrykillfinal.controller;

import androidx.annotation.NonNull;

import com.zalvitec.kissmarrykillfinal.view.RoundImageView;

/**
 * Gets the action chosen for one image.
 */
public interface OnActionClickListener {
    void onActionClick(@NonNull RoundImageView imageView, @NonNull ACTION action);
}
