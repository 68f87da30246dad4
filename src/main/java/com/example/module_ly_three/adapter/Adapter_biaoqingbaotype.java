/*
 * Binds category names into rows and highlights the row at selectedPosition with orange text on
 * white, while the others show dark grey text on light grey.
 */
package com.example.module_ly_three.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_ly_three.R;

/** The sticker category names; the selected one is highlighted. */
public class Adapter_biaoqingbaotype extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int selectedPosition = 0;

    public Adapter_biaoqingbaotype() {
        super(R.layout.item_biaoqingbaostype_layout);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is rebound, so the old row loses its highlight as the new one gains it.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String name) {
        boolean selected = holder.getLayoutPosition() == selectedPosition;
        holder.setText(R.id.tv_itembiaoqingnames, name)
                .setTextColor(R.id.tv_itembiaoqingnames, Color.parseColor(selected ? "#FF6B3F" : "#333333"))
                .setBackgroundColor(R.id.rl_itembiaoqingbg, selected ? Color.WHITE : Color.parseColor("#F5F5F5"));
    }
}
