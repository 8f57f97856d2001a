/*
 * Robolectric tests of the blouse grid. The first lays out the grid, waits for the first image,
 * taps a cell through to ZoomActivity and checks that Up finishes the screen. The second drives
 * the interstitial by writing the "flag1" preference the screen reads on each tap. Both rely on
 * the ad stub, where a load succeeds at once and show() consumes the ad.
 */
package com.welviria.neckdesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class BlouseActvityTest {

    @Test
    public void gridShowsBlousesAndOpensTheTappedOneEnlarged() throws Exception {
        BlouseActvity activity = Robolectric.buildActivity(BlouseActvity.class).setup().get();
        // This runs work posted during setup, so the grid's first cells exist before
        // getChildAt(0).
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = activity.findViewById(R.id.list);
        assertEquals("Blouses", activity.getTitle().toString());
        assertEquals(Globle.blouse_images.length, grid.getAdapter().getCount());
        Images.assertLoads(grid.getChildAt(0).findViewById(R.id.imageView1));

        assertEquals("blous", Images.assertTapOpensEnlarged(activity, grid, 2).getStringExtra("type"));

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapShowsTheInterstitialOnlyWhileFlag1IsZero() {
        // The screen is only created and never laid out, so no image load is left pending.
        BlouseActvity activity = Robolectric.buildActivity(BlouseActvity.class).create().get();
        GridView grid = activity.findViewById(R.id.list);
        // The screen keeps its flags in the preferences file with the empty name.
        SharedPreferences pref = activity.getSharedPreferences("", Context.MODE_PRIVATE);
        assertEquals(0, pref.getInt("flag1", -1));

        pref.edit().putInt("flag1", 1).commit();
        grid.performItemClick(null, 0, 0);
        // With flag1 nonzero the tap shows nothing, so the ad stays loaded.
        assertTrue(activity.interstitial.isLoaded());

        // An ad already seen in the neck-design screen sets "flag", which this screen ignores.
        pref.edit().putInt("flag", 1).putInt("flag1", 0).commit();
        grid.performItemClick(null, 0, 0);
        // The stub's show() clears loaded, so false here proves the ad was shown, and the screen
        // then recorded this by setting flag1 to 1.
        assertFalse(activity.interstitial.isLoaded());
        assertEquals(1, pref.getInt("flag1", -1));
    }
}
