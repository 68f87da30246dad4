/*
 * Connects an inflated layout to typed view fields. The static table gives six view ids the slots
 * 1 to 6, and mapBindings fills a seven-slot array from the root view. The private constructor
 * passes those slots to the superclass fields and keeps slot 0 as the root LinearLayout. The
 * layout binds no variables, so the only state is mDirtyFlags: invalidateAll sets it, and
 * executeBindings clears it with nothing else to apply.
 */
package com.example.module_ly_three.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_ly_three.R;

public class ActivityHpBiaoQingBaoDetailBindingImpl extends ActivityHpBiaoQingBaoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot that view takes in the array mapBindings returns. Slot 0 is
        // reserved for the root, so the highest slot here, 6, means the array needs 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 1);
        sViewsWithIds.put(R.id.customs_tb_title, 2);
        sViewsWithIds.put(R.id.detail_img, 3);
        sViewsWithIds.put(R.id.detail_save_bt, 4);
        sViewsWithIds.put(R.id.grid_recycler_view, 5);
        sViewsWithIds.put(R.id.bannerContainer, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHpBiaoQingBaoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, covering slots 0 to 6. A smaller size would leave no slot for
        // bannerContainer's 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHpBiaoQingBaoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the
        // FrameLayout from slot 6 comes first and the Toolbar from slot 1 comes last. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which the mapping step read to place the root in slot 0.
        // setRootTag then ties the root view to this binding, so a later bind on the same view can
        // find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set every bit of mDirtyFlags; this call
        // replaces that value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock, because the thread that marks the
        // binding dirty need not be the one that runs the rebind.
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
        // Nothing is observed, so no field change ever asks for a rebind.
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
