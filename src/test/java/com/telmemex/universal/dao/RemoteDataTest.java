/*
 * Checks the bundled remote data for each of the nine device types, as a table. Each type needs a
 * home icon, and a button list only for keys "5" to "9". Every brand needs at least two remotes,
 * and each remote must have the type's decoder category. Each remote's asset file must open in
 * IRDecode and decode key 0 to a non-empty pattern that differs from the brand's first remote.
 */
package com.telmemex.universal.dao;

import static org.junit.Assert.*;

import android.content.Context;

import com.telmemex.universal.entitys.BrandEntity;
import com.telmemex.universal.entitys.RemoteIndexEntity;
import com.telmemex.universal.utils.VTBStringUtils;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants.CategoryID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteDataTest {
    // app key "1".."9" -> category name -> decoder category
    private static final String[] NAMES = {"风扇", "电视机", "机顶盒", "空调", "投影仪", "音响", "灯", "扫地机器人", "网络盒子"};
    /**
     * Parallel to NAMES by index: entry k belongs to app key k + 1, so IDS[3] pairs air
     * conditioners with key "4".
     */
    private static final CategoryID[] IDS = {CategoryID.FAN, CategoryID.TV, CategoryID.STB, CategoryID.AIR_CONDITIONER,
            CategoryID.PROJECTOR, CategoryID.STEREO, CategoryID.LIGHT, CategoryID.CLEANING_ROBOT, CategoryID.NET_BOX};

    @Test
    public void everyTypeHasBrandsWithDistinctDecodableCandidates() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        DatabaseManager db = DatabaseManager.getInstance(ctx);
        IRDecode decode = IRDecode.getInstance();
        // One scratch file, overwritten for every row through REPLACE_EXISTING; each openFile is
        // checked before the next copy replaces it.
        File bin = new File(ctx.getCacheDir(), "irda.bin");
        for (int k = 0; k < NAMES.length; k++) {
            String key = String.valueOf(k + 1);
            assertNotEquals(0, VTBStringUtils.getHomeIcon(key));
            // Keys "1" to "4" (k 0..3) must have an empty button list, and keys "5" to "9" a
            // non-empty one.
            assertEquals(k >= 4, !VTBStringUtils.getButton(key).isEmpty());
            List<BrandEntity> brands = db.getBrandDao().queryAll(NAMES[k]);
            assertFalse(NAMES[k], brands.isEmpty());
            for (BrandEntity brand : brands) {
                List<RemoteIndexEntity> rows = db.getRemoteIndexDao().queryAll(brand.getName(), NAMES[k]);
                assertTrue(brand.getName(), rows.size() >= 2);
                int[] first = null;
                for (RemoteIndexEntity row : rows) {
                    // Looks the row up again by id and checks its category id against the decoder
                    // category for this type.
                    assertEquals(IDS[k].getValue(), db.getRemoteIndexDao().queryRemote(row.getId()).getCategory_id());
                    // Reads straight from the APK assets, so this test needs no copy into the
                    // app's file folder.
                    try (InputStream in = ctx.getAssets().open("bin/irda_" + row.getRemote_map() + ".bin")) {
                        Files.copy(in, bin.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    // openFile must return 0 for the file to count as loadable.
                    assertEquals(0, decode.openFile(row.getCategory_id(), row.getSub_cate(), bin.getPath()));
                    int[] pattern = decode.decodeBinary(0, new ACStatus(), 0);
                    assertTrue(pattern.length > 0);
                    // Each later remote is compared only with the brand's first one, not with each
                    // other.
                    if (first == null) first = pattern;
                    else assertFalse(Arrays.equals(first, pattern));
                }
            }
        }
    }
}
