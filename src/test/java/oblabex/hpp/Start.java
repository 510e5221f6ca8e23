package oblabex.hpp;

import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the stand-in API server on 127.0.0.1, launches the manifest's launcher activity
 * under Robolectric and prints what the screen shows. The argument names the bottom tab to open
 * (rb_home, rb_sort, rb_live, rb_o2o, rb_personal).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        // the sandbox loads this class anew, so the tab travels as a property
        System.setProperty("hpp.start.tab", args.length > 0 ? args[0] : "rb_home");
        org.junit.runner.Result r = JUnitCore.runClasses(Start.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends android.app.Activity> cls = (Class<? extends android.app.Activity>) Class.forName(launcher.getComponent().getClassName());
        android.app.Activity activity = Screen.launch(cls);
        String tab = System.getProperty("hpp.start.tab", "rb_home");
        int id = activity.getResources().getIdentifier(tab, "id", activity.getPackageName());
        if (id != 0) {
            ((RadioButton) activity.findViewById(id)).performClick();
            Screen.settle();
        }
        System.out.println(Screen.text(activity));
    }
}
