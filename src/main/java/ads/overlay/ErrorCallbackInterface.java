/*
 * Callback that receives a throwable together with a descriptive message.
 */
package ads.overlay;

public interface ErrorCallbackInterface
{

    void onError(Throwable throwable, String message);

}
