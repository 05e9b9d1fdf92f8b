package com.zalvitec.kissmarrykillfinal.executor.database;

import com.zalvitec.kissmarrykillfinal.executor.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Locale;

/**
 * Static cache of the "warningDialog" node with lower-cased keys; lookups before loading hit a
 * null map.
 */
public class GetWarningConfig {
    private static HashMap<String, String> parameters;

    public static void execute(OnSuccessListener onSuccessListener) {
        if (parameters != null) {
            onSuccessListener.onSuccess();
            return;
        }
        FirebaseDatabase.getInstance().getReference().child("warningDialog").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    // Assigned before filling, so isLoaded is true even if loading stops partway.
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
                error.toException().printStackTrace();
            }
        });
    }

    /**
     * Picks the variant for a language from "lang:text|lang:text", falling back to "en", then to
     * the first variant.
     */
    private static String getLocaleValue(String locale, String key) {
        String value = getValue(key);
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
        return getLocaleValue("en", key);
    }

    public static String getValue(String key) {
        return parameters.get(key);
    }

    public static String getValueWithLocale(String key) {
        String code = Locale.getDefault().getLanguage();
        return getLocaleValue(code.toLowerCase(), key);
    }

    public static boolean isLoaded() {
        return parameters != null;
    }

    public static boolean isVisible() {
        // Only the exact string "1" shows the dialog; a missing key hides it.
        return "1".equals(GetWarningConfig.getValue("visible"));
    }
}
