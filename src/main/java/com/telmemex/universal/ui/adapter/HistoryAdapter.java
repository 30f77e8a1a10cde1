/*
 * Lists history strings in a RecyclerView, one per row, written into tv_history_name by convert;
 * the list and row layout come from the caller.
 */
package com.telmemex.universal.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.telmemex.universal.R;

import java.util.List;

public class HistoryAdapter extends BaseRecylerAdapter<String> {
    public HistoryAdapter(Context mContext, List<String> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder myRecylerViewHolder, int i) {
        myRecylerViewHolder.setText(R.id.tv_history_name,mDatas.get(i));
    }

}
