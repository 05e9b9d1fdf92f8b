// Stand-in for Firebase Auth's failure-with-credential parcel (compile-only).
package core;

import com.google.android.gms.common.api.Status;

import credentials.Credential;

public class CredentialFailure {
    public CredentialFailure(Status status, Credential credential, String email, String tenantId) {
    }
}
