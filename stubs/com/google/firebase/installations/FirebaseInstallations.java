// Stand-in for Firebase Installations' FirebaseInstallations. Compile-only library internal: there
// is no installation service.
package com.google.firebase.installations;

public class FirebaseInstallations {
    public void doRegistrationOrRefresh(boolean forceRefresh) {
    }
}
