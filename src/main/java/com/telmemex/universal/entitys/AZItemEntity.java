/*
 * Pairs a value of any type with the letter string that AZBaseAdapter compares in its group
 * lookups.
 */
package com.telmemex.universal.entitys;

/** A list entry with its A–Z group letter ("#" for the rest). */
public class AZItemEntity<T> {
    private T value;
    private String sortLetters;

    public T getValue() { return value; }
    public void setValue(T value) { this.value = value; }
    public String getSortLetters() { return sortLetters; }
    public void setSortLetters(String sortLetters) { this.sortLetters = sortLetters; }
}
