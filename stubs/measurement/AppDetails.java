// Stand-in for Firebase Analytics' app metadata parcel (compile-only).
package measurement;

public class AppDetails {
}
