package com.welviria.neckdesigns;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

/**
 * Waits, bounded, for Picasso or Glide to hand an image to a view. Both post their results through
 * delayed messages, so the paused clock is moved on with real time. Both loaders live for the whole
 * run: a load still pending when its test ends never completes later, so tests that do not wait
 * for images only create their grid screen and leave it unlaid.
 */
class Images {

    static void assertLoads(ImageView view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotNull(view.getDrawable());
    }
}
