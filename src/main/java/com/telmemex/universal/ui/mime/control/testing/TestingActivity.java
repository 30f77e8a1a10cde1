/*
 * Walks the user through trying candidate remote codes for a chosen brand and category until one
 * works the device. initView loads the candidates from the database and shows an aiming hint. Each
 * tap on the test button takes the candidate at buttonIndex and goes through a background thread
 * and MsgHandler back to the handler's looper, where showRemote opens that candidate's binary,
 * decodes and transmits one power code, then asks in a popup whether the device reacted. A yes
 * saves a brand record and opens the control screen chosen by the key extra; a no advances
 * buttonIndex, and after the last candidate a warning dialog appears. buttonIndex and index are
 * the shared state that ties the tap, the decoding and the popup together.
 */
package com.telmemex.universal.ui.mime.control.testing;

import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.telmemex.universal.R;
import com.telmemex.universal.dao.DatabaseManager;
import com.telmemex.universal.databinding.ActivityTestingBinding;
import com.telmemex.universal.entitys.BrandRecordEntity;
import com.telmemex.universal.entitys.RemoteIndexEntity;
import com.telmemex.universal.ui.mime.control.mode.AirActivity;
import com.telmemex.universal.ui.mime.control.mode.FanActivity;
import com.telmemex.universal.ui.mime.control.mode.RemoteActivity;
import com.telmemex.universal.ui.mime.control.mode.TvActivity;
import com.telmemex.universal.utils.MessageUtil;
import com.telmemex.universal.utils.VTBStringUtils;
import com.telmemex.universal.utils.VTBTimeUtils;
import com.telmemex.universal.widget.dialog.WarnDialog;
import com.telmemex.universal.widget.pop.PopupWindowManager;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

public class TestingActivity extends WrapperBaseActivity<ActivityTestingBinding, BasePresenter> {

    /**
     * Command value MsgHandler dispatches on; getRemote posts it and handleMessage answers it with
     * showRemote.
     */
    private static final int CMD_GET_REMOTE_CONTROL = 0;
    /**
     * Cursor into buttonList for the next candidate to test; it also drives the button label,
     * which is shown one-based, so index 0 reads as number 1.
     */
    private int buttonIndex = 0;
    private String mKey;
    private String mBrand;
    /**
     * Candidate chosen by the latest tap; showRemote and irControl both read it, so it must be set
     * before the command message is handled.
     */
    private RemoteIndexEntity index;
    private IRDecode mIRDecode;
    private MsgHandler mHandler;
    private PopupWindowManager pop;
    private WarnDialog.Builder warnBuilder;
    private WarnDialog dialog;
    private List<RemoteIndexEntity> buttonList;
    /**
     * getSystemService can return null on devices without the consumer IR service, so showRemote
     * checks this before transmitting.
     */
    private ConsumerIrManager IR;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_testing);

    }

    @Override
    public void initView() {
        mIRDecode = IRDecode.getInstance();
        IR = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        // A no-argument Handler binds to the looper of the thread running initView, so its
        // messages are handled on that thread.
        mHandler = new MsgHandler(this);
        pop = new PopupWindowManager(this);
        warnBuilder = new WarnDialog.Builder(this);
        // One dialog is created and shown both for the aiming hint below and for the warning after
        // every candidate failed.
        dialog = warnBuilder.create();

        initToolBar("");
        getToolBar().setBackground(null);
        getImageViewLeft().setImageResource(R.mipmap.iv_back);

        SpannableStringBuilder ssb = new SpannableStringBuilder("请用手机对准设备,匹配时靠近设备");
        ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color3));
        ForegroundColorSpan redSpan1 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color3));
        // setSpan's end is exclusive, so these two spans color the characters at positions 4–5 and
        // 12–13 of the hint.
        ssb.setSpan(redSpan, 4, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(redSpan1, 12, 14, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        warnBuilder.setWarnText(ssb);
        dialog.show();


        mKey = getIntent().getStringExtra("key");
        mBrand = getIntent().getStringExtra("brand");
        String category_name = getIntent().getStringExtra("category_name");
        // Candidates for this brand and category, tried in list order; with an empty list every
        // tap returns at once.
        buttonList = DatabaseManager.getInstance(mContext).getRemoteIndexDao().queryAll(mBrand, category_name);
        binding.tvButton.setText("电源" + (buttonIndex + 1));
        binding.tvName.setText(mBrand + category_name);
    }

    @Override
    public void bindEvent() {
        binding.tvButton.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_button:
                // Guard once every candidate has been rejected: with three candidates, after the
                // third no buttonIndex is 3 and further taps do nothing.
                if (buttonIndex >= buttonList.size()) return;
                VTBStringUtils.Vibrator(mContext);
                index = buttonList.get(buttonIndex);
                showLoadingDialog();
                // The loading dialog is hidden by MsgHandler only after showRemote has run.
                getRemote();
                break;
            default:
                break;
        }
    }

    /**
     * id is the tested candidate's id; it is stored in the record and passed to the control screen
     * under "id".
     */
    private void showPop(int id) {
        pop.showConnectOk(new PopupWindowBase.OnClickListener() {
            @Override
            public void onClick(Object result) {
                // Any result other than "yes" counts as the device not reacting.
                if ("yes".equals(result.toString())) {

                    BrandRecordEntity record = new BrandRecordEntity();
                    record.setBrand(mBrand);
                    record.setKey(mKey);
                    record.setName(binding.tvName.getText().toString());
                    record.setCreateTime(VTBTimeUtils.currentDateParserLong());
                    record.setRemote_index_id(id);
                    DatabaseManager.getInstance(mContext).getBrandRecordDao().insert(record);
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    bundle.putString("name", record.getName());
                    bundle.putString("key", record.getKey());
                    // Key "1" opens the fan screen, "2" and "3" the TV screen, "4" the air
                    // conditioner screen and "5" to "9" the generic remote screen; any other key
                    // opens nothing, though the record is still saved and this screen still
                    // closes.
                    switch (mKey) {
                        case "1":
                            skipAct(FanActivity.class, bundle);
                            break;
                        case "2":
                            skipAct(TvActivity.class, bundle);
                            break;
                        case "3":
                            skipAct(TvActivity.class, bundle);
                            break;
                        case "4":
                            skipAct(AirActivity.class, bundle);
                            break;
                        case "5":
                            skipAct(RemoteActivity.class, bundle);
                            break;
                        case "6":
                            skipAct(RemoteActivity.class, bundle);
                            break;
                        case "7":
                            skipAct(RemoteActivity.class, bundle);
                            break;
                        case "8":
                            skipAct(RemoteActivity.class, bundle);
                            break;
                        case "9":
                            skipAct(RemoteActivity.class, bundle);
                            break;

                    }

                    finish();
                } else {
                    // The label is updated before the bounds check, so after the last candidate it
                    // shows a number one past the list size.
                    buttonIndex++;
                    binding.tvButton.setText("电源" + (buttonIndex + 1));
                    // Shown when the list is exhausted; the span colors characters 12 to 20 of the
                    // message.
                    if (buttonIndex >= buttonList.size()) {
                        SpannableStringBuilder ssb = new SpannableStringBuilder("1.经对码检测,您的手机没有内置红外发射器,所以无法使用遥控器APP\n" +
                                "2.如若您有手机外置红外发射器,请把外置红外插入手机,然后再来使用遥控器APP\n" +
                                "3.如果没有手机外置红外发射器,您可以自行购买后,再来使用遥控器APP");
                        ForegroundColorSpan redSpan1 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color3));
                        ssb.setSpan(redSpan1, 12, 21, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        warnBuilder.setWarnText(ssb);
                        dialog.show();
                    }
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the vibration helper that is started on each test tap.
        VTBStringUtils.cancelVibrator();
    }


    /**
     * The popup is shown even when the binary fails to open, so the user can still reject this
     * candidate and move on to the next.
     */
    private void showRemote() {
        if (index != null) {
            // The binary path comes from the candidate's remote map: a map value m gives
            // irda_m.bin under the app's bin folder.
            String fileName = "/irda_" + index.getRemote_map() + ".bin";
            String filePath = VtbFileUtil.getBaseFilePath(mContext, "bin") + fileName;
            int ret = mIRDecode.openFile(index.getCategory_id(), index.getSub_cate(), filePath);
            Log.d("Air", "binary opened : " + ret);
            // openFile signals failure with -1; only in that case are decoding and transmitting
            // skipped.
            if (ret != -1) {
                int[] irCodes = irControl(0);
                LogUtil.e("------------------", Arrays.toString(irCodes));
                // transmit takes a 38000 Hz carrier and the decoded on/off durations; nothing is
                // sent without an emitter or when decoding gave no pattern.
                if (IR != null && IR.hasIrEmitter() && irCodes != null && irCodes.length > 0) IR.transmit(38000, irCodes);
                // The candidate's file is needed only for this one code.
                mIRDecode.closeBinary();
            }
            showPop(index.getId());
        }
    }


    /**
     * The thread only posts the command, so decoding and transmitting happen in handleMessage on
     * the handler's looper, not on this thread.
     */
    private void getRemote() {
        new Thread() {
            @Override
            public void run() {
                MessageUtil.postMessage(mHandler, CMD_GET_REMOTE_CONTROL);
            }
        }.start();
    }


    /**
     * Holds the activity weakly so a queued message does not keep a closed screen in memory.
     */
    private static class MsgHandler extends Handler {
        WeakReference<TestingActivity> mAct;

        MsgHandler(TestingActivity activity) {
            mAct = new WeakReference<>(activity);
        }


        @Override
        public void handleMessage(Message msg) {
            // Whatever posts to this handler must store the command under the "CMD" key of the
            // message data.
            int cmd = msg.getData().getInt("CMD");
            TestingActivity activity = mAct.get();
            // The screen may have been closed, or collected, while the message waited.
            if (activity == null || activity.isFinishing()) return;
            switch (cmd) {
                case CMD_GET_REMOTE_CONTROL:
                    activity.showRemote();
                    // Hidden after showRemote so the spinner covers the whole decode and transmit.
                    activity.hideLoadingDialog();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * keyCode 0 means power. For an air conditioner the decoder needs a full state, so a fixed one
     * is built (power off, cool, 24 degrees, auto speed, swing on) and 0 becomes the power-switch
     * function; any other key returns null. For other categories keyCode goes to the decoder
     * unchanged, together with a default ACStatus.
     */
    private int[] irControl(int keyCode) {
        ACStatus acStatus = new ACStatus();
        if (Constants.CategoryID.AIR_CONDITIONER.getValue() == index.getCategory_id()) {
            acStatus.setAcPower(Constants.ACPower.POWER_OFF.getValue());
            acStatus.setAcMode(Constants.ACMode.MODE_COOL.getValue());
            acStatus.setAcTemp(Constants.ACTemperature.TEMP_24.getValue());
            acStatus.setAcWindSpeed(Constants.ACWindSpeed.SPEED_AUTO.getValue());
            acStatus.setAcWindDir(Constants.ACSwing.SWING_ON.getValue());
            acStatus.setAcDisplay(0);
            acStatus.setAcTimer(0);
            acStatus.setAcSleep(0);
            switch (keyCode) {
                case 0:
                    keyCode = Constants.ACFunction.FUNCTION_SWITCH_POWER.getValue();
                    break;
                default:
                    return null;
            }
        }
        return mIRDecode.decodeBinary(keyCode, acStatus, 0);
    }

}
