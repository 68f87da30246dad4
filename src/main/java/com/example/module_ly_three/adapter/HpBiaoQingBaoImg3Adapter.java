package com.example.module_ly_three.adapter;

import com.dorvevo.module_wallpaper_tools.adapter.HpBiaoQingBaoListImg1Adapter;

/** The sticker cell of the three-column grids (the tab, more stickers): the wallpaper tools' emoji cell. */
public class HpBiaoQingBaoImg3Adapter extends HpBiaoQingBaoListImg1Adapter {
}
