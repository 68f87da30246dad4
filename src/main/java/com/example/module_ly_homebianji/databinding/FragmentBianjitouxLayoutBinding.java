/*
 * Holds typed references to the views of the fragment_bianjitoux_layout resource, so calling code
 * can reach each view directly instead of looking it up by id. Every field is final and is set
 * once, in the protected constructor. The inflate overloads create a fresh view tree from the
 * layout resource, and the bind overloads wrap a view tree that has already been inflated. The
 * overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so callers get instances only
 * through these static factories, which return the subclass that the data binding library resolves
 * for the layout id.
 */
package com.example.module_ly_homebianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_ly_homebianji.R;

/**
 * Extending ViewDataBinding gives the base class's handling of the root view, the binding
 * component and pending binding work; this class only adds the view fields and the typed factories
 * around the base inflate and bind calls.
 */
public abstract class FragmentBianjitouxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allXz;

  /**
   * The avatarFrame views come in plain and Hw pairs for numbers 1 through 7, while number 8
   * exists only as avatarFrame8Hw. Code that loops over both sets by index must handle that
   * unequal length.
   */
  @NonNull
  public final ImageView avatarFrame1;

  @NonNull
  public final ImageView avatarFrame1Hw;

  @NonNull
  public final ImageView avatarFrame2;

  @NonNull
  public final ImageView avatarFrame2Hw;

  @NonNull
  public final ImageView avatarFrame3;

  @NonNull
  public final ImageView avatarFrame3Hw;

  @NonNull
  public final ImageView avatarFrame4;

  @NonNull
  public final ImageView avatarFrame4Hw;

  @NonNull
  public final ImageView avatarFrame5;

  @NonNull
  public final ImageView avatarFrame5Hw;

  @NonNull
  public final ImageView avatarFrame6;

  @NonNull
  public final ImageView avatarFrame6Hw;

  @NonNull
  public final ImageView avatarFrame7;

  @NonNull
  public final ImageView avatarFrame7Hw;

  @NonNull
  public final ImageView avatarFrame8Hw;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView dabg;

  @NonNull
  public final ImageView daoruoZp;

  @NonNull
  public final LinearLayout dibuDaohangl;

  @NonNull
  public final RelativeLayout flBodyContainer;

  @NonNull
  public final RelativeLayout flHeadContainer;

  @NonNull
  public final RelativeLayout flTp;

  @NonNull
  public final ImageView flTpBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final ImageView ivbaocu;

  /**
   * The ivcolor views form plain and Hw pairs for every number from 1 through 9, so both sets have
   * the same length.
   */
  @NonNull
  public final ImageView ivcolor1;

  @NonNull
  public final ImageView ivcolor1Hw;

  @NonNull
  public final ImageView ivcolor2;

  @NonNull
  public final ImageView ivcolor2Hw;

  @NonNull
  public final ImageView ivcolor3;

  @NonNull
  public final ImageView ivcolor3Hw;

  @NonNull
  public final ImageView ivcolor4;

  @NonNull
  public final ImageView ivcolor4Hw;

  @NonNull
  public final ImageView ivcolor5;

  @NonNull
  public final ImageView ivcolor5Hw;

  @NonNull
  public final ImageView ivcolor6;

  @NonNull
  public final ImageView ivcolor6Hw;

  @NonNull
  public final ImageView ivcolor7;

  @NonNull
  public final ImageView ivcolor7Hw;

  @NonNull
  public final ImageView ivcolor8;

  @NonNull
  public final ImageView ivcolor8Hw;

  @NonNull
  public final ImageView ivcolor9;

  @NonNull
  public final ImageView ivcolor9Hw;

  /**
   * llRoot is a HorizontalScrollView despite its name, so its layout-manager calls are those of a
   * scroll view, not of a LinearLayout.
   */
  @NonNull
  public final HorizontalScrollView llRoot;

  @NonNull
  public final TextView navBeij;

  @NonNull
  public final TextView navSticker;

  @NonNull
  public final TextView navToux;

  @NonNull
  public final LinearLayout scSz;

  /**
   * scSz1 through scSz16 are ImageViews, but scSz17 is a TextView. Treating the whole series as
   * ImageView, for example by casting in a loop, would fail on the last entry.
   */
  @NonNull
  public final ImageView scSz1;

  /**
   * Fields follow text order rather than numeric order (scSz1, scSz10 … scSz16, scSz17, scSz2),
   * and the constructor parameters use the same order. Keep that in mind when matching a field to
   * its position in the constructor.
   */
  @NonNull
  public final ImageView scSz10;

  @NonNull
  public final ImageView scSz11;

  @NonNull
  public final ImageView scSz12;

  @NonNull
  public final ImageView scSz13;

  @NonNull
  public final ImageView scSz14;

  @NonNull
  public final ImageView scSz15;

  @NonNull
  public final ImageView scSz16;

  @NonNull
  public final TextView scSz17;

  @NonNull
  public final ImageView scSz2;

  @NonNull
  public final ImageView scSz3;

  @NonNull
  public final ImageView scSz4;

  @NonNull
  public final ImageView scSz5;

  @NonNull
  public final ImageView scSz6;

  @NonNull
  public final ImageView scSz7;

  @NonNull
  public final ImageView scSz8;

  @NonNull
  public final ImageView scSz9;

  /**
   * Each of the six seek bars has a TextView with a matching name suffix: tvPaibansekuaibili,
   * tvPaibansekuaibiliHw, tvPaibansekuaibiliHwtmd, tvPaibansekuaibiliSctmd, tvStickerAlpha and
   * tvStickerSize.
   */
  @NonNull
  public final SeekBar seekBarPaibansekuaibili;

  @NonNull
  public final SeekBar seekBarPaibansekuaibiliHw;

  @NonNull
  public final SeekBar seekBarPaibansekuaibiliHwtmd;

  @NonNull
  public final SeekBar seekBarPaibansekuaibiliSctmd;

  @NonNull
  public final SeekBar seekStickerAlpha;

  @NonNull
  public final SeekBar seekStickerSize;

  @NonNull
  public final ImageView shengti;

  @NonNull
  public final ImageView shengti2;

  /**
   * sticker1 through sticker24 are all ImageViews and are declared in text order (sticker1,
   * sticker10 … sticker19, sticker2, sticker20 …), not numeric order.
   */
  @NonNull
  public final ImageView sticker1;

  @NonNull
  public final ImageView sticker10;

  @NonNull
  public final ImageView sticker11;

  @NonNull
  public final ImageView sticker12;

  @NonNull
  public final ImageView sticker13;

  @NonNull
  public final ImageView sticker14;

  @NonNull
  public final ImageView sticker15;

  @NonNull
  public final ImageView sticker16;

  @NonNull
  public final ImageView sticker17;

  @NonNull
  public final ImageView sticker18;

  @NonNull
  public final ImageView sticker19;

  @NonNull
  public final ImageView sticker2;

  @NonNull
  public final ImageView sticker20;

  @NonNull
  public final ImageView sticker21;

  @NonNull
  public final ImageView sticker22;

  @NonNull
  public final ImageView sticker23;

  @NonNull
  public final ImageView sticker24;

  @NonNull
  public final ImageView sticker3;

  @NonNull
  public final ImageView sticker4;

  @NonNull
  public final ImageView sticker5;

  @NonNull
  public final ImageView sticker6;

  @NonNull
  public final ImageView sticker7;

  @NonNull
  public final ImageView sticker8;

  @NonNull
  public final ImageView sticker9;

  @NonNull
  public final LinearLayout stickerAlphaRow;

  /**
   * stickerLayerAbove and stickerLayerBelow are both TextViews that sit next to each other in both
   * the field list and the constructor.
   */
  @NonNull
  public final TextView stickerLayerAbove;

  @NonNull
  public final TextView stickerLayerBelow;

  @NonNull
  public final LinearLayout stickerPanel;

  @NonNull
  public final LinearLayout stickerSizeRow;

  @NonNull
  public final LinearLayout tiancFs;

  @NonNull
  public final TextView tiancFsCs;

  @NonNull
  public final LinearLayout tiancFsCsnr;

  @NonNull
  public final TextView tiancFsHw;

  @NonNull
  public final LinearLayout tiancFsHwnr;

  @NonNull
  public final TextView tiancFsSc;

  @NonNull
  public final TextView tiancFsTp;

  @NonNull
  public final LinearLayout tmd1;

  @NonNull
  public final LinearLayout tmd1Hw;

  @NonNull
  public final LinearLayout tmd1HwStyle1;

  @NonNull
  public final LinearLayout tmd1HwStyle2;

  @NonNull
  public final LinearLayout tmd1Hwtmd;

  @NonNull
  public final LinearLayout tmd2Sctmd;

  @NonNull
  public final ImageView toux;

  @NonNull
  public final ImageView toux2;

  @NonNull
  public final TextView tvFillModeTitle;

  @NonNull
  public final TextView tvPaibansekuaibili;

  @NonNull
  public final TextView tvPaibansekuaibiliHw;

  @NonNull
  public final TextView tvPaibansekuaibiliHwtmd;

  @NonNull
  public final TextView tvPaibansekuaibiliSctmd;

  @NonNull
  public final TextView tvStickerAlpha;

  @NonNull
  public final TextView tvStickerSize;

  @NonNull
  public final TextView xzTxkShengti;

  @NonNull
  public final TextView xzTxkToubu;

  @NonNull
  public final TextView xzTxkZt;

  @NonNull
  public final LinearLayout xzTxkbj;

  /**
   * The constructor is protected, so it runs only when a subclass is built during inflate or bind.
   * Its parameters are positional and many share the type ImageView. Swapping two of them would
   * still compile but would point a field at the wrong view, so any new view must be inserted at
   * the same place in the field list, the parameter list and the assignments.
   */
  protected FragmentBianjitouxLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout allXz, ImageView avatarFrame1, ImageView avatarFrame1Hw,
      ImageView avatarFrame2, ImageView avatarFrame2Hw, ImageView avatarFrame3,
      ImageView avatarFrame3Hw, ImageView avatarFrame4, ImageView avatarFrame4Hw,
      ImageView avatarFrame5, ImageView avatarFrame5Hw, ImageView avatarFrame6,
      ImageView avatarFrame6Hw, ImageView avatarFrame7, ImageView avatarFrame7Hw,
      ImageView avatarFrame8Hw, FrameLayout bannerContainer, ImageView dabg, ImageView daoruoZp,
      LinearLayout dibuDaohangl, RelativeLayout flBodyContainer, RelativeLayout flHeadContainer,
      RelativeLayout flTp, ImageView flTpBg, ImageView ivBack, ImageView ivSticker,
      ImageView ivbaocu, ImageView ivcolor1, ImageView ivcolor1Hw, ImageView ivcolor2,
      ImageView ivcolor2Hw, ImageView ivcolor3, ImageView ivcolor3Hw, ImageView ivcolor4,
      ImageView ivcolor4Hw, ImageView ivcolor5, ImageView ivcolor5Hw, ImageView ivcolor6,
      ImageView ivcolor6Hw, ImageView ivcolor7, ImageView ivcolor7Hw, ImageView ivcolor8,
      ImageView ivcolor8Hw, ImageView ivcolor9, ImageView ivcolor9Hw, HorizontalScrollView llRoot,
      TextView navBeij, TextView navSticker, TextView navToux, LinearLayout scSz, ImageView scSz1,
      ImageView scSz10, ImageView scSz11, ImageView scSz12, ImageView scSz13, ImageView scSz14,
      ImageView scSz15, ImageView scSz16, TextView scSz17, ImageView scSz2, ImageView scSz3,
      ImageView scSz4, ImageView scSz5, ImageView scSz6, ImageView scSz7, ImageView scSz8,
      ImageView scSz9, SeekBar seekBarPaibansekuaibili, SeekBar seekBarPaibansekuaibiliHw,
      SeekBar seekBarPaibansekuaibiliHwtmd, SeekBar seekBarPaibansekuaibiliSctmd,
      SeekBar seekStickerAlpha, SeekBar seekStickerSize, ImageView shengti, ImageView shengti2,
      ImageView sticker1, ImageView sticker10, ImageView sticker11, ImageView sticker12,
      ImageView sticker13, ImageView sticker14, ImageView sticker15, ImageView sticker16,
      ImageView sticker17, ImageView sticker18, ImageView sticker19, ImageView sticker2,
      ImageView sticker20, ImageView sticker21, ImageView sticker22, ImageView sticker23,
      ImageView sticker24, ImageView sticker3, ImageView sticker4, ImageView sticker5,
      ImageView sticker6, ImageView sticker7, ImageView sticker8, ImageView sticker9,
      LinearLayout stickerAlphaRow, TextView stickerLayerAbove, TextView stickerLayerBelow,
      LinearLayout stickerPanel, LinearLayout stickerSizeRow, LinearLayout tiancFs,
      TextView tiancFsCs, LinearLayout tiancFsCsnr, TextView tiancFsHw, LinearLayout tiancFsHwnr,
      TextView tiancFsSc, TextView tiancFsTp, LinearLayout tmd1, LinearLayout tmd1Hw,
      LinearLayout tmd1HwStyle1, LinearLayout tmd1HwStyle2, LinearLayout tmd1Hwtmd,
      LinearLayout tmd2Sctmd, ImageView toux, ImageView toux2, TextView tvFillModeTitle,
      TextView tvPaibansekuaibili, TextView tvPaibansekuaibiliHw, TextView tvPaibansekuaibiliHwtmd,
      TextView tvPaibansekuaibiliSctmd, TextView tvStickerAlpha, TextView tvStickerSize,
      TextView xzTxkShengti, TextView xzTxkToubu, TextView xzTxkZt, LinearLayout xzTxkbj) {
    // Java requires the super call to come first. It hands the base class the binding component,
    // which may be null, and the root view of the inflated layout. It also passes
    // _localFieldCount, which sets how many observable local fields the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments copy each parameter into the field of the same name, in the same order as
    // the parameter list. Because the fields are final, any view left out of this list causes a
    // compile error, not a silent null.
    this.allXz = allXz;
    this.avatarFrame1 = avatarFrame1;
    this.avatarFrame1Hw = avatarFrame1Hw;
    this.avatarFrame2 = avatarFrame2;
    this.avatarFrame2Hw = avatarFrame2Hw;
    this.avatarFrame3 = avatarFrame3;
    this.avatarFrame3Hw = avatarFrame3Hw;
    this.avatarFrame4 = avatarFrame4;
    this.avatarFrame4Hw = avatarFrame4Hw;
    this.avatarFrame5 = avatarFrame5;
    this.avatarFrame5Hw = avatarFrame5Hw;
    this.avatarFrame6 = avatarFrame6;
    this.avatarFrame6Hw = avatarFrame6Hw;
    this.avatarFrame7 = avatarFrame7;
    this.avatarFrame7Hw = avatarFrame7Hw;
    this.avatarFrame8Hw = avatarFrame8Hw;
    this.bannerContainer = bannerContainer;
    this.dabg = dabg;
    this.daoruoZp = daoruoZp;
    this.dibuDaohangl = dibuDaohangl;
    this.flBodyContainer = flBodyContainer;
    this.flHeadContainer = flHeadContainer;
    this.flTp = flTp;
    this.flTpBg = flTpBg;
    this.ivBack = ivBack;
    this.ivSticker = ivSticker;
    this.ivbaocu = ivbaocu;
    this.ivcolor1 = ivcolor1;
    this.ivcolor1Hw = ivcolor1Hw;
    this.ivcolor2 = ivcolor2;
    this.ivcolor2Hw = ivcolor2Hw;
    this.ivcolor3 = ivcolor3;
    this.ivcolor3Hw = ivcolor3Hw;
    this.ivcolor4 = ivcolor4;
    this.ivcolor4Hw = ivcolor4Hw;
    this.ivcolor5 = ivcolor5;
    this.ivcolor5Hw = ivcolor5Hw;
    this.ivcolor6 = ivcolor6;
    this.ivcolor6Hw = ivcolor6Hw;
    this.ivcolor7 = ivcolor7;
    this.ivcolor7Hw = ivcolor7Hw;
    this.ivcolor8 = ivcolor8;
    this.ivcolor8Hw = ivcolor8Hw;
    this.ivcolor9 = ivcolor9;
    this.ivcolor9Hw = ivcolor9Hw;
    this.llRoot = llRoot;
    this.navBeij = navBeij;
    this.navSticker = navSticker;
    this.navToux = navToux;
    this.scSz = scSz;
    this.scSz1 = scSz1;
    this.scSz10 = scSz10;
    this.scSz11 = scSz11;
    this.scSz12 = scSz12;
    this.scSz13 = scSz13;
    this.scSz14 = scSz14;
    this.scSz15 = scSz15;
    this.scSz16 = scSz16;
    this.scSz17 = scSz17;
    this.scSz2 = scSz2;
    this.scSz3 = scSz3;
    this.scSz4 = scSz4;
    this.scSz5 = scSz5;
    this.scSz6 = scSz6;
    this.scSz7 = scSz7;
    this.scSz8 = scSz8;
    this.scSz9 = scSz9;
    this.seekBarPaibansekuaibili = seekBarPaibansekuaibili;
    this.seekBarPaibansekuaibiliHw = seekBarPaibansekuaibiliHw;
    this.seekBarPaibansekuaibiliHwtmd = seekBarPaibansekuaibiliHwtmd;
    this.seekBarPaibansekuaibiliSctmd = seekBarPaibansekuaibiliSctmd;
    this.seekStickerAlpha = seekStickerAlpha;
    this.seekStickerSize = seekStickerSize;
    this.shengti = shengti;
    this.shengti2 = shengti2;
    this.sticker1 = sticker1;
    this.sticker10 = sticker10;
    this.sticker11 = sticker11;
    this.sticker12 = sticker12;
    this.sticker13 = sticker13;
    this.sticker14 = sticker14;
    this.sticker15 = sticker15;
    this.sticker16 = sticker16;
    this.sticker17 = sticker17;
    this.sticker18 = sticker18;
    this.sticker19 = sticker19;
    this.sticker2 = sticker2;
    this.sticker20 = sticker20;
    this.sticker21 = sticker21;
    this.sticker22 = sticker22;
    this.sticker23 = sticker23;
    this.sticker24 = sticker24;
    this.sticker3 = sticker3;
    this.sticker4 = sticker4;
    this.sticker5 = sticker5;
    this.sticker6 = sticker6;
    this.sticker7 = sticker7;
    this.sticker8 = sticker8;
    this.sticker9 = sticker9;
    this.stickerAlphaRow = stickerAlphaRow;
    this.stickerLayerAbove = stickerLayerAbove;
    this.stickerLayerBelow = stickerLayerBelow;
    this.stickerPanel = stickerPanel;
    this.stickerSizeRow = stickerSizeRow;
    this.tiancFs = tiancFs;
    this.tiancFsCs = tiancFsCs;
    this.tiancFsCsnr = tiancFsCsnr;
    this.tiancFsHw = tiancFsHw;
    this.tiancFsHwnr = tiancFsHwnr;
    this.tiancFsSc = tiancFsSc;
    this.tiancFsTp = tiancFsTp;
    this.tmd1 = tmd1;
    this.tmd1Hw = tmd1Hw;
    this.tmd1HwStyle1 = tmd1HwStyle1;
    this.tmd1HwStyle2 = tmd1HwStyle2;
    this.tmd1Hwtmd = tmd1Hwtmd;
    this.tmd2Sctmd = tmd2Sctmd;
    this.toux = toux;
    this.toux2 = toux2;
    this.tvFillModeTitle = tvFillModeTitle;
    this.tvPaibansekuaibili = tvPaibansekuaibili;
    this.tvPaibansekuaibiliHw = tvPaibansekuaibiliHw;
    this.tvPaibansekuaibiliHwtmd = tvPaibansekuaibiliHwtmd;
    this.tvPaibansekuaibiliSctmd = tvPaibansekuaibiliSctmd;
    this.tvStickerAlpha = tvStickerAlpha;
    this.tvStickerSize = tvStickerSize;
    this.xzTxkShengti = xzTxkShengti;
    this.xzTxkToubu = xzTxkToubu;
    this.xzTxkZt = xzTxkZt;
    this.xzTxkbj = xzTxkbj;
  }

  @NonNull
  public static FragmentBianjitouxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent: it passes through the component overload,
    // which uses a null root and attachToRoot false. The returned view is therefore detached, and
    // its root layout parameters are not resolved against any container. The caller must add
    // binding.getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBianjitouxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument on inflateInternal fixes the return type, so no cast is needed
    // here. The fixed null and false mean this overload never attaches the new view, whatever the
    // caller plans to do with it.
    return ViewDataBinding.<FragmentBianjitouxLayoutBinding>inflateInternal(inflater, R.layout.fragment_bianjitoux_layout, null, false, component);
  }

  @NonNull
  public static FragmentBianjitouxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component. With a
    // non-null root and attachToRoot false, the root's layout parameters are applied to the new
    // view, but the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBianjitouxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. The binding's fields still point
    // into the inflated layout, not at root itself, and the result type is fixed by the type
    // argument in the same way as the detached overload.
    return ViewDataBinding.<FragmentBianjitouxLayoutBinding>inflateInternal(inflater, R.layout.fragment_bianjitoux_layout, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one. The view passed in should be the
   * root inflated from fragment_bianjitoux_layout, because the lookup below is keyed on that
   * layout id.
   */
  public static FragmentBianjitouxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBianjitouxLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This call has three arguments, so it resolves to the static bind(Object, View, int)
    // inherited from ViewDataBinding, not back to this class's two-argument bind, and it cannot
    // recurse. That method returns a plain ViewDataBinding, and the cast narrows it to this type,
    // which holds only when the view came from fragment_bianjitoux_layout.
    return (FragmentBianjitouxLayoutBinding)bind(component, view, R.layout.fragment_bianjitoux_layout);
  }
}
