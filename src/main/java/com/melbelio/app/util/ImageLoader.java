package com.melbelio.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Glide helpers for the app's pictures. Requests go through the application context, so a load is
 * never tied to a screen's fragment lifecycle; Glide still drops a view's old request when the
 * view gets a new one.
 */
public class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(ImageView iv, String url) {
        // With the application context, the load is not cancelled by the lifecycle of the screen
        // holding the view.
        Glide.with(iv.getContext().getApplicationContext()).load(url).into(iv);
    }

    /**
     * Local pictures (splash pages, card icons). 0 clears the view.
     */
    public static void loadImage(ImageView iv, int resId) {
        iv.setImageResource(resId);
    }

    /**
     * The account's own avatar, cut to a circle.
     */
    public static void circularHeader(ImageView iv, String url) {
        Context ctx = iv.getContext().getApplicationContext();
        // CenterCrop fills the target first, then a radius of -1 cuts the circle.
        Glide.with(ctx).load(url).transform(new CenterCrop(ctx), new RoundTransform(ctx, -1)).into(iv);
    }

    /**
     * Avatars in lists (e.g. evaluations), cut to a circle.
     */
    public static void circularList(ImageView iv, String url) {
        Context ctx = iv.getContext().getApplicationContext();
        Glide.with(ctx).load(url).transform(new CenterCrop(ctx), new RoundTransform(ctx, -1)).into(iv);
    }

    /**
     * Picture with rounded corners of radius px; placeholder is a drawable id, or 0 for none.
     */
    public static void loadRound(Context context, String url, int placeholder, int radius, ImageView iv) {
        Context ctx = context.getApplicationContext();
        Glide.with(ctx).load(url).placeholder(placeholder)
                .transform(new CenterCrop(ctx), new RoundTransform(ctx, radius)).into(iv);
    }

    /**
     * A QR code: regenerated codes keep their URL, so it is always fetched anew, never cached.
     */
    public static void loadUncached(ImageView iv, String url) {
        // Neither the disk nor the memory cache is read or written, so every call downloads the
        // picture.
        Glide.with(iv.getContext().getApplicationContext()).load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iv);
    }

    /** Rounds the corners by radius px; a negative radius cuts the largest centred circle. */
    private static class RoundTransform extends BitmapTransformation {
        private final int radius;

        RoundTransform(Context context, int radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap src = toTransform;
            float r = radius;
            if (radius < 0) {
                // For a negative radius, the centred square is cut first. For example, 200×100
                // gives a 100×100 square from x 50, with radius 50.
                int size = Math.min(src.getWidth(), src.getHeight());
                src = Bitmap.createBitmap(src, (src.getWidth() - size) / 2, (src.getHeight() - size) / 2, size, size);
                r = size / 2f;
            }
            // ARGB_8888 keeps the area outside the rounded shape transparent.
            Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(out).drawRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), r, r, paint);
            return out;
        }

        @Override
        public String getId() {
            // The id includes the radius so cached results for different radii do not collide.
            return "com.melbelio.app.util.ImageLoader.RoundTransform" + radius;
        }
    }
}
