/*
 * Reads all looks and the value range once, from XML attributes, in the constructor. Private
 * helpers map values to x positions on the line and back. onDraw paints the track, the optional
 * scale, the thumbs and their labels from the current low and big values. onTouchEvent picks a
 * thumb on touch-down and, on each move, sets that thumb's value, redraws and reports the span to
 * the listener.
 */
package com.dorvevo.module_wallpaper_tools.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dorvevo.module_wallpaper_tools.R;

/**
 * A range seek bar: two thumbs on one line choose a span between smallValue and bigValue (whole
 * numbers). Each thumb shows its value above it; with hasRule, a scale of "equal" steps is drawn
 * below the line.
 */
public class DoubleSlideSeekBar extends View {
    /**
     * Receives both ends of the chosen span, in the same units as smallValue and bigValue.
     */
    public interface OnRangeListener {
        void onRange(int low, int big);
    }

    /**
     * All sizes are in pixels, already converted from the attribute units.
     */
    private final float textSize, ruleTextSize, lineHeight, ruleLineHeight;
    private final int imageWidth, imageHeight;
    /**
     * equal is the number of intervals of the scale, so equal + 1 ticks are drawn.
     */
    private final int smallValue, bigValue, equal;
    private final boolean hasRule;
    private final int inColor, outColor, ruleColor, ruleTextColor, textColor;
    private final String unit, ruleUnit;
    private final Drawable imageLow, imageBig;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Start at the two range ends; touch handling keeps smallValue <= low <= big <= bigValue.
     */
    private int low, big;
    private int dragging;   // 0 none, 1 the low thumb, 2 the big thumb
    private OnRangeListener listener;

    public DoubleSlideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // density converts the dp defaults, scaledDensity the sp defaults for text.
        float density = getResources().getDisplayMetrics().density;
        float sp = getResources().getDisplayMetrics().scaledDensity;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DoubleSlideSeekBar);
        textSize = a.getDimension(R.styleable.DoubleSlideSeekBar_SlideSeekBartextSize, 12 * sp);
        smallValue = a.getInt(R.styleable.DoubleSlideSeekBar_smallValue, 0);
        bigValue = a.getInt(R.styleable.DoubleSlideSeekBar_bigValue, 100);
        equal = a.getInt(R.styleable.DoubleSlideSeekBar_equal, 10);
        hasRule = a.getBoolean(R.styleable.DoubleSlideSeekBar_hasRule, false);
        // A missing drawable leaves the resource id at 0, and that thumb is then drawn as two
        // circles.
        int big = a.getResourceId(R.styleable.DoubleSlideSeekBar_imageBig, 0);
        int low = a.getResourceId(R.styleable.DoubleSlideSeekBar_imageLow, 0);
        imageBig = big != 0 ? ContextCompat.getDrawable(context, big) : null;
        imageLow = low != 0 ? ContextCompat.getDrawable(context, low) : null;
        imageHeight = a.getDimensionPixelSize(R.styleable.DoubleSlideSeekBar_imageheight, (int) (20 * density));
        imageWidth = a.getDimensionPixelSize(R.styleable.DoubleSlideSeekBar_imagewidth, (int) (20 * density));
        inColor = a.getColor(R.styleable.DoubleSlideSeekBar_inColor, 0xFFFF6B3F);
        lineHeight = a.getDimension(R.styleable.DoubleSlideSeekBar_lineHeight, 4 * density);
        outColor = a.getColor(R.styleable.DoubleSlideSeekBar_outColor, 0xFFDDDDDD);
        ruleColor = a.getColor(R.styleable.DoubleSlideSeekBar_ruleColor, 0xFF999999);
        ruleLineHeight = a.getDimension(R.styleable.DoubleSlideSeekBar_ruleLineHeight, 6 * density);
        ruleTextColor = a.getColor(R.styleable.DoubleSlideSeekBar_ruleTextColor, 0xFF999999);
        ruleTextSize = a.getDimension(R.styleable.DoubleSlideSeekBar_ruleTextSize, 10 * sp);
        String ruleUnit = a.getString(R.styleable.DoubleSlideSeekBar_ruleUnit);
        this.ruleUnit = ruleUnit != null ? ruleUnit : "";
        textColor = a.getColor(R.styleable.DoubleSlideSeekBar_textColor, 0xFF333333);
        String unit = a.getString(R.styleable.DoubleSlideSeekBar_unit);
        this.unit = unit != null ? unit : "";
        a.recycle();
        this.low = smallValue;
        this.big = bigValue;
    }

    /** Called with the chosen span now and whenever a thumb moves it. */
    public void setOnRangeListener(OnRangeListener listener) {
        this.listener = listener;
        // The listener is called at once with the current span, so it must not be null.
        listener.onRange(low, big);
    }

    private float lineY() {
        // The line sits below a text row 1.5 text sizes tall, at the vertical middle of the
        // thumbs.
        return getPaddingTop() + textSize * 1.5f + imageHeight / 2f;
    }

    private float lineStart() {
        // Inset by half a thumb width on each side, so a thumb at either end stays fully inside
        // the view.
        return getPaddingLeft() + imageWidth / 2f;
    }

    private float lineEnd() {
        return getWidth() - getPaddingRight() - imageWidth / 2f;
    }

    private float xOf(int value) {
        // Linear mapping: with range 0..100 and a line from 10 to 210, the value 25 lands at 10 +
        // 200 * 25 / 100 = 60. Math.max(1, ...) avoids a division by zero when both range ends are
        // equal, and every value then sits at lineStart.
        return lineStart() + (lineEnd() - lineStart()) * (value - smallValue) / Math.max(1, bigValue - smallValue);
    }

    private int valueAt(float x) {
        // The fraction is clamped to 0..1, so touches past either end give the range ends. With
        // the line above, x = 61 gives 0.255, which becomes 25.5 and rounds to 26.
        float f = Math.max(0, Math.min(1, (x - lineStart()) / Math.max(1, lineEnd() - lineStart())));
        return smallValue + Math.round(f * (bigValue - smallValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the text row, the thumb height, the padding and, with a scale, its tick length
        // plus a 1.5 text-size label row.
        int height = (int) (getPaddingTop() + textSize * 1.5f + imageHeight + getPaddingBottom()
                + (hasRule ? ruleLineHeight + ruleTextSize * 1.5f : 0));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = lineY(), xl = xOf(low), xb = xOf(big);
        paint.setStrokeWidth(lineHeight);
        paint.setColor(outColor);
        canvas.drawLine(lineStart(), y, lineEnd(), y, paint);
        paint.setColor(inColor);
        // The span between the thumbs is painted over the full grey track in inColor.
        canvas.drawLine(xl, y, xb, y, paint);
        if (hasRule) {
            paint.setStrokeWidth(1);
            paint.setTextSize(ruleTextSize);
            paint.setTextAlign(Paint.Align.CENTER);
            float top = y + imageHeight / 2f;
            for (int i = 0; i <= equal; i++) {
                // Tick values are rounded to whole numbers. For range 0..100 with equal = 3 this
                // gives 0, 33, 67 and 100. With equal = 0 only one tick, at smallValue, is drawn.
                int value = smallValue + Math.round((bigValue - smallValue) * i / (float) Math.max(1, equal));
                float x = xOf(value);
                paint.setColor(ruleColor);
                canvas.drawLine(x, top, x, top + ruleLineHeight, paint);
                paint.setColor(ruleTextColor);
                canvas.drawText(value + ruleUnit, x, top + ruleLineHeight + ruleTextSize * 1.2f, paint);
            }
        }
        // Thumbs are drawn after the track and the scale, so they cover both.
        drawThumb(canvas, imageLow, xl, y);
        drawThumb(canvas, imageBig, xb, y);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(low + unit, xl, getPaddingTop() + textSize, paint);
        canvas.drawText(big + unit, xb, getPaddingTop() + textSize, paint);
    }

    private void drawThumb(Canvas canvas, Drawable image, float x, float y) {
        if (image != null) {
            // The drawable is stretched to imageWidth by imageHeight, centred on the thumb
            // position.
            image.setBounds((int) (x - imageWidth / 2f), (int) (y - imageHeight / 2f), (int) (x + imageWidth / 2f), (int) (y + imageHeight / 2f));
            image.draw(canvas);
        } else {
            // Fallback thumb: a white disc with an inColor dot of two thirds its size.
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(x, y, Math.min(imageWidth, imageHeight) / 2f, paint);
            paint.setColor(inColor);
            canvas.drawCircle(x, y, Math.min(imageWidth, imageHeight) / 3f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; when both sit on one spot, the side of the touch decides.
                float dl = Math.abs(x - xOf(low)), db = Math.abs(x - xOf(big));
                // When both thumbs sit at x = 100, a touch at 90 takes the low thumb and a touch
                // at 110 takes the big one, so thumbs that have met can still be pulled apart.
                dragging = dl < db || (dl == db && x < xOf(low)) ? 1 : 2;
                // Keeps an enclosing scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int value = valueAt(x);
                if (dragging == 1) {
                    // Each thumb is clamped by the other, so the low thumb stops at big and the
                    // big thumb stops at low. The listener hears every move, even when the value
                    // has not changed.
                    low = Math.min(value, big);
                } else if (dragging == 2) {
                    big = Math.max(value, low);
                }
                invalidate();
                if (listener != null) {
                    listener.onRange(low, big);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With no thumb chosen, later moves change nothing until the next touch-down.
                dragging = 0;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
