/*
 * Profile screen that shows the cache size and clears the cache after a confirm dialog. It reports
 * a switch's state through statEventPersonalType and opens the feedback, about and privacy pages.
 * On the "huawei" channel the switch row is hidden.
 */
package com.telmemex.universal.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.telmemex.universal.R;
import com.telmemex.universal.common.App;
import com.telmemex.universal.databinding.ActivityMyBinding;
import com.telmemex.universal.utils.CacheUtils;

public class MyActivity extends BaseActivity<ActivityMyBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_my);

    }

    @Override
    public void initView() {
        // If measuring the cache fails, the exception is only printed and the size label keeps its
        // layout default.
        try {
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch ( Exception e) {
            e.printStackTrace();
        }
        if(App.viterbi_app_channel.equals("huawei")){
            binding.llGxh.setVisibility(View.GONE);
        }
        // Each toggle reports the new checked state. The listener is attached even when the row is
        // hidden.
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
                VTBEventMgr.getInstance().statEventPersonalType(MyActivity.this,ischecked);

            }
        });
    }

    @Override
    public void bindEvent() {
        // Only these five views are wired, so any id added to the switch below also needs a
        // listener here.
        binding.ivBack.setOnClickListener(this);
        binding.llMineClear.setOnClickListener(this);
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_mine_clear:
                // Cancel does nothing. Confirm clears the cache and writes "0KB" directly instead
                // of measuring again.
                DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void cancel() {

                    }
                    @Override
                    public void confirm() {
                        CacheUtils.clearAllCache(mContext);
                        ToastUtils.showShort("已清除缓存");
                        binding.tvCache.setText("0KB");
                    }
                });
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                // The privacy page receives its type as the enum constant's name, plus display
                // names and the app channel as extras.
                Intent intent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "无线全能连接");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
        }
    }
}
