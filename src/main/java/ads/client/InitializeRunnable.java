/*
 * Wraps a call that starts the ads client's initialization with the stored context and listener,
 * so it can be handed to an executor.
 */
package ads.client;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Both kinds run the same call on the client while holding the client's lock.
 */
public final class InitializeRunnable implements Runnable {
    public final int kind;
    public final com.google.android.gms.ads.internal.client.MobileAdsSettings client;
    public final Context context;
    public final OnInitializationCompleteListener listener;

    /**
     * The kind only selects a branch in run; both constructor branches store the three references
     * the same way.
     */
    public InitializeRunnable(com.google.android.gms.ads.internal.client.MobileAdsSettings client, Context context, OnInitializationCompleteListener listener, int i) {
        this.kind = i;
        if (i != 1) {
            this.client = client;
            this.context = context;
            this.listener = listener;
        } else {
            this.client = client;
            this.context = context;
            this.listener = listener;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 has its own case, and any other kind takes the default branch.
        switch (this.kind) {
            case 0:
                synchronized (this.client.lock) {
                    // The second argument of startInitialization is null in both branches.
                    this.client.startInitialization(this.context, null, this.listener);
                }
                return;
            default:
                synchronized (this.client.lock) {
                    this.client.startInitialization(this.context, null, this.listener);
                }
                return;
        }
    }
}
