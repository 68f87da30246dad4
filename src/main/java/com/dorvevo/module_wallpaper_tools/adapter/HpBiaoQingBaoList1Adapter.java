/*
 * Text tab row in which the row at index position is drawn as selected, with yellow text and a
 * visible underline. Every other row gets grey text and a hidden line.
 */
package com.dorvevo.module_wallpaper_tools.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvevo.module_wallpaper_tools.R;

public class HpBiaoQingBaoList1Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * It is read on each bind, so after changing it the caller must notify the adapter for rows to
     * redraw.
     */
    public int position = 0;   //第一项第一个Adapter默认第一项选中

    public HpBiaoQingBaoList1Adapter() {
        super(R.layout.wallpaper_tools_item_hp_biao_qing_bao_list1);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.item_chunk_title, s);
        // getLayoutPosition is compared, so the selection follows row index, not item value.
        if (position == holder.getLayoutPosition()) {   //第一项第一个Adapter选中的Item显示与未显示的处理
            holder.setTextColor(R.id.item_chunk_title, Color.parseColor("#FFC505"));
            holder.setVisible(R.id.item_chunk_line, true);
        } else {
            holder.setTextColor(R.id.item_chunk_title, Color.parseColor("#333333"));
            holder.setVisible(R.id.item_chunk_line, false);
        }
    }
}
