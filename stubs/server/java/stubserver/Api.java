package stubserver;

/** One area's paths of the stand-in API server. */
public interface Api {
    void register(ApiServer server);
}
