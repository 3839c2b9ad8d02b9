package app.screen;

public final class VoteRouteCompanion {
    /**
     * Returns the shared serializer instance instead of creating one per call.
     */
    public final e7.a_2 serializer() {
        return VoteRouteSerializer.INSTANCE;
    }
}
