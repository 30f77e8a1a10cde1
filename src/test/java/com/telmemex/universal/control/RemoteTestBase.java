/*
 * Gives the remote-control tests a common set-up and helpers. Before each test it copies the "bin"
 * assets into the folder the screens read, empties the IR transmit log and marks the emitter
 * present. Tests build screens with start (or follow, for a screen another one launched), passing
 * extras from remoteExtras and a row picked by remote. They then compare the log in sent with what
 * decode makes of the same file. settle is called after every launch so results posted from worker
 * threads reach the main looper before any assertion.
 */
package com.telmemex.universal.control;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telmemex.universal.ShadowConsumerIrManager;
import com.telmemex.universal.dao.DatabaseManager;
import com.telmemex.universal.entitys.RemoteIndexEntity;
import com.telmemex.universal.utils.FileUtils;
import com.viterbi.common.utils.VtbFileUtil;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Shared set-up of the remote-control tests: IR files copied as MainActivity does, emitter log cleared and present. */
@RunWith(RobolectricTestRunner.class)
public abstract class RemoteTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the same list object as ShadowConsumerIrManager.transmitted, not a copy, so every
     * test class sees one shared log; clearing it in copyIrFiles is what makes sent.size() count
     * only the current test's transmissions.
     */
    protected final List<int[]> sent = ShadowConsumerIrManager.transmitted;

    /**
     * Runs before every test. Resetting absent matters because screensRunWithoutAnIrService sets
     * it to true and nothing else sets it back.
     */
    @Before
    public void copyIrFiles() throws Exception {
        // decode builds its path under this same base folder, so the copy has to happen before any
        // screen starts or any decode call.
        FileUtils.doCopy(app, "bin", VtbFileUtil.getBaseFilePath(app, "bin"));
        sent.clear();
        ShadowConsumerIrManager.absent = false;
    }

    /** The screens load the IR file and the popup from a worker thread that posts to the main looper. */
    protected static void settle() throws InterruptedException {
        // A fixed wait, not a join: if the worker takes longer than 150 ms, its posts are not yet
        // queued and idle() will not run them.
        Thread.sleep(150);
        shadowOf(getMainLooper()).idle();
    }

    protected <T extends Activity> T start(Class<T> cls, Bundle extras) throws InterruptedException {
        T activity = Robolectric.buildActivity(cls, new Intent(app, cls).putExtras(extras)).setup().get();
        settle();
        return activity;
    }

    /** Starts the screen that `from` asked for, with its intent. */
    protected static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, next).setup().get();
        settle();
        return activity;
    }

    /**
     * Takes alternating keys and values, so extras("key", "4") gives {key="4"}; an odd count
     * throws at keyValues[i + 1].
     */
    protected static Bundle extras(String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) bundle.putString(keyValues[i], keyValues[i + 1]);
        return bundle;
    }

    protected Bundle remoteExtras(RemoteIndexEntity remote, String key) {
        // The "name" extra is brand and category joined with no separator, and "id" is the row's
        // database id.
        Bundle bundle = extras("key", key, "name", remote.brand_name + remote.category_name);
        bundle.putInt("id", remote.getId());
        return bundle;
    }

    protected RemoteIndexEntity remote(String brand, String category, int n) {
        // Returns the n-th stored remote for that brand and category; List.get throws if there are
        // n or fewer.
        return DatabaseManager.getInstance(app).getRemoteIndexDao().queryAll(brand, category).get(n);
    }

    /** What the decoder makes of `key` in the remote's file with a default state. */
    protected int[] decode(RemoteIndexEntity remote, int key) {
        // Same folder and "irda_<remote_map>.bin" naming that copyIrFiles filled, so this reads
        // the file the screen under test loaded.
        String path = VtbFileUtil.getBaseFilePath(app, "bin") + "/irda_" + remote.getRemote_map() + ".bin";
        IRDecode.getInstance().openFile(remote.getCategory_id(), remote.getSub_cate(), path);
        // Uses a fresh ACStatus and 0 on every call, so the expected pattern does not depend on
        // any earlier decode.
        return IRDecode.getInstance().decodeBinary(key, new ACStatus(), 0);
    }

    protected static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null until the list has been laid out, so callers
        // must lay it out first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }
}
