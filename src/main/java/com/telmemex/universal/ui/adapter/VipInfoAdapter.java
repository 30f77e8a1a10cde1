/*
 * Shows one AppProductInfo per row, writing its id, product name, VIP type, original price and
 * price into five text views.
 */
package com.telmemex.universal.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.telmemex.universal.R;
import com.telmemex.universal.entitys.AppProductInfo;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {
    private Context context;

    public VipInfoAdapter(Context mContext, List<AppProductInfo> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
        this.context = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder myRecylerViewHolder, int i) {
        AppProductInfo info = mDatas.get(i);

        // Appending an empty string turns each value into text whatever its type, so a null field
        // shows as the text null instead of throwing.
        myRecylerViewHolder.setText(R.id.tvIdValue,info.getId()+"");
        myRecylerViewHolder.setText(R.id.TvNameValue,info.getProduct_name()+"");
        myRecylerViewHolder.setText(R.id.TvVipTypeValue,info.getVip_type()+"");
        myRecylerViewHolder.setText(R.id.TvOriginalPriceeValue,info.getOriginal_price()+"");
        myRecylerViewHolder.setText(R.id.TvPriceeValue,info.getPrice()+"");

    }
}
