/*
 * Reads the ids of suggestions voted on from this device, stored as a JSON array under
 * "suggestionVote". With nothing stored, the default "[]" gives an empty set, which
 * SaveVoteToDevice then adds to.
 */
package com.zalvitec.kissmarrykillfinal.executor.database.suggestion;

import android.content.Context;

import com.zalvitec.kissmarrykillfinal.executor.device.GetStringFromDevice;

import java.lang.reflect.Type;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class GetVotedSuggestionIdSet {
    private static final String KEY = "suggestionVote";

    public static Set<String> execute(Context context) {
        Type type = new TypeToken<Set<String>>() {
        }.getType();

        String json = GetStringFromDevice.get(context, KEY, "[]");

        return new Gson().fromJson(json, type);
    }
}
