/*
 * Each new instance starts its own disk thread and network pool; the getters just return them.
 */
package ru.valrivik.hcs.infrastructure;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Application-wide executors: one thread for disk work, a pool for network calls and the main thread.
 */
public class AppExecutors {

    private final Executor mDiskIO;
    private final Executor mNetworkIO;
    private final Executor mMainThread;

    public AppExecutors() {
        mDiskIO = Executors.newSingleThreadExecutor();
        // At most three network tasks run at once; others wait in the pool's queue.
        mNetworkIO = Executors.newFixedThreadPool(3);
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        // Posting to the main looper's Handler runs the task later, even when execute is called on
        // the main thread.
        mMainThread = mainThreadHandler::post;
    }

    public Executor diskIO() {
        return mDiskIO;
    }

    public Executor networkIO() {
        return mNetworkIO;
    }

    public Executor mainThread() {
        return mMainThread;
    }
}
