/*
 * Holds a first and a last element plus c. b() returns c.b, contains asks c.containsKey, and
 * iterator hands a and c to h_2, so iteration begins at a. d is built once, with i0.b_2.a at both
 * ends and c_2.c.
 */
package h0;

import P6.h_2;

import g0.c_2;

import java.util.Iterator;

import w6.i;

public final class b_2 extends i implements e0.b_2 {
    public static final b_2 d;
    public final Object a;
    public final Object b;
    public final c_2 c;

    static {
        // The empty set starts and ends at the same end-of-chain marker.
        i0.b_2 marker = i0.b_2.a;
        d = new b_2(marker, marker, c_2.c);
    }

    public b_2(Object first, Object last, c_2 map) {
        a = first;
        b = last;
        c = map;
    }

    @Override
    public final int b() {
        return c.b;
    }

    @Override
    public final boolean contains(Object element) {
        return c.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        return new h_2(a, c);
    }
}
