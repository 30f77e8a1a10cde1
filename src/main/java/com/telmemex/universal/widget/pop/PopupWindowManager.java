/*
 * Builds both popups from the same focusable, full-width, transparent-backed PopupWindow and shows
 * them at the bottom of the screen. Picking an appliance closes the popup before calling the
 * caller's handler, and the connect question reports its answer as the string yes or no. Each
 * appliance entry pairs a type name with key i+1 and the icon VTBStringUtils gives that key, so
 * TYPES and the icon table must keep the same order.
 */
package com.telmemex.universal.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.telmemex.universal.R;
import com.telmemex.universal.databinding.PopConnectBinding;
import com.telmemex.universal.databinding.PopElectricSelectedBinding;
import com.telmemex.universal.entitys.AnElectricApplianceEntity;
import com.telmemex.universal.ui.adapter.AnElectricApplianceAdapter;
import com.telmemex.universal.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote screens' popups: the appliance type picker and the "did the device respond" question.
 */
public class PopupWindowManager {
    /** Appliance types by app key "1".."9"; the names are the database's category names. */
    private static final String[] TYPES = {"风扇", "电视机", "机顶盒", "空调", "投影仪", "音响", "灯", "扫地机器人", "网络盒子"};
    /**
     * Used as the inflation context and, in showConnectOk, cast to the Activity whose decor view
     * anchors the popup, so it must be an Activity there.
     */
    private final Context mContext;

    public PopupWindowManager(Context context) {
        mContext = context;
    }

    public void showElectric(View anchor, BaseAdapterOnClick onClick) {
        PopElectricSelectedBinding pop = PopElectricSelectedBinding.inflate(LayoutInflater.from(mContext));
        PopupWindow window = create(pop.getRoot());
        List<AnElectricApplianceEntity> list = new ArrayList<>();
        for (int i = 0; i < TYPES.length; i++) {
            // Index 0 becomes key "1", so the first type gets key 1 and the first icon.
            String key = String.valueOf(i + 1);
            list.add(new AnElectricApplianceEntity(key, TYPES[i], VTBStringUtils.getHomeIcon(key)));
        }
        AnElectricApplianceAdapter adapter = new AnElectricApplianceAdapter(mContext, list, R.layout.item_electric);
        adapter.setOnItemClickLitener((view, position, entity) -> {
            // Dismissed first, so the popup is already gone when the caller's handler runs.
            window.dismiss();
            onClick.baseOnClick(view, position, entity);
        });
        pop.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        pop.recycler.setAdapter(adapter);
        pop.ivFinish.setOnClickListener(v -> window.dismiss());
        window.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void showConnectOk(PopupWindowBase.OnClickListener listener) {
        PopConnectBinding pop = PopConnectBinding.inflate(LayoutInflater.from(mContext));
        PopupWindow window = create(pop.getRoot());
        // A tap outside does not close this popup, so it waits for a yes or no.
        window.setOutsideTouchable(false);
        pop.tvYes.setOnClickListener(v -> {
            window.dismiss();
            listener.onClick("yes");
        });
        pop.tvNo.setOnClickListener(v -> {
            window.dismiss();
            listener.onClick("no");
        });
        window.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private PopupWindow create(View content) {
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background is set on the window, so only the inflated layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        return window;
    }
}
