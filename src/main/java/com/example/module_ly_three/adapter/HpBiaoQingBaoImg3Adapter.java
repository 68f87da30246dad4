package com.example.module_ly_three.adapter;

import com.dorvevo.module_wallpaper_tools.adapter.HpBiaoQingBaoListImg1Adapter;
import com.example.module_ly_three.R;

/** The sticker cell of the three-column grids (the tab, more stickers). */
public class HpBiaoQingBaoImg3Adapter extends HpBiaoQingBaoListImg1Adapter {
    public HpBiaoQingBaoImg3Adapter() {
        super(R.layout.item_hp_biao_qing_bao_img3);
    }
}
