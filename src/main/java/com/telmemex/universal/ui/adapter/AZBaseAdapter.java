/*
 * Keeps a caller-supplied list of AZItemEntity entries and answers letter lookups by scanning it
 * from the start.
 */
package com.telmemex.universal.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.telmemex.universal.entitys.AZItemEntity;

import java.util.List;

/** A list adapter over entries grouped by letter, for the side bar and the letter headers. */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<AZItemEntity<T>> mDataList;

    /**
     * The list is stored by reference, not copied, so changes made by the caller show up here.
     * Telling the adapter about those changes is up to the caller.
     */
    public AZBaseAdapter(List<AZItemEntity<T>> dataList) {
        mDataList = dataList;
    }

    public String getSortLetters(int position) {
        return mDataList.get(position).getSortLetters();
    }

    /** The first position of the letter's group, or -1 when no entry has it. */
    public int getSortLettersFirstPosition(String letter) {
        // The scan returns the first match, so each letter's entries must sit together for this to
        // be the start of a group. A null letter never matches and gives -1. An entry whose letter
        // is null throws.
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getSortLetters().equals(letter)) return i;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here, although getSortLetters would still throw on it.
        return mDataList == null ? 0 : mDataList.size();
    }
}
