/*
 * Butter Knife binding for LiveFragment: it looks up the progress bar and the WebView by ID in the
 * given source and assigns them to the fragment's fields. The returned unbinder later clears those
 * fields.
 */
package oblabex.hpp.live;

import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

@SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
public class LiveFragment$$ViewBinder<T extends LiveFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LiveFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the ID is missing or the view is not of the requested
      // class.
      target.pbLoading = finder.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
      target.wvDetails = finder.findRequiredViewAsType(source, R.id.wv_details, "field 'wvDetails'", WebView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The target is nulled on the first unbind, so a second call reaches this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.pbLoading = null;
      target.wvDetails = null;

      // Dropping the reference releases the fragment and marks the bindings as cleared.
      this.target = null;
    }
  }
}
