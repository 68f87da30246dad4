/*
 * Wires a view tree inflated from home_fragment_bianji into HomeFragmentBianjiBinding. A static
 * table gives each of 14 view ids a slot from 1 to 14, mapBindings fills a 15-slot array from the
 * root, and the private constructor casts the slots and passes them up in the superclass's
 * parameter order. Slot 0, the NestedScrollView root, is kept in mboundView0. A single dirty-flag
 * word, guarded by synchronized(this), tracks whether a rebind is pending, and with no variables a
 * rebind changes no view.
 */
package com.example.module_ly_homebianji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_ly_homebianji.R;

public class HomeFragmentBianjiBindingImpl extends HomeFragmentBianjiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 14 are each used once; the largest, 14 for iv_pintieall4, is why the
        // constructor asks mapBindings for an array of length 15.
        sViewsWithIds.put(R.id.bt, 1);
        sViewsWithIds.put(R.id.llRoot, 2);
        sViewsWithIds.put(R.id.bannerContainer, 3);
        sViewsWithIds.put(R.id.bg1, 4);
        sViewsWithIds.put(R.id.bg2, 5);
        sViewsWithIds.put(R.id.bg2_bt, 6);
        sViewsWithIds.put(R.id.bg2_bt1, 7);
        sViewsWithIds.put(R.id.bg3, 8);
        sViewsWithIds.put(R.id.bg3_bt, 9);
        sViewsWithIds.put(R.id.ll, 10);
        sViewsWithIds.put(R.id.iv_pintieall1, 11);
        sViewsWithIds.put(R.id.iv_pintieall2, 12);
        sViewsWithIds.put(R.id.iv_pintieall3, 13);
        sViewsWithIds.put(R.id.iv_pintieall4, 14);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public HomeFragmentBianjiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBianjiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: bindings[3] goes
        // first as bannerContainer, and bindings[1], the view with id bt, goes eighth. The 0 means
        // there are no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so a later bind on that view returns this
        // instance.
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
        // True from construction until the first executeBindings clears the flag that
        // invalidateAll set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing the value, because no variable fields exist in
        // this class.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
