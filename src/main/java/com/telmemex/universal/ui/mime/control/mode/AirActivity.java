/*
 * Works an infrared air conditioner remote. Taps change a local power flag and temperature, the
 * irext decoder turns the chosen function into a pulse pattern, and the pattern is sent through
 * the device's IR emitter. initView looks up the stored remote by the intent's "id" and checks for
 * an emitter. Each onResume posts a message from a worker thread, so MsgHandler calls showRemote
 * on its own thread to open the remote's binary file. irControl builds an ACStatus from the flag
 * and temperature before decoding, and onDestroy closes the binary.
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
import com.telmemex.universal.databinding.ActivityAirBinding;
import com.telmemex.universal.entitys.RemoteIndexEntity;
import com.telmemex.universal.utils.MessageUtil;
import com.telmemex.universal.utils.VTBStringUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

public class AirActivity extends WrapperBaseActivity<ActivityAirBinding, BasePresenter>{
    private static final int VIB_TIME = 60;    // 震动时间
    private static final int CMD_GET_REMOTE_CONTROL = 0;   //加载遥控器数据的命令

    /**
     * The plus and minus handlers keep this between 16 and 30. It drives the label and the
     * temperature that irControl puts in the sent code.
     */
    private int temperature = 16;  //温度
    /**
     * Boxed flag that starts false. Only the power button flips it, and while it is false most
     * other buttons are refused.
     */
    private Boolean is_open = false;  //是否开启

    /* control keys */
    private static final int KEY_POWER = 0;
    private static final int KEY_UP = 1;
    private static final int KEY_DOWN = 2;
    private static final int KEY_LEFT = 3;
    private static final int KEY_RIGHT = 4;
    private static final int KEY_OK = 5;
    private static final int KEY_PLUS = 6;
    private static final int KEY_MINUS = 7;
    private static final int KEY_BACK = 8;
    private static final int KEY_HOME = 9;
    private static final int KEY_MENU = 10;

    private IRDecode mIRDecode;
    /**
     * Static, so every instance of this activity shares it, and each run of initView overwrites
     * it.
     */
    private static ConsumerIrManager IR;
    /**
     * Stays false below KitKat because the emitter check is skipped there, and that blocks every
     * transmission.
     */
    private boolean IRBack;
    private MsgHandler mHandler;


    private RemoteIndexEntity index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_air);
    }

    @Override
    public void initView() {
        // Defaults to -1 when the intent has no id. If the lookup then gives null, showRemote
        // opens no file and irControl sends nothing.
        int id = getIntent().getIntExtra("id", -1);
        index = DatabaseManager.getInstance(mContext).getRemoteIndexDao().queryRemote(id);

        mIRDecode = IRDecode.getInstance();
        mHandler = new MsgHandler(this);
        initToolBar("空调");
        getToolBar().setBackground(null);
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        // The system service lookup may give null, which the emitter check below allows for.
        IR = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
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
        // One listener serves all bound views; onClickCallback tells them apart by view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int[] ACCode = null;
        // The phone vibrates on every tap, including taps that are then refused.
        VTBStringUtils.Vibrator(mContext);
        // Power flips the local flag, and the power-switch code carries the new power state.
        if (view.getId()==R.id.iv_open){
            if(is_open){
                is_open = false;
                binding.tvTmp.setText("暂无开启");
            } else{
                is_open = true;
                binding.tvTmp.setText(temperature+"°C");
            }
            ACCode = irControl(KEY_POWER);
        }else{
            // While the flag says off, every other button only shows a toast; iv_home still closes.
            if (!is_open && view.getId() != R.id.iv_home) {
                showToast("请先开启空调");
                return;
            } else {
                switch (view.getId()) {
                    case R.id.iv_plus://添加
                        if (temperature >= 30) {
                            showToast("已经最高温度了");
                            return;
                        }
                        // The temperature changes before the code is built, so the code already
                        // holds the new value: 24 becomes 25 and the status carries 25.
                        temperature++;
                        binding.tvTmp.setText(temperature+"°C");
                        ACCode = irControl(KEY_PLUS);
                        break;
                    case R.id.iv_reduce://降低
                        if (temperature <= 16) {
                            showToast("已经最低温度了");
                            return;
                        }
                        temperature--;
                        binding.tvTmp.setText(temperature+"°C");
                        ACCode = irControl(KEY_MINUS);
                        break;
                    case R.id.tv_speed://切换风速
                        ACCode = irControl(KEY_UP);
                        break;
                    case R.id.tv_ref://切换模式
                        ACCode = irControl(KEY_RIGHT);
                        break;
                    case R.id.tv_weep://扫风
                        ACCode = irControl(KEY_OK);
                        break;
                    case R.id.tv_position://风向
                        ACCode = irControl(KEY_DOWN);
                        break;
                    // ACCode stays null here, so nothing is transmitted before the screen closes.
                    case R.id.iv_home:
                        finish();
                        break;

                }
            }
        }
        // A code is sent only when an emitter exists and the pattern is non-empty. irControl gives
        // null for a missing remote or an unmapped key.
        if (IRBack && ACCode != null) {
            if (ACCode.length > 0) {
                Log.e("----------Code", Arrays.toString(ACCode));
                // 38000 is the carrier frequency in hertz, and the array holds alternating on and
                // off durations.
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
        // Every resume posts a new load, so the binary is opened again each time the screen comes
        // back.
        getRemote();
    }
    // 通知主线程加载遥控器数据
    private void getRemote() {
        // The worker thread only posts the command; the file is opened when MsgHandler handles it.
        new Thread() {
            @Override
            public void run() {
                MessageUtil.postMessage(mHandler, CMD_GET_REMOTE_CONTROL);
            }
        }.start();
    }
    //打开红外库的二进制文件
    private void showRemote() {
        if (index != null) {
            // The name comes from the remote map: a map value of abc gives "/irda_abc.bin" inside
            // the app's "bin" directory.
            String fileName = "/irda_" + index.getRemote_map() + ".bin";
            String fileAbsPath = VtbFileUtil.getBaseFilePath(mContext, "bin") + fileName;

            // The result of openFile is only written to the log.
            Log.d("Air", "binary opened : " + mIRDecode.openFile(
                    index.getCategory_id(),
                    index.getSub_cate(),
                    fileAbsPath));
        }
    }

    public void closeIRBinary() {
        mIRDecode.closeBinary();
    }

    /*
     * 将按键转换为红外码
     */
    private int[] irControl(int key) {

        // No stored remote matched the id, so there is no code to send.
        if (index == null) return null;
        // The status carries the on-screen power and temperature, with cool, auto speed and swing on.
        ACStatus status = new ACStatus();
        // Only the air conditioner category fills the status and maps the key. Any other category
        // sends the raw key number and an unfilled ACStatus to decodeBinary.
        if (Constants.CategoryID.AIR_CONDITIONER.getValue() == index.getCategory_id()) {
            status.setAcPower(is_open ? Constants.ACPower.POWER_ON.getValue() : Constants.ACPower.POWER_OFF.getValue());
            status.setAcMode(Constants.ACMode.MODE_COOL.getValue());
            // Offset by 16, so temperature 25 selects values()[9]. The 16 to 30 bound keeps the
            // index between 0 and 14.
            status.setAcTemp(Constants.ACTemperature.values()[temperature - 16].getValue());
            status.setAcWindSpeed(Constants.ACWindSpeed.SPEED_AUTO.getValue());
            status.setAcWindDir(Constants.ACSwing.SWING_ON.getValue());
            status.setAcDisplay(0);
            status.setAcTimer(0);
            status.setAcSleep(0);
            // Each app key is replaced by the decoder's function value. KEY_LEFT, KEY_BACK,
            // KEY_HOME, KEY_MENU and any other number return null.
            switch (key) {

                case KEY_POWER:
                    key = Constants.ACFunction.FUNCTION_SWITCH_POWER.getValue();
                    break;
                case KEY_UP:
                    key = Constants.ACFunction.FUNCTION_SWITCH_WIND_SPEED.getValue();
                    break;
                case KEY_DOWN:
                    key = Constants.ACFunction.FUNCTION_SWITCH_WIND_DIR.getValue();
                    break;
                case KEY_RIGHT:
                    key = Constants.ACFunction.FUNCTION_CHANGE_MODE.getValue();
                    break;
                case KEY_OK:
                    key = Constants.ACFunction.FUNCTION_SWITCH_SWING.getValue();
                    break;
                case KEY_PLUS:
                    key = Constants.ACFunction.FUNCTION_TEMPERATURE_UP.getValue();
                    break;
                case KEY_MINUS:
                    key = Constants.ACFunction.FUNCTION_TEMPERATURE_DOWN.getValue();
                    break;
                default:
                    return null;
            }
        }

        return mIRDecode.decodeBinary(key, status, 0);
    }

    /**
     * Static with a weak reference, so a pending message does not keep a destroyed activity in
     * memory.
     */
    private static class MsgHandler extends Handler {

        WeakReference<AirActivity> mAct;

        MsgHandler(AirActivity activity) {
            mAct = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A missing "CMD" entry reads as 0, which equals CMD_GET_REMOTE_CONTROL.
            int cmd = msg.getData().getInt("CMD");
            AirActivity acAct = mAct.get();
            // A message that arrives after the activity has been collected is dropped.
            if (cmd == CMD_GET_REMOTE_CONTROL && acAct != null) {
                acAct.showRemote();
            }
        }
    }


}
