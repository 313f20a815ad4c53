/*
 * Fills recycler list rows from ClassifyBean.IdPhotosBean entries, showing the name, the physical
 * size in millimetres and the pixel size, each written as width x height.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import czqf.jljj.jsnab.R;

import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.ItemRvHotStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class HotAdapter extends BaseDBRVAdapter<ClassifyBean.IdPhotosBean, ItemRvHotStyleBinding> {
    public HotAdapter() {
        super(R.layout.item_rv_hot_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvHotStyleBinding> holder, ClassifyBean.IdPhotosBean item) {
        super.convert(holder, item);
        ItemRvHotStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(item.getName());
        // For example cyW 25 and cyH 35 produce the text "25x35mm".
        dataBinding.tvSizeMm.setText(item.getCyW() + "x" + item.getCyH() + "mm");
        dataBinding.tvSizePx.setText(item.getPixelW() + "x" + item.getPixelH() + "px");
        // A TextView scrolls marquee-ellipsized text only while selected, so both size views are
        // selected to let long sizes scroll.
        dataBinding.tvSizeMm.setSelected(true);
        dataBinding.tvSizePx.setSelected(true);
    }
}
