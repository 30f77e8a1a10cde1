/*
 * Lists PdfEntity items in a RecyclerView and shows only each entity's name in tv_flie_name; the
 * list and row layout come from the caller.
 */
package com.telmemex.universal.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.telmemex.universal.R;
import com.telmemex.universal.entitys.PdfEntity;

import java.util.List;

public class PdfFileAdapter extends BaseRecylerAdapter<PdfEntity> {
    public PdfFileAdapter(Context mContext, List<PdfEntity> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder myRecylerViewHolder, int i) {
        myRecylerViewHolder.setText(R.id.tv_flie_name,mDatas.get(i).getName());
    }
}
