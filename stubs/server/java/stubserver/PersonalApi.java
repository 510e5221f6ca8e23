package stubserver;

/** The stand-in server's paths of the personal-centre area. */
public class PersonalApi implements Api {
    @Override
    public void register(ApiServer s) {
    }
}
