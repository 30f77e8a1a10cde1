/*
 * Fills each row of the layout passed to the constructor from an AnElectricApplianceEntity,
 * writing its name into tv_name and its icon resource ID into iv_logo.
 */
package com.telmemex.universal.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.telmemex.universal.R;
import com.telmemex.universal.entitys.AnElectricApplianceEntity;

import java.util.List;

public class AnElectricApplianceAdapter extends BaseRecylerAdapter<AnElectricApplianceEntity> {

    public AnElectricApplianceAdapter(Context context, List<AnElectricApplianceEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        // getIcId must return a drawable resource ID; the layout must contain both IDs.
        holder.setImageResource(R.id.iv_logo, mDatas.get(position).getIcId());
    }

}
