/*
 * Binder callback that delivers an untyped List of adapter statuses.
 */
package ads.overlay;

import android.os.IInterface;

import java.util.List;

public interface InitializationCallback extends IInterface {
    void onInitialized(List adapterStatuses);
}
