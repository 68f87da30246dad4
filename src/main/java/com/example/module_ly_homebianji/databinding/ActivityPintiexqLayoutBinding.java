/*
 * Exposes typed references to fifteen views of the activity_pintiexq_layout layout: seven
 * MoveImageView, seven RelativeLayout and one ImageView. Every static inflate and bind overload
 * passes that layout id to ViewDataBinding, which creates and fills the binding. The constructor
 * assigns each final field once, so the references cannot change afterwards. Overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads that take it as an Object.
 */
package com.example.module_ly_homebianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_ly_homebianji.R;
import com.example.module_ly_homebianji.utils.MoveImageView;

/**
 * Abstract, so instances come from a subclass such as ActivityPintiexqLayoutBindingImpl, which
 * looks up the views and passes them to the constructor.
 */
public abstract class ActivityPintiexqLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MoveImageView ivPintieall1;

    @NonNull
    public final MoveImageView ivPintieall2;

    @NonNull
    public final MoveImageView ivPintieall3;

    /**
     * Group 4 has two image fields, matching ids iv_pintieall4_1 and iv_pintieall4_2; every other
     * numbered group has one.
     */
    @NonNull
    public final MoveImageView ivPintieall41;

    @NonNull
    public final MoveImageView ivPintieall42;

    @NonNull
    public final MoveImageView ivPintieall5;

    @NonNull
    public final MoveImageView ivPintieall6;

    @NonNull
    public final ImageView ivPintiexqback;

    @NonNull
    public final RelativeLayout rlPintieall1;

    @NonNull
    public final RelativeLayout rlPintieall2;

    @NonNull
    public final RelativeLayout rlPintieall3;

    @NonNull
    public final RelativeLayout rlPintieall4;

    @NonNull
    public final RelativeLayout rlPintieall5;

    @NonNull
    public final RelativeLayout rlPintieall6;

    @NonNull
    public final RelativeLayout rlPintiexqbaocun;

    /**
     * The subclass supplies every view argument, and the argument order must match the field order
     * it casts into. _localFieldCount is the number of observable fields the base class tracks;
     * the subclass passes 0.
     */
    protected ActivityPintiexqLayoutBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, MoveImageView ivPintieall1, MoveImageView ivPintieall2,
                                            MoveImageView ivPintieall3, MoveImageView ivPintieall41, MoveImageView ivPintieall42,
                                            MoveImageView ivPintieall5, MoveImageView ivPintieall6, ImageView ivPintiexqback,
                                            RelativeLayout rlPintieall1, RelativeLayout rlPintieall2, RelativeLayout rlPintieall3,
                                            RelativeLayout rlPintieall4, RelativeLayout rlPintieall5, RelativeLayout rlPintieall6,
                                            RelativeLayout rlPintiexqbaocun) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPintieall1 = ivPintieall1;
        this.ivPintieall2 = ivPintieall2;
        this.ivPintieall3 = ivPintieall3;
        this.ivPintieall41 = ivPintieall41;
        this.ivPintieall42 = ivPintieall42;
        this.ivPintieall5 = ivPintieall5;
        this.ivPintieall6 = ivPintieall6;
        this.ivPintiexqback = ivPintiexqback;
        this.rlPintieall1 = rlPintieall1;
        this.rlPintieall2 = rlPintieall2;
        this.rlPintieall3 = rlPintieall3;
        this.rlPintieall4 = rlPintieall4;
        this.rlPintieall5 = rlPintieall5;
        this.rlPintieall6 = rlPintieall6;
        this.rlPintiexqbaocun = rlPintiexqbaocun;
    }

    @NonNull
    public static ActivityPintiexqLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil has set as default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ActivityPintiexqLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // Inflates the layout under root. With attachToRoot true the new views are added to root.
        // With root null they stay detached, and the caller must place getRoot() in a hierarchy.
        return ((ActivityPintiexqLayoutBinding)ViewDataBinding.<ActivityPintiexqLayoutBinding>inflateInternal(inflater,
                R.layout.activity_pintiexq_layout, root, attachToRoot, component));
    }

    @NonNull
    public static ActivityPintiexqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ActivityPintiexqLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Passing null and false means the returned root has no parent and no layout params from a
        // container.
        return ((ActivityPintiexqLayoutBinding)ViewDataBinding.<ActivityPintiexqLayoutBinding>inflateInternal(inflater,
                R.layout.activity_pintiexq_layout, null, false, component));
    }

    @NonNull
    public static ActivityPintiexqLayoutBinding bind(@NonNull View view) {
        // For a view that is already inflated. It must be the root of activity_pintiexq_layout,
        // because the layout id is checked against it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityPintiexqLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's protected static bind with the component first. The cast works
        // because the binding returned for this layout id extends this class.
        return (ActivityPintiexqLayoutBinding)bind(component, view, R.layout.activity_pintiexq_layout);
    }
}
