/*
 * Concrete binding for three_fragment_bianji. A static table assigns each of 21 view ids a slot,
 * mapBindings fills a 22-slot array from the inflated tree with the root NestedScrollView in slot
 * 0, and the private constructor casts each slot to its field type. No variables or observed
 * fields exist, so the dirty flag only records that a rebind was requested, and executeBindings
 * clears it.
 */
package com.example.module_ly_three.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_ly_three.R;

public class ThreeFragmentBianjiBindingImpl extends ThreeFragmentBianjiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, not field names: for example, R.id.bt is slot 1,
        // R.id.tab1 is slot 7 and R.id.rvList is slot 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt, 1);
        sViewsWithIds.put(R.id.llRoot, 2);
        sViewsWithIds.put(R.id.bannerContainer, 3);
        sViewsWithIds.put(R.id.bg1, 4);
        sViewsWithIds.put(R.id.bg1_bt, 5);
        sViewsWithIds.put(R.id.bg1_bt1, 6);
        sViewsWithIds.put(R.id.tab1, 7);
        sViewsWithIds.put(R.id.bg2, 8);
        sViewsWithIds.put(R.id.bg2_bt, 9);
        sViewsWithIds.put(R.id.bg2_bt1, 10);
        sViewsWithIds.put(R.id.bg3, 11);
        sViewsWithIds.put(R.id.bg3_bt, 12);
        sViewsWithIds.put(R.id.bg3_bt1, 13);
        sViewsWithIds.put(R.id.bg4, 14);
        sViewsWithIds.put(R.id.bg4_bt, 15);
        sViewsWithIds.put(R.id.bg4_bt1, 16);
        sViewsWithIds.put(R.id.tab4, 17);
        sViewsWithIds.put(R.id.bt1, 18);
        sViewsWithIds.put(R.id.bt1_ms, 19);
        sViewsWithIds.put(R.id.more, 20);
        sViewsWithIds.put(R.id.rvList, 21);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ThreeFragmentBianjiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot 0 plus slots 1 to 21, so adding an id needs both a table entry and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ThreeFragmentBianjiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameters, so the slots appear out
        // of order. For example, bt, from slot 1, is the fourteenth argument, and tab1, from slot
        // 7, is the twentieth. A wrong slot here casts the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            );
        // Slot 0 is the root itself, which must be a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the rebind step has nothing to write. The lock keeps
                // the flag consistent with executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True after construction until the first executeBindings call.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and its value ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view receives a value from this binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
