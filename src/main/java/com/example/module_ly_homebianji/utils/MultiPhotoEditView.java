/*
 * Custom view for composing a square collage. Photos, an optional colored strip along one edge,
 * scattered tinted decoration bitmaps, stickers and one line of text are drawn onto a centered
 * square canvas. Positions are stored as fractions of the canvas square, so exportBitmap can reuse
 * drawEditor to render the same state at any pixel size. On touch, the text is checked first, then
 * stickers, then photos; the hit item moves to the end of its list so it draws on top, and it
 * follows the finger. Each item's rect is refreshed only while drawing, and hit testing reads it.
 */
package com.example.module_ly_homebianji.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

public class MultiPhotoEditView extends View {
    public static final int SIDE_TOP = 0;
    public static final int SIDE_BOTTOM = 1;
    public static final int SIDE_LEFT = 2;
    public static final int SIDE_RIGHT = 3;
    /**
     * Only BLOCK_NONE is checked anywhere, so BLOCK_INSIDE and BLOCK_OUTSIDE draw the same strip.
     */
    public static final int BLOCK_NONE = 0;
    public static final int BLOCK_INSIDE = 1;
    public static final int BLOCK_OUTSIDE = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF canvasRect = new RectF();
    private final RectF blockRect = new RectF();
    private final ArrayList<Item> items = new ArrayList<>();
    private final ArrayList<Item> stickers = new ArrayList<>();
    /**
     * The item being dragged. It is null between gestures and when the touch hit nothing.
     */
    private Item active;
    /**
     * For an item drag, the finger's offset from the item's top-left corner. For a text drag, the
     * last finger position.
     */
    private float offsetX;
    private float offsetY;
    private boolean activeSticker;
    private boolean movingText;
    private int blockMode = BLOCK_NONE;
    private int blockSide = SIDE_BOTTOM;
    private int template;
    /**
     * Strip thickness as a percent of the canvas side, clamped to 0..65 by its setter.
     */
    private int blockSize = 32;
    private int blockColor = 0xFFFF585D;
    private Bitmap decorationBitmap;
    private int decorationCount = 8;
    private int decorationSize = 20;
    private int decorationSpacing = 20;
    private int decorationAlpha = 40;
    private int decorationColor = 0xFFFFFFFF;
    /**
     * A fixed seed gives the decorations the same places on every redraw until randomDecoration
     * picks a new one.
     */
    private long decorationSeed = 10086L;
    private String text = "";
    private int textColor = 0xFFFFFFFF;
    private float textSize = 30f;
    /**
     * Text anchor as a fraction of the canvas: horizontal center and baseline.
     */
    private float textX = 0.5f;
    private float textY = 0.5f;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MultiPhotoEditView(Context context) { super(context); init(); }
    public MultiPhotoEditView(Context context, AttributeSet attrs) { super(context, attrs); init(); }
    public MultiPhotoEditView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); init(); }

    private void init() {
        paint.setStyle(Paint.Style.FILL);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setPhotos(ArrayList<Bitmap> photos) {
        items.clear();
        if (photos != null) for (int i = 0; i < photos.size(); i++) {
            // Photos are staggered diagonally by 0.12, so index 2 starts at 0.34, 0.34. A null
            // entry is skipped but still uses up its offset.
            if (photos.get(i) != null) items.add(new Item(photos.get(i), 0.10f + i * 0.12f, 0.10f + i * 0.12f));
        }
        invalidate();
    }

    public void addSticker(Bitmap bitmap) {
        // Every sticker starts at the same spot, 0.40 of the canvas on both axes.
        if (bitmap != null) { stickers.add(new Item(bitmap, 0.40f, 0.40f)); invalidate(); }
    }

    public void setDecorationBitmap(Bitmap bitmap) { decorationBitmap = bitmap; invalidate(); }
    /**
     * The setters below clamp: count 0..50, size 1..100, spacing and alpha 0..100.
     */
    public void setDecorationCount(int value) { decorationCount = Math.max(0, Math.min(50, value)); invalidate(); }
    public void setDecorationSize(int value) { decorationSize = Math.max(1, Math.min(100, value)); invalidate(); }
    public void setDecorationSpacing(int value) { decorationSpacing = Math.max(0, Math.min(100, value)); invalidate(); }
    public void setDecorationAlpha(int value) { decorationAlpha = Math.max(0, Math.min(100, value)); invalidate(); }
    public void setDecorationColor(int value) { decorationColor = value; invalidate(); }
    public void randomDecoration() { decorationSeed = System.nanoTime(); invalidate(); }
    public void setText(String value) { text = value == null ? "" : value; invalidate(); }
    public void setTextColor(int value) { textColor = value; invalidate(); }
    public void setTextSize(float value) { textSize = Math.max(8f, value); invalidate(); }

    /**
     * Returned in the current list order, which a touch changes by moving the picked photo to the
     * end.
     */
    public ArrayList<Bitmap> getPhotos() {
        ArrayList<Bitmap> out = new ArrayList<>();
        for (Item item : items) out.add(item.bitmap);
        return out;
    }

    /**
     * Neither setter validates its value. calcBlock draws the strip on the right for any side
     * other than top, left or bottom.
     */
    public void setBlockMode(int value) { blockMode = value; invalidate(); }
    public void setBlockSide(int value) { blockSide = value; invalidate(); }
    public void setBlockSize(int value) { blockSize = Math.max(0, Math.min(65, value)); invalidate(); }
    public void setBlockColor(int value) { blockColor = value; invalidate(); }
    /**
     * Clamped to 0..5, but drawItem gives one scale to 0, one to 1 and a shared scale to 2..5.
     */
    public void setTemplate(int value) { template = Math.max(0, Math.min(5, value)); invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawEditor(canvas, getWidth(), getHeight());
    }

    private void drawEditor(Canvas canvas, int width, int height) {
        canvas.drawColor(0xFFF7F7F7);
        // The canvas side is the smaller of 82% of the width and 95% of the height. A 1000x800
        // view gives min(820, 760) = 760, centered from (120, 20) to (880, 780).
        float maxCanvas = Math.min(width * 0.82f, height * 0.95f);
        canvasRect.set((width - maxCanvas) / 2f, (height - maxCanvas) / 2f, (width + maxCanvas) / 2f, (height + maxCanvas) / 2f);
        paint.setColor(Color.WHITE);
        canvas.drawRect(canvasRect, paint);
        // Must run after canvasRect is set, because the strip is sized from it.
        calcBlock();
        if (blockMode != BLOCK_NONE) {
            paint.setColor(blockColor);
            canvas.drawRect(blockRect, paint);
        }
        for (Item item : items) drawItem(canvas, item);
        drawDecorations(canvas);
        for (Item item : stickers) drawSticker(canvas, item);
        drawText(canvas);
        // The 1px grey border is drawn last so it sits over everything. The style goes back to
        // FILL because the shared paint is reused next draw.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(0xFFBBBBBB);
        canvas.drawRect(canvasRect, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    private void calcBlock() {
        blockRect.setEmpty();
        if (blockMode == BLOCK_NONE) return;
        // Thickness is a percent of the square side. Size 32 on a 760px canvas gives 243.2px.
        float bh = (blockSize / 100f) * Math.min(canvasRect.width(), canvasRect.height());
        if (blockSide == SIDE_TOP) blockRect.set(canvasRect.left, canvasRect.top, canvasRect.right, canvasRect.top + bh);
        else if (blockSide == SIDE_LEFT) blockRect.set(canvasRect.left, canvasRect.top, canvasRect.left + bh, canvasRect.bottom);
        else if (blockSide == SIDE_BOTTOM) blockRect.set(canvasRect.left, canvasRect.bottom - bh, canvasRect.right, canvasRect.bottom);
        else blockRect.set(canvasRect.right - bh, canvasRect.top, canvasRect.right, canvasRect.bottom);
    }

    private void drawItem(Canvas canvas, Item item) {
        // Photo width is 57%, 52% or 48% of the canvas width, depending on the template.
        float scale = template == 0 ? 0.57f : template == 1 ? 0.52f : 0.48f;
        float targetWidth = canvasRect.width() * scale;
        float bitmapWidth = item.bitmap.getWidth();
        float bitmapHeight = item.bitmap.getHeight();
        float aspectRatio = bitmapWidth / bitmapHeight;
        float targetHeight = targetWidth / aspectRatio;
        float maxHeight = canvasRect.height() * 0.64f;
        // Height is capped at 64% of the canvas, and the width shrinks with it. For a 3:4 photo on
        // 760px with template 0: width 433.2 gives height 577.6, capped to 486.4, so width becomes
        // 364.8.
        if (targetHeight > maxHeight) {
            targetHeight = maxHeight;
            targetWidth = targetHeight * aspectRatio;
        }
        RectF r = new RectF(canvasRect.left + item.x * canvasRect.width(), canvasRect.top + item.y * canvasRect.height(), 0, 0);
        r.right = r.left + targetWidth;
        r.bottom = r.top + targetHeight;
        // Bounds are kept for hit testing and are only set by a draw; exportBitmap leaves them in
        // export coordinates until the next onDraw, which it asks for.
        item.rect.set(r);
        canvas.save();
        // Clipping hides any part pushed past the canvas edge.
        canvas.clipRect(canvasRect);
        canvas.drawBitmap(item.bitmap, null, r, paint);
        canvas.restore();
    }

    private void drawSticker(Canvas canvas, Item item) {
        // Stickers are always squares 22% of the canvas width, whatever the bitmap's shape.
        float size = canvasRect.width() * 0.22f;
        RectF r = new RectF(canvasRect.left + item.x * canvasRect.width(), canvasRect.top + item.y * canvasRect.height(), 0, 0);
        r.right = r.left + size;
        r.bottom = r.top + size;
        item.rect.set(r);
        canvas.save();
        canvas.clipRect(canvasRect);
        canvas.drawBitmap(item.bitmap, null, r, paint);
        canvas.restore();
    }

    private void drawDecorations(Canvas canvas) {
        if (decorationBitmap == null || decorationCount == 0) return;
        // A fresh Random with the same seed replays the same sequence, so positions stay stable
        // across redraws and exports.
        Random random = new Random(decorationSeed);
        // Converts percent to 0..255; 40 gives 102.
        paint.setAlpha(decorationAlpha * 255 / 100);
        // SRC_IN paints decorationColor only where the bitmap has alpha, so the shape is kept and
        // recolored.
        paint.setColorFilter(new PorterDuffColorFilter(decorationColor, PorterDuff.Mode.SRC_IN));
        // This is half the side. Size 20 on 760px gives about 43.4, so each decoration is about
        // 86.9px wide.
        float size = canvasRect.width() * decorationSize / 350f;
        // More spacing pulls the center range inward from both edges. Spacing 20 gives start 0.11
        // and range 0.78, so centers fall in 0.11..0.89. Spacing 100 gives start 0.31 and range
        // 0.38.
        float start = 0.06f + decorationSpacing / 400f;
        float range = Math.max(0.08f, 0.88f - decorationSpacing / 200f);
        for (int i = 0; i < decorationCount; i++) {
            float cx = canvasRect.left + canvasRect.width() * (start + random.nextFloat() * range);
            float cy = canvasRect.top + canvasRect.height() * (start + random.nextFloat() * range);
            canvas.drawBitmap(decorationBitmap, null, new RectF(cx - size, cy - size, cx + size, cy + size), paint);
        }
        // Reset because the stickers drawn next use the same paint.
        paint.setColorFilter(null);
        paint.setAlpha(255);
    }

    private void drawText(Canvas canvas) {
        // Whitespace-only text is neither drawn nor hit-tested.
        if (text.trim().isEmpty()) return;
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, canvasRect.left + canvasRect.width() * textX, canvasRect.top + canvasRect.height() * textY, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Stops a parent container from taking over the gesture while editing.
            getParent().requestDisallowInterceptTouchEvent(true);
            // Text wins over any sticker or photo under the finger.
            if (hitText(event.getX(), event.getY())) {
                movingText = true;
                offsetX = event.getX();
                offsetY = event.getY();
                return true;
            }
            // Stickers are checked before photos, each from the end of the list, so the first hit
            // is the one drawn on top.
            for (int pass = 0; pass < 2; pass++) {
                ArrayList<Item> source = pass == 0 ? stickers : items;
                for (int i = source.size() - 1; i >= 0; i--) {
                    if (source.get(i).rect.contains(event.getX(), event.getY())) {
                        // Moving the item to the end of its list brings it to the front in later
                        // draws.
                        active = source.remove(i);
                        source.add(active);
                        activeSticker = pass == 0;
                        offsetX = event.getX() - active.rect.left;
                        offsetY = event.getY() - active.rect.top;
                        invalidate();
                        return true;
                    }
                }
            }
            // Consumes a down that hit nothing, so the later UP still resets state.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
            if (movingText) {
                // Adds the movement since the last event as a canvas fraction. The result is
                // clamped to 0.03..0.97 horizontally and 0.05..0.95 vertically.
                textX = Math.max(0.03f, Math.min(0.97f, textX + (event.getX() - offsetX) / canvasRect.width()));
                textY = Math.max(0.05f, Math.min(0.95f, textY + (event.getY() - offsetY) / canvasRect.height()));
                offsetX = event.getX();
                offsetY = event.getY();
                invalidate();
                return true;
            }
            if (active != null) {
                // Subtracting the grab offset stops the item jumping to the finger. The clamp to
                // -0.20..0.95 lets items hang partly off the left and top edges.
                active.x = (event.getX() - offsetX - canvasRect.left) / canvasRect.width();
                active.y = (event.getY() - offsetY - canvasRect.top) / canvasRect.height();
                active.x = Math.max(-0.20f, Math.min(0.95f, active.x));
                active.y = Math.max(-0.20f, Math.min(0.95f, active.y));
                invalidate();
                return true;
            }
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            active = null;
            movingText = false;
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return true;
    }

    private boolean hitText(float x, float y) {
        if (text.trim().isEmpty()) return false;
        textPaint.setTextSize(textSize);
        float tx = canvasRect.left + canvasRect.width() * textX;
        float ty = canvasRect.top + canvasRect.height() * textY;
        float half = textPaint.measureText(text) / 2f;
        // The hit box spans half the text width plus 20px on each side, and textSize plus 20px
        // above and below the baseline.
        return Math.abs(x - tx) < half + 20 && Math.abs(y - ty) < textSize + 20;
    }

    public Bitmap exportBitmap(int size) {
        if (size <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // drawEditor sets canvasRect to the export square. postInvalidate schedules an onDraw that
        // restores the on-screen geometry.
        drawEditor(new Canvas(bitmap), size, size);
        postInvalidate();
        return bitmap;
    }

    /**
     * A bitmap, its top-left position as a fraction of the canvas, and the bounds it was last
     * drawn at.
     */
    private static class Item {
        final Bitmap bitmap;
        final RectF rect = new RectF();
        float x;
        float y;

        Item(Bitmap bitmap, float x, float y) {
            this.bitmap = bitmap;
            this.x = x;
            this.y = y;
        }
    }
}
