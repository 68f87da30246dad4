/*
 * Colour swatch list in which each Integer item selects a drawable named
 * wallpaper_tools_hp_img_add_word_yuanjiao_ plus that number. The drawable is looked up by name at
 * run time and set as the cell background.
 */
package com.dorvevo.module_wallpaper_tools.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvevo.module_wallpaper_tools.R;

public class HpImgAddWordTextColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public HpImgAddWordTextColorAdapter() {
        super(R.layout.wallpaper_tools_item_hp_img_add_word_text_color);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer resId) {
        TextView tv = holder.getView(R.id.item_tv);
        // For item 3 the name is ..._yuanjiao_3; getIdentifier returns 0 when no such drawable
        // exists, and a 0 id removes the background.
        int drawableId = tv.getContext().getResources().getIdentifier("wallpaper_tools_hp_img_add_word_yuanjiao_" + resId, "drawable", tv.getContext().getPackageName());
        holder.setBackgroundResource(R.id.item_tv, drawableId);
    }
}
