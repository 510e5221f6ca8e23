/*
 * Wires the category screen's views to its fields and its click method. bind creates an
 * InnerUnbinder whose constructor looks up two RecyclerViews and stores them in the activity's
 * package-visible fields. It then finds thirty-four clickable layouts and gives each a debouncing
 * listener that calls the activity's single onClick(View). Each clickable view is also kept in a
 * field of its own so that unbind can later remove the listener and drop the reference. The
 * bindings last from the bind call until unbind, which may run only once; a second call throws.
 */
package oblabex.hpp.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

/**
 * Implements ButterKnife's ViewBinder contract. The type parameter lets the same binder serve
 * AllCategoryActivity or any subclass, since every lookup writes to fields and calls a method
 * declared on AllCategoryActivity itself.
 */
public class AllCategoryActivity$$ViewBinder<T extends AllCategoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All the work happens in the InnerUnbinder constructor, so by the time bind returns every
    // view has been found and every listener installed. The returned object is the only handle for
    // undoing it. source is passed unchanged to the Finder, which decides how to search it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus one reference per clickable view. These references let unbind
   * reach the same View objects again without another lookup.
   */
  protected static class InnerUnbinder<T extends AllCategoryActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind; that null is the flag unbind checks to reject a second
     * call.
     */
    protected T target;

    /**
     * Each field of this form holds exactly one of the clickable views found in the constructor.
     * The names are used as they stand; each field is set once there and cleared once in unbind.
     */
    private View view2131296851;

    private View view2131296798;

    private View view2131296978;

    private View view2131296856;

    private View view2131296826;

    private View view2131296918;

    private View view2131296852;

    private View view2131296935;

    private View view2131296959;

    private View view2131296819;

    private View view2131296791;

    private View view2131296843;

    private View view2131296951;

    private View view2131297001;

    private View view2131296868;

    private View view2131296855;

    private View view2131296922;

    private View view2131296793;

    private View view2131297028;

    private View view2131296838;

    private View view2131296827;

    private View view2131296911;

    private View view2131296839;

    private View view2131296823;

    private View view2131296813;

    private View view2131296840;

    private View view2131296784;

    private View view2131296878;

    private View view2131296800;

    private View view2131296834;

    private View view2131296799;

    private View view2131296936;

    private View view2131297012;

    private View view2131296947;

    /**
     * Lookups run in a fixed order: the two typed RecyclerView lookups first, then the clickable
     * views. A required view that the Finder cannot locate makes the lookup throw, so a layout
     * missing any of these ids fails here instead of leaving a field null.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Reused for every clickable lookup. Its value is copied into the matching field before the
      // next lookup overwrites it.
      View view;
      // findRequiredViewAsType also casts the found view to RecyclerView. The quoted description
      // is used only in the error message when the view is absent or of another type.
      target.rv_grid = finder.findRequiredViewAsType(source, R.id.rv_grid, "field 'rv_grid'", RecyclerView.class);
      target.rv_grid_category = finder.findRequiredViewAsType(source, R.id.rv_grid_category, "field 'rv_grid_category'", RecyclerView.class);
      // The description names the method the click will call and, like the one above, only appears
      // in an error message.
      view = finder.findRequiredView(source, R.id.ll_food, "method 'onClick'");
      view2131296851 = view;
      // ButterKnife's debouncing listener drops a click that arrives too soon after another and
      // forwards the rest to doClick, so a fast double tap does not open two screens.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // target here is the constructor parameter captured by the anonymous class, not the
          // field. The activity stays reachable through this listener until unbind removes the
          // listener from the view.
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_beauty, "method 'onClick'");
      view2131296798 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Every remaining id follows the same pattern: look it up, remember it in its own field, and
      // attach a listener that calls onClick. The activity's handler tells the views apart by
      // getId, so all of them can share one method.
      view = finder.findRequiredView(source, R.id.ll_shoes, "method 'onClick'");
      view2131296978 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_global, "method 'onClick'");
      view2131296856 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_contribute_rank, "method 'onClick'");
      view2131296826 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_new_product, "method 'onClick'");
      view2131296918 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_fresh, "method 'onClick'");
      view2131296852 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
      view2131296935 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_run, "method 'onClick'");
      view2131296959 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_cloth, "method 'onClick'");
      view2131296819 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_baby, "method 'onClick'");
      view2131296791 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_drinks, "method 'onClick'");
      view2131296843 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_quilt, "method 'onClick'");
      view2131296951 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_tissue, "method 'onClick'");
      view2131297001 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_house, "method 'onClick'");
      view2131296868 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_gift, "method 'onClick'");
      view2131296855 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_nursing, "method 'onClick'");
      view2131296922 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_bags, "method 'onClick'");
      view2131296793 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_watches, "method 'onClick'");
      view2131297028 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_diamonds, "method 'onClick'");
      view2131296838 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_cooker, "method 'onClick'");
      view2131296827 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_musical, "method 'onClick'");
      view2131296911 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_digital, "method 'onClick'");
      view2131296839 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_computer, "method 'onClick'");
      view2131296823 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_car, "method 'onClick'");
      view2131296813 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_dog, "method 'onClick'");
      view2131296840 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_appliances, "method 'onClick'");
      view2131296784 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_jewelry, "method 'onClick'");
      view2131296878 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_books, "method 'onClick'");
      view2131296800 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_decoration, "method 'onClick'");
      view2131296834 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_benefit_street, "method 'onClick'");
      view2131296799 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_point_cost, "method 'onClick'");
      view2131296936 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_usa, "method 'onClick'");
      view2131297012 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Last of the clickable lookups. Each view gets its own listener, so the order has no effect
      // on click behaviour; unbind walks the same fields in the same order.
      view = finder.findRequiredView(source, R.id.ll_pt, "method 'onClick'");
      view2131296947 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    /**
     * Releases everything bind set up. It reads the field into a local first and fails fast with
     * IllegalStateException if the bindings were already cleared; otherwise it clears everything
     * in a single pass.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this, any later use of rv_grid or rv_grid_category in the activity sees null instead
      // of a view from a discarded layout.
      target.rv_grid = null;
      target.rv_grid_category = null;

      // Removing the listener cuts the link from the view to the anonymous listener, and through
      // it to the activity. Nulling the field then drops the binder's own link. Both steps repeat
      // for every stored view.
      view2131296851.setOnClickListener(null);
      view2131296851 = null;
      view2131296798.setOnClickListener(null);
      view2131296798 = null;
      view2131296978.setOnClickListener(null);
      view2131296978 = null;
      view2131296856.setOnClickListener(null);
      view2131296856 = null;
      view2131296826.setOnClickListener(null);
      view2131296826 = null;
      view2131296918.setOnClickListener(null);
      view2131296918 = null;
      view2131296852.setOnClickListener(null);
      view2131296852 = null;
      view2131296935.setOnClickListener(null);
      view2131296935 = null;
      view2131296959.setOnClickListener(null);
      view2131296959 = null;
      view2131296819.setOnClickListener(null);
      view2131296819 = null;
      view2131296791.setOnClickListener(null);
      view2131296791 = null;
      view2131296843.setOnClickListener(null);
      view2131296843 = null;
      view2131296951.setOnClickListener(null);
      view2131296951 = null;
      view2131297001.setOnClickListener(null);
      view2131297001 = null;
      view2131296868.setOnClickListener(null);
      view2131296868 = null;
      view2131296855.setOnClickListener(null);
      view2131296855 = null;
      view2131296922.setOnClickListener(null);
      view2131296922 = null;
      view2131296793.setOnClickListener(null);
      view2131296793 = null;
      view2131297028.setOnClickListener(null);
      view2131297028 = null;
      view2131296838.setOnClickListener(null);
      view2131296838 = null;
      view2131296827.setOnClickListener(null);
      view2131296827 = null;
      view2131296911.setOnClickListener(null);
      view2131296911 = null;
      view2131296839.setOnClickListener(null);
      view2131296839 = null;
      view2131296823.setOnClickListener(null);
      view2131296823 = null;
      view2131296813.setOnClickListener(null);
      view2131296813 = null;
      view2131296840.setOnClickListener(null);
      view2131296840 = null;
      view2131296784.setOnClickListener(null);
      view2131296784 = null;
      view2131296878.setOnClickListener(null);
      view2131296878 = null;
      view2131296800.setOnClickListener(null);
      view2131296800 = null;
      view2131296834.setOnClickListener(null);
      view2131296834 = null;
      view2131296799.setOnClickListener(null);
      view2131296799 = null;
      view2131296936.setOnClickListener(null);
      view2131296936 = null;
      view2131297012.setOnClickListener(null);
      view2131297012 = null;
      view2131296947.setOnClickListener(null);
      view2131296947 = null;

      // Set last. From here on, any further unbind call hits the check above and throws instead of
      // calling setOnClickListener on the now-null view fields.
      this.target = null;
    }
  }
}
