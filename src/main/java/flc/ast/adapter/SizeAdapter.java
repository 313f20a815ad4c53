/*
 * Lists SizeBean entries in a recycler list with each title and its pixel size; for example width
 * 295 and height 413 appear as "295x413px".
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import czqf.jljj.jsnab.R;

import flc.ast.bean.SizeBean;
import flc.ast.databinding.ItemRvSizeStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SizeAdapter extends BaseDBRVAdapter<SizeBean, ItemRvSizeStyleBinding> {
    public SizeAdapter() {
        super(R.layout.item_rv_size_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvSizeStyleBinding> holder, SizeBean item) {
        super.convert(holder, item);
        ItemRvSizeStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTitle.setText(item.getTitle());
        // The first row always shows the string resource sp_text1 in place of pixel dimensions,
        // whatever its bean holds.
        if (holder.getAdapterPosition() == 0) {
            dataBinding.tvSize.setText(R.string.sp_text1);
        } else {
            dataBinding.tvSize.setText(item.getWidthPx() + "x" + item.getHeightPx() + "px");
        }
    }
}
