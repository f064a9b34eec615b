/*
 * Image loading entry points that pass each call, with its arguments unchanged, to GlideV4Utils,
 * so callers depend only on these signatures.
 */
package com.qh.fw.base.utils;

import android.content.Context;
import android.widget.ImageView;

import com.qh.fw.base.utils.imageloader.glide.GlideV4Utils;

public class BaseUtilsImageLoader {
    public static void load(Context context, String path, ImageView imageView) {
        GlideV4Utils.load(context, path, imageView);
    }

    public static void preload(Context context, String path, ImageView imageView) {
        // Takes the same arguments as load but goes to GlideV4Utils.preload; how the two differ
        // lies in that class.
        GlideV4Utils.preload(context, path, imageView);
    }

    public static void load(Context context, String path, ImageView imageView, int overrideWidth, int overrideHeight) {
        // overrideWidth and overrideHeight are passed on unchanged as the requested size.
        GlideV4Utils.load(context, path, imageView, overrideWidth, overrideHeight);
    }

    public static void loadCircleCrop(Context context, String path, ImageView imageView, int overrideWidth, int overrideHeight) {
        GlideV4Utils.loadCircleCrop(context, path, imageView, overrideWidth, overrideHeight);
    }
}
