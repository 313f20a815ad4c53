/*
 * Binds a list of strings into recycler list rows as text, marking the text view selected only on
 * the row whose adapter position equals selectedPosition; callers change that field and refresh
 * rows to move the highlight.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import czqf.jljj.jsnab.R;

import flc.ast.databinding.ItemRvAngleStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AngleAdapter extends BaseDBRVAdapter<String, ItemRvAngleStyleBinding> {
    /**
     * Defaults to 0, so the first row starts highlighted.
     */
    public int selectedPosition;

    public AngleAdapter() {
        super(R.layout.item_rv_angle_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAngleStyleBinding> holder, String item) {
        super.convert(holder, item);
        ItemRvAngleStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvAngle.setText(item);
        int position = holder.getAdapterPosition();
        dataBinding.tvAngle.setSelected(this.selectedPosition == position);
    }
}
