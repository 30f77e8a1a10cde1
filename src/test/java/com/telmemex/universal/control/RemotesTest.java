/*
 * Drives each remote-control screen by clicking views and checks three results: on-screen text,
 * toasts, and the IR patterns recorded in sent. The "key" extra picks the device kind, with "1"
 * fan, "2" TV, "3" set-top box, "4" air conditioner and "6" stereo, and the screen loads the first
 * stored remote of the given brand. Expected patterns come from decode on the same file, or
 * straight from the IRDecode singleton that the screen left open.
 */
package com.telmemex.universal.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmemex.universal.R;
import com.telmemex.universal.ShadowConsumerIrManager;
import com.telmemex.universal.entitys.ButtonEntity;
import com.telmemex.universal.entitys.RemoteIndexEntity;
import com.telmemex.universal.ui.mime.control.mode.AirActivity;
import com.telmemex.universal.ui.mime.control.mode.FanActivity;
import com.telmemex.universal.ui.mime.control.mode.RemoteActivity;
import com.telmemex.universal.ui.mime.control.mode.TvActivity;
import com.telmemex.universal.utils.VTBStringUtils;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class RemotesTest extends RemoteTestBase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void airPowerAndKeysSendCodes() throws Exception {
        // The first stored air conditioner of one brand, opened with key "4".
        AirActivity air = start(AirActivity.class, remoteExtras(remote("格力", "空调", 0), "4"));
        click(air, R.id.iv_open);
        // Power-on shows the lowest setting, 16°C, not the temperature of any earlier session.
        assertEquals("16°C", text(air, R.id.tv_tmp));
        // Of these five keys only iv_plus changes the shown temperature, hence 17°C afterwards.
        for (int id : new int[]{R.id.iv_plus, R.id.tv_speed, R.id.tv_ref, R.id.tv_weep, R.id.tv_position}) click(air, id);
        assertEquals("17°C", text(air, R.id.tv_tmp));
        click(air, R.id.iv_open);
        assertEquals("暂无开启", text(air, R.id.tv_tmp));
        // 7 = power on + the five keys + power off; each must have produced a non-empty pattern.
        assertEquals(7, sent.size());
        for (int[] pattern : sent) assertTrue(pattern.length > 0);
    }

    @Test
    public void airAsksToTurnOnFirstAndKeeps16To30() throws Exception {
        AirActivity air = start(AirActivity.class, remoteExtras(remote("美的", "空调", 0), "4"));
        // Before power-on a mode key only shows a toast and transmits nothing.
        click(air, R.id.tv_speed);
        assertEquals("请先开启空调", ShadowToast.getTextOfLatestToast());
        assertEquals(0, sent.size());
        click(air, R.id.iv_open);
        click(air, R.id.iv_reduce);
        assertEquals("已经最低温度了", ShadowToast.getTextOfLatestToast());
        // From 16°C, 14 presses reach 30°C and the 15th hits the limit. Together with power-on
        // this gives 1 + 14 = 15 patterns, so the rejected reduce at 16 and the rejected plus at
        // 30 send nothing.
        for (int i = 0; i < 15; i++) click(air, R.id.iv_plus);
        assertEquals("已经最高温度了", ShadowToast.getTextOfLatestToast());
        assertEquals("30°C", text(air, R.id.tv_tmp));
        assertEquals(15, sent.size());
    }

    @Test
    public void airCodeCarriesTheShownPowerAndTemperature() throws Exception {
        AirActivity air = start(AirActivity.class, remoteExtras(remote("格力", "空调", 0), "4"));
        click(air, R.id.iv_open);
        click(air, R.id.iv_plus);
        ACStatus shown = new ACStatus();
        shown.setAcPower(Constants.ACPower.POWER_ON.getValue());
        shown.setAcTemp(Constants.ACTemperature.TEMP_17.getValue());
        // sent.get(1) is the press after power-on. The expected code comes from the singleton,
        // which still has this remote's file open, decoded with power on and 17°C: the code
        // carries the state after the press.
        assertArrayEquals(IRDecode.getInstance().decodeBinary(Constants.ACFunction.FUNCTION_TEMPERATURE_UP.getValue(), shown, 0), sent.get(1));
    }

    @Test
    public void airRunsWithoutAStoredRemote() throws Exception {
        Bundle unknown = extras("key", "4");
        // id -1 matches no stored remote: the display still steps to 17°C, but no file is open, so
        // nothing is transmitted.
        unknown.putInt("id", -1);
        AirActivity air = start(AirActivity.class, unknown);
        click(air, R.id.iv_open);
        click(air, R.id.iv_plus);
        assertEquals("17°C", text(air, R.id.tv_tmp));
        assertEquals(0, sent.size());
    }

    @Test
    public void screensRunWithoutAnIrService() throws Exception {
        ShadowConsumerIrManager.absent = true;
        for (Class<? extends Activity> cls : List.of(AirActivity.class, FanActivity.class, TvActivity.class, RemoteActivity.class)) {
            // Every screen gets the fan remote's extras; the check is only that each shows the
            // no-IR toast on start.
            start(cls, remoteExtras(remote("美的", "风扇", 0), "1"));
            assertEquals("对不起，该设备上没有红外功能!", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void fanSendsEachOfItsKeys() throws Exception {
        RemoteIndexEntity fan = remote("美的", "风扇", 0);
        FanActivity activity = start(FanActivity.class, remoteExtras(fan, "1"));
        int[] keys = {R.id.iv_power, R.id.top, R.id.down, R.id.left, R.id.right, R.id.ok, R.id.iv_plus, R.id.iv_miute,
                R.id.tv_shaking, R.id.tv_wind, R.id.tv_classes, R.id.tv_back, R.id.iv_home, R.id.tv_muse};
        for (int id : keys) click(activity, id);
        assertEquals(keys.length, sent.size());
        // For the fan, each key's decoder code equals its index in keys, from iv_power = 0 to
        // tv_muse = 13.
        for (int k = 0; k < keys.length; k++) assertArrayEquals(decode(fan, k), sent.get(k));
    }

    @Test
    public void tvSendsEachOfItsKeys() throws Exception {
        RemoteIndexEntity tv = remote("索尼", "电视机", 0);
        TvActivity activity = start(TvActivity.class, remoteExtras(tv, "2"));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_pagr).getVisibility());
        int[] keys = {R.id.iv_power, R.id.iv_voice, R.id.top, R.id.down, R.id.left, R.id.right, R.id.ok,
                R.id.tv_back, R.id.tv_signal, R.id.tv_muse, R.id.home, R.id.tv_set, R.id.num0, R.id.num1, R.id.num2, R.id.num3,
                R.id.num4, R.id.num5, R.id.num6, R.id.num7, R.id.num8, R.id.num9};
        // Maps keys[k] to a decoder code. Codes 7 and 8 are skipped, so tv_back (index 7) sends 9
        // and num9 (index 21) sends 23.
        int[] codes = {0, 1, 2, 3, 4, 5, 6, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23};
        for (int id : keys) click(activity, id);
        assertEquals(keys.length, sent.size());
        for (int k = 0; k < keys.length; k++) assertArrayEquals(decode(tv, codes[k]), sent.get(k));
        // Also requires all 22 patterns to differ, so no two buttons share a code in this file.
        assertEquals(keys.length, sent.stream().map(Arrays::toString).distinct().count());
    }

    @Test
    public void setTopBoxShowsThePageKey() throws Exception {
        RemoteIndexEntity box = remote("华为", "机顶盒", 0);
        // The same TvActivity with key "3" shows the page key, hides home and relabels tv_set.
        TvActivity activity = start(TvActivity.class, remoteExtras(box, "3"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_pagr).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.home).getVisibility());
        assertEquals("上一页", text(activity, R.id.tv_set));
        click(activity, R.id.tv_pagr);
        // The page key sends code 12, the code that home (index 10 above) sends on a TV.
        assertArrayEquals(decode(box, 12), sent.get(0));
    }

    @Test
    public void genericRemoteShowsItsButtonsTwoARowAndSendsThem() throws Exception {
        RemoteIndexEntity stereo = remote("漫步者", "音响", 0);
        RemoteActivity activity = start(RemoteActivity.class, remoteExtras(stereo, "6"));
        List<ButtonEntity> buttons = VTBStringUtils.getButton("6");
        LinearLayout rows = activity.findViewById(R.id.ll_content);
        // One row per two buttons, rounded up: 7 buttons give 4 rows, and in that case the last
        // row's second slot is GONE.
        assertEquals((buttons.size() + 1) / 2, rows.getChildCount());
        View last = rows.getChildAt(rows.getChildCount() - 1);
        assertEquals(buttons.size() % 2 == 1 ? View.GONE : View.VISIBLE, last.findViewById(R.id.tv_name02).getVisibility());
        TextView second = rows.getChildAt(0).findViewById(R.id.tv_name02);
        assertEquals(buttons.get(1).getName(), second.getText().toString());
        // Row 0's second slot holds buttons[1] and row 1's first slot holds buttons[2]. Each sends
        // the decoder code parsed from its button's key string, in click order.
        second.performClick();
        rows.getChildAt(1).findViewById(R.id.tv_name).performClick();
        assertArrayEquals(decode(stereo, Integer.parseInt(buttons.get(1).getKey())), sent.get(0));
        assertArrayEquals(decode(stereo, Integer.parseInt(buttons.get(2).getKey())), sent.get(1));
    }
}
