/*
 * Wires one inflated view tree into FragmentBianjitouxLayoutBinding. A static table gives each of
 * 130 view ids a slot from 1 to 130, the data binding library's mapBindings fills a 131-slot array
 * by walking the root view, and the private constructor casts each slot to its widget type and
 * passes it up in the superclass's parameter order. Slot 0 is the NestedScrollView root, kept in
 * mboundView0. The only mutable state is the mDirtyFlags word, guarded by synchronized(this):
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it and executeBindings
 * clears it. With no variables or observed fields, a rebind changes no view.
 */
package com.example.module_ly_homebianji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_ly_homebianji.R;

public class FragmentBianjitouxLayoutBindingImpl extends FragmentBianjitouxLayoutBinding  {

    /**
     * Left null, so mapBindings gets no included-layout table and fills the array from
     * sViewsWithIds alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to the slot in the bindings array where mapBindings stores the view
     * carrying that id; the keys are resource ids and the values are array positions, not ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 130 with no gaps and no repeats, because slot 0 is reserved for the
        // root; adding a view means appending the next free slot here and raising the array length
        // passed to mapBindings to match.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id dabg lands in bindings[1], which the private constructor casts
        // to ImageView and passes as the eighteenth view argument of the superclass constructor.
        sViewsWithIds.put(R.id.dabg, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivbaocu, 3);
        sViewsWithIds.put(R.id.llRoot, 4);
        sViewsWithIds.put(R.id.bannerContainer, 5);
        sViewsWithIds.put(R.id.fl_tp, 6);
        sViewsWithIds.put(R.id.fl_tp_bg, 7);
        sViewsWithIds.put(R.id.fl_head_container, 8);
        sViewsWithIds.put(R.id.toux, 9);
        sViewsWithIds.put(R.id.toux2, 10);
        sViewsWithIds.put(R.id.fl_body_container, 11);
        sViewsWithIds.put(R.id.shengti, 12);
        sViewsWithIds.put(R.id.shengti2, 13);
        sViewsWithIds.put(R.id.ivSticker, 14);
        sViewsWithIds.put(R.id.dibu_daohangl, 15);
        sViewsWithIds.put(R.id.nav_toux, 16);
        sViewsWithIds.put(R.id.nav_beij, 17);
        sViewsWithIds.put(R.id.nav_sticker, 18);
        sViewsWithIds.put(R.id.xz_txkbj, 19);
        sViewsWithIds.put(R.id.avatar_frame_1, 20);
        sViewsWithIds.put(R.id.avatar_frame_2, 21);
        sViewsWithIds.put(R.id.avatar_frame_3, 22);
        sViewsWithIds.put(R.id.avatar_frame_4, 23);
        sViewsWithIds.put(R.id.avatar_frame_5, 24);
        sViewsWithIds.put(R.id.avatar_frame_6, 25);
        sViewsWithIds.put(R.id.avatar_frame_7, 26);
        sViewsWithIds.put(R.id.xz_txk_zt, 27);
        sViewsWithIds.put(R.id.xz_txk_toubu, 28);
        sViewsWithIds.put(R.id.xz_txk_shengti, 29);
        sViewsWithIds.put(R.id.tianc_fs, 30);
        sViewsWithIds.put(R.id.tv_fill_mode_title, 31);
        sViewsWithIds.put(R.id.all_xz, 32);
        sViewsWithIds.put(R.id.tianc_fs_cs, 33);
        sViewsWithIds.put(R.id.tianc_fs_hw, 34);
        sViewsWithIds.put(R.id.tianc_fs_sc, 35);
        sViewsWithIds.put(R.id.tianc_fs_tp, 36);
        sViewsWithIds.put(R.id.tianc_fs_csnr, 37);
        sViewsWithIds.put(R.id.ivcolor1, 38);
        sViewsWithIds.put(R.id.ivcolor2, 39);
        sViewsWithIds.put(R.id.ivcolor3, 40);
        sViewsWithIds.put(R.id.ivcolor4, 41);
        sViewsWithIds.put(R.id.ivcolor5, 42);
        sViewsWithIds.put(R.id.ivcolor6, 43);
        sViewsWithIds.put(R.id.ivcolor7, 44);
        sViewsWithIds.put(R.id.ivcolor8, 45);
        sViewsWithIds.put(R.id.ivcolor9, 46);
        sViewsWithIds.put(R.id.tmd1, 47);
        sViewsWithIds.put(R.id.seekBar_paibansekuaibili, 48);
        sViewsWithIds.put(R.id.tv_paibansekuaibili, 49);
        sViewsWithIds.put(R.id.tmd1_hw_style1, 50);
        sViewsWithIds.put(R.id.avatar_frame_1_hw, 51);
        sViewsWithIds.put(R.id.avatar_frame_2_hw, 52);
        sViewsWithIds.put(R.id.avatar_frame_3_hw, 53);
        sViewsWithIds.put(R.id.avatar_frame_4_hw, 54);
        sViewsWithIds.put(R.id.tmd1_hw_style2, 55);
        sViewsWithIds.put(R.id.avatar_frame_5_hw, 56);
        sViewsWithIds.put(R.id.avatar_frame_6_hw, 57);
        sViewsWithIds.put(R.id.avatar_frame_7_hw, 58);
        sViewsWithIds.put(R.id.avatar_frame_8_hw, 59);
        sViewsWithIds.put(R.id.tianc_fs_hwnr, 60);
        sViewsWithIds.put(R.id.ivcolor1_hw, 61);
        sViewsWithIds.put(R.id.ivcolor2_hw, 62);
        sViewsWithIds.put(R.id.ivcolor3_hw, 63);
        sViewsWithIds.put(R.id.ivcolor4_hw, 64);
        sViewsWithIds.put(R.id.ivcolor5_hw, 65);
        sViewsWithIds.put(R.id.ivcolor6_hw, 66);
        sViewsWithIds.put(R.id.ivcolor7_hw, 67);
        sViewsWithIds.put(R.id.ivcolor8_hw, 68);
        sViewsWithIds.put(R.id.ivcolor9_hw, 69);
        sViewsWithIds.put(R.id.tmd1_hw, 70);
        sViewsWithIds.put(R.id.seekBar_paibansekuaibili_hw, 71);
        sViewsWithIds.put(R.id.tv_paibansekuaibili_hw, 72);
        sViewsWithIds.put(R.id.tmd1_hwtmd, 73);
        sViewsWithIds.put(R.id.seekBar_paibansekuaibili_hwtmd, 74);
        sViewsWithIds.put(R.id.tv_paibansekuaibili_hwtmd, 75);
        sViewsWithIds.put(R.id.sc_sz, 76);
        sViewsWithIds.put(R.id.sc_sz_1, 77);
        sViewsWithIds.put(R.id.sc_sz_2, 78);
        sViewsWithIds.put(R.id.sc_sz_3, 79);
        sViewsWithIds.put(R.id.sc_sz_4, 80);
        sViewsWithIds.put(R.id.sc_sz_5, 81);
        sViewsWithIds.put(R.id.sc_sz_6, 82);
        sViewsWithIds.put(R.id.sc_sz_7, 83);
        sViewsWithIds.put(R.id.sc_sz_8, 84);
        sViewsWithIds.put(R.id.sc_sz_9, 85);
        sViewsWithIds.put(R.id.sc_sz_10, 86);
        sViewsWithIds.put(R.id.sc_sz_11, 87);
        sViewsWithIds.put(R.id.sc_sz_12, 88);
        sViewsWithIds.put(R.id.sc_sz_13, 89);
        sViewsWithIds.put(R.id.sc_sz_14, 90);
        sViewsWithIds.put(R.id.sc_sz_15, 91);
        sViewsWithIds.put(R.id.sc_sz_16, 92);
        sViewsWithIds.put(R.id.sc_sz1, 93);
        sViewsWithIds.put(R.id.tmd2_sctmd, 94);
        sViewsWithIds.put(R.id.seekBar_paibansekuaibili_sctmd, 95);
        sViewsWithIds.put(R.id.tv_paibansekuaibili_sctmd, 96);
        sViewsWithIds.put(R.id.daoruo_zp, 97);
        sViewsWithIds.put(R.id.sticker_panel, 98);
        sViewsWithIds.put(R.id.sticker_layer_above, 99);
        sViewsWithIds.put(R.id.sticker_layer_below, 100);
        sViewsWithIds.put(R.id.sticker_size_row, 101);
        sViewsWithIds.put(R.id.seek_sticker_size, 102);
        sViewsWithIds.put(R.id.tv_sticker_size, 103);
        sViewsWithIds.put(R.id.sticker_alpha_row, 104);
        sViewsWithIds.put(R.id.seek_sticker_alpha, 105);
        sViewsWithIds.put(R.id.tv_sticker_alpha, 106);
        sViewsWithIds.put(R.id.sticker_1, 107);
        sViewsWithIds.put(R.id.sticker_2, 108);
        sViewsWithIds.put(R.id.sticker_3, 109);
        sViewsWithIds.put(R.id.sticker_4, 110);
        sViewsWithIds.put(R.id.sticker_5, 111);
        sViewsWithIds.put(R.id.sticker_6, 112);
        sViewsWithIds.put(R.id.sticker_7, 113);
        sViewsWithIds.put(R.id.sticker_8, 114);
        sViewsWithIds.put(R.id.sticker_9, 115);
        sViewsWithIds.put(R.id.sticker_10, 116);
        sViewsWithIds.put(R.id.sticker_11, 117);
        sViewsWithIds.put(R.id.sticker_12, 118);
        sViewsWithIds.put(R.id.sticker_13, 119);
        sViewsWithIds.put(R.id.sticker_14, 120);
        sViewsWithIds.put(R.id.sticker_15, 121);
        sViewsWithIds.put(R.id.sticker_16, 122);
        sViewsWithIds.put(R.id.sticker_17, 123);
        sViewsWithIds.put(R.id.sticker_18, 124);
        sViewsWithIds.put(R.id.sticker_19, 125);
        sViewsWithIds.put(R.id.sticker_20, 126);
        sViewsWithIds.put(R.id.sticker_21, 127);
        sViewsWithIds.put(R.id.sticker_22, 128);
        sViewsWithIds.put(R.id.sticker_23, 129);
        // The highest slot is 130, so the public constructor asks mapBindings for an array of
        // length 131, which is 130 slots plus slot 0 for the root.
        sViewsWithIds.put(R.id.sticker_24, 130);
    }

    /**
     * Root of the tree, taken from bindings[0]; it is held here because the superclass constructor
     * call below is never handed slot 0.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Entry point for an already inflated root: mapBindings walks root once and returns the filled
     * 131-slot array, and that array goes to the private constructor, which does the casts and the
     * tag setup.
     */
    public FragmentBianjitouxLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 131, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array, and bindingComponent may be null, as the public constructor
     * allows; because the casts happen here, a view whose class differs from its cast below throws
     * ClassCastException while the binding is being built.
     */
    private FragmentBianjitouxLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields, which is why onFieldChange ignores every
        // change. The cast list must follow FragmentBianjitouxLayoutBinding's constructor
        // parameters, not slot order: the first argument is bindings[32], the all_xz view, as a
        // LinearLayout, and the second is bindings[20], avatar_frame_1, as an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.SeekBar) bindings[48]
            , (android.widget.SeekBar) bindings[71]
            , (android.widget.SeekBar) bindings[74]
            , (android.widget.SeekBar) bindings[95]
            , (android.widget.SeekBar) bindings[105]
            , (android.widget.SeekBar) bindings[102]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[107]
            , (android.widget.ImageView) bindings[116]
            , (android.widget.ImageView) bindings[117]
            , (android.widget.ImageView) bindings[118]
            , (android.widget.ImageView) bindings[119]
            , (android.widget.ImageView) bindings[120]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.ImageView) bindings[122]
            , (android.widget.ImageView) bindings[123]
            , (android.widget.ImageView) bindings[124]
            , (android.widget.ImageView) bindings[125]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.ImageView) bindings[126]
            , (android.widget.ImageView) bindings[127]
            , (android.widget.ImageView) bindings[128]
            , (android.widget.ImageView) bindings[129]
            , (android.widget.ImageView) bindings[130]
            , (android.widget.ImageView) bindings[109]
            , (android.widget.ImageView) bindings[110]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.ImageView) bindings[112]
            , (android.widget.ImageView) bindings[113]
            , (android.widget.ImageView) bindings[114]
            , (android.widget.ImageView) bindings[115]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[100]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            );
        // mapBindings puts the layout's root view in slot 0, so it is read here directly rather
        // than through sViewsWithIds.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root, so the view's tag no
        // longer carries that marker.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding and later
        // bind calls on the same view find this instance instead of mapping the tree again.
        setRootTag(root);
        // Runs after every field is assigned, and replaces the all-ones starting value of
        // mDirtyFlags with 1 before a rebind is requested.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and has the library schedule executeBindings; repeated calls leave
     * the flag at 1 each time.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the class has no variables and one bit stands for
                // the whole binding; plain assignment rather than OR is enough for the same
                // reason.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the bind instead of binding in this call, so until
        // executeBindings runs, hasPendingBindings reports true.
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after each
     * invalidateAll until the next one; the read takes the same lock as the writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and keeps no reference to variable, because the class
     * defines no variable fields to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: the superclass was given a local field count of 0, so no observed field exists
     * whose change could mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flags and does nothing else, since no expressions are evaluated against the
     * views; afterwards hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock, so a concurrent invalidateAll either lands before the reset
            // and is absorbed by this pass, or lands after it and sets the flag again for the next
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
