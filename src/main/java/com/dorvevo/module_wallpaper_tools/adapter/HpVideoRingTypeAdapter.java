/*
 * Category chip row in which the chip at index position gets the yuanjiao1 background and every
 * other chip the yuanjiao2 background.
 */
package com.dorvevo.module_wallpaper_tools.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvevo.module_wallpaper_tools.R;

public class HpVideoRingTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The selected index, read on each bind; the caller must notify the adapter after changing it.
     */
    public int position = 0;

    public HpVideoRingTypeAdapter() {
        super(R.layout.wallpaper_tools_item_hp_video_ring_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, String type) {
        holder.setText(R.id.item_chunk_title, type);
        TextView tv = holder.getView(R.id.item_chunk_title);
        // Only the background differs between the two branches; the text is white in both.
        if (position == holder.getLayoutPosition()) {
            holder.setBackgroundResource(R.id.item_chunk_title, R.drawable.wallpaper_tools_hp_ai_huan_lian_yuanjiao1_shape);
            tv.setTextColor(Color.WHITE);
        } else {
            holder.setBackgroundResource(R.id.item_chunk_title, R.drawable.wallpaper_tools_hp_ai_huan_lian_yuanjiao2_shape);
            tv.setTextColor(Color.WHITE);
        }
    }
}
