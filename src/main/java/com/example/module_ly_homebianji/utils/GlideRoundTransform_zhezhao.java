/*
 * Center-crops an image through Glide, redraws it as a rounded rectangle, then keeps only the
 * parts covered by a mask bitmap. transform runs the parent crop first and passes the cropped
 * bitmap to roundCrop, which paints into a pooled or new ARGB_8888 bitmap of the same size. The
 * cache key, equals and hashCode all depend on the corner radius and the mask; the disk key also
 * hashes every mask pixel, so two different masks of the same size still get different keys.
 */
package com.example.module_ly_homebianji.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.luck.picture.lib.utils.DensityUtil;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GlideRoundTransform_zhezhao extends CenterCrop {
    private float radius = 10f;
    private Bitmap maskBitmap;

    public GlideRoundTransform_zhezhao(Context context, int dp, Bitmap maskBitmap) {
        super();
        this.maskBitmap = maskBitmap;
        // Replaces the 10f default with the pixel value DensityUtil gives for the dp argument.
        radius = DensityUtil.dip2px(context, dp);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The mask step works on the already center-cropped bitmap, so it always sees the
        // requested output size.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, bitmap);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // Reuses a pooled bitmap of the cropped size when one is available; the null check falls
        // back to a new allocation.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        //抗锯齿
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());

        // The shader fills the rounded rect with the source, so pixels outside the corner arcs
        // stay transparent.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        //绘制圆角蒙版效果
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // With DST_IN, the pixels already drawn survive only where the mask has alpha, scaled by
        // that alpha. The mask is stretched over the whole rect.
        canvas.drawBitmap(maskBitmap, null, rectF, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // For example, radius 30 and a 64x64 mask give the class name followed by "30:64x64".
        messageDigest.update((getId() + ":" + maskBitmap.getWidth() + "x" + maskBitmap.getHeight()).getBytes(CHARSET));
        // The buffer is sized to the mask's byte count so copyPixelsToBuffer can copy every pixel
        // into the digest.
        ByteBuffer mask = ByteBuffer.allocate(maskBitmap.getByteCount());
        maskBitmap.copyPixelsToBuffer(mask);
        messageDigest.update(mask.array());
    }

    @Override
    public boolean equals(Object o) {
        // Compares the exact float radius and the mask pixels, so equal transforms also share the
        // rounded id and mask size that hashCode uses.
        return o instanceof GlideRoundTransform_zhezhao && ((GlideRoundTransform_zhezhao) o).radius == radius
                && ((GlideRoundTransform_zhezhao) o).maskBitmap.sameAs(maskBitmap);
    }

    @Override
    public int hashCode() {
        return (getId() + ":" + maskBitmap.getWidth() + "x" + maskBitmap.getHeight()).hashCode();
    }

    public String getId() {
        // Rounds the radius, so radii of 29.6 and 30.4 both give an id ending in 30.
        return getClass().getName() + Math.round(radius);
    }
}
