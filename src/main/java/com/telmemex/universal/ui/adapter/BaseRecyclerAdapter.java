/*
 * Owns an internal list and keeps RecyclerView informed with the matching notify call after every
 * change. Subclasses create BaseViewHolder instances that wrap a data binding. They call
 * super.onBindViewHolder to get the shared row-click handling, which passes the clicked view, its
 * current position and its item to one OnItemClickListener.
 */
package com.telmemex.universal.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder> {
    protected LayoutInflater mLayoutInflater;
    private final List<T> mDatas = new ArrayList<>();
    private OnItemClickListener<T> mOnItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public T getItem(int position) {
        // Returns null instead of throwing for a position outside 0..size-1.
        return position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    /**
     * Returns the live list. Changing it directly skips the notify calls, so the RecyclerView is
     * not told.
     */
    public List<T> getAllDatas() {
        return mDatas;
    }

    public void addItem(T t) {
        mDatas.add(t);
        // After the add, the new item sits at the last index, size-1.
        notifyItemInserted(mDatas.size() - 1);
    }

    public void reMoveItem(T t) {
        // indexOf uses equals and finds the first match only. Duplicates stay, and an absent item
        // changes nothing.
        int index = mDatas.indexOf(t);
        if (index >= 0) {
            mDatas.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * A null list simply empties the adapter. notifyDataSetChanged redraws every row because
     * positions are not tracked across the swap.
     */
    public void addAllAndClear(List<T> list) {
        mDatas.clear();
        if (list != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so rows that moved after binding report where
            // they are now. NO_POSITION, which appears while a row is being removed, is ignored.
            int pos = holder.getBindingAdapterPosition();
            if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, pos, getItem(pos));
            }
        });
    }

    /**
     * Keeps the binding with the holder, so onBindViewHolder can reach its views without looking
     * them up again.
     */
    public static class BaseViewHolder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private final VB mBinding;

        public BaseViewHolder(VB binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public VB getViewDataBinding() {
            return mBinding;
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T t);
    }
}
