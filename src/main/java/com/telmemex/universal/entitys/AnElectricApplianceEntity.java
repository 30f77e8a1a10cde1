/*
 * Holds an immutable key, display name and icon resource id. All three are set once by the
 * constructor and read back through getters.
 */
package com.telmemex.universal.entitys;

/** An appliance type of the "+" popup: app key "1".."9", category name and icon. */
public class AnElectricApplianceEntity {
    private final String key;
    private final String name;
    private final int icId;

    public AnElectricApplianceEntity(String key, String name, int icId) {
        this.key = key;
        this.name = name;
        this.icId = icId;
    }

    public String getKey() { return key; }
    public String getName() { return name; }
    public int getIcId() { return icId; }
}
