// Stand-in for Firebase Auth's error-code to Status mapper (compile-only).
package errors;

import com.google.android.gms.common.api.Status;

public class StatusMapper {
    public static Status toStatus(String error) {
        return null;
    }
}
