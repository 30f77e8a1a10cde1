/*
 * Shows the stored cast history in a vertical list, read once from HistoryUtils when the view is
 * built; names added later appear only when the screen is created again.
 */
package com.telmemex.universal.ui.mime.screen;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telmemex.universal.R;
import com.telmemex.universal.databinding.ActivityScreenHistoryBinding;
import com.telmemex.universal.ui.adapter.HistoryAdapter;
import com.telmemex.universal.utils.HistoryUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

/**
 * The names of cast media, newest first.
 */
public class ScreenHistoryActivity extends WrapperBaseActivity<ActivityScreenHistoryBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_screen_history);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.screen_history));
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        // getHistoryPlay returns an empty list when nothing is stored or the stored data cannot be
        // parsed, so the list is simply empty then.
        binding.rvHistory.setAdapter(new HistoryAdapter(mContext, HistoryUtils.getHistoryPlay(mContext), R.layout.item_history));
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
