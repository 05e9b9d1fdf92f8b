package com.zalvitec.kissmarrykillfinal.executor.database;

import com.zalvitec.kissmarrykillfinal.executor.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Locale;

/**
 * Caches the "ad" node as a static map with lower-cased keys; lookups before a successful load hit
 * a null map.
 */
public class GetAppAdConfig {
    private static HashMap<String, String> parameters;

    public static void execute(OnSuccessListener onSuccessListener) {
        // Once loaded, later calls report success at once without re-reading the database.
        if (parameters != null) {
            onSuccessListener.onSuccess();
            return;
        }
        FirebaseDatabase.getInstance().getReference().child("ad").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    // The map is assigned before it is filled, so isLoaded turns true even if a
                    // child throws midway.
                    parameters = new HashMap<>();
                    for (DataSnapshot data : snapshot.getChildren()) {
                        parameters.put(data.getKey().toLowerCase(), String.valueOf(data.getValue()));
                    }
                    onSuccessListener.onSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // On cancellation the listener is never called and parameters stays null, so a
                // later execute retries.
                error.toException().printStackTrace();
            }
        });
    }

    /**
     * Picks the variant for a language, e.g. "en:Hi|de:Hallo" with "de" gives "Hallo"; an
     * unmatched language falls back to "en", then to the first variant.
     */
    private static String getLocaleValue(String locale, String key, int bunchId) {
        String value = getValue(key, bunchId);
        // A key the server does not have gives an empty text.
        if (value == null)
            return "";
        //value may hold localized variants as "lang:text|lang:text"
        if (!value.contains(":"))
            return value;

        String[] localizedVariants = value.split("\\|");
        for (String variant : localizedVariants) {
            String pathLocale = variant.split(":")[0].trim().toLowerCase();

            if (pathLocale.equals(locale))
                return variant.split(":", 2)[1].trim();
        }

        // Without an "en" variant either, the first variant is used.
        if (locale.equals("en"))
            return localizedVariants[0].split(":", 2)[1].trim();
        return getLocaleValue("en", key, bunchId);
    }

    public static String getValue(String key, int bunchId) {
        // Keys are stored lower-cased, so key must already be lower case; e.g. key "title", bunch
        // 3 reads "apptitle3".
        return parameters.get("app" + key + bunchId);
    }

    public static String getValueWithLocale(String key, int bunchId) {
        String code = Locale.getDefault().getLanguage();
        return getLocaleValue(code.toLowerCase(), key, bunchId);
    }

    public static boolean isAdVisible(int bunchId) {
        // Only the exact string "1" counts as visible; a missing entry hides the ad.
        return "1".equals(parameters.get("appvisible" + bunchId));
    }

    public static boolean isLoaded() {
        return parameters != null;
    }
}
