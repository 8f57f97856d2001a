/*
 * Tests the home screen reached through the package's launch intent. Its two cards show their
 * labels in their first child, and each starts its own grid screen. displayInterstitial writes
 * "flag" as 1 only when the stubbed ad is loaded, as it is right after launch.
 */
package com.welviria.neckdesigns;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen, started as the launcher starts the app. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Resolving the launcher intent also checks that the manifest makes MainActivity the entry
     * screen.
     */
    private MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.welviria.neckdesigns");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void cardsShowTheirWordsAndOpenTheirGrids() {
        MainActivity activity = launch();
        // pref is the activity's own field, and reading 0 instead of the -1 default shows that
        // launch stored the flag.
        assertEquals(0, activity.pref.getInt("flag", -1));
        assertEquals("Blouses", ((TextView) activity.blouse.getChildAt(0)).getText().toString());
        assertEquals("Neck Designs", ((TextView) activity.kurthis.getChildAt(0)).getText().toString());

        // getNextStartedActivity consumes each recorded intent, so the second check sees only the
        // kurthis launch.
        activity.blouse.performClick();
        assertEquals(BlouseActvity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.kurthis.performClick();
        assertEquals(KurthisActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void displayInterstitialSetsFlagOnlyWhileAnAdIsLoaded() {
        MainActivity activity = launch();
        SharedPreferences pref = activity.getSharedPreferences("", Context.MODE_PRIVATE);
        // Right after launch the stub's ad is loaded, so it is shown and the flag is set.
        activity.displayInterstitial();
        assertEquals(1, pref.getInt("flag", -1));

        pref.edit().putInt("flag", 0).commit();
        // The stub's show() used the ad up and nothing reloaded it, so this call leaves the flag
        // at 0.
        activity.displayInterstitial();
        assertEquals(0, pref.getInt("flag", -1));
    }
}
