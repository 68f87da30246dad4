/*
 * Completes the picture-details binding by mapping four id'd views and the RelativeLayout root
 * into a five-slot array, passing the four views to the parent and keeping the root in its own
 * field. No variable exists, so setVariable stores nothing and executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package com.dorvevo.module_wallpaper_tools.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvevo.module_wallpaper_tools.R;

public class WallpaperToolsActivityPictureDetailsBindingImpl extends WallpaperToolsActivityPictureDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 in this order are what the constructor indexes; note setWallpaper is slot 3
        // and setScreen slot 4.
        sViewsWithIds.put(R.id.detail_pager, 1);
        sViewsWithIds.put(R.id.picture_js_download, 2);
        sViewsWithIds.put(R.id.setWallpaper, 3);
        sViewsWithIds.put(R.id.setScreen, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WallpaperToolsActivityPictureDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WallpaperToolsActivityPictureDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slot numbers, so slot 4 comes before
        // slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root is a RelativeLayout in this layout; a different root class would break this
        // cast.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Reports success for any id even though nothing is stored, since this layout declares
            // no variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
