/*
 * Sends the handler a message whose data bundle carries the command under the key CMD, so the
 * handler must read it from getData rather than from the what field.
 */
package com.telmemex.universal.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class MessageUtil {
    public static void postMessage(Handler handler, int cmd) {
        Message message = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putInt("CMD", cmd);
        message.setData(bundle);
        handler.sendMessage(message);
    }
}
