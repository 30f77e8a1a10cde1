/*
 * An immutable value holding two strings, name and path, set once by the constructor. The
 * constructor adds no checks, so either may be null.
 */
package com.telmemex.universal.entitys;

/**
 * One PDF row: the file name shown in the list and the full path that is printed.
 */
public class PdfEntity {
    private final String name;
    private final String path;

    public PdfEntity(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
