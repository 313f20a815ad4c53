/*
 * Renders tab titles in a recycler list and enlarges the selected one. The row at selectedPosition
 * is black, 18sp, with its indicator shown. All other rows are grey, 15sp, with the indicator
 * gone.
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

public class TabTitleAdapter extends BaseDBRVAdapter<String, ItemRecordTabStyleBinding> {
    /**
     * Starts at 0, so the first title is styled as selected until a caller changes it.
     */
    public int selectedPosition;

    public TabTitleAdapter() {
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
            // TextView.setTextSize(float) takes scaled pixels, so 18 here and 15 below are sp
            // values.
            dataBinding.tvTitle.setTextSize(18);
            dataBinding.ivIndicator.setVisibility(View.VISIBLE);
            // getFont requires API 26; below that the selected title keeps whatever typeface the
            // view already has.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Typeface typeface = getContext().getResources().getFont(R.font.fontb);
                dataBinding.tvTitle.setTypeface(typeface);
            }
        } else {
            dataBinding.tvTitle.setTextColor(Color.parseColor("#9E9E9E"));
            dataBinding.tvTitle.setTextSize(15);
            dataBinding.ivIndicator.setVisibility(View.GONE);
            // Setting null undoes a font left on a reused view by a selected row.
            dataBinding.tvTitle.setTypeface(null);
        }
    }
}
