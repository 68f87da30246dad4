/*
 * Declares the typed view fields of base_activity_web_view, a title bar and a web view, along with
 * static factories that inflate or bind that layout. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. The variants without a component pass
 * DataBindingUtil's default one. The concrete instance comes from the data-binding mapper, which
 * for this layout builds BaseActivityWebViewBindingImpl.
 */
package com.torvato.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.torvato.lib_base.R;

public abstract class BaseActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes 0 as the local field count, since it watches no observable fields, along
   * with views already located in the inflated tree.
   */
  protected BaseActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static BaseActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseActivityWebViewBinding>inflateInternal(inflater, R.layout.base_activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflater does not apply the root's XML layout params, and nothing is
    // attached.
    return ViewDataBinding.<BaseActivityWebViewBinding>inflateInternal(inflater, R.layout.base_activity_web_view, null, false, component);
  }

  public static BaseActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose root tag isn't this layout's makes the mapper throw instead of binding.
    return (BaseActivityWebViewBinding)bind(component, view, R.layout.base_activity_web_view);
  }
}
