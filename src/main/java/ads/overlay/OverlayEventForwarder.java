/*
 * Turns ad listener callbacks into AdapterEventListener calls. Each forwarded call passes the
 * stored AdEventCallback, wrapped in an ObjectWrapper, as its first argument. Only the loaded,
 * opened, closed, failed-to-load and clicked events are forwarded. When overlayListener is null,
 * every method returns without doing anything.
 */
package ads.overlay;

import mediation.AdEventCallback;
import ads.client.AdErrorParcel;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class OverlayEventForwarder extends AbstractAdListener {
    public final AdEventCallback eventCallback;
    /**
     * May be null; each forwarding method checks it before calling.
     */
    public final AdapterEventListener overlayListener;

    public OverlayEventForwarder(AdEventCallback eventCallback, AdapterEventListener overlayListener) {
        this.eventCallback = eventCallback;
        this.overlayListener = overlayListener;
    }
    @Override
    public final void onAdLoaded() {
        AdapterEventListener listener = this.overlayListener;
        if (listener != null) {
            // A new ObjectWrapper is made on every call; none is cached.
            listener.onAdLoaded(ObjectWrapper.wrap(this.eventCallback));
        }
    }

    @Override
    public final void onAdOpened() {
        AdapterEventListener listener = this.overlayListener;
        if (listener != null) {
            listener.onAdOpened(ObjectWrapper.wrap(this.eventCallback));
        }
    }

    @Override
    public final void onAdClosed() {
        AdapterEventListener listener = this.overlayListener;
        if (listener != null) {
            listener.onAdClosed(ObjectWrapper.wrap(this.eventCallback));
        }
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        AdapterEventListener listener = this.overlayListener;
        if (listener != null) {
            // The integer error code is passed on unchanged after the wrapped callback.
            listener.onAdFailedToLoad(ObjectWrapper.wrap(this.eventCallback), errorCode);
        }
    }

    @Override
    public final void onAdClicked() {
        AdapterEventListener listener = this.overlayListener;
        if (listener != null) {
            listener.onAdClicked(ObjectWrapper.wrap(this.eventCallback));
        }
    }

    // The other inherited methods do nothing.
    @Override
    public final void onAdFailedToLoadWithAdError(AdErrorParcel parcel) {}
    @Override
    public final void onAppEvent(String name, String data) {}
    @Override
    public final void onCustomClick(ContextSource source, String data) {}
    @Override
    public final void onError(int i, String data) {}
    @Override
    public final void onVideoEnd() {}

}
