package com.qh.fw.base.utils.imageloader.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide 4. path may be a url or a local file path.
 */
public class GlideV4Utils {
    public static void load(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    /**
     * Only fetches the image into Glide's cache, so a later load shows it at once.
     */
    public static void preload(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).preload();
    }

    public static void load(Context context, String path, ImageView imageView, int overrideWidth, int overrideHeight) {
        Glide.with(context).load(path).apply(new RequestOptions().override(overrideWidth, overrideHeight)).into(imageView);
    }

    public static void loadCircleCrop(Context context, String path, ImageView imageView, int overrideWidth, int overrideHeight) {
        Glide.with(context).load(path).apply(new RequestOptions().override(overrideWidth, overrideHeight).circleCrop()).into(imageView);
    }
}
