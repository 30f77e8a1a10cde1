/*
 * Shows brand names in an indexed A–Z list: each entry handed to AZBaseAdapter wraps a
 * BrandEntity, each row is inflated from item_brand, and a tap on the row's container passes the
 * view, position and brand to the BaseAdapterOnClick callback.
 */
package com.telmemex.universal.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.telmemex.universal.R;
import com.telmemex.universal.entitys.AZItemEntity;
import com.telmemex.universal.entitys.BrandEntity;

import java.util.List;

/**
 * 根据索引相对应的实体类展开列表数据显示的适配器
 *
 */
public class AZItemAdapter extends AZBaseAdapter<BrandEntity, AZItemAdapter.ItemHolder> {

    private Context context;
    private BaseAdapterOnClick onClick;

    public AZItemAdapter(Context context, List<AZItemEntity<BrandEntity>> dataList, BaseAdapterOnClick onClick) {
        super(dataList);
        this.context = context;
        this.onClick = onClick;
    }


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated unattached with the parent supplied, so the row keeps the layout parameters
        // declared in item_brand.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand, parent, false);
        return new ItemHolder(view);
    }


    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        // mDataList is the list handed to the base constructor; getValue unwraps the brand from
        // its index entry.
        holder.mTextName.setText(mDataList.get(position).getValue().getName());
        holder.conItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the row was bound, so the callback receives
                // the item that was at that position then; a null callback makes taps do nothing.
                if (onClick != null)
                    onClick.baseOnClick(v, position, mDataList.get(position).getValue());
            }
        });
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView mTextName;
        ConstraintLayout conItem;

        ItemHolder(View itemView) {
            super(itemView);
            // Both IDs must exist in item_brand, otherwise the fields stay null and binding fails.
            mTextName = itemView.findViewById(R.id.tv_name);
            conItem = itemView.findViewById(R.id.con_item);
        }
    }

}
