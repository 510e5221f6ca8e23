package stubserver;

/** The stand-in server's paths of the misc area. */
public class MiscApi implements Api {
    @Override
    public void register(ApiServer s) {
    }
}
