/*
 * Shows colour swatches whose list entries are colour resource IDs, resolved through ContextCompat
 * and drawn by CicleView. The row at select_position gets a visible iv_is_select mark, and
 * updateSelect moves the mark.
 */
package com.telmemex.universal.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.telmemex.universal.R;
import com.telmemex.universal.widget.view.CicleView;

import java.util.List;

public class ColorAdapter extends BaseRecylerAdapter<Integer> {

    private Context context;
    public ColorAdapter(Context context, List<Integer> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    /**
     * Starts at 0, so the first swatch is marked before any choice; a value outside the list marks
     * no row.
     */
    private int select_position = 0;
    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        CicleView ivColor = holder.itemView.findViewById(R.id.cicleView);
        ivColor.setColor(ContextCompat.getColor(context, mDatas.get(position)));

        if (select_position == position){
            holder.itemView.findViewById(R.id.iv_is_select).setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the mark's space, so rows do not change size when
            // selection moves.
            holder.itemView.findViewById(R.id.iv_is_select).setVisibility(View.INVISIBLE);
        }

    }

    public void updateSelect(int position){
        select_position = position;
        // Rebinds every row so both the previously marked and the newly marked swatch are redrawn.
        this.notifyDataSetChanged();
    }

}
