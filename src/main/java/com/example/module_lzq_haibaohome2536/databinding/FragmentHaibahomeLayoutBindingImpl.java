/*
 * Binds a layout whose root is a NestedScrollView and which has no binding variables or
 * expressions. The public constructor has mapBindings gather the root and eight id'd views into a
 * nine-slot array. The private constructor then hands slots 1 to 8 to the parent class as typed
 * view fields, and a rebind only clears the dirty flag. The static tables are shared by every
 * instance. mDirtyFlags is the only per-instance state, and the three methods that use it hold the
 * binding's own lock.
 */
package com.example.module_lzq_haibaohome2536.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_haibaohome2536.R;

public class FragmentHaibahomeLayoutBindingImpl extends FragmentHaibahomeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so
        // informationFlowContainer, mapped to 1, arrives as bindings[1] and becomes the
        // FrameLayout argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.informationFlowContainer, 1);
        sViewsWithIds.put(R.id.rl_haibaohomeskill1, 2);
        sViewsWithIds.put(R.id.rl_haibaohomeskill2, 3);
        sViewsWithIds.put(R.id.rl_haibaohomeskill3, 4);
        sViewsWithIds.put(R.id.iv_haibaohomeclaudemore, 5);
        sViewsWithIds.put(R.id.rlcv_haibaohomeclaude, 6);
        sViewsWithIds.put(R.id.iv_haibaohomecodexmore, 7);
        sViewsWithIds.put(R.id.rlcv_haibaohomecodex, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHaibahomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the slot count: the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHaibahomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that inflation left on the root, then setRootTag stores this binding on
        // the root view so it can be found from the view.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions there is nothing to update; clearing the flags makes
            // hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
