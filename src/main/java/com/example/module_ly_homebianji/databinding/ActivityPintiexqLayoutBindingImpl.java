/*
 * Concrete binding with no variables or observables. A static table gives each of fifteen view ids
 * a slot in the array that mapBindings fills, and slot 0 holds the root LinearLayout. The private
 * constructor casts each slot into the parent's fields. A single dirty flag stays set from
 * construction until executeBindings clears it, and clearing it is the only work that method does.
 */
package com.example.module_ly_homebianji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_ly_homebianji.R;

public class ActivityPintiexqLayoutBindingImpl extends ActivityPintiexqLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 here plus slot 0 for the root explain the array size of 16 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pintiexqback, 1);
        sViewsWithIds.put(R.id.rl_pintiexqbaocun, 2);
        sViewsWithIds.put(R.id.rl_pintieall1, 3);
        sViewsWithIds.put(R.id.iv_pintieall1, 4);
        sViewsWithIds.put(R.id.rl_pintieall2, 5);
        sViewsWithIds.put(R.id.iv_pintieall2, 6);
        sViewsWithIds.put(R.id.rl_pintieall3, 7);
        sViewsWithIds.put(R.id.iv_pintieall3, 8);
        sViewsWithIds.put(R.id.rl_pintieall4, 9);
        sViewsWithIds.put(R.id.iv_pintieall4_1, 10);
        sViewsWithIds.put(R.id.iv_pintieall4_2, 11);
        sViewsWithIds.put(R.id.rl_pintieall5, 12);
        sViewsWithIds.put(R.id.iv_pintieall5, 13);
        sViewsWithIds.put(R.id.rl_pintieall6, 14);
        sViewsWithIds.put(R.id.iv_pintieall6, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPintiexqLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPintiexqLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order. For example, bindings[4]
        // (iv_pintieall1) goes first, and bindings[1] (iv_pintiexqback) goes eighth.
        super(bindingComponent, root, 0
            , (com.example.module_ly_homebianji.utils.MoveImageView) bindings[4]
            , (com.example.module_ly_homebianji.utils.MoveImageView) bindings[6]
            , (com.example.module_ly_homebianji.utils.MoveImageView) bindings[8]
            , (com.example.module_ly_homebianji.utils.MoveImageView) bindings[10]
            , (com.example.module_ly_homebianji.utils.MoveImageView) bindings[11]
            , (com.example.module_ly_homebianji.utils.MoveImageView) bindings[13]
            , (com.example.module_ly_homebianji.utils.MoveImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's existing tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because this binding tracks no variables. The bit only records
                // that a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since this binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to the views. Resetting the flags is all that is
            // needed to mark the work done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
