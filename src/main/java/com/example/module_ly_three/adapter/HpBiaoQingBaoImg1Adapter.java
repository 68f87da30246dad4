package com.example.module_ly_three.adapter;

import com.dorvevo.module_wallpaper_tools.adapter.HpBiaoQingBaoListImg1Adapter;
import com.example.module_ly_three.R;

/** The sticker cell of the category grid and of the related stickers. */
public class HpBiaoQingBaoImg1Adapter extends HpBiaoQingBaoListImg1Adapter {
    public HpBiaoQingBaoImg1Adapter() {
        super(R.layout.item_hp_biao_qing_bao_img1);
    }
}
