/*
 * Inherits every behaviour from ShareCallbackActivity and adds no members of its own.
 */
package oblabex.hpp.apshare;

import com.umeng.socialize.media.ShareCallbackActivity;

public class ShareEntryActivity extends ShareCallbackActivity {
}
