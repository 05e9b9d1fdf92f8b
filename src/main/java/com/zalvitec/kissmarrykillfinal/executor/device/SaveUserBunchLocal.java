/*
 * Appends one bunch to the JSON list stored under "userbunches". It reads and parses the current
 * list, adds the bunch, and writes the whole set back as Gson JSON.
 */
package com.zalvitec.kissmarrykillfinal.executor.device;

import android.content.Context;

import com.zalvitec.kissmarrykillfinal.model.UserBunch;
import com.zalvitec.kissmarrykillfinal.tool.JSONReader;

import java.util.Set;

import com.google.gson.Gson;

public class SaveUserBunchLocal {
    private final String USER_KEY = "userbunches";

    public void execute(Context context, UserBunch bunch) {
        String json = GetStringFromDevice.get(context, USER_KEY, "[]");
        Set<UserBunch> bunchSet = JSONReader.readUserBunch(json);
        // Set.add leaves the set unchanged when an equal UserBunch is already stored, so saving
        // the same bunch twice keeps one entry.
        bunchSet.add(bunch);
        SaveStringToDevice.save(context, USER_KEY, new Gson().toJson(bunchSet));
    }
}
