/*
 * Displays each integer as an image resource in a recycler list row and shows the selection mark
 * only on the row at selectedPosition, using GONE to hide it elsewhere.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import czqf.jljj.jsnab.R;

import flc.ast.databinding.ItemRvClothesStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ClothesAdapter extends BaseDBRVAdapter<Integer, ItemRvClothesStyleBinding> {
    /**
     * -1 matches no row, so every mark stays hidden until a caller picks one.
     */
    public int selectedPosition = -1;

    public ClothesAdapter() {
        super(R.layout.item_rv_clothes_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvClothesStyleBinding> holder, Integer item) {
        super.convert(holder, item);
        ItemRvClothesStyleBinding dataBinding = holder.getDataBinding();
        // The item itself is passed as a drawable resource id.
        dataBinding.ivClothes.setImageResource(item);
        int position = holder.getAdapterPosition();
        dataBinding.ivSelected.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
    }
}
