/*
 * Converts between text and gzip bytes: compress gzips a string's UTF-8 form, and decompress
 * gunzips only bytes that start with the gzip header, reading others as plain UTF-8.
 */
package com.zalvitec.kissmarrykillfinal.tool;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class Gzip {
    public static byte[] compress(String text) throws IOException {
        // Null or empty text returns null, not an empty array.
        if (text == null || text.length() == 0)
            return null;

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(byteStream);

        gzip.write(text.getBytes("UTF-8"));
        gzip.flush();
        // close writes the gzip trailer, so it must come before toByteArray or the output would be
        // incomplete.
        gzip.close();

        return byteStream.toByteArray();
    }

    public static String decompress(byte[] data) throws IOException {
        StringBuilder outStr = new StringBuilder();

        // Null or empty input returns an empty string before the header check.
        if (data == null || data.length == 0)
            return "";

        if (isCompressed(data)) {
            GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(data));
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(gis, "UTF-8"));

            // Read by characters, so line breaks are kept.
            int character;
            while ((character = bufferedReader.read()) != -1)
                outStr.append((char) character);
        } else {
            outStr.append(new String(data, "UTF-8"));
        }

        return outStr.toString();
    }

    public static boolean isCompressed(byte[] compressed) {
        // GZIP_MAGIC is 0x8b1f, stored low byte first, so a gzip stream starts 0x1f 0x8b; the
        // array needs at least two bytes.
        return compressed[0] == (byte) (GZIPInputStream.GZIP_MAGIC) && compressed[1] == (byte) (GZIPInputStream.GZIP_MAGIC >> 8);
    }
}
