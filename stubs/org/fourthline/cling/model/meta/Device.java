// Stand-in for the UPnP stack's device model: a found renderer (name, UDN, AVTransport control URL).
package org.fourthline.cling.model.meta;

public class Device<DI, D, S> {
    private final DeviceIdentity identity;
    private final DeviceDetails details;
    private final String controlUrl;

    public Device(DeviceIdentity identity, DeviceDetails details, String controlUrl) {
        this.identity = identity;
        this.details = details;
        this.controlUrl = controlUrl;
    }

    public DeviceIdentity getIdentity() {
        return identity;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    /** Absolute URL of the AVTransport service's control endpoint; null for a device without one. */
    public String getControlUrl() {
        // Cling's Device has no such getter; there the control URI belongs to the device's
        // AVTransport service.
        return controlUrl;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Device && identity.getUdn().getIdentifierString()
                .equals(((Device<?, ?, ?>) o).identity.getUdn().getIdentifierString());
    }

    @Override
    public int hashCode() {
        return identity.getUdn().getIdentifierString().hashCode();
    }
}
