/*
 * Builds its content from wallpaper_tools_base_custom_dialog in onCreate. It fills the title,
 * message and both buttons from the strings the chained setters stored. Taps on either button go
 * to a single OnClickBottomListener.
 */
package com.dorvevo.module_wallpaper_tools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvevo.module_wallpaper_tools.R;

/** A message dialog with a title and two buttons; set its texts and listener before show(). */
public class BaseCommonDialog extends Dialog {
    /**
     * The text fields are read only in onCreate, which runs on the first show. A setter called
     * after that updates the field but not the visible view.
     */
    private String title;
    private String message;
    private String negtive;
    private String positive;
    private OnClickBottomListener onClickBottomListener;

    /**
     * Neither callback closes the dialog; the listener has to dismiss it.
     */
    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    public BaseCommonDialog(@NonNull Context context) {
        super(context, R.style.BaseCustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_tools_base_custom_dialog);
        setText(R.id.title, title);
        setText(R.id.message, message);
        setText(R.id.negtive, negtive);
        setText(R.id.positive, positive);
        // The listener is read when the tap happens, so it can be set after show. A null listener
        // makes taps do nothing.
        findViewById(R.id.positive).setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            }
        });
        findViewById(R.id.negtive).setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegtiveClick();
            }
        });
    }

    /**
     * A null text hides only the title. A null message or button text leaves whatever the layout
     * itself provides.
     */
    private void setText(int id, String text) {
        TextView view = findViewById(id);
        if (text != null) {
            view.setText(text);
        } else if (id == R.id.title) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * A String argument selects this overload over Dialog's setTitle(CharSequence). It stores the
     * text for the title view and does not set the window title.
     */
    public BaseCommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BaseCommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public BaseCommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public BaseCommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public BaseCommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }
}
