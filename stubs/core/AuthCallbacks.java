// Stand-in for Firebase Auth's IFirebaseAuthCallbacks (compile-only).
package core;

import android.os.RemoteException;

public interface AuthCallbacks {
    void onFailureWithCredential(CredentialFailure failure) throws RemoteException;

    void onTokenResult(TokenResponse token) throws RemoteException;
}
