/*
 * Declares the typed view-holder for the add-word screen's layout: twenty-one public final views
 * (text fields, tabs, RecyclerViews, a GridLayout, a FrameLayout and a StickerView) plus one
 * bindable AddWordViewModel. Callers get an instance through inflate, which inflates the layout's
 * resource id, or through bind, which wraps a view that already exists. The abstract setData is
 * filled in by the Impl class, which decides how a new model reaches the views.
 */
package com.dorvevo.module_wallpaper_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.module_wallpaper_tools.R;
import com.dorvevo.module_wallpaper_tools.model.AddWordViewModel;
import com.dorvevo.module_wallpaper_tools.view.StickerView;

public abstract class WallpaperToolsActivityHpImgAddWordMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final EditText etWord;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPicTab;

  @NonNull
  public final LinearLayout llTxtTab;

  @NonNull
  public final FrameLayout mDrawImage;

  @NonNull
  public final StickerView mStickerView;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final RecyclerView tab1Rv;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final RecyclerView textColorRv;

  @NonNull
  public final TextView textType1;

  @NonNull
  public final TextView textType2;

  @NonNull
  public final TextView textType3;

  @NonNull
  public final TextView textType4;

  @NonNull
  public final TextView textType5;

  @NonNull
  public final TextView toGifGenerate;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  /**
   * Holds the model last passed to setData; it starts as null and getData returns it as it stands.
   */
  @Bindable
  protected AddWordViewModel mData;

  /**
   * Receives views already found and cast by the Impl constructor; the parameter order must match
   * the argument order there, because several parameters share a type and a swapped TextView would
   * still compile.
   */
  protected WallpaperToolsActivityHpImgAddWordMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customsTbTitle, EditText etWord, GridLayout gridLayout,
      ImageView imBack, ImageView ivBack, LinearLayout llPicTab, LinearLayout llTxtTab,
      FrameLayout mDrawImage, StickerView mStickerView, LinearLayout tab1, RecyclerView tab1Rv,
      LinearLayout tab2, RecyclerView textColorRv, TextView textType1, TextView textType2,
      TextView textType3, TextView textType4, TextView textType5, TextView toGifGenerate,
      TextView tvTxt1, TextView tvTxt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customsTbTitle = customsTbTitle;
    this.etWord = etWord;
    this.gridLayout = gridLayout;
    this.imBack = imBack;
    this.ivBack = ivBack;
    this.llPicTab = llPicTab;
    this.llTxtTab = llTxtTab;
    this.mDrawImage = mDrawImage;
    this.mStickerView = mStickerView;
    this.tab1 = tab1;
    this.tab1Rv = tab1Rv;
    this.tab2 = tab2;
    this.textColorRv = textColorRv;
    this.textType1 = textType1;
    this.textType2 = textType2;
    this.textType3 = textType3;
    this.textType4 = textType4;
    this.textType5 = textType5;
    this.toGifGenerate = toGifGenerate;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
  }

  /**
   * Implemented by the subclass, which stores the model; setVariable also routes here when it gets
   * the data variable id.
   */
  public abstract void setData(@Nullable AddWordViewModel data);

  @Nullable
  public AddWordViewModel getData() {
    return mData;
  }

  @NonNull
  public static WallpaperToolsActivityHpImgAddWordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result matches what the four-argument overload
    // gives for a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsActivityHpImgAddWordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<WallpaperToolsActivityHpImgAddWordMainBinding>inflateInternal(inflater, R.layout.wallpaper_tools_activity_hp_img_add_word_main, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperToolsActivityHpImgAddWordMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsActivityHpImgAddWordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<WallpaperToolsActivityHpImgAddWordMainBinding>inflateInternal(inflater, R.layout.wallpaper_tools_activity_hp_img_add_word_main, null, false, component);
  }

  public static WallpaperToolsActivityHpImgAddWordMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperToolsActivityHpImgAddWordMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree inflated from this same layout resource; the cast assumes the binding
    // returned for that resource is of this type.
    return (WallpaperToolsActivityHpImgAddWordMainBinding)bind(component, view, R.layout.wallpaper_tools_activity_hp_img_add_word_main);
  }
}
