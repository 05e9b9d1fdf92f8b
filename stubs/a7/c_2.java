// Stand-in for Firebase Installations' FirebaseInstallations (shrunk name a7.c_2; c(boolean) =
// doRegistrationOrRefresh). Compile-only library internal: there is no installation service.
package a7;

public class c_2 {
    public void c(boolean forceRefresh) {
    }
}
