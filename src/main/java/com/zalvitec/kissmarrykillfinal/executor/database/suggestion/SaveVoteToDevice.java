/*
 * Records a vote on this device by adding the suggestion id to the set that
 * GetVotedSuggestionIdSet reads, then saving it back under the same key.
 */
package com.zalvitec.kissmarrykillfinal.executor.database.suggestion;

import android.content.Context;

import com.zalvitec.kissmarrykillfinal.executor.device.SaveStringToDevice;
import com.zalvitec.kissmarrykillfinal.model.Suggestion;

import java.util.Set;

import com.google.gson.Gson;

public class SaveVoteToDevice {
    private static final String KEY = "suggestionVote";

    public static void execute(Context context, Suggestion suggestion) {
        Set<String> vote = GetVotedSuggestionIdSet.execute(context);

        // An id that is already present leaves the set unchanged.
        vote.add(suggestion.getId());

        String json = new Gson().toJson(vote);
        SaveStringToDevice.save(context, KEY, json);
    }
}
