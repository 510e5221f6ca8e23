/*
 * Stand-in for the backend (not the real server): the list of the stand-in API server's areas,
 * each registering its own paths.
 */
package stubserver;

import java.util.Arrays;
import java.util.List;

/** Every area's paths of the stand-in server. */
final class Apis {
    static List<Api> all() {
        return Arrays.asList(new UserApi(), new HomeApi(), new SortApi(), new LootApi(), new CartApi(),
                new OrderApi(), new AccountApi(), new MiscApi(), new PersonalApi(), new AppApi());
    }
}
