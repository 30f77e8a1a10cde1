/*
 * Fixed-layout TV and set-top box remote: each mapped button view has a constant decoder key code,
 * which is decoded into an IR pattern and sent on a 38 kHz carrier when an emitter is present. The
 * remote index row from the intent's "id" supplies the toolbar title. On each resume it also
 * supplies the code library file, which getRemote schedules and showRemote opens through
 * MsgHandler on the UI thread. For the set-top box category, showRemote also swaps the home button
 * for the page button and relabels the settings button. onDestroy closes the shared IRDecode
 * library.
 */
package com.telmemex.universal.ui.mime.control.mode;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbFileUtil;
import com.telmemex.universal.R;
import com.telmemex.universal.dao.DatabaseManager;
import com.telmemex.universal.databinding.ActivityTvBinding;
import com.telmemex.universal.entitys.RemoteIndexEntity;
import com.telmemex.universal.utils.MessageUtil;
import com.telmemex.universal.utils.VTBStringUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;

public class TvActivity extends WrapperBaseActivity<ActivityTvBinding, BasePresenter> implements BaseIR {


    private static final int VIB_TIME = 60;
    private Boolean is_open = false;
    private static final int CMD_GET_REMOTE_CONTROL = 0;
    private int temperature = 16;
    private MsgHandler mHandler;
    private RemoteIndexEntity index;
    private IRDecode mIRDecode;
    /**
     * Static, so all instances share it; each initView reassigns it.
     */
    private static ConsumerIrManager IR;
    /**
     * Set only on KitKat or later, when the IR service exists and reports an emitter; while it is
     * false, clicks still vibrate and decode but never transmit.
     */
    private boolean IRBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_tv);
    }

    @Override
    public void initView() {
        // -1 when the intent has no id; if no row is found, the toolbar gets a blank title.
        int remoteId = getIntent().getIntExtra("id", -1);
        index = DatabaseManager.getInstance(mContext).getRemoteIndexDao().queryRemote(remoteId);
        mIRDecode = IRDecode.getInstance();
        // Created on the UI thread, so the open posted from getRemote's worker thread is handled
        // there.
        mHandler = new MsgHandler(this);
        if (index != null) {
            initToolBar(index.getCategory_name());
        } else {
            initToolBar(" ");
        }
        getToolBar().setBackground(null);
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        //初始化红外服务
        IR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        //判断当前是否有红外设备
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            IRBack = IR != null && IR.hasIrEmitter();
            if (!IRBack) {
                showToast("对不起，该设备上没有红外功能!");
            } else {
                showToast("红外设备就绪");
            }
        }
    }

    @Override
    public void bindEvent() {
        // Routes every click from the bound layout into onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Stays null for any view not in the switch, so the transmit guard skips it; the vibration
        // below still happens for every click, before the switch.
        int[] irEmitterPattern = null;
        //开启震动
        VTBStringUtils.Vibrator(mContext);
        switch (view.getId()) {
            // Each view maps to a fixed decoder key code. Codes 7 and 8 (volume) have no view on
            // this screen.
            case R.id.iv_power:
                irEmitterPattern = irControl(0);
                break;
            case R.id.iv_voice:
                irEmitterPattern = irControl(1);
                break;
            case R.id.top:
                irEmitterPattern = irControl(2);
                break;
            case R.id.down:
                irEmitterPattern = irControl(3);
                break;
            case R.id.left:
                irEmitterPattern = irControl(4);
                break;
            case R.id.right:
                irEmitterPattern = irControl(5);
                break;
            case R.id.ok:
                irEmitterPattern = irControl(6);
                break;
            case R.id.tv_back:
                irEmitterPattern = irControl(9);
                break;
            case R.id.tv_signal:
                irEmitterPattern = irControl(10);
                break;
            case R.id.tv_muse:
                irEmitterPattern = irControl(11);
                break;
            case R.id.tv_pagr:
            // tv_pagr and home share key code 12; for set-top boxes, showRemote shows tv_pagr and
            // hides home, so the same code is reached from either one.
            case R.id.home:
                irEmitterPattern = irControl(12);
                break;
            case R.id.tv_set:
                irEmitterPattern = irControl(13);
                break;
            // Digits map in order: numN sends 14 + N, so num0 sends 14 and num7 sends 21.
            case R.id.num0:
                irEmitterPattern = irControl(14);
                break;
            case R.id.num1:
                irEmitterPattern = irControl(15);
                break;
            case R.id.num2:
                irEmitterPattern = irControl(16);
                break;
            case R.id.num3:
                irEmitterPattern = irControl(17);
                break;
            case R.id.num4:
                irEmitterPattern = irControl(18);
                break;
            case R.id.num5:
                irEmitterPattern = irControl(19);
                break;
            case R.id.num6:
                irEmitterPattern = irControl(20);
                break;
            case R.id.num7:
                irEmitterPattern = irControl(21);
                break;
            case R.id.num8:
                irEmitterPattern = irControl(22);
                break;
            case R.id.num9:
                irEmitterPattern = irControl(23);
                break;
        }
        // Sends only when an emitter was detected and the decoded pattern is non-empty; the
        // pattern goes out on a 38000 Hz carrier.
        if (IRBack && irEmitterPattern != null && irEmitterPattern.length > 0) {
            //发送红外线
            Log.e("----------Code", Arrays.toString(irEmitterPattern));
            IR.transmit(38000, irEmitterPattern);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭震动
        VTBStringUtils.cancelVibrator();
        //关闭红外遥控码文件
        closeIRBinary();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the library is opened again each time the screen returns.
        getRemote();
    }

    /**
     * Holds the activity weakly so queued messages do not keep it alive, and drops messages once
     * it is gone.
     */
    private static class MsgHandler extends Handler {
        WeakReference<TvActivity> mAct;

        MsgHandler(TvActivity activity) {
            mAct = new WeakReference<>(activity);
        }

        public void handleMessage(Message msg) {
            // The command is read from the data bundle under "CMD"; only CMD_GET_REMOTE_CONTROL
            // triggers showRemote.
            int cmd = msg.getData().getInt("CMD");
            TvActivity activity = mAct.get();
            if (activity == null) return;
            switch (cmd) {
                case CMD_GET_REMOTE_CONTROL:
                    activity.showRemote();
                    break;
            }
        }
    }

    @Override
    public void showRemote() {
        if (index != null) {
            // 机顶盒 is the set-top box category. For it, the page button replaces home, which is
            // made invisible but keeps its space, and tv_set is relabelled 上一页.
            if (index.getCategory_name().equals("机顶盒")) {
                binding.tvPagr.setVisibility(View.VISIBLE);
                binding.home.setVisibility(View.INVISIBLE);
                binding.tvSet.setText("上一页");
            }
            // Same path scheme as the generic remote: <bin base dir>/irda_<remote map>.bin; the
            // open result is only logged.
            String mBinFileRelativePath = "/irda_" + index.getRemote_map() + ".bin";
            String mBinFileFullPath = VtbFileUtil.getBaseFilePath(mContext, "bin") + mBinFileRelativePath;
            int error = mIRDecode.openFile(index.getCategory_id(), index.getSub_cate(), mBinFileFullPath);
            Log.d("Air", "binary opened : " + error);
        }
    }

    /**
     * 获取遥控的二进制库
     */

    @Override
    public void getRemote() {
        // The worker thread only posts the command; the actual open happens in showRemote on the
        // UI thread.
        new Thread() {
            @Override
            public void run() {
                MessageUtil.postMessage(mHandler, CMD_GET_REMOTE_CONTROL);
            }
        }.start();
    }

    @Override
    public void closeIRBinary() {
        // Releases the decoder's open library; onDestroy calls it after cancelling vibration.
        mIRDecode.closeBinary();
    }

    @Override
    public int[] irControl(int keyCode) {
        //状态码
        ACStatus status = new ACStatus();

        // Does not vibrate itself, because onClickCallback has already vibrated. Each decode
        // starts from a fresh ACStatus.
        return mIRDecode.decodeBinary(keyCode, status, 0);
    }


}
