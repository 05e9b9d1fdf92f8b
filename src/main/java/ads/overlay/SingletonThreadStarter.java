package ads.overlay;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import tasks.StarterTask;

/**
 * Starts the worker thread at most once per instance.
 */
public final class SingletonThreadStarter
{
    public static SingletonThreadStarter instance;

    public final AtomicBoolean started = new AtomicBoolean(false);

    // Starts the worker thread only on the first call; later calls return null
    public final Thread startThread(Context context, String str)
    {
        // compareAndSet makes the check and the mark one atomic step, so concurrent callers cannot
        // both start a thread.
        if (!started.compareAndSet(false, true))
        {
            return null;
        }
        Thread thread = new Thread(new StarterTask(this, context, str));
        thread.start();
        return thread;
    }
}
