// Stand-in for the native IR decoder: reads a remote's code file and turns key + AC state into a 38 kHz mark/space pattern.
package net.irext.decode.sdk;

import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

import java.io.IOException;
import java.io.RandomAccessFile;

public class IRDecode {
    private static final IRDecode INSTANCE = new IRDecode();
    private static final int HEADER_MARK = 9000, HEADER_SPACE = 4500, MARK = 560, ONE = 1690, ZERO = 560;
    private static final int FRAME_BYTES = 4;
    private byte[] data;
    private int category;

    public static IRDecode getInstance() {
        return INSTANCE;
    }

    /** Loads the code file; 0 when read, -1 when missing, unreadable or empty. */
    public synchronized int openFile(int category, int subCate, String path) {
        data = null;
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            byte[] bytes = new byte[(int) file.length()];
            file.readFully(bytes);
            if (bytes.length == 0) return -1;
            data = bytes;
            this.category = category;
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    /** Header, then one mark/space pair per bit (MSB first) of the key's file bytes XOR the AC state, then a stop mark. */
    public synchronized int[] decodeBinary(int keyCode, ACStatus status, int changeWindDir) {
        if (data == null) return new int[0];
        int[] state = new int[FRAME_BYTES];
        if (category == Constants.CategoryID.AIR_CONDITIONER.getValue() && status != null) {
            state = new int[]{status.getAcPower() << 4 | status.getAcMode(), status.getAcTemp(),
                    status.getAcWindSpeed() << 4 | status.getAcWindDir(), changeWindDir};
        }
        int[] pattern = new int[3 + FRAME_BYTES * 16];
        pattern[0] = HEADER_MARK;
        pattern[1] = HEADER_SPACE;
        for (int i = 0; i < FRAME_BYTES; i++) {
            // This stub builds the frame from the file's bytes, chosen by keyCode and XORed with
            // the AC state, whereas the irext SDK decodes the remote's real protocol in its native
            // library, so these patterns do not match a real remote.
            int b = (data[((keyCode * FRAME_BYTES + i) % data.length + data.length) % data.length] ^ state[i]) & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                int p = 2 + (i * 8 + bit) * 2;
                pattern[p] = MARK;
                pattern[p + 1] = (b & (0x80 >> bit)) != 0 ? ONE : ZERO;
            }
        }
        pattern[pattern.length - 1] = MARK;
        return pattern;
    }

    public synchronized void closeBinary() {
        data = null;
    }
}
