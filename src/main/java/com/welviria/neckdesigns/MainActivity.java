/*
 * Home screen with two cards that open BlouseActvity and KurthisActivity, plus a banner ad and an
 * interstitial preloaded at creation. Its interstitial listener and displayInterstitial write the
 * preference key "flag" that KurthisActivity reads and resets on its own creation, so a value set
 * here lasts only until that screen is created again.
 */
package com.welviria.neckdesigns;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    CardView blouse;
    CardView kurthis;
    AdView bannerAd;
    AdRequest adRequest;
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    MainActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pref = getApplicationContext().getSharedPreferences("", MODE_PRIVATE);
        editor = pref.edit();
        // Resetting "flag" to 0 on every creation lets KurthisActivity show an interstitial
        // again.
        editor.putInt("flag",0);
        editor.commit();
        activity = this;
        blouse = findViewById(R.id.blouse);
        kurthis = findViewById(R.id.kurthis);
        // Both cards share this activity as their listener, and onClick tells them apart by view
        // id.
        kurthis.setOnClickListener(this);
        blouse.setOnClickListener(this);
        bannerAd = findViewById(R.id.home_screen_adv);
        adRequest = new AdRequest.Builder().build();
        // The banner is requested only when Globle.isNetworkConnected returns true, with no retry
        // afterwards.
        if (Globle.isNetworkConnected(this)) {
            bannerAd.loadAd(adRequest);
        }
        loadBigAdd();
    }

    InterstitialAd interstitial;

    public void loadBigAdd(){
        AdRequest adFullScreenRequest = new AdRequest.Builder().build();

        // A new interstitial is created per call. Closing it sets "flag" to 1, which KurthisActivity
        // reads to skip its own interstitial on taps.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.main_interstitial_ad_id));
        interstitial.loadAd(adFullScreenRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                editor.putInt("flag",1);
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
            // The 1 written here holds until this onCreate or KurthisActivity's onCreate sets
            // "flag" back to 0.
            editor.putInt("flag",1);
            editor.commit();
            interstitial.show();
        }

    }

    @Override
    public void onClick(View v) {
        // Ids other than the two cards match no case, so the click does nothing.
        switch (v.getId()) {
            case R.id.blouse:
                Intent intent = new Intent(this, BlouseActvity.class);
                startActivity(intent);
                break;

            case R.id.kurthis:

                Intent intent1 = new Intent(this, KurthisActivity.class);
                startActivity(intent1);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity is torn down.
        bannerAd.destroy();
        super.onDestroy();
    }

}
