// Stand-in for the maker's jigsaw library (not served): lists puzzle layouts, each previewed by a
// PuzzleView (id puzzleView) in the given item layout; a tap hands the layout to the listener.
package com.stark.jigsaw.puzzle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleView;

import czqf.jljj.jsnab.R;

import java.util.ArrayList;
import java.util.List;

public class PuzzleLayoutAdapter extends RecyclerView.Adapter<PuzzleLayoutAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(PuzzleLayout layout);
    }

    private final int mLayoutId;
    private List<PuzzleLayout> mLayouts = new ArrayList<>();
    private OnItemClickListener mListener;

    public PuzzleLayoutAdapter(int layoutId) {
        mLayoutId = layoutId;
    }

    public void setListDatas(List<PuzzleLayout> layouts) {
        mLayouts = layouts;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PuzzleLayout layout = mLayouts.get(position);
        holder.puzzleView.setPuzzleLayout(layout);
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClick(layout);
        });
    }

    @Override
    public int getItemCount() {
        return mLayouts.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final PuzzleView puzzleView;

        Holder(View itemView) {
            super(itemView);
            puzzleView = itemView.findViewById(R.id.puzzleView);
        }
    }
}
