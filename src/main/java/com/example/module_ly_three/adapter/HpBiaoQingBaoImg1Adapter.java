package com.example.module_ly_three.adapter;

import com.dorvevo.module_wallpaper_tools.adapter.HpBiaoQingBaoListImg1Adapter;

/** The sticker cell of the category grid and of the related stickers: the wallpaper tools' emoji cell. */
public class HpBiaoQingBaoImg1Adapter extends HpBiaoQingBaoListImg1Adapter {
}
