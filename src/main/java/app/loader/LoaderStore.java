/*
 * Owns the LoaderObserver entries and tears them all down in d(). For each entry it stops the
 * loader, detaches its data observer, frees the loader's listener slot and resets its flags. It
 * then empties the entry list.
 */
package app.loader;

import O3.d_2;

import a2.G_2;

import androidx.lifecycle.Z_2;

import o.Q_2;

public class LoaderStore extends Z_2 {

    public static final G_2 FACTORY = new G_2(1);

    public final Q_2 entries = new Q_2(0);
    public boolean dispatched = false;

    @Override
    public final void d() {
        final Q_2 entries = this.entries;
        final int size = entries.h();
        for (int index = 0; index < size; index++) {
            LoaderObserver info = (LoaderObserver) entries.i(index);
            info.loader.a();
            info.loader.c = true;
            F3.a_2 observer = info.dataObserver;
            if (observer != null) {
                info.g(observer);
            }
            d_2 loader = info.loader;
            // Teardown expects this entry to still hold the loader's listener slot, so a missing
            // or different listener throws.
            if (loader.a_3 == null) {
                throw new IllegalStateException("No listener register");
            }
            if (loader.a_3 != info) {
                throw new IllegalArgumentException("Attempting to unregister the wrong listener");
            }
            loader.a_3 = null;
            loader.d = true;
            loader.b = false;
            loader.c = false;
            loader.e = false;
        }
        // Nulls the backing slots before resetting the count, so removed entries do not stay
        // reachable.
        int count = entries.d;
        Object[] values = entries.c;
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        entries.d = 0;
        entries.a = false;
    }
}
