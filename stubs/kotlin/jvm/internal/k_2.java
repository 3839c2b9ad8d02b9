// Stand-in for the minified owner class that the decompiled function references name (k_2::class.java);
// it only identifies the owner.
package kotlin.jvm.internal;

public final class k_2 {
    private k_2() {
    }
}
