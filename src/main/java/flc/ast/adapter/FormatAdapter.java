/*
 * Binds MyFormatBean items to item_format rows, showing each name on a text view whose background
 * marks the selected items. The adapter registers a StkSingleSpanProvider built with 40 and a
 * FormatItemProvider reporting view type 1.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import czqf.jljj.jsnab.R;

import flc.ast.bean.MyFormatBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class FormatAdapter extends StkProviderMultiAdapter<MyFormatBean> {
    public FormatAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyFormatBean>(40));
        addItemProvider(new FormatItemProvider());
    }

    public class FormatItemProvider extends BaseItemProvider<MyFormatBean> {

        @Override
        public int getLayoutId() {
            return R.layout.item_format;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MyFormatBean myFormatBean) {
            baseViewHolder.setText(R.id.tvFormatItemText, myFormatBean.getName());
            // The background is set in both branches, so a recycled row drops the highlight from
            // its previous item. Selected items get kk2 and the rest get shape_format_item_bg.
            if (myFormatBean.selected) {
                baseViewHolder.setBackgroundResource(R.id.tvFormatItemText, R.drawable.kk2);
            } else {
                baseViewHolder.setBackgroundResource(R.id.tvFormatItemText, R.drawable.shape_format_item_bg);
            }
        }
    }
}
