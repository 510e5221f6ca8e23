/*
 * Walks the sort tab of the main screen. The left list holds first-level categories, and the right
 * list holds the second level of the selected one. Tapping a second-level row starts
 * SortThirdTabActivity with the third-level categories as a Parcelable list. That started intent
 * is taken from the shadow application and used to build the activity, so the test sees exactly
 * the extras the tap passed.
 */
package oblabex.hpp.sort;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import oblabex.hpp.MainActivity;
import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.sort.bean.CategoryBean01;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sort tab: the category tree, and a second-level tap opening the third-level product tabs. */
@RunWith(RobolectricTestRunner.class)
public class SortTest {

    /**
     * Both lists use the id rv_public_recyclerview, so the container passed in decides which list
     * is tapped. The row must already be laid out, or its holder is null and the call throws.
     * Settling lets the click's work finish.
     */
    static void tap(View list, int position) {
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_public_recyclerview);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screen.settle();
    }

    @Test
    public void treeLeadsToThirdLevelProducts() {
        MainActivity a = Screen.launch(MainActivity.class);
        ((RadioButton) a.findViewById(R.id.rb_sort)).performClick();
        Screen.settle();
        View sort = null;
        // If more than one SortFragment is attached, the last one's view is used. If none is
        // attached, sort stays null and the next line throws.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof SortFragment) sort = f.getView();
        ViewGroup left = sort.findViewById(R.id.ll_category1), right = sort.findViewById(R.id.ll_category2);
        assertTrue(Screen.dump(left).contains("家居家纺"));
        // Before any tap, the right list shows a category other than the one at left index 1,
        // since tapping index 1 replaces this entry.
        assertTrue(Screen.dump(right).contains("粮油米面"));

        tap(left, 1);
        assertTrue(Screen.dump(right).contains("床上用品"));
        assertTrue(!Screen.dump(right).contains("粮油米面"));

        tap(right, 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SortThirdTabActivity.class.getName(), next.getComponent().getClassName());
        // The tab list must keep the server's order: index 0 is 四件套 and index 1 is 被子.
        ArrayList<CategoryBean01> tabs = next.getParcelableArrayListExtra("tabList");
        assertEquals("四件套", tabs.get(0).getName());
        assertEquals("被子", tabs.get(1).getName());

        // Built from the captured intent, so the screen receives the same tab list the tap sent.
        SortThirdTabActivity third = Robolectric.buildActivity(SortThirdTabActivity.class, next).setup().get();
        Screen.settle();
        String shown = Screen.text(third);
        assertTrue(shown, shown.contains("纯棉四件套"));
        // Only products of the chosen third-level category show; a product from another category
        // must not appear.
        assertTrue(shown, !shown.contains("麦饭石不粘炒锅"));
    }
}
