/*
 * Process-wide singleton that posts Runnables to the main looper's Handler, either immediately or
 * after a delay. Only the most recent task is remembered, through a weak reference, so
 * removeCallbacks can cancel it. destroy cancels that task and then everything still queued on
 * this handler.
 */
package com.example.module_ly_homebianji.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public class HandlerUtils {

    private static volatile HandlerUtils instance;
    private final Handler mainHandler;
    private WeakReference<Runnable> currentTask;

    private HandlerUtils() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Double-checked locking. The volatile field makes sure other threads see a fully built
     * instance.
     */
    public static HandlerUtils getInstance() {
        if (instance == null) {
            synchronized (HandlerUtils.class) {
                if (instance == null) {
                    instance = new HandlerUtils();
                }
            }
        }
        return instance;
    }


    public void post(Runnable task, long delayMillis) {
        if (task == null) return;

        // Each post overwrites the reference, so only the latest task can be cancelled one by one.
        currentTask = new WeakReference<>(task);
        if (delayMillis > 0) {
            mainHandler.postDelayed(task, delayMillis);
        } else {
            mainHandler.post(task);
        }
    }


    public void post(Runnable task) {
        post(task, 0);
    }


    public void removeCallbacks() {
        // Does nothing once the task has been garbage collected or if nothing was ever posted.
        if (currentTask != null && currentTask.get() != null) {
            mainHandler.removeCallbacks(currentTask.get());
        }
    }


    public void destroy() {
        removeCallbacks();
        // A null token removes every pending callback and message posted through this handler.
        mainHandler.removeCallbacksAndMessages(null);
    }
}
