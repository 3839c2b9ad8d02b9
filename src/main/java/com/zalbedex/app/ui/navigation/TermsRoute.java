/*
 * Provides a navigation destination with no arguments as a single shared instance that
 * kotlinx.serialization treats as an object. The type alone decides equality and hashing, and the
 * serializer comes from a lazily filled static cache.
 */
package com.zalbedex.app.ui.navigation;

import initializers.IndexedInitializer;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import util.LazyHelper;

@Serializable
public final class TermsRoute {
    public static final TermsRoute INSTANCE = new TermsRoute();
    /**
     * Publication-mode laziness allows concurrent first initializations but keeps one shared
     * result.
     */
    private static final Lazy cachedSerializer$delegate = LazyHelper.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedInitializer(4));
    public static final int $stable = 0;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type is compared, so every instance is equal to every other.
        return obj instanceof TermsRoute;
    }

    public int hashCode() {
        return -1335722264;
    }

    public String toString() {
        return "TermsRoute";
    }

    private TermsRoute() {
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.zalbedex.app.ui.navigation.TermsRoute", INSTANCE, new Annotation[0]);
    }

    /**
     * Returns a freshly built serializer each time, while serializer() returns the cached one.
     */
    public static KSerializer newSerializer() {
        return createSerializer();
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializer$delegate.getValue();
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }
}
