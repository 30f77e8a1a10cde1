/*
 * Fills each row of the layout passed to the constructor from a BrandRecordEntity, showing its
 * name in tv_name.
 */
package com.telmemex.universal.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.telmemex.universal.R;
import com.telmemex.universal.entitys.BrandRecordEntity;
import com.telmemex.universal.utils.VTBStringUtils;

import java.util.List;

public class BrandRecordAdapter extends BaseRecylerAdapter<BrandRecordEntity> {

    public BrandRecordAdapter(Context context, List<BrandRecordEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        // The icon is not stored on the record; it is looked up from the record's key through
        // VTBStringUtils.getHomeIcon and set as the image resource.
        holder.setImageResource(R.id.iv_logo, VTBStringUtils.getHomeIcon(mDatas.get(position).getKey()));
    }

}
