// Stand-in for the ads SDK's task that starts the worker of SingletonThreadStarter (compile-only).
package tasks;

import android.content.Context;

import ads.overlay.SingletonThreadStarter;

public class StarterTask implements Runnable {
    public StarterTask(SingletonThreadStarter starter, Context context, String name) {}
    @Override
    public void run() {}
}
