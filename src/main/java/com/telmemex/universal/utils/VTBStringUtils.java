/*
 * Maps one-character app keys '1' to '9' to indexes 0 to 8 through index, which both the icon
 * lookup and the button table use. Keys 1 to 4 have icons but no generic buttons, so getButton
 * subtracts 4 and key 5 reaches BUTTONS[0]. The last Vibrator is kept in a static field so
 * cancelVibrator can stop it later.
 */
package com.telmemex.universal.utils;

import android.content.Context;
import android.os.Vibrator;

import com.telmemex.universal.R;
import com.telmemex.universal.entitys.ButtonEntity;

import java.util.ArrayList;
import java.util.List;

public class VTBStringUtils {
    private static final String KEYS = "123456789";
    /** Icons by app key "1".."9": 风扇, 电视机, 机顶盒, 空调, 投影仪, 音响, 灯, 扫地机器人, 网络盒子. */
    private static final int[] ICONS = {R.mipmap.ic_type_fan, R.mipmap.ic_type_tv, R.mipmap.ic_type_stb,
            R.mipmap.ic_type_air, R.mipmap.ic_type_projector, R.mipmap.ic_type_stereo, R.mipmap.ic_type_light,
            R.mipmap.ic_type_robot, R.mipmap.ic_type_box};
    /** Generic remote buttons for keys "5".."9"; a button's decoder key code is its index. */
    private static final String[][] BUTTONS = {
            {"电源", "信号源", "菜单", "确认", "上", "下", "左", "右", "返回", "主页", "音量+", "音量-"},
            {"电源", "静音", "音量+", "音量-", "上一曲", "下一曲", "播放/暂停", "模式", "蓝牙"},
            {"开灯", "关灯", "亮度+", "亮度-", "暖光", "冷光", "夜灯", "定时"},
            {"开始/暂停", "回充", "前进", "后退", "左转", "右转", "沿边清扫", "定点清扫", "吸力", "定时"},
            {"电源", "主页", "菜单", "返回", "确认", "上", "下", "左", "右", "音量+", "音量-"}};
    private static Vibrator vibrator;

    public static void Vibrator(Context context) {
        vibrator = (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 60 ms; when the service is unavailable the lookup gives null and nothing
        // happens.
        if (vibrator != null) vibrator.vibrate(60);
    }

    public static void cancelVibrator() {
        if (vibrator != null) vibrator.cancel();
    }

    public static List<ButtonEntity> getButton(String key) {
        List<ButtonEntity> list = new ArrayList<>();
        // Key '7' has index 6, so i is 2 and the light buttons are returned; keys '1' to '4',
        // null, longer or unknown keys give a negative i and an empty list.
        int i = index(key) - 4;
        if (i >= 0) {
            // Key codes are positions as strings, so the first button of every table has code "0".
            for (int k = 0; k < BUTTONS[i].length; k++) list.add(new ButtonEntity(BUTTONS[i][k], String.valueOf(k)));
        }
        return list;
    }

    /** The type icon for app key "1".."9", 0 (no image) otherwise. */
    public static int getHomeIcon(String key) {
        int i = index(key);
        return i < 0 ? 0 : ICONS[i];
    }

    private static int index(String key) {
        // The length check comes first because indexOf would also match substrings such as "12".
        return key == null || key.length() != 1 ? -1 : KEYS.indexOf(key);
    }
}
