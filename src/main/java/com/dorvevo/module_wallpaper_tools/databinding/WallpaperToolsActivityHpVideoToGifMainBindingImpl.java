/*
 * Builds the video-to-GIF binding by mapping eleven id'd views and the LinearLayout root into a
 * twelve-slot array and handing the eleven views to the parent in its field order. The root is
 * kept in its own field and its tag is cleared before the binding is stored on it. With no
 * variables, the dirty flag is the only state: invalidateAll sets it and executeBindings clears
 * it.
 */
package com.dorvevo.module_wallpaper_tools.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvevo.module_wallpaper_tools.R;

public class WallpaperToolsActivityHpVideoToGifMainBindingImpl extends WallpaperToolsActivityHpVideoToGifMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RelativeLayout with id modeRl takes slot 1 and the back button slot 2; the
        // constructor relies on these numbers when casting.
        sViewsWithIds.put(R.id.modeRl, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.apps_tb_title, 3);
        sViewsWithIds.put(R.id.select_video, 4);
        sViewsWithIds.put(R.id.mPlayerView, 5);
        sViewsWithIds.put(R.id.select_video_img, 6);
        sViewsWithIds.put(R.id.select_video_hint, 7);
        sViewsWithIds.put(R.id.doubleslideWithrule, 8);
        sViewsWithIds.put(R.id.tv_min_rule, 9);
        sViewsWithIds.put(R.id.tv_max_rule, 10);
        sViewsWithIds.put(R.id.to_gif_generate, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WallpaperToolsActivityHpVideoToGifMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WallpaperToolsActivityHpVideoToGifMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class in the layout, or construction throws
        // ClassCastException; slot 5 must be an RxFFmpegPlayerView and slot 8 a
        // DoubleSlideSeekBar.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.dorvevo.module_wallpaper_tools.view.DoubleSlideSeekBar) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (io.microshow.rxffmpeg.player.RxFFmpegPlayerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, as this layout has no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since the class declares no variable
        // to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
