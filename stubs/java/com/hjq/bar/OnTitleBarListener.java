/**
 * Stand-in for TitleBar (not served on Maven Central): told when the left (back) view of a
 * {@link TitleBar} is clicked.
 */
package com.hjq.bar;

public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }
}
