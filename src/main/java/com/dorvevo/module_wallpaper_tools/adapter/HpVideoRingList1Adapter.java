/*
 * Binds each HpVideoRingEntity to a row that shows its name and loads its image from getImgUrl.
 */
package com.dorvevo.module_wallpaper_tools.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvevo.module_wallpaper_tools.R;
import com.dorvevo.module_wallpaper_tools.entity.HpVideoRingEntity;

public class HpVideoRingList1Adapter extends BaseQuickAdapter<HpVideoRingEntity, BaseViewHolder> {
    public HpVideoRingList1Adapter() {
        super(R.layout.wallpaper_tools_item_hp_video_ring_list1);
    }

    @Override
    protected void convert(BaseViewHolder holder, HpVideoRingEntity hpVideoRingEntity) {
        holder.setText(R.id.item_chunk_title, hpVideoRingEntity.getName());
        ImageView imageView = holder.getView(R.id.item_chunk_img);
        Glide.with(imageView.getContext()).load(hpVideoRingEntity.getImgUrl()).into(imageView);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
