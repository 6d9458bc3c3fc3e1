/*
 * Keeps one java.util.Timer per byte id in a map and, when a timer fires, posts the listener's
 * onTimeout for that id to the main looper, so callbacks run on the UI thread.
 */
package com.inmobi.media;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class TimerManager {
    private static final String TAG = TimerManager.class.getSimpleName();
    private static byte invalidId = -1;
    private HashMap<Byte, Timer> timers = new HashMap<>();
    TimerListener callback;

    public TimerManager(TimerListener callback) {
        this.callback = callback;
    }

    public final boolean schedule(final byte timerId, long timeInMillis) {
        // Rescheduling an id cancels its earlier timer first, so only the newest deadline fires
        // for that id.
        if (this.timers.containsKey(timerId)) {
            cancel(timerId);
        }
        try {
            final Timer timer = new Timer(TAG);
            this.timers.put(timerId, timer);
            timer.schedule(new TimerTask() {
                @Override
                public final void run() {
                    // Deliver the expiry on the main thread
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public final void run() {
                            TimerManager.this.callback.onTimeout(timerId);
                        }
                    });
                }
            }, timeInMillis);
            return true;
        } catch (OutOfMemoryError e) {
            Logger.log((byte) 1, TAG, "Could not execute timer due to OutOfMemory.");
            this.callback.onTimeout(timerId);
            return false;
        }
    }

    public final void cancel(byte timerId) {
        Timer timer = this.timers.get(timerId);
        if (timer != null) {
            // Timer.cancel drops any task not yet run; ids with no stored timer are ignored.
            timer.cancel();
            this.timers.remove(timerId);
        }
    }
}
