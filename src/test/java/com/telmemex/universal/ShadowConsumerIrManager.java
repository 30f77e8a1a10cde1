// Stands in for the phone's IR emitter, which the Robolectric host does not publish: it reports an emitter and
// records what is transmitted.
package com.telmemex.universal;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.ServiceManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric routes ConsumerIrManager's constructor, hasIrEmitter and transmit here in tests that
 * enable this class.
 */
@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    /**
     * Static, so it gathers every pattern from all tests in the JVM until a test clears it;
     * carrier frequencies are not kept.
     */
    public static final List<int[]> transmitted = new ArrayList<>();
    /** A test sets this for a phone whose system has no IR service: getSystemService then gives null. */
    public static boolean absent;

    @Implementation
    protected void __constructor__(Context context) throws ServiceManager.ServiceNotFoundException {
        // The failure during construction is how the absent case is produced.
        if (absent) throw new ServiceManager.ServiceNotFoundException(Context.CONSUMER_IR_SERVICE);
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return true;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        // Keeps the caller's array itself, not a copy.
        transmitted.add(pattern);
    }
}
