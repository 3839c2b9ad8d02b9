package app.loader;

import O3.d_2;

import androidx.lifecycle.C_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.u_2;

public final class LoaderObserver extends C_2 {

    public u_2 owner;
    public F3.a_2 pendingData;

    public final d_2 observer;

    public LoaderObserver(d_2 observer) {
        this.observer = observer;
        // A loader accepts one listener; registering a second throws instead of replacing the
        // first.
        if (observer.a_3 != null) {
            throw new IllegalStateException("There is already a listener registered");
        }
        observer.a_3 = this;
    }

    @Override
    public final void e() {
        this.observer.b = true;
        this.observer.d = false;
        this.observer.c = false;
        // Drops leftover permits before the load restarts.
        this.observer.i_2.drainPermits();
        this.observer.a();
        this.observer.g = new l2.a_2(this.observer);
        this.observer.c();
    }

    @Override
    public final void f() {
        this.observer.b = false;
    }

    @Override
    public final void g(D_2 observer) {
        super.g(observer);
        // Once the observer is removed, owner and data are forgotten, so reattach does nothing.
        owner = null;
        pendingData = null;
    }

    public final void reattach() {
        final u_2 owner = this.owner;
        final F3.a_2 pendingData = this.pendingData;
        // Does nothing until both an owner and a data observer have been set.
        if (owner != null && pendingData != null) {
            // Calls the superclass removal directly so owner and pendingData survive for the
            // re-add below.
            super.g(pendingData);
            d(owner, pendingData);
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
        a.a_2.e(this.observer, sb);
        sb.append("}}");
        return sb.toString();
    }
}
