// Stand-in for Firebase Remote Config's ConfigContainer: the configs as a JSON object of strings,
// and the fetch time.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

import java.util.Date;

public class ConfigContainer {
    public final JSONObject configsJson;
    public final Date fetchTime;

    public ConfigContainer(JSONObject configsJson, Date fetchTime) {
        this.configsJson = configsJson;
        this.fetchTime = fetchTime;
    }
}
