/*
 * Checks TimerManager under Robolectric: timeouts reach the listener only when the main looper
 * runs, rescheduling an id replaces its timer, and cancelling an unknown id does nothing.
 */
package com.inmobi.media;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TimerManagerTest {
    private final List<Byte> fired = new ArrayList<>();
    /**
     * fired::add acts as the listener and records expired ids in order.
     */
    private final TimerManager timers = new TimerManager(fired::add);

    @Test
    public void scheduleFiresOnceOnMainLooperAndRescheduleReplaces() throws Exception {
        assertTrue(timers.schedule((byte) 1, 50));
        assertTrue(timers.schedule((byte) 1, 100));
        Thread.sleep(1000);
        // Both delays have passed, yet nothing fires until the main looper is idled.
        assertEquals(List.of(), fired);
        ShadowLooper.idleMainLooper();
        // A single entry shows that the 100 ms schedule replaced the 50 ms one.
        assertEquals(List.of((byte) 1), fired);
    }

    @Test
    public void cancelStopsPendingAndIgnoresUnknownId() throws Exception {
        timers.schedule((byte) 2, 50);
        timers.cancel((byte) 2);
        timers.cancel((byte) 3);
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), fired);
    }
}
