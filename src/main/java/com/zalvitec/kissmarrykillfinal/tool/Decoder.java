/*
 * Recovers text from encrypted data: CryptToJson decodes Base64, decrypts with AES under the given
 * key, then passes the bytes to Gzip.decompress, which gunzips them or reads them as plain UTF-8.
 */
package com.zalvitec.kissmarrykillfinal.tool;

import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class Decoder {
    public static String CryptToJson(String enc_json, String key) throws InvalidKeyException, IOException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] buff = decrypt(Base64.decode(enc_json, Base64.DEFAULT), key);
        String json = Gzip.decompress(buff);
        return json;
    }

    static byte[] decrypt(byte[] arr, String key) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The key string's bytes in the platform charset form the AES key, so they must number 16,
        // 24 or 32, or init throws InvalidKeyException.
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        return cipher.doFinal(arr);
    }
}
