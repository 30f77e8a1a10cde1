/*
 * Entry screen for phone-to-phone transfer: every click routed through the data binding opens the
 * selection screen when it came from tv_send and the receive screen otherwise.
 */
package com.telmemex.universal.ui.mime.transfer;

import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.telmemex.universal.R;
import com.telmemex.universal.databinding.ActivityTransferBinding;

/**
 * Phone-to-phone transfer: choose to send picked files or to receive them.
 */
public class TransferActivity extends WrapperBaseActivity<ActivityTransferBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_transfer);
    }

    @Override
    public void initView() {
        initToolBar("手机互传");
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Any other view bound to this listener opens ReceiveActivity, so a new button needs its
        // own case here.
        skipAct(v.getId() == R.id.tv_send ? TransferSelectActivity.class : ReceiveActivity.class);
    }
}
