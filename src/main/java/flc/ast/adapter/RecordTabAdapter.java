/*
 * Renders tab titles in a recycler list. The row at selectedPosition gets black text, a visible
 * indicator and, from API 26, the R.font.fontb typeface. Every other row gets grey text, a hidden
 * indicator and the default typeface.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import czqf.jljj.jsnab.R;

import flc.ast.databinding.ItemRecordTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class RecordTabAdapter extends BaseDBRVAdapter<String, ItemRecordTabStyleBinding> {
    /**
     * Starts at 0, so the first tab is styled as selected.
     */
    public int selectedPosition;

    public RecordTabAdapter() {
        super(R.layout.item_record_tab_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRecordTabStyleBinding> holder, String item) {
        super.convert(holder, item);
        ItemRecordTabStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTitle.setText(item);
        int position = holder.getAdapterPosition();

        if (selectedPosition == position) {
            dataBinding.tvTitle.setTextColor(Color.parseColor("#000000"));
            dataBinding.ivIndicator.setVisibility(View.VISIBLE);
            // Resources.getFont needs API level 26, so on older devices the selected tab keeps its
            // current typeface.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Typeface typeface = getContext().getResources().getFont(R.font.fontb);
                dataBinding.tvTitle.setTypeface(typeface);
            }
        } else {
            dataBinding.tvTitle.setTextColor(Color.parseColor("#9E9E9E"));
            dataBinding.ivIndicator.setVisibility(View.GONE);
            // Clears a font that a reused view may still carry from a selected row.
            dataBinding.tvTitle.setTypeface(null);
        }
    }
}
