package com.dorvevo.module_wallpaper_tools.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * One sticker of a {@link StickerView}: a bitmap placed by its centre, scale and rotation. The
 * bitmap may be replaced at any time (a redrawn text); it keeps the same place, scale and angle.
 */
public class StickerItem {
    private static final float MIN_SIZE = 24;   // px, the smallest a side may be scaled to

    public Bitmap bitmap;
    float centerX;
    float centerY;
    float scale = 1f;
    float rotation;   // degrees

    StickerItem(Bitmap bitmap, float centerX, float centerY, float scale) {
        this.bitmap = bitmap;
        this.centerX = centerX;
        this.centerY = centerY;
        this.scale = scale;
    }

    /**
     * A drag of the rotate handle (the frame's bottom right corner) that was at (oldx, oldy) by
     * (dx, dy): the handle follows it, so the sticker scales by the ratio of the handle's
     * distances from the centre and turns by the angle between them. The handle's own corner is
     * taken as the start, so a grab beside the corner does not make the sticker jump.
     */
    public void updateRotateAndScale(float oldx, float oldy, float dx, float dy) {
        RectF f = frame();
        float[] corner = toView(f.right, f.bottom);
        float ax = corner[0] - centerX, ay = corner[1] - centerY;
        float bx = ax + dx, by = ay + dy;
        float from = (float) Math.hypot(ax, ay);
        float to = (float) Math.hypot(bx, by);
        if (from == 0 || to == 0) {
            return;
        }
        float newScale = scale * to / from;
        if (Math.min(bitmap.getWidth(), bitmap.getHeight()) * newScale >= MIN_SIZE) {
            scale = newScale;
        }
        rotation += (float) Math.toDegrees(Math.atan2(by, bx) - Math.atan2(ay, ax));
    }

    void translate(float dx, float dy) {
        centerX += dx;
        centerY += dy;
    }

    Matrix matrix() {
        Matrix m = new Matrix();
        m.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        m.postScale(scale, scale);
        m.postRotate(rotation);
        m.postTranslate(centerX, centerY);
        return m;
    }

    /** The sticker's frame in its own (unrotated, centred) coordinates. */
    RectF frame() {
        float hw = bitmap.getWidth() * scale / 2, hh = bitmap.getHeight() * scale / 2;
        return new RectF(-hw, -hh, hw, hh);
    }

    /** A view point in the sticker's own coordinates (see {@link #frame()}). */
    float[] toLocal(float x, float y) {
        Matrix m = new Matrix();
        m.postTranslate(-centerX, -centerY);
        m.postRotate(-rotation);
        float[] p = {x, y};
        m.mapPoints(p);
        return p;
    }

    /** A point of the sticker's own coordinates in the view. */
    float[] toView(float x, float y) {
        Matrix m = new Matrix();
        m.postRotate(rotation);
        m.postTranslate(centerX, centerY);
        float[] p = {x, y};
        m.mapPoints(p);
        return p;
    }

    void draw(Canvas canvas, Paint paint) {
        canvas.drawBitmap(bitmap, matrix(), paint);
    }
}
