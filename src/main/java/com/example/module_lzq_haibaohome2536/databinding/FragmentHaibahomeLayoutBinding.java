/*
 * Holds final references to eight views of fragment_haibahome_layout, and offers static inflate
 * and bind helpers. The inflate overloads differ only in parent, attach flag and component, and
 * each reaches ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view
 * already inflated from that layout. Views reach the fields only through the protected
 * constructor, which a subclass calls with each view in parameter order.
 */
package com.example.module_lzq_haibaohome2536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_haibaohome2536.R;

/**
 * Abstract: a subclass must find the eight views in the inflated tree and pass them to the
 * constructor.
 */
public abstract class FragmentHaibahomeLayoutBinding extends ViewDataBinding {
  /**
   * A FrameLayout rather than a plain View, so code can add child views into it.
   */
  @NonNull
  public final FrameLayout informationFlowContainer;

  /**
   * The two "more" images are separate ImageView fields, each usable for its own click listener.
   */
  @NonNull
  public final ImageView ivHaibaohomeclaudemore;

  @NonNull
  public final ImageView ivHaibaohomecodexmore;

  /**
   * Three RelativeLayouts share one type, so they can only be told apart by their parameter
   * position.
   */
  @NonNull
  public final RelativeLayout rlHaibaohomeskill1;

  @NonNull
  public final RelativeLayout rlHaibaohomeskill2;

  @NonNull
  public final RelativeLayout rlHaibaohomeskill3;

  /**
   * Two RecyclerViews that need their own adapters and layout managers before they show rows.
   */
  @NonNull
  public final RecyclerView rlcvHaibaohomeclaude;

  @NonNull
  public final RecyclerView rlcvHaibaohomecodex;

  /**
   * The parameters follow field-name order. Several share a type (two ImageViews, three
   * RelativeLayouts, two RecyclerViews), so passing them out of order would still compile but bind
   * the wrong views.
   */
  protected FragmentHaibahomeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout informationFlowContainer, ImageView ivHaibaohomeclaudemore, ImageView ivHaibaohomecodexmore, RelativeLayout rlHaibaohomeskill1, RelativeLayout rlHaibaohomeskill2, RelativeLayout rlHaibaohomeskill3, RecyclerView rlcvHaibaohomeclaude, RecyclerView rlcvHaibaohomecodex) {
    // _localFieldCount gives the number of observed fields that the superclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.informationFlowContainer = informationFlowContainer;
    this.ivHaibaohomeclaudemore = ivHaibaohomeclaudemore;
    this.ivHaibaohomecodexmore = ivHaibaohomecodexmore;
    this.rlHaibaohomeskill1 = rlHaibaohomeskill1;
    this.rlHaibaohomeskill2 = rlHaibaohomeskill2;
    this.rlHaibaohomeskill3 = rlHaibaohomeskill3;
    this.rlcvHaibaohomeclaude = rlcvHaibaohomeclaude;
    this.rlcvHaibaohomecodex = rlcvHaibaohomecodex;
  }

  @NonNull
  public static FragmentHaibahomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHaibahomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where every inflate path ends: the layout id becomes a view tree and its binding.
    return ViewDataBinding.<FragmentHaibahomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_haibahome_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHaibahomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with the default component, which suits a fragment that returns
    // binding.getRoot() from onCreateView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHaibahomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree unattached. The caller places binding.getRoot()
    // itself.
    return ViewDataBinding.<FragmentHaibahomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_haibahome_layout, null, false, component);
  }

  public static FragmentHaibahomeLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view must come from fragment_haibahome_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHaibahomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for this view.
    return (FragmentHaibahomeLayoutBinding)bind(component, view, R.layout.fragment_haibahome_layout);
  }
}
