/*
 * Shows the neck design grid: readRawfolderImages builds an ordered list of raw resource names,
 * stores it in Globle.imageName and hands it to CustomBlousAdpter in list mode. A tap opens
 * ZoomActivity with the grid position and the type "kurthies", then may show an interstitial gated
 * by the preference key "flag", which onCreate sets to 0 and which becomes 1 once an ad is shown
 * or closed; MainActivity writes the same key. A banner is requested on creation and shown or
 * hidden on each resume. The static getKurthiesImages and getResizedBitmap decode and scale
 * bitmaps from the assets folder.
 */
package com.welviria.neckdesigns;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class KurthisActivity extends AppCompatActivity {
    private GridView mlistview;
    private static final String TAG = "KurthisActivity";
    AdView bannerAd;
    AdRequest adRequest;

    SharedPreferences pref;
    SharedPreferences.Editor editor;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the blouse layout, so the banner and the grid are found under the same ids as in
        // BlouseActvity.
        setContentView(R.layout.blouse_actvity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Neck Designs");
        pref = getApplicationContext().getSharedPreferences("", MODE_PRIVATE);
        editor = pref.edit();
        // Resetting "flag" on each creation replaces any 1 left by MainActivity's interstitial, so
        // this screen can show its own ad once.
        editor.putInt("flag",0);
        editor.commit();
        bannerAd = findViewById(R.id.blouse_screen_adv);
        adRequest = new AdRequest.Builder().build();
        if (Globle.isNetworkConnected(this)) {
            bannerAd.loadAd(adRequest);
        }
        mlistview = findViewById(R.id.list);
        // The interstitial starts loading before the click listener exists, giving it time to load
        // before the first tap.
        loadBigAdd();

        // Storing the list in Globle.imageName keeps the same ordered names reachable elsewhere,
        // so grid position i matches Globle.imageName.get(i).
        Globle.imageName = readRawfolderImages();

        // Flag 0 selects list mode; the null array is never read in that mode.
        CustomBlousAdpter adpter = new CustomBlousAdpter(KurthisActivity.this,Globle.imageName, null,0);

        mlistview.setAdapter(adpter);
        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), ZoomActivity.class);
                // position indexes the list built above; for example position 19 is "c_neck_1",
                // the first name after the nineteen bn names.
                intent.putExtra("pos", position);
                intent.putExtra("type","kurthies");
                startActivity(intent);
                if (pref.getInt("flag",0) == 0) {
                    displayInterstitial();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Visibility is rechecked on every resume, so a banner that loaded earlier is hidden while
        // Globle.isNetworkConnected returns false; nothing here reloads it when the check passes
        // again.
        if (Globle.isNetworkConnected(this)) {
            bannerAd.setVisibility(View.VISIBLE);
        }else {
            bannerAd.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        // Every menu item is reported as handled.
        return true;
    }

    // Builds the names of the images stored in res/raw, two-digit numbered where a series goes past 9
    ArrayList<String> readRawfolderImages() {

        ArrayList<String> imagepathsArray = new ArrayList<String>();
        imagepathsArray.clear();

        // The series are appended in a fixed order and add up to 312 names, which is the grid's
        // count; reordering the loops changes which image each position shows.
        for (int i = 1; i <= 19; i++) {
            // Single digits get a leading zero: i = 5 gives "bn_05" while i = 12 gives "bn_12".
            if (i <= 9) {
                imagepathsArray.add("bn_0" + i);
            } else {
                imagepathsArray.add("bn_" + i);
            }
        }
        // This series, like emb_neck and neck, has no padding, so i = 5 gives "c_neck_5".
        for (int i = 1; i <= 52; i++) {
            imagepathsArray.add("c_neck_" + i);
        }
        for (int i = 1; i <= 11; i++) {
            if (i <= 9) {
                imagepathsArray.add("cn_0" + i);
            } else {
                imagepathsArray.add("cn_" + i);
            }
        }
        for (int i = 1; i <= 24; i++) {
            if (i <= 9) {
                imagepathsArray.add("co_0" + i);
            } else {
                imagepathsArray.add("co_" + i);
            }
        }
        for (int i = 1; i <= 15; i++) {
            if (i <= 9) {
                imagepathsArray.add("dn_0" + i);
            } else {
                imagepathsArray.add("dn_" + i);
            }
        }
        for (int i = 1; i <= 52; i++) {
            imagepathsArray.add("emb_neck_" + i);
        }
        for (int i = 1; i <= 8; i++) {
            if (i <= 9) {
                imagepathsArray.add("hn_0" + i);
            } else {
                imagepathsArray.add("hn_" + i);
            }
        }
        for (int i = 1; i <= 8; i++) {
            if (i <= 9) {
                imagepathsArray.add("kh_0" + i);
            } else {
                imagepathsArray.add("kh_" + i);
            }
        }
        for (int i = 1; i <= 18; i++) {
            if (i <= 9) {
                imagepathsArray.add("mn_0" + i);
            } else {
                imagepathsArray.add("mn_" + i);
            }
        }
        for (int i = 1; i <= 50; i++) {
            imagepathsArray.add("neck_" + i);
        }
        for (int i = 1; i <= 8; i++) {
            if (i <= 9) {
                imagepathsArray.add("pn_0" + i);
            } else {
                imagepathsArray.add("pn_" + i);
            }
        }
        for (int i = 1; i <= 10; i++) {
            if (i <= 9) {
                imagepathsArray.add("rn_0" + i);
            } else {
                imagepathsArray.add("rn_" + i);
            }
        }
        for (int i = 1; i <= 14; i++) {
            if (i <= 9) {
                imagepathsArray.add("sh_0" + i);
            } else {
                imagepathsArray.add("sh_" + i);
            }
        }
        for (int i = 1; i <= 7; i++) {
            if (i <= 9) {
                imagepathsArray.add("sn_0" + i);
            } else {
                imagepathsArray.add("sn_" + i);
            }
        }
        for (int i = 1; i <= 16; i++) {
            if (i <= 9) {
                imagepathsArray.add("vn_0" + i);
            } else {
                imagepathsArray.add("vn_" + i);
            }
        }
        return imagepathsArray;

    }

    /**
     * Lists the files in the assets folder "images", decodes each from index 2 onward, skipping
     * the first two listed names, and scales each to 400 by 400 pixels. Any exception, including
     * the scaling call throwing when a stream does not decode to a bitmap, ends the loop, and the
     * method returns the bitmaps gathered so far, possibly none.
     */
    public static ArrayList<Bitmap> getKurthiesImages(Context activity) {
        ArrayList<Bitmap> drawableArrayList = new ArrayList<>();
        try {
            String[] images = activity.getAssets().list("images");
            Log.e(TAG, "images[]==========" + images);
            ArrayList<String> listImages = new ArrayList<>(Arrays.asList(images));
            drawableArrayList.clear();
            for (int i = 2; i < listImages.size(); i++) {
                // try-with-resources closes each asset stream after its decode, also when decoding
                // or scaling throws.
                try (InputStream inputstream = activity.getAssets().open("images/" + listImages.get(i))) {
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(inputstream);
                    drawableArrayList.add(getResizedBitmap(BitmapFactory.decodeStream(bufferedInputStream), 400, 400));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawableArrayList;
    }

    /**
     * Scales to exactly the given size without keeping the aspect ratio, so 800 by 600 becomes 400
     * by 400; true enables filtering while scaling.
     */
    public static Bitmap getResizedBitmap(Bitmap image, int bitmapWidth, int bitmapHeight) {
        return Bitmap.createScaledBitmap(image, bitmapWidth, bitmapHeight, true);
    }
    InterstitialAd interstitial;

    /**
     * Creates and starts loading a new interstitial; until loading finishes isLoaded is false and
     * displayInterstitial does nothing.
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
                // Closing the ad keeps "flag" at 1, so later taps on this screen skip the
                // interstitial.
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
            // Writing 1 before show stops a quick second tap from trying to show the ad again.
            editor.putInt("flag",1);
            editor.commit();
            interstitial.show();
        }
    }

}
