/*
 * Defines a field-free navigation destination with a single shared instance, which
 * kotlinx.serialization handles as an object. Its serializer can be built fresh each time or read
 * from a static lazy cache.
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
public final class AppearanceRoute {
    public static final AppearanceRoute INSTANCE = new AppearanceRoute();
    private static final Lazy cachedSerializer$delegate = LazyHelper.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedLambda(26));
    public static final int $stable = 0;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any AppearanceRoute is equal to any other, which fits the constant hash code below.
        return obj instanceof AppearanceRoute;
    }

    public int hashCode() {
        return 1504524831;
    }

    public String toString() {
        return "AppearanceRoute";
    }

    private AppearanceRoute() {
    }

    private static final KSerializer createSerializer() {
        // Decoding with this serializer returns INSTANCE, so the private constructor is never
        // needed for it.
        return new ObjectSerializer("com.zalbedex.app.ui.navigation.AppearanceRoute", INSTANCE, new Annotation[0]);
    }

    /**
     * Builds a new serializer on every call, while serializer() returns the cached one.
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
