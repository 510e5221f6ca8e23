/*
 * Binds MainActivity's layout views to its fields and routes clicks on four of them to its
 * onClick, then undoes all of it on unbind. bind creates an InnerUnbinder whose constructor looks
 * up each view through the Finder and casts it to the field's type, failing when a required view
 * is absent. The clickable views get a debouncing listener and are also held privately so their
 * listeners can be removed later. unbind nulls the activity's fields, detaches those listeners and
 * clears target, so a second call throws.
 */
package oblabex.hpp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.common.widget.CustomViewPager;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned unbinder is the only handle for clearing these bindings; the caller keeps it
    // and calls unbind once.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    protected T target;

    /**
     * These four views are held here so unbind can detach their click listeners after the
     * activity's fields are nulled; iv_center has no field on the activity, so this is its only
     * reference.
     */
    private View rbHomeView;

    private View rbHome2View;

    private View ivActivityView;

    private View ivCenterView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.rg_main = finder.findRequiredViewAsType(source, R.id.rg_main, "field 'rg_main'", RadioGroup.class);
      // Looked up as a plain View first because the same view feeds both the field cast and the
      // click listener; the description string appears in the error when the view is missing.
      view = finder.findRequiredView(source, R.id.rb_home, "field 'rb_home' and method 'onClick'");
      target.rb_home = (RadioButton) finder.castView(view, R.id.rb_home, "field 'rb_home'");
      rbHomeView = view;
      // The debouncing listener drops a second click that arrives before the first has been
      // dispatched, so a quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_home2, "field 'rb_home2' and method 'onClick'");
      target.rb_home2 = (RadioButton) finder.castView(view, R.id.rb_home2, "field 'rb_home2'");
      rbHome2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.rb_sort = finder.findRequiredViewAsType(source, R.id.rb_sort, "field 'rb_sort'", RadioButton.class);
      target.rb_cart = finder.findRequiredViewAsType(source, R.id.rb_cart, "field 'rb_cart'", RadioButton.class);
      target.rb_personal = finder.findRequiredViewAsType(source, R.id.rb_personal, "field 'rb_personal'", RadioButton.class);
      target.rb_o2o = finder.findRequiredViewAsType(source, R.id.rb_o2o, "field 'rb_o2o'", RadioButton.class);
      target.rb_live = finder.findRequiredViewAsType(source, R.id.rb_live, "field 'rb_live'", RadioButton.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
      view = finder.findRequiredView(source, R.id.iv_activity, "field 'iv_activity' and method 'onClick'");
      target.iv_activity = (ImageView) finder.castView(view, R.id.iv_activity, "field 'iv_activity'");
      ivActivityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      // Only a listener is bound here, because the activity has no iv_center field; onClick tells
      // the views apart by id.
      view = finder.findRequiredView(source, R.id.iv_center, "method 'onClick'");
      ivCenterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: null means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rg_main = null;
      target.rb_home = null;
      target.rb_home2 = null;
      target.rb_sort = null;
      target.rb_cart = null;
      target.rb_personal = null;
      target.rb_o2o = null;
      target.rb_live = null;
      target.viewPager = null;
      target.iv_activity = null;

      // Listeners are cleared so the views stop holding the anonymous listeners, which capture
      // target.
      rbHomeView.setOnClickListener(null);
      rbHomeView = null;
      rbHome2View.setOnClickListener(null);
      rbHome2View = null;
      ivActivityView.setOnClickListener(null);
      ivActivityView = null;
      ivCenterView.setOnClickListener(null);
      ivCenterView = null;

      this.target = null;
    }
  }
}
