package ads.client;

import android.content.Context;

/**
 * Both kinds run the same call on the client while holding the client's lock.
 */
public final class InitializeRunnable implements Runnable {
    public final int kind;
    public final com.google.android.gms.ads.internal.client.MobileAdsSettings client;
    public final Context context;
    public final y2.c_2 listener;

    public InitializeRunnable(com.google.android.gms.ads.internal.client.MobileAdsSettings client, Context context, y2.c_2 listener, int i) {
        this.kind = i;
        // Both branches store the same values, so kind only selects the case in run().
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
        switch (this.kind) {
            case 0:
                com.google.android.gms.ads.internal.client.MobileAdsSettings adClient = this.client;
                Context appContext = this.context;
                y2.c_2 initListener = this.listener;
                synchronized (adClient.lock) {
                    adClient.startInitialization(appContext, null, initListener);
                }
                return;
            default:
                com.google.android.gms.ads.internal.client.MobileAdsSettings otherClient = this.client;
                Context otherContext = this.context;
                y2.c_2 otherListener = this.listener;
                synchronized (otherClient.lock) {
                    otherClient.startInitialization(otherContext, null, otherListener);
                }
                return;
        }
    }
}
