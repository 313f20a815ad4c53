/*
 * Shows ClassifyBean.IdPhotosBean entries as rows with name and pixel size, and shows the
 * selection mark only on the row whose adapter position equals selectedPosition.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import czqf.jljj.jsnab.R;

import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.ItemRvChangeSizeStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SizeEditAdapter extends BaseDBRVAdapter<ClassifyBean.IdPhotosBean, ItemRvChangeSizeStyleBinding> {
    /**
     * Defaults to 0, so the first entry is marked before any choice; a caller that changes it must
     * refresh the affected rows for the mark to move.
     */
    public int selectedPosition;

    public SizeEditAdapter() {
        super(R.layout.item_rv_change_size_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvChangeSizeStyleBinding> holder, ClassifyBean.IdPhotosBean item) {
        super.convert(holder, item);
        ItemRvChangeSizeStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(item.getName());
        dataBinding.tvSize.setText(item.getPixelW() + "x" + item.getPixelH() + "px");
        dataBinding.ivSelected.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.GONE);
    }
}
