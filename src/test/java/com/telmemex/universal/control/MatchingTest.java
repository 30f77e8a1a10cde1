/*
 * Robolectric tests of matching a television remote: TestingActivity sends a candidate's power
 * code when the button is tapped and asks through a popup whether the device reacted. Yes saves
 * the remote and opens its screen. No moves to the next candidate, and after the last one a
 * warning appears and further taps send nothing. Sent patterns are compared with decode(candidate,
 * 0).
 */
package com.telmemex.universal.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmemex.universal.R;
import com.telmemex.universal.dao.DatabaseManager;
import com.telmemex.universal.entitys.RemoteIndexEntity;
import com.telmemex.universal.ui.mime.control.ControlActivity;
import com.telmemex.universal.ui.mime.control.mode.TvActivity;
import com.telmemex.universal.ui.mime.control.testing.TestingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

public class MatchingTest extends RemoteTestBase {

    private TestingActivity matching(String brand) throws InterruptedException {
        // Always the television category, key "2".
        return start(TestingActivity.class, extras("key", "2", "brand", brand, "category_name", "电视机"));
    }

    private void answer(int id) {
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    @Test
    public void tapSendsCandidatePowerCodeAndYesSavesAndOpensTheRemote() throws Exception {
        TestingActivity testing = matching("海信");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(testing, R.id.tv_button);
        settle();
        answer(R.id.tv_yes);
        RemoteIndexEntity first = remote("海信", "电视机", 0);
        // Only one pattern is sent, so the tap sent exactly the first candidate's code.
        assertEquals(1, sent.size());
        assertArrayEquals(decode(first, 0), sent.get(0));
        assertTrue(testing.isFinishing());
        TvActivity tv = (TvActivity) follow(testing);
        // The remote screen receives the matched candidate's id.
        assertEquals(first.getId(), tv.getIntent().getIntExtra("id", -1));
        RecyclerView saved = start(ControlActivity.class, new Bundle()).findViewById(R.id.ry_device);
        // The saved record's name joins brand and category, and it is listed first on the control
        // screen.
        assertEquals("海信电视机", ((TextView) row(saved, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void noTriesTheNextCandidateAndTheLastNoWarns() throws Exception {
        TestingActivity testing = matching("小米");
        List<RemoteIndexEntity> candidates = DatabaseManager.getInstance(app).getRemoteIndexDao().queryAll("小米", "电视机");
        TextView button = testing.findViewById(R.id.tv_button);
        for (int n = 0; n < candidates.size(); n++) {
            // The button label counts candidates from 1.
            assertEquals("电源" + (n + 1), button.getText().toString());
            button.performClick();
            settle();
            answer(R.id.tv_no);
        }
        for (int n = 0; n < candidates.size(); n++) assertArrayEquals(decode(candidates.get(n), 0), sent.get(n));
        // The first two candidates send different codes, so this brand needs at least two
        // candidates.
        assertFalse(Arrays.equals(sent.get(0), sent.get(1)));
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertTrue(((TextView) warning.findViewById(R.id.tv_content)).getText().toString().contains("没有内置红外发射器"));
        button.performClick();
        settle();
        // The count is unchanged, so the tap after the warning sent nothing.
        assertEquals(candidates.size(), sent.size());
    }
}
