package com.example.module_ly_three.adapter;

import com.dorvevo.module_wallpaper_tools.adapter.HpBiaoQingBaoList1Adapter;

/** The sticker category names; the selected one is highlighted (the wallpaper tools' category row). */
public class Adapter_biaoqingbaotype extends HpBiaoQingBaoList1Adapter {
    public void setSelectedPosition(int selectedPosition) {
        position = selectedPosition;
        notifyDataSetChanged();
    }
}
