/*
 * Shows FileEntity items in a RecyclerView through one item layout, drawing each row by the view
 * type its entity reports. Picture and video rows get a Glide image of the file, and audio rows
 * get the file name and a fixed audio icon. One row at a time, tracked by selectIndex, shows the
 * select overlay, and setSelectIndex redraws the old and new rows so the overlay moves.
 */
package com.telmemex.universal.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.telmemex.universal.R;
import com.telmemex.universal.databinding.ItemMedialBinding;
import com.telmemex.universal.entitys.FileEntity;

public class FileRecycleAdapter extends BaseRecyclerAdapter<FileEntity> {
    /**
     * Not final and not initialised, so it holds 0 and picture rows are entities whose view type
     * is 0.
     */
    public static int VIEWTYPE_PICTURE;
    public static int VIEWTYPE_VIDEO=1;
    public static int VIEWTYPE_AUDIO=2;

    /**
     * -1 means no row is selected, since no position equals it.
     */
    public int selectIndex=-1;

    public FileRecycleAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaViewhoder(ItemMedialBinding.inflate(mLayoutInflater,parent,false));
    }

    @Override
    public int getItemViewType(int position) {
       return getItem(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MediaViewhoder viewhoder= (MediaViewhoder) holder;
        // Both branches set visibility because holders are recycled, and a holder reused from the
        // selected row would otherwise keep its overlay.
        if(selectIndex==position){
            viewhoder.getViewDataBinding().layoutSelect.setVisibility(View.VISIBLE);
        }else{
            viewhoder.getViewDataBinding().layoutSelect.setVisibility(View.GONE);
        }
        viewhoder.getViewDataBinding().setFileEntity(getItem(position));

        if(getItemViewType(position)==VIEWTYPE_PICTURE){
            viewhoder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(holder.itemView.getContext())//上下文
                    .load(getItem(position).getFile())//图片地址
                    .into(viewhoder.getViewDataBinding().ivMedia);
        }else if(getItemViewType(position)==VIEWTYPE_VIDEO){
            viewhoder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(holder.itemView.getContext())//上下文
                    .load(getItem(position).getFile())//图片地址
                    .into(viewhoder.getViewDataBinding().ivMedia);
        }else if(getItemViewType(position)==VIEWTYPE_AUDIO){
            // Only audio rows set tvFileName here; picture and video rows leave it to the data
            // binding.
            viewhoder.getViewDataBinding().tvFileName.setText(FileUtils.getFileName(getItem(position).file));
            viewhoder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.CENTER);
            viewhoder.getViewDataBinding().ivMedia.setImageResource(R.mipmap.local_audio);
        }
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        // The previous position is notified before the field changes and the new one after, so
        // both rows rebind against the new selectIndex.
        notifyItemChanged(this.selectIndex);
        this.selectIndex = selectIndex;
        notifyItemChanged(selectIndex);
    }

    class MediaViewhoder extends BaseViewHolder<ItemMedialBinding>{

        public MediaViewhoder(ItemMedialBinding itemMedialBinding) {
            super(itemMedialBinding);
        }
    }
}
