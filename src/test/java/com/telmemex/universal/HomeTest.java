/*
 * Robolectric tests of the home and mine screens and of the VIP product row. Each test starts with
 * consent stored and the application's third-party setup run, as after the first launch. next
 * drains the main looper and reads the class of the next started activity. Each tile click is
 * followed by one such check before the next click.
 */
package com.telmemex.universal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.telmemex.universal.entitys.AppProductInfo;
import com.telmemex.universal.ui.adapter.VipInfoAdapter;
import com.telmemex.universal.ui.mime.control.ControlActivity;
import com.telmemex.universal.ui.mime.main.MainActivity;
import com.telmemex.universal.ui.mime.main.MyActivity;
import com.telmemex.universal.ui.mime.print.PrintActivity;
import com.telmemex.universal.ui.mime.screen.ScreenActivity;
import com.telmemex.universal.ui.mime.transfer.TransferActivity;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** Jobs 2, 3 and 18: the home screen, the mine screen and the VIP product rows. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agreed() {
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        ((com.telmemex.universal.common.App) app).initThirdSdk();
    }

    private static String next(Activity from) {
        // Idling first lets click work posted to the looper run; getNextStartedActivity removes
        // the intent it returns, so each start is seen once.
        shadowOf(getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tilesOpenTheirScreensAndBinAssetsAreCopied() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File bin = new File(app.getFilesDir(), "bin");
        // The copy into files/bin completes after setup returns, so the test waits until the
        // folder has entries. It then checks that the first asset listed in assets/bin was copied
        // with content.
        AppStartTest.waitFor(() -> bin.list() != null && bin.list().length > 0);
        assertTrue(new File(bin, app.getAssets().list("bin")[0]).length() > 0);
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.point).performClick();
        assertEquals(PrintActivity.class.getName(), next(main));
        main.findViewById(R.id.screen).performClick();
        assertEquals(ScreenActivity.class.getName(), next(main));
        main.findViewById(R.id.control).performClick();
        assertEquals(ControlActivity.class.getName(), next(main));
        main.findViewById(R.id.iv_wd).performClick();
        assertEquals(MyActivity.class.getName(), next(main));
        // These permissions are granted before the phone tile is clicked, so it opens
        // TransferActivity directly; without them, the next test sees only a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        main.findViewById(R.id.phone).performClick();
        assertEquals(TransferActivity.class.getName(), next(main));
    }

    @Test
    public void transferWaitsForItsPermissions() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.phone).performClick();
        shadowOf(getMainLooper()).idle();
        android.content.Intent asked = shadowOf(main).getNextStartedActivity();
        // Robolectric records the permission request as a started activity with this action; the
        // null check shows that TransferActivity was not started as well.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        assertTrue(shadowOf(main).getNextStartedActivity() == null);
    }

    @Test
    public void backTwiceExits() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first press only shows the toast; the second calls System.exit, which exits catches.
        assertFalse(AppStartTest.exits(main::onBackPressed));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(AppStartTest.exits(main::onBackPressed));
    }

    @Test
    public void mineShowsAndClearsTheCache() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "junk"))) {
            // 2048 bytes shows as "2.00KB" with two decimals, while an empty cache shows "0KB"
            // without them.
            out.write(new byte[2048]);
        }
        Activity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        TextView cache = my.findViewById(R.id.tv_cache);
        assertEquals("2.00KB", cache.getText().toString());
        my.findViewById(R.id.ll_mine_clear).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clearing needs the confirmation's positive button; afterwards the cache folder is
        // emptied and the label is reset.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("0KB", cache.getText().toString());
        assertEquals(0, app.getCacheDir().list().length);

        my.findViewById(R.id.ll_mine_message).performClick();
        assertEquals(FeedbackActivity.class.getName(), next(my));
        my.findViewById(R.id.ll_mine_about_us).performClick();
        assertEquals(AboutActivity.class.getName(), next(my));
        my.findViewById(R.id.ll_mine_yinsi).performClick();
        android.content.Intent privacy = shadowOf(my).getNextStartedActivity();
        // The privacy link's intent is started for real to check that the page it opens carries
        // the privacy title.
        Activity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, privacy).setup().get();
        assertEquals("隐私政策", page.getTitle().toString());
        // Back finishes the mine screen rather than starting another.
        my.findViewById(R.id.iv_back).performClick();
        assertTrue(my.isFinishing());
    }

    @Test
    public void vipRowsShowProductValues() {
        // Of the two price strings, only "66", the fifth argument, appears in the price field.
        VipInfoAdapter adapter = new VipInfoAdapter(app, Arrays.asList(new AppProductInfo(7, "年度会员", "year", "99", "66")), R.layout.cell_vip_info);
        RecyclerView parent = new RecyclerView(app);
        parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(app));
        // The holder is created and bound by hand, without layout, so the row's text views can be
        // read directly.
        MyRecylerViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("7", ((TextView) holder.itemView.findViewById(R.id.tvIdValue)).getText().toString());
        assertEquals("年度会员", ((TextView) holder.itemView.findViewById(R.id.TvNameValue)).getText().toString());
        assertEquals("66", ((TextView) holder.itemView.findViewById(R.id.TvPriceeValue)).getText().toString());
    }
}
