// Stand-in for the maker's image-edit library (not served): a list of mosaic pattern images (asset
// paths, loaded with Glide) with the selected one framed. Items are built in code, no layout.
package com.stark.imgedit.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MosaicImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public int selectedPosition = -1;

    public MosaicImgAdapter() {
        super(0);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView iv = new ImageView(parent.getContext());
        int size = (int) (56 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        lp.setMargins(size / 8, size / 8, size / 8, size / 8);
        iv.setLayoutParams(lp);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setPadding(size / 16, size / 16, size / 16, size / 16);
        return createBaseViewHolder(iv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView iv = (ImageView) holder.itemView;
        Glide.with(iv).load(item).into(iv);
        iv.setBackgroundColor(holder.getAdapterPosition() == selectedPosition ? 0xFF308DFF : Color.TRANSPARENT);
    }
}
