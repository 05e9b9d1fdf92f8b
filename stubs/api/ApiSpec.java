// Stand-in for Play services' Api descriptor (Api.ApiOptions, Api.Client) (compile-only).
package api;

public class ApiSpec {
    public interface Options {
    }

    public interface Client {
        boolean needsServiceCheck();

        int getMinVersion();
    }
}
