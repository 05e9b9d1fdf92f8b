package com.zalvitec.kissmarrykillfinal.executor.database.suggestion;

import com.zalvitec.kissmarrykillfinal.model.Suggestion;

import g6.h_2;

import j4.e_2;
import j4.f_2;

public class SendUserSuggestion {

    /**
     * Writes the whole suggestion under its own id, replacing any existing node with that id.
     */
    public static void execute(Suggestion suggestion, f_2<? super Void> onSuccessListener, e_2 onFailureListener) {
        h_2.a().b().b("suggestion")
                .b(suggestion.getId())
                .d(suggestion)
                .f(onSuccessListener)
                .d(onFailureListener);
    }
}
