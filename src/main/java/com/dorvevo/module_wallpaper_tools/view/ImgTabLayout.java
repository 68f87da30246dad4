/*
 * Keeps one text tab per page title inside a single horizontal LinearLayout and listens to the
 * ViewPager it is given. Page selection restyles the tabs. Page scrolling records the position and
 * fraction, scrolls the strip and triggers onDraw, which slides the indicator between the current
 * tab and the next one. setViewPager must run before setCurrentItem, since that method calls the
 * stored pager.
 */
package com.dorvevo.module_wallpaper_tools.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.module_wallpaper_tools.R;

/**
 * A scrolling strip of page titles that follows a ViewPager: a tap selects the page, and the
 * indicator under the chosen title slides along while the pages are swiped.
 */
public class ImgTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * A HorizontalScrollView holds a single child, so every tab lives in this row.
     */
    private final LinearLayout tabs;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private Drawable indicator;
    private final int indicatorHeight, indicatorWidth, innerLeftMargin, innerRightMargin;
    private final int textBgDefResId, textBgSelectResId, textColorDef, textColorSelect;
    private final float textSize, textSizeSel;
    private final int viewHeight, viewWidth;
    private int textGravity = Gravity.CENTER;
    /**
     * selected is the page styled as chosen. scrollPosition and scrollOffset are the last scroll
     * report that onDraw uses.
     */
    private int selected;
    private int scrollPosition;
    private float scrollOffset;

    public ImgTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImgTabLayout);
        setIndicatorBgResId(a.getResourceId(R.styleable.ImgTabLayout_indicatorBgResId, 0));
        indicatorHeight = a.getDimensionPixelSize(R.styleable.ImgTabLayout_indicatorHeight, (int) (3 * density));
        // 0 keeps the indicator as wide as the tab under it, interpolated while swiping.
        indicatorWidth = a.getDimensionPixelSize(R.styleable.ImgTabLayout_indicatorWidth, 0);
        innerLeftMargin = a.getDimensionPixelSize(R.styleable.ImgTabLayout_innerLeftMargin, 0);
        innerRightMargin = a.getDimensionPixelSize(R.styleable.ImgTabLayout_innerRightMargin, 0);
        textBgDefResId = a.getResourceId(R.styleable.ImgTabLayout_mTextBgDefResId, 0);
        textBgSelectResId = a.getResourceId(R.styleable.ImgTabLayout_mTextBgSelectResId, 0);
        textColorDef = a.getColor(R.styleable.ImgTabLayout_mTextColorDef, 0xFF999999);
        textColorSelect = a.getColor(R.styleable.ImgTabLayout_mTextColorSelect, 0xFF333333);
        textSize = a.getDimension(R.styleable.ImgTabLayout_textSize, 15 * getResources().getDisplayMetrics().scaledDensity);
        textSizeSel = a.getDimension(R.styleable.ImgTabLayout_textSizeSel, 17 * getResources().getDisplayMetrics().scaledDensity);
        // 0 lets tabs wrap their text in width and fill the strip's height.
        viewHeight = a.getDimensionPixelSize(R.styleable.ImgTabLayout_viewHeight, 0);
        viewWidth = a.getDimensionPixelSize(R.styleable.ImgTabLayout_viewWidth, 0);
        a.recycle();
        // Without a drawable, the indicator bar takes the selected text colour.
        indicatorPaint.setColor(textColorSelect);
        setHorizontalScrollBarEnabled(false);
        // Stretches the row to the full view width when the tabs together are narrower.
        setFillViewport(true);
        // View groups skip onDraw by default, and the indicator is painted there.
        setWillNotDraw(false);
        tabs = new LinearLayout(context);
        // A wrap-content width lets the row grow wider than the view, so the view can scroll it.
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** The drawable the indicator is drawn with; 0 draws a bar in the selected text colour. */
    public void setIndicatorBgResId(int resId) {
        indicator = resId != 0 ? ContextCompat.getDrawable(getContext(), resId) : null;
        invalidate();
    }

    public void setTextGravity(int gravity) {
        textGravity = gravity;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setGravity(gravity);
        }
    }

    /** Builds one tab per page title of the pager's adapter and follows the pager from now on. */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // Removing first means a second call with the same pager does not register this view
        // twice.
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        tabs.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        // A pager with no adapter gets no tabs.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(textGravity);
            tab.setMaxLines(1);
            tab.setPadding(padding, 0, padding, 0);
            final int page = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(viewWidth > 0 ? viewWidth : LinearLayout.LayoutParams.WRAP_CONTENT,
                    viewHeight > 0 ? viewHeight : LinearLayout.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            lp.leftMargin = innerLeftMargin;
            lp.rightMargin = innerRightMargin;
            tabs.addView(tab, lp);
        }
        // The indicator starts under the pager's current page, with no swipe offset.
        selected = scrollPosition = pager.getCurrentItem();
        scrollOffset = 0;
        updateTabs();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            boolean on = i == selected;
            tab.setTextColor(on ? textColorSelect : textColorDef);
            // Pixel units, because getDimension has already converted the sizes.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, on ? textSizeSel : textSize);
            // A resource id of 0 removes the tab's background.
            tab.setBackgroundResource(on ? textBgSelectResId : textBgDefResId);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        View tab = tabs.getChildAt(position);
        if (tab != null) {
            // Centres the view on a point that starts at this tab's middle and moves by
            // positionOffset times the tab width. Example: left 300, width 100, offset 0.5 and a
            // view 360 wide give scrollTo(400 - 180 = 220). HorizontalScrollView clamps this to
            // its scroll range.
            scrollTo((int) (tab.getLeft() + tab.getWidth() * (0.5f + positionOffset)) - getWidth() / 2, 0);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Tab styles change only here and in setViewPager, so swiping alone moves just the
        // indicator.
        selected = position;
        updateTabs();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No tab at this index, as with an empty strip, means no indicator.
        View tab = tabs.getChildAt(scrollPosition);
        if (tab == null) {
            return;
        }
        float center = tab.getLeft() + tab.getWidth() / 2f;
        float width = tab.getWidth();
        View next = tabs.getChildAt(scrollPosition + 1);
        if (next != null && scrollOffset > 0) {
            // Interpolation example: centre 50 and width 100, next centre 160 and width 120,
            // offset 0.25 give centre 77.5 and width 105.
            center += (next.getLeft() + next.getWidth() / 2f - center) * scrollOffset;
            width += (next.getWidth() - width) * scrollOffset;
        }
        if (indicatorWidth > 0) {
            width = indicatorWidth;
        }
        // Tab positions are relative to the row, so the row's left is added to place the bar in
        // this view's content.
        int left = (int) (tabs.getLeft() + center - width / 2), right = (int) (left + width);
        // The bar rests on the bottom edge, above the bottom padding.
        int bottom = getHeight() - getPaddingBottom(), top = bottom - indicatorHeight;
        if (indicator != null) {
            indicator.setBounds(left, top, right, bottom);
            indicator.draw(canvas);
        } else {
            canvas.drawRect(left, top, right, bottom, indicatorPaint);
        }
    }
}
