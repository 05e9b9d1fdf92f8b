// Stand-in for the Mobile Ads SDK's client singleton: its reader of server-side flags answers each
// flag's default here.
package com.google.android.gms.ads.internal.client;

import ads.overlay.ServerFlag;

public class ClientSingleton {
    public static final ClientSingleton instance = new ClientSingleton();
    public final FlagReader flagReader = new FlagReader();

    public static class FlagReader {
        public Object read(ServerFlag flag) {
            return flag.defaultValue;
        }
    }
}
