/*
 * Holds typed references to six views of activity_hp_biao_qing_bao_detail, among them a Toolbar, a
 * title TextView, an ImageView, a save TextView and a RecyclerView, and creates them either by
 * inflating that layout or by binding an existing view. Overloads without a component fetch
 * DataBindingUtil's default one and pass it on, so each path ends in inflateInternal or bind with
 * this layout id.
 */
package com.example.module_ly_three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_ly_three.R;

public abstract class ActivityHpBiaoQingBaoDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final TextView detailSaveBt;

  @NonNull
  public final RecyclerView gridRecyclerView;

  @NonNull
  public final Toolbar returnTb;

  /**
   * Parameters are in field-name order, and a subclass must supply the views in that order.
   * customsTbTitle and detailSaveBt are both TextView, so swapping them would go unnoticed.
   */
  protected ActivityHpBiaoQingBaoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, TextView customsTbTitle, ImageView detailImg,
      TextView detailSaveBt, RecyclerView gridRecyclerView, Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.detailImg = detailImg;
    this.detailSaveBt = detailSaveBt;
    this.gridRecyclerView = gridRecyclerView;
    this.returnTb = returnTb;
  }

  @NonNull
  public static ActivityHpBiaoQingBaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHpBiaoQingBaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is only used to
    // build its LayoutParams.
    return ViewDataBinding.<ActivityHpBiaoQingBaoDetailBinding>inflateInternal(inflater, R.layout.activity_hp_biao_qing_bao_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpBiaoQingBaoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHpBiaoQingBaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no LayoutParams from a container and is not attached,
    // so the caller must add it.
    return ViewDataBinding.<ActivityHpBiaoQingBaoDetailBinding>inflateInternal(inflater, R.layout.activity_hp_biao_qing_bao_detail, null, false, component);
  }

  public static ActivityHpBiaoQingBaoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpBiaoQingBaoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id. The cast holds only when the view was inflated
    // from activity_hp_biao_qing_bao_detail.
    return (ActivityHpBiaoQingBaoDetailBinding)bind(component, view, R.layout.activity_hp_biao_qing_bao_detail);
  }
}
