/*
 * Stand-in for the backend (not the real server): what each area of the stand-in API server
 * implements to register its paths with ApiServer.
 */
package stubserver;

/** One area's paths of the stand-in API server. */
public interface Api {
    void register(ApiServer server);
}
