package app.scope

import androidx.lifecycle.Z_2
import androidx.lifecycle.b0_2
import e4.h_2
import kotlin.jvm.internal.e_2

// Instantiates the requested view model class.
object ScopeViewModelFactory : b0_2 {
    /**
     * Ignores extras; the result depends only on the requested model class.
     */
    override fun b(modelClass: e_2, extras: h2.c_2): Z_2 =
        B4.b_2.t(h_2.t(modelClass))
}
