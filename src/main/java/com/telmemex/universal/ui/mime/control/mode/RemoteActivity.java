/*
 * Generic infrared remote screen: it builds a two-column grid of buttons from the key list passed
 * in the launching intent, loads the matching IR code library on each resume, and turns a button
 * press into an IR pattern sent on a 38 kHz carrier. The remote index row is looked up by the
 * intent's "id", and showRemote uses its remote map, category and sub-category to open the binary
 * file through the shared IRDecode instance. The open is routed through MsgHandler, so it runs on
 * the UI thread. The library stays open until onDestroy closes it, and sending happens only when
 * IRBack was set true in initView.
 */
package com.telmemex.universal.ui.mime.control.mode;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.VtbFileUtil;
import com.telmemex.universal.R;
import com.telmemex.universal.dao.DatabaseManager;
import com.telmemex.universal.databinding.ActivityRemoteBinding;
import com.telmemex.universal.entitys.ButtonEntity;
import com.telmemex.universal.entitys.RemoteIndexEntity;
import com.telmemex.universal.utils.MessageUtil;
import com.telmemex.universal.utils.VTBStringUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;

/**
 * 通用红外界面
 */
public class RemoteActivity extends WrapperBaseActivity<ActivityRemoteBinding, BasePresenter> {


    /**
     * Database row for the remote chosen by the intent's "id"; when it is null, showRemote opens
     * no library.
     */
    private RemoteIndexEntity index;
    private IRDecode mIRDecode;
    /**
     * Static, so every instance of this activity shares it; each initView reassigns it.
     */
    private static ConsumerIrManager IR;
    private static final int CMD_GET_REMOTE_CONTROL = 0;
    private MsgHandler mHandler;
    /**
     * True only on KitKat or later when the IR service exists and reports an emitter; otherwise it
     * stays false, which blocks every transmit call.
     */
    private boolean IRBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_remote);
    }

    @Override
    public void initView() {
        initToolBar("");
        getToolBar().setBackground(null);
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        mIRDecode = IRDecode.getInstance();
        // Created on the UI thread, so messages posted from getRemote's worker thread are handled
        // on the UI thread.
        mHandler = new MsgHandler(this);
        //初始化红外服务
        IR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        //判断当前是否有红外设备
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            IRBack = IR != null && IR.hasIrEmitter();
            if (!IRBack) {
                showToast("对不起，该设备上没有红外功能!");
            }else {
                showToast("红外设备就绪");
            }
        }
        int id = getIntent().getIntExtra("id", -1);
        index = DatabaseManager.getInstance(mContext).getRemoteIndexDao().queryRemote(id);
        String remoteName = getIntent().getStringExtra("name");
        // The "key" extra is parsed into button entries, and each entry's key value becomes the
        // decoder key code for that button.
        List<ButtonEntity> buttonEntityList = VTBStringUtils.getButton(getIntent().getStringExtra("key"));
        binding.tvName.setText(remoteName);
        if (buttonEntityList.size() > 0) {
            LinearLayout linearLayout = binding.llContent;
            LayoutInflater inflater = getLayoutInflater();
            linearLayout.removeAllViews();
            // Buttons go two per row: tv_name gets entry i and, when it exists, tv_name02 gets
            // entry i+1, then i advances one extra step. With five entries the rows are (0,1),
            // (2,3) and (4), and the last row hides tv_name02.
            for (int i = 0; i < buttonEntityList.size(); i++) {
                final View itemLayout = inflater.inflate(R.layout.item_button, null);
                TextView tv_name = itemLayout.findViewById(R.id.tv_name);
                tv_name.setText(buttonEntityList.get(i).getName());
                // The key code is stored as the view's tag and read back at click time, so the
                // listener does not depend on the loop index.
                tv_name.setTag(Integer.valueOf(buttonEntityList.get(i).getKey()));
                TextView tv_name02 = itemLayout.findViewById(R.id.tv_name02);
                if (i + 1 < buttonEntityList.size()) {
                    tv_name02.setVisibility(View.VISIBLE);
                    tv_name02.setTag(Integer.valueOf(buttonEntityList.get(i + 1).getKey()));
                    tv_name02.setText(buttonEntityList.get(i + 1).getName());
                    i++;
                } else {
                    tv_name02.setVisibility(View.GONE);
                }
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Negative key codes are ignored; a non-negative one is decoded, and the
                        // pattern is sent only if it is non-empty and an emitter exists.
                        int keyCode = Integer.valueOf(tv_name.getTag().toString());
                        if (keyCode >= 0) {
                            int[] irEmitterPattern = irControl(keyCode);
                            LogUtil.e("---------------", Arrays.toString(irEmitterPattern));
                            if (IRBack && irEmitterPattern != null && irEmitterPattern.length > 0) IR.transmit(38000, irEmitterPattern);
                        }
                    }
                });
                // Same handling as the left button, for the right-hand button of the row.
                tv_name02.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int keyCode = Integer.valueOf(tv_name02.getTag().toString());
                        if (keyCode >= 0) {
                            int[] irEmitterPattern = irControl(keyCode);
                            LogUtil.e("---------------", Arrays.toString(irEmitterPattern));
                            if (IRBack && irEmitterPattern != null && irEmitterPattern.length > 0) IR.transmit(38000, irEmitterPattern);
                        }
                    }
                });
                linearLayout.addView(itemLayout);


            }
        }

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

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
        // Opens the code library again on every resume, not only on first start.
        getRemote();
    }

    /**
     * Static with a weak reference, so a pending message does not keep a finished activity alive;
     * a message that arrives after the activity is gone is dropped.
     */
    private static class MsgHandler extends Handler {
        WeakReference<RemoteActivity> mAct;

        MsgHandler(RemoteActivity activity) {
            mAct = new WeakReference<>(activity);
        }

        public void handleMessage(Message msg) {
            // Reads the command from the message's data bundle under "CMD"; only
            // CMD_GET_REMOTE_CONTROL is acted on.
            int cmd = msg.getData().getInt("CMD");
            RemoteActivity activity = mAct.get();
            if (activity == null) return;
            switch (cmd) {
                case CMD_GET_REMOTE_CONTROL:
                    activity.showRemote();
                    break;
            }
        }
    }

    private void getRemote() {
        // The worker thread only posts the command; the file is opened later in showRemote, on the
        // handler's thread.
        new Thread() {
            @Override
            public void run() {
                MessageUtil.postMessage(mHandler, CMD_GET_REMOTE_CONTROL);
            }
        }.start();
    }

    /**
     * 解析红外二进制码库
     */
    private void showRemote() {
        if (index != null) {
            // Builds a path of the form <bin base dir>/irda_<remote map>.bin; openFile's result
            // code is only logged, not checked.
            String mBinFileRelativePath = "/irda_" + index.getRemote_map() + ".bin";
            String mBinFileFullPath = VtbFileUtil.getBaseFilePath(mContext, "bin") + mBinFileRelativePath;
            int error = mIRDecode.openFile(index.getCategory_id(), index.getSub_cate(), mBinFileFullPath);
            Log.d("Air", "binary opened : " + error);
        }
    }

    /**
     * 关闭红外遥控码文件
     */
    public void closeIRBinary() {
        // Releases the code library held by the shared decoder; onDestroy calls it.
        mIRDecode.closeBinary();
    }

    /**
     * 红外控制
     */

    private int[] irControl(int keyCode) {

        //开启震动
        VTBStringUtils.Vibrator(mContext);
        //状态码
        ACStatus status = new ACStatus();

        // Each call vibrates, then decodes with a fresh ACStatus, so no status carries over
        // between presses; the returned array is the alternating on/off timing pattern handed to
        // transmit.
        return mIRDecode.decodeBinary(keyCode, status, 0);

    }

}
