/*
 * Ties one d_2 loader to a lifecycle observer and remembers the owner and data observer it serves.
 * The constructor claims the loader's single listener slot. e() resets the loader's flags and
 * restarts it, f() clears its b flag, and g() forgets the remembered owner and observer on
 * removal. reattach() re-registers the current observer with the same owner without losing either.
 */
package app.loader;

import O3.d_2;

import androidx.lifecycle.C_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.u_2;

public final class LoaderObserver extends C_2 {

    public u_2 owner;
    public F3.a_2 dataObserver;

    public final d_2 loader;

    public LoaderObserver(d_2 loader) {
        this.loader = loader;
        // A loader accepts one listener, so creating a second LoaderObserver for the same loader
        // fails here.
        if (loader.a_3 != null) {
            throw new IllegalStateException("There is already a listener registered");
        }
        loader.a_3 = this;
    }

    @Override
    public final void e() {
        this.loader.b = true;
        this.loader.d = false;
        this.loader.c = false;
        // Discards permits left over from an earlier run before the loader starts again.
        this.loader.i_2.drainPermits();
        this.loader.a();
        this.loader.g = new l2.a_2(this.loader);
        this.loader.c();
    }

    @Override
    public final void f() {
        this.loader.b = false;
    }

    @Override
    public final void g(D_2 observer) {
        super.g(observer);
        owner = null;
        dataObserver = null;
    }

    public final void reattach() {
        final u_2 owner = this.owner;
        final F3.a_2 dataObserver = this.dataObserver;
        if (owner != null && dataObserver != null) {
            // Calls the superclass removal directly so owner and dataObserver survive for the
            // re-add below.
            super.g(dataObserver);
            d(owner, dataObserver);
        }
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #");
        sb.append(0);
        sb.append(" : ");
        a.a_2.e(this.loader, sb);
        sb.append("}}");
        return sb.toString();
    }
}
