/*
 * Each row is bound through the item_color_style binding. super.convert runs first, then the row's
 * colour view background is tinted with item.color and the tick is shown only for the selected
 * bean.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import czqf.jljj.jsnab.R;

import flc.ast.bean.ColorBean;
import flc.ast.databinding.ItemColorStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Selection lives in each ColorBean's selected flag rather than in an adapter index.
 */
public class TextColorAdapter extends BaseDBRVAdapter<ColorBean, ItemColorStyleBinding> {
    public TextColorAdapter() {
        super(R.layout.item_color_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemColorStyleBinding> holder, ColorBean item) {
        super.convert(holder, item);
        ItemColorStyleBinding dataBinding = holder.getDataBinding();
        GradientDrawable gradientDrawable = (GradientDrawable) dataBinding.viewColor.getBackground();
        // item.color must be a string Color.parseColor accepts, such as "#RRGGBB". Anything else
        // throws IllegalArgumentException.
        gradientDrawable.setColor(Color.parseColor(item.color));
        // Both branches set visibility, so a recycled row never keeps a tick from its previous
        // bean. Callers change selection on the beans and then refresh.
        if (item.selected) {
            dataBinding.ivSelected.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivSelected.setVisibility(View.GONE);
        }
    }
}
