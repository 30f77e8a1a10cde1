/*
 * Declares the remote loading, binary closing and key-to-code methods that FanActivity implements.
 */
package com.telmemex.universal.ui.mime.control.mode;

public interface BaseIR {

    void showRemote();

    void getRemote();

    void closeIRBinary();

    int[] irControl(int key);
}
