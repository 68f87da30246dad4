/*
 * Concrete binding for activity_hp_qu_tu_type2 that finds its views through a fixed id-to-slot
 * table and keeps a dirty flag. The layout declares no variables or observed fields, so a rebind
 * does nothing beyond clearing that flag.
 */
package com.example.module_ly_three.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_ly_three.R;

public class ActivityHpQuTuType2BindingImpl extends ActivityHpQuTuType2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills, and slot 0 is kept for the
        // root LinearLayout. Example: R.id.benner is slot 8, so bindings[8] becomes the Button
        // field benner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ai_hui_detail_rv, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.customs_tb_title, 3);
        sViewsWithIds.put(R.id.to_gif_generate, 4);
        sViewsWithIds.put(R.id.bannerContainer, 5);
        sViewsWithIds.put(R.id.qu_tu_iv1, 6);
        sViewsWithIds.put(R.id.qu_tu_et1, 7);
        sViewsWithIds.put(R.id.benner, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHpQuTuType2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root slot plus eight id slots, and it must exceed the largest index in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHpQuTuType2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bannerContainer
        // is the second argument but is read from slot 5. The 0 means there are no observable
        // fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, whose previous tag was just cleared, so later
        // lookups through that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also take. It
                // replaces the all-ones start value with a single bit before requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
