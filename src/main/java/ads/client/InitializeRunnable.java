package ads.client;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Both kinds run the same call on the client while holding the client's lock b.
 */
public final class InitializeRunnable implements Runnable {
    public final int kind;
    public final com.google.android.gms.ads.internal.client.b_2 client;
    public final Context context;
    public final OnInitializationCompleteListener listener;

    public InitializeRunnable(com.google.android.gms.ads.internal.client.b_2 client, Context context, OnInitializationCompleteListener listener, int i) {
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
                com.google.android.gms.ads.internal.client.b_2 adClient = this.client;
                Context appContext = this.context;
                OnInitializationCompleteListener initListener = this.listener;
                synchronized (adClient.b) {
                    adClient.e(appContext, null, initListener);
                }
                return;
            default:
                com.google.android.gms.ads.internal.client.b_2 otherClient = this.client;
                Context otherContext = this.context;
                OnInitializationCompleteListener otherListener = this.listener;
                synchronized (otherClient.b) {
                    otherClient.e(otherContext, null, otherListener);
                }
                return;
        }
    }
}
