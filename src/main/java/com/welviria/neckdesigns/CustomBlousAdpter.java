/*
 * Feeds images to a GridView in one of two modes chosen by the flag given at construction: with 1
 * it reads the int array and loads each entry with Picasso, otherwise it reads the list of names
 * and loads each through Glide from a res/raw resource URI. Only the source chosen by the flag is
 * read, so the other may be null. Rows are recycled through a ViewHolder stored in each inflated
 * view's tag.
 */
package com.welviria.neckdesigns;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CustomBlousAdpter extends BaseAdapter {

    ViewHolder holder = null;
    Context mContext;
    ArrayList<String> mKurthisList;
    public LayoutInflater inflater;
    /**
     * 1 means array mode; any other value means list mode.
     */
    int mFlag;
    int arr[];
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    public CustomBlousAdpter(Context context, ArrayList<String> kurthisList, int blouseslist[], int flag) {
        mContext = context;
        mKurthisList = kurthisList;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mFlag = flag;
        arr = blouseslist;
        pref = mContext.getSharedPreferences("", Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    @Override
    public int getCount() {

        return (mFlag == 1 ? arr.length : mKurthisList.size());
    }

    @Override
    public Object getItem(int position) {

        // Returns a boxed Integer in array mode and a String in list mode, so callers must cast
        // according to the mode.
        return (mFlag == 1 ? arr[position] : mKurthisList.get(position));
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means no row can be recycled, so one is inflated and its ImageView
        // cached in the tag; a recycled row reuses the cached ImageView without another lookup.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.custom_blous, null);
            holder.mImage = convertView.findViewById(R.id.imageView1);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (mFlag == 1) {
            // Each array entry is handed to Picasso as a resource id.
            Picasso.with(mContext).load(arr[position]).into(holder.mImage);
        } else {
            String imagePath = mKurthisList.get(position);

            Uri uri = Uri.parse
                    ("android.resource://" + mContext.getPackageName() + "/raw/" + imagePath);

            Glide.with(mContext).load(uri).into(holder.mImage);

        }

        return convertView;
    }

    public static class ViewHolder {
        ImageView mImage;
    }

}
