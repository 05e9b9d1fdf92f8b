/*
 * Turns an asset file into text: reads its bytes, decrypts them with Decoder using the given
 * password, then gunzips them with Gzip.
 */
package com.zalvitec.kissmarrykillfinal.tool;

import android.content.Context;

import java.io.InputStream;

public class AssetManager {
    public static String load(Context context, String password, String filename) {
        String strJson = null;
        try {
            InputStream is = context.getAssets().open(filename);

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            strJson = Gzip.decompress(Decoder.decrypt(buffer, password));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strJson;
    }
}
