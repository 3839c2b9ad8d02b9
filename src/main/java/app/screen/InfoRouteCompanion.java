/*
 * Hands out the shared InfoRouteSerializer instance on each serializer() call.
 */
package app.screen;

public final class InfoRouteCompanion {
    public final e7.a_2 serializer() {
        return InfoRouteSerializer.INSTANCE;
    }
}
