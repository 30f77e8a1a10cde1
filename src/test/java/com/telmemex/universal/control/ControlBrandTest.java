/*
 * Robolectric tests of the remote-control screens, using helpers from RemoteTestBase to start
 * activities, click and read list rows. They check that the category popup and the shortcuts open
 * the brand list with a category key and name. They also check that saved remotes open a screen
 * chosen by key, that brand rows start matching, and that the brand list is grouped by initial
 * with a working side bar.
 */
package com.telmemex.universal.control;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmemex.universal.R;
import com.telmemex.universal.dao.DatabaseManager;
import com.telmemex.universal.entitys.BrandRecordEntity;
import com.telmemex.universal.ui.adapter.AZBaseAdapter;
import com.telmemex.universal.ui.mime.control.ControlActivity;
import com.telmemex.universal.ui.mime.control.brand.BrandActivity;
import com.telmemex.universal.ui.mime.control.mode.AirActivity;
import com.telmemex.universal.ui.mime.control.mode.FanActivity;
import com.telmemex.universal.ui.mime.control.mode.RemoteActivity;
import com.telmemex.universal.ui.mime.control.mode.TvActivity;
import com.telmemex.universal.ui.mime.control.testing.TestingActivity;

import org.junit.Test;

public class ControlBrandTest extends RemoteTestBase {

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void plusPopupOffersEveryCategoryAndOpensItsBrands() throws Exception {
        ControlActivity control = start(ControlActivity.class, new Bundle());
        click(control, R.id.iv_add);
        settle();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        RecyclerView types = pop.getContentView().findViewById(R.id.recycler);
        // Nine categories, and each name has at least one brand in the brand table.
        assertEquals(9, types.getAdapter().getItemCount());
        for (int i = 0; i < 9; i++) {
            assertFalse(DatabaseManager.getInstance(app).getBrandDao().queryAll(name(row(types, i))).isEmpty());
        }
        // Row 4, the fifth category, is started with key "5" and its name.
        row(types, 4).performClick();
        // Picking a category also dismisses the popup.
        assertFalse(pop.isShowing());
        Intent next = shadowOf(control).peekNextStartedActivity();
        assertEquals("5", next.getStringExtra("key"));
        assertEquals("投影仪", next.getStringExtra("name"));
        RecyclerView brands = follow(control).findViewById(R.id.recycler_list);
        assertTrue(brands.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void shortcutsOpenAirAndTvBrands() throws Exception {
        ControlActivity control = start(ControlActivity.class, new Bundle());
        click(control, R.id.add_air);
        Intent air = shadowOf(control).getNextStartedActivity();
        click(control, R.id.add_brand);
        Intent tv = shadowOf(control).getNextStartedActivity();
        assertEquals(BrandActivity.class.getName(), air.getComponent().getClassName());
        // Air conditioners use key 4 and televisions key 2, the same pairs BrandActivity is
        // started with in the later tests.
        assertEquals("4/空调", air.getStringExtra("key") + "/" + air.getStringExtra("name"));
        assertEquals("2/电视机", tv.getStringExtra("key") + "/" + tv.getStringExtra("name"));
    }

    @Test
    public void savedRemoteOpensTheScreenOfItsKey() throws Exception {
        String[] keys = {"1", "2", "3", "4", "5"};
        // Keys 2 and 3 share the TV screen; key 5 gets the generic remote screen.
        Class<?>[] screens = {FanActivity.class, TvActivity.class, TvActivity.class, AirActivity.class, RemoteActivity.class};
        long now = System.currentTimeMillis();
        for (int i = 0; i < keys.length; i++) {
            BrandRecordEntity record = new BrandRecordEntity();
            record.setName("K" + keys[i]);
            record.setKey(keys[i]);
            // Creation times fall by one millisecond per record, so record 0 is newest; the list
            // showing K1 first and K5 last means newest first.
            record.setCreateTime(now - i);
            DatabaseManager.getInstance(app).getBrandRecordDao().insert(record);
        }
        ControlActivity control = start(ControlActivity.class, new Bundle());
        RecyclerView list = control.findViewById(R.id.ry_device);
        for (int i = 0; i < keys.length; i++) {
            assertEquals("K" + keys[i], name(row(list, i)));
            row(list, i).performClick();
            assertEquals(screens[i].getName(), shadowOf(control).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void brandOpensMatchingForItsCategory() throws Exception {
        BrandActivity brands = start(BrandActivity.class, extras("key", "4", "name", "空调"));
        View first = row(brands.findViewById(R.id.recycler_list), 0);
        first.performClick();
        Intent next = shadowOf(brands).getNextStartedActivity();
        assertEquals(TestingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(name(first), next.getStringExtra("brand"));
        assertEquals("空调", next.getStringExtra("category_name"));
        assertEquals("4", next.getStringExtra("key"));
        // Picking a brand also closes the brand list.
        assertTrue(brands.isFinishing());
    }

    @Test
    public void brandsGroupByPinyinInitialWithHashLast() throws Exception {
        BrandActivity brands = start(BrandActivity.class, extras("key", "2", "name", "电视机"));
        RecyclerView list = brands.findViewById(R.id.recycler_list);
        AZBaseAdapter<?, ?> adapter = (AZBaseAdapter<?, ?>) list.getAdapter();
        // The H group starts with a brand whose first character is 海, so Chinese names are grouped
        // by their pinyin initial.
        assertEquals("海", name(row(list, adapter.getSortLettersFirstPosition("H"))).substring(0, 1));
        int hash = adapter.getSortLettersFirstPosition("#");
        // "#" first appears at the last index, so exactly one entry falls in that group.
        assertEquals(adapter.getItemCount() - 1, hash);
        // Entries before it hold one capital letter each, in non-decreasing order; index 0's
        // letter is checked only in its comparison with index 1.
        for (int i = 1; i < hash; i++) {
            assertTrue(adapter.getSortLetters(i).matches("[A-Z]"));
            assertTrue(adapter.getSortLetters(i - 1).compareTo(adapter.getSortLetters(i)) <= 0);
        }
        // Scrolling to the last row and idling brings it on screen before its name is read.
        list.scrollToPosition(hash);
        shadowOf(getMainLooper()).idle();
        // "3M" starts with a digit, which puts it under "#".
        assertEquals("3M", name(row(list, hash)));
    }

    @Test
    public void sideBarLetterScrollsItsGroupToTheTop() throws Exception {
        BrandActivity brands = start(BrandActivity.class, extras("key", "2", "name", "电视机"));
        RecyclerView list = brands.findViewById(R.id.recycler_list);
        View bar = brands.findViewById(R.id.bar_list);
        int h = ((AZBaseAdapter<?, ?>) list.getAdapter()).getSortLettersFirstPosition("H");
        // H must not be the first group, or the list would already show it at the top and the
        // scroll would prove nothing.
        assertTrue(h > 0);
        // y is 7.5 cells down the 27-cell bar, the middle of cell 7, which is "H".
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 7.5f / 27, 0));
        shadowOf(getMainLooper()).idle();
        // The list is scrolled so that H's first entry is the topmost visible row.
        assertEquals(h, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }
}
