/*
 * Fills each row from a Codexbean, with the repository name as text and an icon looked up by the
 * item's image_id.
 */
package com.example.module_lzq_haibaohome2536.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvevo.common.utils.MipmapUtilsFast;
import com.example.module_lzq_haibaohome2536.R;
import com.example.module_lzq_haibaohome2536.bean.Codexbean;

/** A skill entry: its repository name and its icon, named by image_id. */
public class Adapter_claude extends BaseQuickAdapter<Codexbean, BaseViewHolder> {
    public Adapter_claude() {
        this(R.layout.item_claude_layout);
    }

    /**
     * Lets a subclass supply its own row layout. That layout must still contain the two ids
     * convert uses.
     */
    protected Adapter_claude(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Codexbean item) {
        holder.setText(R.id.tv_itemclaudetitle, item.getRepo());
        // MipmapUtilsFast.getResourceId turns the image_id string into the resource id set on the
        // icon.
        holder.setImageResource(R.id.iv_itemclaudeicon, MipmapUtilsFast.getResourceId(item.getImage_id()));
    }
}
