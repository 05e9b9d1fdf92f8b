/*
 * Loads the rounds the player saved on the device and returns them as a set. It reads the JSON
 * stored under "userbunches" and parses it with JSONReader.
 */
package com.zalvitec.kissmarrykillfinal.executor.device;

import android.content.Context;

import com.zalvitec.kissmarrykillfinal.model.UserBunch;
import com.zalvitec.kissmarrykillfinal.tool.JSONReader;

import java.util.Set;

public class GetUserBunchesLocal {
    private final String USER_KEY = "userbunches";

    public GetUserBunchesLocal() {
    }

    public Set<UserBunch> execute(Context context) {
        // The "[]" default means a device with nothing saved yet parses an empty JSON array
        // instead of failing on a missing value.
        String json = GetStringFromDevice.get(context, USER_KEY, "[]");
        return JSONReader.readUserBunch(json);
    }
}
