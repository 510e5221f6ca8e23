/*
 * Connects a PersonalCenterActivity's views to its fields and click handler, and later undoes
 * that. bind creates an InnerUnbinder, whose constructor looks up each view in source through the
 * Finder and assigns eleven fields on the target. It also attaches a debouncing click listener to
 * ten views, and each listener forwards to target.onClick. Those ten views are kept in private
 * fields so that unbind can detach their listeners. unbind then clears the target's fields and
 * drops the target, so it can succeed only once.
 */
package oblabex.hpp.personal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

/**
 * Implements ViewBinder for PersonalCenterActivity and its subclasses; all lookups and listener
 * wiring happen in the InnerUnbinder constructor.
 */
public class PersonalCenterActivity$$ViewBinder<T extends PersonalCenterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding is eager. The returned Unbinder is the only handle that can later release the
    // listeners and field references.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target plus every view that got a listener, because nine of those views have no
   * field on the target and unbind needs them.
   */
  protected static class InnerUnbinder<T extends PersonalCenterActivity> implements Unbinder {
    protected T target;

    /**
     * Stored apart from target.rl_auth because unbind nulls that field before it clears listeners,
     * so this reference is what still reaches the view.
     */
    private View rlAuthView;

    private View rlAlterPassView;

    private View rlAlterPhoneView;

    private View rlAlterPayPassView;

    private View rlAboutView;

    private View btConfirmView;

    private View rlAvatarView;

    private View rlAlterNickView;

    private View rlBankView;

    private View rlAddressView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups throw when the id is absent from source or has the wrong type; the quoted
      // description only feeds that error message.
      target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
      target.tv_pay_status = finder.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
      target.tv_account_info = finder.findRequiredViewAsType(source, R.id.tv_account_info, "field 'tv_account_info'", TextView.class);
      target.tv_auth_status = finder.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tv_auth_status'", TextView.class);
      // rl_auth is both a field and a click target, so it is found once as a View and then cast,
      // and the same instance receives the listener.
      view = finder.findRequiredView(source, R.id.rl_auth, "field 'rl_auth' and method 'onClick'");
      target.rl_auth = (RelativeLayout) finder.castView(view, R.id.rl_auth, "field 'rl_auth'");
      rlAuthView = view;
      // The debouncing listener ignores further clicks until the current one is handled, so rapid
      // taps reach onClick once; onClick then dispatches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_arrow3 = finder.findRequiredViewAsType(source, R.id.iv_arrow3, "field 'iv_arrow3'", ImageView.class);
      target.iv_avatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
      target.tv_nick = finder.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
      target.tv_auth_status_wl = finder.findRequiredViewAsType(source, R.id.tv_auth_status_wl, "field 'tv_auth_status_wl'", TextView.class);
      target.rl_auth_wl = finder.findRequiredViewAsType(source, R.id.rl_auth_wl, "field 'rl_auth_wl'", RelativeLayout.class);
      target.iv_arrow4 = finder.findRequiredViewAsType(source, R.id.iv_arrow4, "field 'iv_arrow4'", ImageView.class);
      // From here on, the clickable views are not exposed on the target; only this unbinder keeps
      // them.
      view = finder.findRequiredView(source, R.id.rl_alter_pass, "method 'onClick'");
      rlAlterPassView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_alter_phone, "method 'onClick'");
      rlAlterPhoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_alter_pay_pass, "method 'onClick'");
      rlAlterPayPassView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_about, "method 'onClick'");
      rlAboutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      btConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_avatar, "method 'onClick'");
      rlAvatarView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_alter_nick, "method 'onClick'");
      rlAlterNickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_bank, "method 'onClick'");
      rlBankView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_address, "method 'onClick'");
      rlAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so each binding must be unbound
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Target fields are cleared first; the listener views are then reached through this
      // unbinder's own fields.
      target.tv_phone = null;
      target.tv_pay_status = null;
      target.tv_account_info = null;
      target.tv_auth_status = null;
      target.rl_auth = null;
      target.iv_arrow3 = null;
      target.iv_avatar = null;
      target.tv_nick = null;
      target.tv_auth_status_wl = null;
      target.rl_auth_wl = null;
      target.iv_arrow4 = null;

      rlAuthView.setOnClickListener(null);
      rlAuthView = null;
      rlAlterPassView.setOnClickListener(null);
      rlAlterPassView = null;
      rlAlterPhoneView.setOnClickListener(null);
      rlAlterPhoneView = null;
      rlAlterPayPassView.setOnClickListener(null);
      rlAlterPayPassView = null;
      rlAboutView.setOnClickListener(null);
      rlAboutView = null;
      btConfirmView.setOnClickListener(null);
      btConfirmView = null;
      rlAvatarView.setOnClickListener(null);
      rlAvatarView = null;
      rlAlterNickView.setOnClickListener(null);
      rlAlterNickView = null;
      rlBankView.setOnClickListener(null);
      rlBankView = null;
      rlAddressView.setOnClickListener(null);
      rlAddressView = null;

      // Clearing target last is what arms the already-cleared check above.
      this.target = null;
    }
  }
}
