/*
 * Shared static state read across screens: blouse drawable ids indexed by grid cell, a design-name
 * list that stays null until something assigns it, and a connectivity check.
 */
package com.welviria.neckdesigns;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.ArrayList;

/**
 * State shared by the screens: the blouse drawables in grid order, the neck-design names that
 * KurthisActivity publishes, and the network check that gates the banners.
 */
public class Globle {
    /**
     * Order matters, because ZoomActivity indexes this array by the tapped position: cell 0 shows
     * blouse_1 and cell 11 shows blouse_12.
     */
    public static int[] blouse_images = {
            R.drawable.blouse_1, R.drawable.blouse_2, R.drawable.blouse_3, R.drawable.blouse_4,
            R.drawable.blouse_5, R.drawable.blouse_6, R.drawable.blouse_7, R.drawable.blouse_8,
            R.drawable.blouse_9, R.drawable.blouse_10, R.drawable.blouse_11, R.drawable.blouse_12};

    public static ArrayList<String> imageName;

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This checks only that some active network is reported. The banner test gets false by
        // setting it to null.
        return cm.getActiveNetworkInfo() != null;
    }
}
