/*
 * Draws every sticker in map order, then, for the chosen one only, a frame traced through its
 * rotated corners and the two handle icons. A touch down decides what the gesture does from the
 * chosen sticker, whether its frame shows and where the finger lands. Each move then passes the
 * finger's step since the last event to that sticker's translate or updateRotateAndScale. The
 * fields current, showFrame, mode and lastX/lastY carry this state between events and into onDraw.
 */
package com.dorvevo.module_wallpaper_tools.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dorvevo.module_wallpaper_tools.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Bitmaps laid over a picture. The chosen sticker shows a frame with a delete handle (top left)
 * and a rotate/scale handle (bottom right); dragging the sticker moves it. prepareSave hides the
 * frame so the view can be captured.
 */
public class StickerView extends View {
    /**
     * Set on touch down: NONE leaves the gesture unclaimed, MOVE drags the chosen sticker, ROTATE
     * drags its bottom right handle.
     */
    private static final int NONE = 0, MOVE = 1, ROTATE = 2;

    /**
     * Insertion order is drawing order: later stickers are drawn on top, and itemAt walks the
     * values backwards so the topmost is hit first.
     */
    private final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    /**
     * Pre-incremented before each put, so keys run 1, 2, 3 and a removed sticker's key is not
     * handed out again.
     */
    private int lastKey;
    private StickerItem current;
    private boolean showFrame;
    private int mode = NONE;
    private float lastX, lastY;
    /**
     * At density 2 this is 24 px: icons fill a 48 px square centred on the corner, and onHandle
     * accepts touches up to 36 px away.
     */
    private final float handle;   // handle radius, px
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable deleteIcon, rotateIcon;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handle = 12 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(0xFFFF6B3F);
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    /** Adds the bitmap at the centre, shrunk to fit in four fifths of the view, and chooses it. */
    public void addBitImage(Bitmap bitmap) {
        // Keeps both sides within 80% of the view and never enlarges: a 2000×500 bitmap in a
        // 1000×800 view gives min(0.4, 1.28) = 0.4. While the width is still 0 the bitmap keeps
        // scale 1.
        float fit = getWidth() > 0 ? Math.min(1f, Math.min(0.8f * getWidth() / bitmap.getWidth(), 0.8f * getHeight() / bitmap.getHeight())) : 1f;
        current = new StickerItem(bitmap, getWidth() / 2f, getHeight() / 2f, fit);
        bank.put(++lastKey, current);
        showFrame = true;
        invalidate();
    }

    /** Hides the frame and handles, so a capture of the view shows the stickers only. */
    public void prepareSave() {
        showFrame = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerItem item : bank.values()) {
            item.draw(canvas, bitmapPaint);
        }
        // With no chosen sticker or the frame hidden only the bitmaps are drawn, which is what
        // prepareSave relies on.
        if (current == null || !showFrame) {
            return;
        }
        RectF f = current.frame();
        float[] tl = current.toView(f.left, f.top), tr = current.toView(f.right, f.top);
        float[] br = current.toView(f.right, f.bottom), bl = current.toView(f.left, f.bottom);
        Path path = new Path();
        path.moveTo(tl[0], tl[1]);
        path.lineTo(tr[0], tr[1]);
        path.lineTo(br[0], br[1]);
        path.lineTo(bl[0], bl[1]);
        path.close();
        canvas.drawPath(path, framePaint);
        // The icons load on the first frame drawn and are reused after that.
        if (deleteIcon == null) {
            deleteIcon = ContextCompat.getDrawable(getContext(), R.drawable.wallpaper_tools_sticker_delete);
            rotateIcon = ContextCompat.getDrawable(getContext(), R.drawable.wallpaper_tools_sticker_rotate);
        }
        drawHandle(canvas, deleteIcon, tl);
        drawHandle(canvas, rotateIcon, br);
    }

    private void drawHandle(Canvas canvas, Drawable icon, float[] at) {
        icon.setBounds((int) (at[0] - handle), (int) (at[1] - handle), (int) (at[0] + handle), (int) (at[1] + handle));
        icon.draw(canvas);
    }

    private boolean onHandle(float x, float y, boolean topLeft) {
        RectF f = current.frame();
        float[] p = current.toView(topLeft ? f.left : f.right, topLeft ? f.top : f.bottom);
        // The reach is 1.5 handle radii, wider than the drawn icon.
        return Math.hypot(x - p[0], y - p[1]) <= handle * 1.5f;
    }

    /** The topmost sticker under the point, or null. */
    private StickerItem itemAt(float x, float y) {
        List<StickerItem> items = new ArrayList<>(bank.values());
        for (int i = items.size() - 1; i >= 0; i--) {
            // toLocal undoes only the centre and the rotation; frame() already holds the scale, so
            // the test is against the turned, scaled rectangle.
            float[] p = items.get(i).toLocal(x, y);
            if (items.get(i).frame().contains(p[0], p[1])) {
                return items.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = NONE;
                // Delete is checked before rotate, so where both reaches overlap on a small
                // sticker, delete wins; removal drops the entry whose value is current.
                if (current != null && showFrame && onHandle(x, y, true)) {
                    bank.values().remove(current);
                    current = null;
                    invalidate();
                    return true;
                }
                if (current != null && showFrame && onHandle(x, y, false)) {
                    mode = ROTATE;
                } else {
                    // A touch on empty space clears the choice and leaves mode NONE.
                    current = itemAt(x, y);
                    mode = current != null ? MOVE : NONE;
                }
                showFrame = current != null;
                lastX = x;
                lastY = y;
                invalidate();
                // Nothing hit: the touch goes on to the views below (the picture).
                return mode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    current.translate(x - lastX, y - lastY);
                } else if (mode == ROTATE) {
                    // updateRotateAndScale measures from the handle corner itself, not from
                    // lastX/lastY.
                    current.updateRotateAndScale(lastX, lastY, x - lastX, y - lastY);
                }
                // Updated on every move, so each step is measured from the previous event rather
                // than from the down point.
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only the mode ends; the chosen sticker and its frame stay.
                mode = NONE;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
