package com.renrerex.catwoman;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.function.BooleanSupplier;

public final class Loopers {
    /** PAUSED looper: run what background threads posted to the main looper until done or timeout.
     *  idle() alone never runs postDelayed() work (the Robolectric clock stands still), so also
     *  advance the main looper's clock by the time slept (Volley's ImageLoader batches with
     *  postDelayed(100 ms)). */
    public static boolean idleUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        return idleUntil(done, timeoutMs, true);
    }

    /**
     * With advanceClock false, only idle() runs and postDelayed work stays pending.
     */
    public static boolean idleUntil(BooleanSupplier done, long timeoutMs, boolean advanceClock) throws InterruptedException {
        // The deadline uses wall-clock time, because the looper clock moves only when advanced.
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(20);
            if (advanceClock) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // One last idle and check after the deadline, so a result posted during the final sleep
        // still counts. A timeout returns false and does not throw.
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }
}
