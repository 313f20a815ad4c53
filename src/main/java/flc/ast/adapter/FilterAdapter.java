/*
 * FilterItemProvider, view type 1, binds every cell beside the library's single-span provider.
 * Each bind sets icon, name, frame and name colour from the item, so recycled cells never keep an
 * earlier look. A change of selection shows once the caller updates the items and refreshes.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.pmu.bean.FilterItem;

import czqf.jljj.jsnab.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Photo-movie filters: preview icon and name; the selected one is framed.
 */
public class FilterAdapter extends StkProviderMultiAdapter<FilterItem> {
    public FilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<FilterItem>(66));
        addItemProvider(new FilterItemProvider());
    }

    public class FilterItemProvider extends BaseItemProvider<FilterItem> {

        @Override
        public int getLayoutId() {
            return R.layout.item_own_filter;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, FilterItem item) {
            holder.setImageResource(R.id.ivFilterItemImg, item.getImgRes());
            holder.setText(R.id.tvFilterItemName, item.getName());
            holder.getView(R.id.vFilterItemSel).setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
            // Selected names use the same #FF1272 as the active home tab label; the others are
            // white.
            holder.setTextColor(R.id.tvFilterItemName, item.isSelected() ? Color.parseColor("#FF1272") : Color.WHITE);
        }
    }
}
