/*
 * Marks a navigation destination that has no fields and a single shared instance, serializable
 * through kotlinx.serialization as an object. Equality depends only on the type, and the
 * serializer is cached lazily in a static field.
 */
package com.zalbedex.app.ui.navigation;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import lambdas.IndexedLambda;

import util.LazyHelper;

@Serializable
public final class CoinPreviewRoute {
    public static final CoinPreviewRoute INSTANCE = new CoinPreviewRoute();
    /**
     * PUBLICATION mode lets threads that race on first access each run the initializer, but only
     * one result is kept.
     */
    private static final Lazy cachedSerializer$delegate = LazyHelper.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedLambda(28));
    public static final int $stable = 0;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CoinPreviewRoute;
    }

    public int hashCode() {
        return 404312568;
    }

    public String toString() {
        return "CoinPreviewRoute";
    }

    private CoinPreviewRoute() {
    }

    private static final KSerializer createSerializer() {
        // An empty annotation array means the serial descriptor carries no class annotations.
        return new ObjectSerializer("com.zalbedex.app.ui.navigation.CoinPreviewRoute", INSTANCE, new Annotation[0]);
    }

    /**
     * Each call allocates a separate serializer instead of reusing the cached one.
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
