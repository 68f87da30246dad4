/*
 * Concrete binding for two_fragment_bianji. A static table sends each view with an id to a slot in
 * the bindings array, and the constructor passes those slots to the superclass and keeps the root
 * LinearLayout itself. With no variables, the dirty flag only marks a pending rebind:
 * invalidateAll sets it to 1, executeBindings clears it.
 */
package com.example.module_dyk_host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_dyk_host.R;

public class TwoFragmentBianjiBindingImpl extends TwoFragmentBianjiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so the three views with ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.rl_xiangpianfourzinku, 2);
        sViewsWithIds.put(R.id.compose_view, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TwoFragmentBianjiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TwoFragmentBianjiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not slot order: bannerContainer from 1,
        // composeView from 3, rlXiangpianfourzinku from 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The root has no entry in the table, so it is reached only through slot 0 and kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
