/*
 * Enlarges one design from the intent's extras. "pos" indexes the blouse drawables when "type" is
 * "blous". For any other type it indexes Globle.imageName to build a raw-resource URI, so that
 * list must already be filled before such an intent arrives.
 */
package com.welviria.neckdesigns;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

/**
 * One design enlarged. "type" picks the grid it came from and "pos" its cell.
 */
public class ZoomActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zoom_activity);
        ImageView image = findViewById(R.id.zoom_image);
        // A missing "pos" falls back to 0, the first cell.
        int pos = getIntent().getIntExtra("pos", 0);
        // Calling equals on the literal means a missing type goes to the name branch instead of
        // throwing.
        if ("blous".equals(getIntent().getStringExtra("type"))) {
            Picasso.with(this).load(Globle.blouse_images[pos]).into(image);
        } else {
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + Globle.imageName.get(pos));
            Glide.with(this).load(uri).into(image);
        }
    }
}
