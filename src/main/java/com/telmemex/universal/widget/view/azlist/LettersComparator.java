/*
 * Compares entries only by group letter: equal letters tie, "#" sorts after every letter even
 * though String order would put it before "A", and all other letters use String order.
 */
package com.telmemex.universal.widget.view.azlist;

import com.telmemex.universal.entitys.AZItemEntity;

import java.util.Comparator;

/** Orders entries by group letter, A to Z, with "#" last. */
public class LettersComparator implements Comparator<AZItemEntity<?>> {

    @Override
    public int compare(AZItemEntity<?> a, AZItemEntity<?> b) {
        String l = a.getSortLetters(), r = b.getSortLetters();
        if (l.equals(r)) return 0;
        if (l.equals("#")) return 1;
        if (r.equals("#")) return -1;
        return l.compareTo(r);
    }
}
