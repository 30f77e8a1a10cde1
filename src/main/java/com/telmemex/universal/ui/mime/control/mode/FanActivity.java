/*
 * Sends fan remote codes over infrared. Each button maps to a fixed key number, irControl passes
 * that number to the irext decoder with a default ACStatus, and any non-empty result goes out
 * through the IR emitter. initView looks up the remote from the intent's "id" and checks for an
 * emitter. On each onResume a worker thread posts a message, MsgHandler then calls showRemote to
 * open the remote's binary file, and onDestroy closes it. Unlike AirActivity, no power flag blocks
 * the buttons, and temperature and is_open take no part in what is sent.
 */
package com.telmemex.universal.ui.mime.control.mode;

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
import com.telmemex.universal.databinding.ActivityFanBinding;
import com.telmemex.universal.entitys.RemoteIndexEntity;
import com.telmemex.universal.utils.MessageUtil;
import com.telmemex.universal.utils.VTBStringUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;

public class FanActivity extends WrapperBaseActivity<ActivityFanBinding, BasePresenter> implements BaseIR {
    private static final int VIB_TIME = 60;    // 震动时间
    private static final int CMD_GET_REMOTE_CONTROL = 0;   //加载遥控器数据的命令

    private int temperature = 16;  //温度
    private Boolean is_open = false;  //是否开启

    private IRDecode mIRDecode;
    private static ConsumerIrManager IR;
    private boolean IRBack;
    private MsgHandler mHandler;


    private RemoteIndexEntity index;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_fan);
    }

    @Override
    public void initView() {
        // The default is -1 when the extra is absent. A null lookup only stops showRemote from
        // opening a file; irControl still calls the decoder.
        int id = getIntent().getIntExtra("id", -1);
        index = DatabaseManager.getInstance(mContext).getRemoteIndexDao().queryRemote(id);

        mIRDecode = IRDecode.getInstance();
        mHandler = new MsgHandler(this);
        initToolBar("风扇");
        getToolBar().setBackground(null);
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        // Static field, so every instance shares it and each initView overwrites it.
        IR = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Below KitKat this check is skipped, so IRBack stays false and nothing is ever
            // transmitted.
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
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int[] ACCode = null;
        VTBStringUtils.Vibrator(mContext);
        // Each case passes its button's key number straight to the decoder: iv_plus sends 6 and
        // tv_muse sends 13. An id with no case leaves ACCode null.
        switch (view.getId()) {
            case R.id.iv_power:
                ACCode = irControl(0);
                break;
            case R.id.iv_miute:
                ACCode = irControl(7);
                break;
            case R.id.iv_plus:
                ACCode = irControl(6);
                break;
            case R.id.top:
                ACCode = irControl(1);
                break;
            case R.id.right:
                ACCode = irControl(4);
                break;
            case R.id.down:
                ACCode = irControl(2);
                break;
            case R.id.left:
                ACCode = irControl(3);
                break;
            case R.id.ok:
                ACCode = irControl(5);
                break;
            case R.id.tv_shaking://摇头
                ACCode = irControl(8);
                break;
            case R.id.tv_wind://自然风
                ACCode = irControl(9);
                break;
            case R.id.tv_classes://直流静音
                ACCode = irControl(10);
                break;
            // Unlike in AirActivity, iv_home sends key 12 and keeps the screen open.
            case R.id.iv_home://关闭
                ACCode = irControl(12);
                break;
            case R.id.tv_back://休眠
                ACCode = irControl(11);
                break;
            case R.id.tv_muse://空气净化
                ACCode = irControl(13);
        }
        // A code is sent only when an emitter exists and the pattern is non-empty; the first value
        // is the carrier frequency in hertz.
        if (IRBack && ACCode != null) {
            if (ACCode.length > 0) {
                Log.e("----------Code", Arrays.toString(ACCode));
                IR.transmit(38000, ACCode);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VTBStringUtils.cancelVibrator();
        // Closes the binary that showRemote opened.
        closeIRBinary();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new load of the remote binary.
        getRemote();
    }

    // 通知主线程加载遥控器数据
    @Override
    public void getRemote() {
        // The worker thread only posts the command; the file is opened when MsgHandler handles it.
        new Thread() {
            @Override
            public void run() {
                MessageUtil.postMessage(mHandler, CMD_GET_REMOTE_CONTROL);
            }
        }.start();
    }

    //打开红外库的二进制文件
    @Override
    public void showRemote() {
        if (index != null) {
            // A remote map value of abc gives "/irda_abc.bin" inside the app's "bin" directory;
            // the openFile result is only logged.
            String fileName = "/irda_" + index.getRemote_map() + ".bin";
            String fileAbsPath = VtbFileUtil.getBaseFilePath(mContext, "bin") + fileName;

            Log.d("Air", "binary opened : " + mIRDecode.openFile(
                    index.getCategory_id(),
                    index.getSub_cate(),
                    fileAbsPath));
        }
    }

    @Override
    public void closeIRBinary() {
        mIRDecode.closeBinary();
    }

    /*
     * 将按键转换为红外码
     */
    @Override
    public int[] irControl(int key) {

        // The status keeps its default values, so only the key number changes from one button to
        // the next.
        ACStatus status = new ACStatus();

        return mIRDecode.decodeBinary(key, status, 0);
    }

    /**
     * Static with a weak reference, so a pending message does not keep a destroyed activity in
     * memory.
     */
    private static class MsgHandler extends Handler {

        WeakReference<FanActivity> mAct;

        MsgHandler(FanActivity activity) {
            mAct = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A missing "CMD" entry reads as 0, which equals CMD_GET_REMOTE_CONTROL; messages that
            // arrive after the activity has been collected are dropped.
            int cmd = msg.getData().getInt("CMD");
            FanActivity activity = mAct.get();
            if (cmd == CMD_GET_REMOTE_CONTROL && activity != null) {
                activity.showRemote();
            }
        }
    }
}
