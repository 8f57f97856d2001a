/*
 * Shows a grid of blouse images from the int array Globle.blouse_images through CustomBlousAdpter
 * in its array mode, and opens ZoomActivity with the tapped position and the type "blous". A
 * banner ad is requested on creation, and loadBigAdd preloads an interstitial so that
 * displayInterstitial can show it after a tap. The preference key "flag1" gates that interstitial:
 * onCreate sets it to 0, and showing or closing the ad sets it to 1, so later taps skip the ad
 * until onCreate runs again.
 */
package com.welviria.neckdesigns;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BlouseActvity extends AppCompatActivity {
    private GridView mlistview;
    AdView bannerAd;
    AdRequest adRequest;
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blouse_actvity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Blouses");
        // The file named "" is the same one MainActivity, KurthisActivity
        // and the adapter open, so all of them share these keys.
        pref = getApplicationContext().getSharedPreferences("", MODE_PRIVATE);
        // commit writes the reset synchronously, so "flag1" is already 0 before any tap reads it;
        // its boolean result is ignored.
        editor = pref.edit();
        editor.putInt("flag1",0);
        editor.commit();
        bannerAd = findViewById(R.id.blouse_screen_adv);
        adRequest = new AdRequest.Builder().build();
        // The banner is requested only when Globle.isNetworkConnected returns true; nothing here
        // retries later, so otherwise it stays empty for the life of the screen.
        if (Globle.isNetworkConnected(this)) {
            bannerAd.loadAd(adRequest);
        }
        loadBigAdd();
        mlistview = findViewById(R.id.list);
        // Flag 1 selects the adapter's array mode, so the null list argument is never read; with 0
        // here getCount would dereference that null list.
        CustomBlousAdpter adpter = new CustomBlousAdpter(BlouseActvity.this, null, Globle.blouse_images,1);
        mlistview.setAdapter(adpter);
        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), ZoomActivity.class);
                // In array mode the grid position equals the index into Globle.blouse_images.
                intent.putExtra("pos", position);
                intent.putExtra("type", "blous");
                startActivity(intent);
                // The interstitial is shown only while "flag1" is 0, which onCreate resets.
                if (pref.getInt("flag1",0) == 0) {
                    displayInterstitial();
                }
            }
        });

    }

    InterstitialAd interstitial;

    /**
     * Each call creates a fresh InterstitialAd and starts loading it; isLoaded stays false until
     * loading finishes, so taps before then show nothing and leave "flag1" at 0.
     */
    public void loadBigAdd(){
        AdRequest adFullScreenRequest = new AdRequest.Builder().build();

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.main_interstitial_ad_id));
        interstitial.loadAd(adFullScreenRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Closing the ad writes 1 again, keeping later taps from showing another one.
                editor.putInt("flag1",1);
                editor.commit();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });
    }
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial != null && interstitial.isLoaded()) {
            // The flag is written before show, so a quick second tap while the ad is opening
            // already reads 1.
            editor.putInt("flag1",1);
            editor.commit();
            interstitial.show();
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        // Returning true reports every menu item as handled, not only home.
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity is torn down.
        bannerAd.destroy();
        super.onDestroy();
    }
}
