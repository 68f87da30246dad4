/*
 * Shows each item as a remote image whose address is HpBiaoQingBaoUtil.HTTPS_URL_PREFIX followed
 * by the item string.
 */
package com.dorvevo.module_wallpaper_tools.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvevo.module_wallpaper_tools.R;
import com.dorvevo.module_wallpaper_tools.utils.HpBiaoQingBaoUtil;

public class HpBiaoQingBaoListImg1Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HpBiaoQingBaoListImg1Adapter() {
        super(R.layout.wallpaper_tools_item_hp_biao_qing_bao_list1_img1);
    }

    /** A cell of another layout with the same item_chunk_img. */
    protected HpBiaoQingBaoListImg1Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        ImageView imageView = holder.getView(R.id.item_chunk_img);
        // The item is only a suffix; e.g. "a/1.png" loads HTTPS_URL_PREFIX + "a/1.png".
        Glide.with(imageView.getContext()).load(HpBiaoQingBaoUtil.HTTPS_URL_PREFIX + s).into(imageView);
    }
}
