/*
 * Helpers shared by the grid tests. One polls an ImageView until a drawable arrives. The other
 * taps a cell, follows the recorded intent into a freshly built ZoomActivity, and reuses the first
 * helper on the enlarged image.
 */
package com.welviria.neckdesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Waits, bounded, for Picasso or Glide to hand an image to a view. Both post their results through
 * delayed messages, so the paused clock is moved on with real time. Both loaders live for the whole
 * run: a load still pending when its test ends never completes later, so tests that do not wait
 * for images only create their grid screen and leave it unlaid.
 */
class Images {

    static void assertLoads(ImageView view) throws InterruptedException {
        // The loop runs at most 100 rounds of 50 ms, about five seconds, before the final
        // assertion fails.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            // The real sleep lets the loaders' worker threads decode, and idleFor then runs
            // whatever they posted.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotNull(view.getDrawable());
    }

    /** Taps a grid cell and checks that ZoomActivity opens on that cell and shows its image. */
    static Intent assertTapOpensEnlarged(Activity activity, GridView grid, int position) throws InterruptedException {
        // The cell view comes from the laid-out grid, so callers must set up and idle first. The
        // position is also passed as the id.
        grid.performItemClick(grid.getChildAt(position), position, position);
        Intent zoom = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZoomActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals(position, zoom.getIntExtra("pos", -1));
        // Robolectric only records a started intent, so the zoom screen is built from it here by
        // hand.
        ZoomActivity zoomed = Robolectric.buildActivity(ZoomActivity.class, zoom).setup().get();
        assertLoads(zoomed.findViewById(R.id.zoom_image));
        return zoom;
    }
}
