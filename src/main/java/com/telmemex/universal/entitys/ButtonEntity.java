/*
 * An immutable pair of strings, a label and a key, both fixed by the constructor.
 */
package com.telmemex.universal.entitys;

/** A generic remote button: label and decoder key code (as text). */
public class ButtonEntity {
    private final String name;
    private final String key;

    public ButtonEntity(String name, String key) {
        this.name = name;
        this.key = key;
    }

    public String getName() { return name; }
    public String getKey() { return key; }
}
