/*
 * Robolectric tests of the neck-design screen. After layout it has filled Globle.imageName, which
 * ZoomActivity reads, and a tap opens the enlarged view. The "flag" preference lets only the first
 * tap show an interstitial. The banner is hidden or shown by network state on each resume. The
 * asset bitmaps are skipped and scaled to a fixed size. The network test saves the active network
 * info before clearing it, so it can restore it later.
 */
package com.welviria.neckdesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class KurthisActivityTest {

    @Test
    public void gridShowsNeckDesignsAndOpensTheTappedOneEnlarged() throws Exception {
        KurthisActivity activity = Robolectric.buildActivity(KurthisActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = activity.findViewById(R.id.list);
        assertEquals("Neck Designs", activity.getTitle().toString());
        // There are 312 names in a fixed order. Pinning index 23 guards the order that
        // ZoomActivity's position lookups depend on.
        assertEquals(312, Globle.imageName.size());
        assertEquals("bn_01", Globle.imageName.get(0));
        assertEquals("c_neck_5", Globle.imageName.get(23));
        Images.assertLoads(grid.getChildAt(0).findViewById(R.id.imageView1));

        assertEquals("kurthies", Images.assertTapOpensEnlarged(activity, grid, 1).getStringExtra("type"));
    }

    @Test
    public void onlyTheFirstTapShowsTheInterstitial() {
        // The screen is only created, not laid out, so no image load is left pending.
        KurthisActivity activity = Robolectric.buildActivity(KurthisActivity.class).create().get();
        GridView grid = activity.findViewById(R.id.list);
        SharedPreferences pref = activity.getSharedPreferences("", Context.MODE_PRIVATE);
        // With a default of -1, reading 0 proves the value was stored, not merely absent.
        assertEquals(0, pref.getInt("flag", -1));

        // The first tap shows the ad, which the stub then leaves unloaded, and the screen stores
        // flag as 1.
        grid.performItemClick(null, 0, 0);
        assertEquals(1, pref.getInt("flag", -1));
        assertFalse(activity.interstitial.isLoaded());

        // Reloading the ad makes a second show detectable as loaded turning false.
        activity.loadBigAdd();
        grid.performItemClick(null, 0, 0);
        // The ad is still loaded because with flag at 1 the second tap shows nothing.
        assertTrue(activity.interstitial.isLoaded());
        assertEquals(1, pref.getInt("flag", -1));
    }

    @Test
    public void bannerFollowsTheNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // Clearing the active network makes isNetworkConnected false, so the first resume must
        // hide the banner.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(Globle.isNetworkConnected(context));
        ActivityController<KurthisActivity> controller = Robolectric.buildActivity(KurthisActivity.class).create().start().resume();
        assertEquals(View.GONE, controller.get().bannerAd.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(connected);
        // Pausing and resuming re-runs the check after the saved network is restored, so the
        // banner comes back.
        controller.pause().resume();
        assertEquals(View.VISIBLE, controller.get().bannerAd.getVisibility());
    }

    @Test
    public void assetImagesSkipTheFirstTwoAndAreResizedTo400() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<Bitmap> images = KurthisActivity.getKurthiesImages(context);
        // The first two entries listed under assets/images are left out of the result.
        assertEquals(context.getAssets().list("images").length - 2, images.size());
        for (Bitmap image : images) {
            assertEquals(400, image.getWidth());
            assertEquals(400, image.getHeight());
        }
        // An 800x600 source still comes out 400x400, so the resize stretches the image instead of
        // keeping its aspect ratio.
        Bitmap resized = KurthisActivity.getResizedBitmap(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888), 400, 400);
        assertEquals(400, resized.getWidth());
        assertEquals(400, resized.getHeight());
    }
}
