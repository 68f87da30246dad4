/**
 * Stand-in for TitleBar (not served on Maven Central): a 48dp bar with a left back view
 * ("返回"), a centred title and an (empty) right view; clicking the left view calls the
 * {@link OnTitleBarListener}. Inflatable from XML as {@code <com.hjq.bar.TitleBar>}.
 */
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {

    private final TextView titleView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs reach only FrameLayout: this stub reads no title or other bar attribute from XML,
     * unlike TitleBar, which reads them from its own styleable attributes.
     */
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(48));
        TextView leftView = addText("返回", 16, Gravity.START | Gravity.CENTER_VERTICAL);
        titleView = addText("", 18, Gravity.CENTER);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        ((LayoutParams) titleView.getLayoutParams()).setMargins(dp(64), 0, dp(64), 0);
        addText("", 16, Gravity.END | Gravity.CENTER_VERTICAL);
        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick(this);
            }
        });
    }

    private TextView addText(String text, int sp, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(Color.BLACK);
        view.setSingleLine(true);
        view.setPadding(dp(12), dp(8), dp(12), dp(8));
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
