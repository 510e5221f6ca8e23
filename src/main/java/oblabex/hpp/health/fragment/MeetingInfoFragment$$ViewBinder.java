/*
 * Binds thirteen views of a MeetingInfoFragment and routes clicks on rl_dial to its onViewClicked,
 * then undoes both in unbind. bind passes the work to the InnerUnbinder constructor, which keeps
 * the clickable view in a field so unbind can detach its listener. After unbind the target is
 * null, so a second call throws IllegalStateException.
 */
package oblabex.hpp.health.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class MeetingInfoFragment$$ViewBinder<T extends MeetingInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MeetingInfoFragment> implements Unbinder {
    protected T target;

    /**
     * Holds the rl_dial view between bind and unbind so its click listener can be removed later.
     */
    private View view2131297275;

    /**
     * target is final so the anonymous click listener below can call back into it.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails with its field description if the view is missing or of the wrong type,
      // so the layout must contain all thirteen ids.
      target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
      target.tv_title_sub = finder.findRequiredViewAsType(source, R.id.tv_title_sub, "field 'tv_title_sub'", TextView.class);
      target.tv_zige_info = finder.findRequiredViewAsType(source, R.id.tv_zige_info, "field 'tv_zige_info'", TextView.class);
      target.tv_remain_num = finder.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'tv_remain_num'", TextView.class);
      target.tv_meeting_time = finder.findRequiredViewAsType(source, R.id.tv_meeting_time, "field 'tv_meeting_time'", TextView.class);
      target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
      target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
      target.iv_avatar_sponsor = finder.findRequiredViewAsType(source, R.id.iv_avatar_sponsor, "field 'iv_avatar_sponsor'", ImageView.class);
      target.iv_avatar_teacher = finder.findRequiredViewAsType(source, R.id.iv_avatar_teacher, "field 'iv_avatar_teacher'", ImageView.class);
      target.tv_sponsor = finder.findRequiredViewAsType(source, R.id.tv_sponsor, "field 'tv_sponsor'", TextView.class);
      target.tv_teacher = finder.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
      target.tv_desc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
      target.ll_root = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
      // findRequiredView names the bound method in its failure message, since rl_dial has no field
      // of its own.
      view2131297275 = finder.findRequiredView(source, R.id.rl_dial, "method 'onViewClicked'");
      // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
      // main thread, so rapid repeated taps reach onViewClicked once.
      view2131297275.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_title = null;
      target.tv_title_sub = null;
      target.tv_zige_info = null;
      target.tv_remain_num = null;
      target.tv_meeting_time = null;
      target.tv_phone = null;
      target.tv_address = null;
      target.iv_avatar_sponsor = null;
      target.iv_avatar_teacher = null;
      target.tv_sponsor = null;
      target.tv_teacher = null;
      target.tv_desc = null;
      target.ll_root = null;

      // Clearing the listener drops the anonymous listener's reference to target along with the
      // stored view.
      view2131297275.setOnClickListener(null);
      view2131297275 = null;

      this.target = null;
    }
  }
}
