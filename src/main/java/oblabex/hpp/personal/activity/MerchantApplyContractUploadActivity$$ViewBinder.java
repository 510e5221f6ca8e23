/*
 * ButterKnife binder for MerchantApplyContractUploadActivity. bind returns an InnerUnbinder whose
 * constructor looks up each view in source, stores eight image views and two recyclers on the
 * activity's fields, and routes clicks on the eight image views and on the ll_download and
 * bt_confirm views to the activity's single onClick. The clicked views are also kept in the
 * unbinder's own fields, so unbind can detach their listeners after clearing the activity fields.
 * unbind may run once per binding; a second call throws.
 */
package oblabex.hpp.personal.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

/**
 * Holds no state itself; everything for one binding lives in the InnerUnbinder it creates.
 */
public class MerchantApplyContractUploadActivity$$ViewBinder<T extends MerchantApplyContractUploadActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MerchantApplyContractUploadActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these ten fields keeps one clicked view for the life of the binding, so unbind can
     * remove its listener and then drop the reference.
     */
    private View view2131296599;

    private View view2131296600;

    private View view2131296601;

    private View view2131296602;

    private View view2131296603;

    private View view2131296604;

    private View view2131296605;

    private View view2131296606;

    private View view2131296841;

    private View view2131296351;

    /**
     * findRequiredView throws if an id is missing from source, and the text argument names the
     * field or method in that error. Lookups run in the order below, so fields bound before a
     * missing view stay set and no unbinder is returned.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onClick'");
      // castView converts the found view to the target field's type and throws with the given
      // description if the view is of another type.
      target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
      view2131296599 = view;
      // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
      // quick double tap reaches onClick once. Each listener passes the view itself, which lets
      // onClick switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onClick'");
      target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
      view2131296600 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv4, "field 'iv4' and method 'onClick'");
      target.iv4 = finder.castView(view, R.id.iv4, "field 'iv4'");
      view2131296601 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv5, "field 'iv5' and method 'onClick'");
      target.iv5 = finder.castView(view, R.id.iv5, "field 'iv5'");
      view2131296602 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv6, "field 'iv6' and method 'onClick'");
      target.iv6 = finder.castView(view, R.id.iv6, "field 'iv6'");
      view2131296603 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv7, "field 'iv7' and method 'onClick'");
      target.iv7 = finder.castView(view, R.id.iv7, "field 'iv7'");
      view2131296604 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv8, "field 'iv8' and method 'onClick'");
      target.iv8 = finder.castView(view, R.id.iv8, "field 'iv8'");
      view2131296605 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv9, "field 'iv9' and method 'onClick'");
      target.iv9 = finder.castView(view, R.id.iv9, "field 'iv9'");
      view2131296606 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The two recyclers are bound as fields only, with no listener, so this unbinder keeps no
      // view reference for them.
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
      target.recyclerView2 = finder.findRequiredViewAsType(source, R.id.recycler2, "field 'recyclerView2'", RecyclerView.class);
      // ll_download and bt_confirm get listeners but no field on the activity.
      view = finder.findRequiredView(source, R.id.ll_download, "method 'onClick'");
      view2131296841 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      view2131296351 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Clears the activity fields first, then detaches each stored listener, then drops target so
     * that a second call fails the check below.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.iv2 = null;
      target.iv3 = null;
      target.iv4 = null;
      target.iv5 = null;
      target.iv6 = null;
      target.iv7 = null;
      target.iv8 = null;
      target.iv9 = null;
      target.recyclerView = null;
      target.recyclerView2 = null;

      // Removing the listeners stops the views from holding target through the anonymous listener
      // classes.
      view2131296599.setOnClickListener(null);
      view2131296599 = null;
      view2131296600.setOnClickListener(null);
      view2131296600 = null;
      view2131296601.setOnClickListener(null);
      view2131296601 = null;
      view2131296602.setOnClickListener(null);
      view2131296602 = null;
      view2131296603.setOnClickListener(null);
      view2131296603 = null;
      view2131296604.setOnClickListener(null);
      view2131296604 = null;
      view2131296605.setOnClickListener(null);
      view2131296605 = null;
      view2131296606.setOnClickListener(null);
      view2131296606 = null;
      view2131296841.setOnClickListener(null);
      view2131296841 = null;
      view2131296351.setOnClickListener(null);
      view2131296351 = null;

      // A null target marks this unbinder as used, so a later unbind throws instead of touching
      // the views again.
      this.target = null;
    }
  }
}
