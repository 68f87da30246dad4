/*
 * Fills in the add-word binding by finding twenty-one views by id and passing them to the abstract
 * parent. The constructor maps the tree into a 22-slot array (root at 0), casts each slot to its
 * view type and marks everything dirty. setVariable accepts only the data id and routes it to
 * setData, which stores the model; executeBindings then only clears the flags, so views never read
 * from the model here.
 */
package com.dorvevo.module_wallpaper_tools.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvevo.module_wallpaper_tools.BR;
import com.dorvevo.module_wallpaper_tools.R;

public class WallpaperToolsActivityHpImgAddWordMainBindingImpl extends WallpaperToolsActivityHpImgAddWordMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of this list and are what the constructor indexes, so
        // inserting an id means renumbering the later entries and the casts below.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.customs_tb_title, 2);
        sViewsWithIds.put(R.id.to_gif_generate, 3);
        sViewsWithIds.put(R.id.mDrawImage, 4);
        sViewsWithIds.put(R.id.im_back, 5);
        sViewsWithIds.put(R.id.m_sticker_view, 6);
        sViewsWithIds.put(R.id.llPicTab, 7);
        sViewsWithIds.put(R.id.tvTxt1, 8);
        sViewsWithIds.put(R.id.llTxtTab, 9);
        sViewsWithIds.put(R.id.tvTxt2, 10);
        sViewsWithIds.put(R.id.tab1, 11);
        sViewsWithIds.put(R.id.tab1_rv, 12);
        sViewsWithIds.put(R.id.tab2, 13);
        sViewsWithIds.put(R.id.et_word, 14);
        sViewsWithIds.put(R.id.text_color_rv, 15);
        sViewsWithIds.put(R.id.gridLayout, 16);
        sViewsWithIds.put(R.id.text_type_1, 17);
        sViewsWithIds.put(R.id.text_type_2, 18);
        sViewsWithIds.put(R.id.text_type_3, 19);
        sViewsWithIds.put(R.id.text_type_4, 20);
        sViewsWithIds.put(R.id.text_type_5, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WallpaperToolsActivityHpImgAddWordMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus the twenty-one ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private WallpaperToolsActivityHpImgAddWordMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field order, not slot order; for example the first
        // argument is slot 2 (the title) and etWord is slot 14.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.GridLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (com.dorvevo.module_wallpaper_tools.view.StickerView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the whole-refresh bit from the flag map below; bit 0 belongs to
                // the data variable.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.data == variableId) {
            setData((com.dorvevo.module_wallpaper_tools.model.AddWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dorvevo.module_wallpaper_tools.model.AddWordViewModel Data) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every bit, including the data bit, as executeBindings here writes to no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
