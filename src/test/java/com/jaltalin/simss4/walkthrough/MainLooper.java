/*
 * Lets tests wait on work from other threads: each turn sleeps 20 ms of real time for them, then
 * advances the paused main looper by the same 20 ms so posted callbacks run.
 */
package com.jaltalin.simss4.walkthrough;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper, as a phone would, until a condition holds or about five seconds pass. */
public final class MainLooper {
    private MainLooper() {
    }

    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        // 250 turns of 20 ms make the five seconds; on timeout it returns silently, so callers
        // must assert afterwards.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
