/*
 * Looks up the lifecycle owner for the current composition. It first reads a dynamic composition
 * local. If that yields null, it falls back to the owner attached to the platform view, which
 * ViewTreeLifecycleOwner.get may also return as null.
 */
package lifecycleowner;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import lambdas.DefaultFactory;

import runtime.DynamicLocal;
import runtime.RuntimeToken;
import androidx.compose.runtime.Composer;

public abstract class LocalLifecycleOwnerProvider {

	/**
	 * Created once at class load with a default factory and the default policy.
	 */
	public static final DynamicLocal localLifecycleOwner;

	static {
		DefaultFactory factory = new DefaultFactory(28);

		RuntimeToken policy = RuntimeToken.defaultPolicy;

		localLifecycleOwner = new DynamicLocal(factory, policy);
	}

	public static LifecycleOwner currentLifecycleOwner(Composer wrapper) {
		Composer composer = wrapper;

		// A non-null value provided through the composition local takes precedence over the view's
		// owner.
		LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(localLifecycleOwner);

		if (lifecycleOwner == null) {
			// no owner provided: fall back to the one attached to the current view
			composer.startReplaceGroup(1260197609);
			Object platformOwner = composer.consume(AndroidCompositionLocals_androidKt.f);
			lifecycleOwner = ViewTreeLifecycleOwner.get((View) platformOwner);
		} else {
			// Each branch opens a group with its own key, so the two paths occupy distinct groups.
			// The single endReplaceGroup after the if closes whichever one was opened.
			composer.startReplaceGroup(1260196493);
		}

		composer.endReplaceGroup();

		return lifecycleOwner;
	}

}
