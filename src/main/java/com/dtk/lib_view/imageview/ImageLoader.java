/*
 * Wraps Glide behind a small builder: with(context) keeps the context, and each loadImage call
 * starts its own Glide request.
 */
package com.dtk.lib_view.imageview;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Loads image URLs into SuperDraweeViews through Glide.
 */
public class ImageLoader {

    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public void loadImage(String url, SuperDraweeView view, int placeholderResId) {
        // Glide draws no placeholder for id 0, which is the value DetailsStillsAdapter passes.
        Glide.with(context).load(url).placeholder(placeholderResId).into(view);
    }
}
