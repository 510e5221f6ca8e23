/*
 * Connects PersonalFragment's annotated view fields and its single onClick handler to the views
 * found in a layout source, and later undoes that link. bind hands the Finder, the fragment and
 * the source to a new InnerUnbinder, whose constructor does every lookup in one pass and then
 * serves as the Unbinder the caller keeps. Each clickable view is held in its own private field,
 * so unbind can detach the listener even from views the fragment has no field for. Each listener
 * is a DebouncingOnClickListener that forwards to target.onClick, so the fragment's switch on the
 * view id decides what each tap does. unbind works once; a second call throws.
 */
package oblabex.hpp.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ms.banner.Banner;

import oblabex.hpp.R;

/**
 * The type bound lets one binder serve PersonalFragment and its subclasses while writing the
 * fragment's package-private fields directly, which works because both classes sit in the same
 * package.
 */
public class PersonalFragment$$ViewBinder<T extends oblabex.hpp.personal.PersonalFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder owns every view reference and listener made here; if it is dropped
    // without calling unbind, the fragment's fields and the click listeners stay in place.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the fragment and each clickable view between binding and unbinding; a null target marks
   * bindings that were already cleared.
   */
  protected static class InnerUnbinder<T extends oblabex.hpp.personal.PersonalFragment> implements
      Unbinder {
    /**
     * Set at the start of the constructor and nulled at the very end of unbind; unbind reads it
     * first to reject a second call.
     */
    protected T target;

    /**
     * Each of these fields keeps one view that gets a click listener below, so unbind can clear
     * that listener and drop the reference; the tv_company and ll_leader_manager views are also
     * stored in fragment fields.
     */
    private View view2131297607;
    private View view2131296884;
    private View view2131297740;
    private View view2131297926;
    private View view2131297917;
    private View view2131298158;
    private View view2131297020;
    private View view2131297022;
    private View view2131297025;
    private View view2131296961;
    private View view2131296725;
    private View view2131296939;
    private View view2131296794;
    private View view2131296825;
    private View view2131296861;
    private View view2131297952;
    private View view2131296853;
    private View view2131297030;
    private View view2131297906;
    private View view2131297907;
    private View view2131297908;
    private View view2131297909;
    private View view2131297680;
    private View view2131296963;
    private View view2131296945;
    private View view2131296726;
    private View view2131296777;
    private View view2131296975;
    private View view2131296923;
    private View view2131296813;
    private View view2131296549;
    private View view2131297021;
    private View view2131297023;
    private View view2131296962;
    private View view2131296964;
    private View view2131297026;
    private View view2131296548;
    private View view2131296540;
    private View view2131296531;
    private View view2131296879;
    private View view2131296893;
    private View view2131298125;
    private View view2131296719;
    private View view2131296857;
    private View view2131296809;
    private View view2131297032;
    private View view2131297019;
    private View view2131296986;
    private View view2131296828;
    private View view2131296541;
    private View view2131296908;
    private View view2131296955;
    private View view2131296952;

    /**
     * Runs all lookups and listener registrations in one pass; the required lookups throw when an
     * id is absent from the source or has the wrong type, so the constructor stops at the first
     * such view and no Unbinder reaches the caller.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The anonymous listeners capture the final parameter, not this field, so nulling this field
      // in unbind would not stop a listener that is still attached; unbind removes each listener
      // explicitly for that reason.
      this.target = target;

      // findRequiredViewAsType looks the id up in the source and casts the view to the given
      // class; the quoted description is used only in the exception message when the view is
      // missing or of another type.
      target.iv_tx = finder.findRequiredViewAsType(source, R.id.iv_tx, "field 'iv_tx'", ImageView.class);
      target.tv_user_phone = finder.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
      target.ll_login = finder.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
      target.ll_user_info = finder.findRequiredViewAsType(source, R.id.ll_user_info, "field 'll_user_info'", LinearLayout.class);
      // The refresh layout gets its listener in the fragment's initView, not here, which is why no
      // listener field exists for it.
      target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
      target.tv_order = finder.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
      target.tv_wait_take = finder.findRequiredViewAsType(source, R.id.tv_wait_take, "field 'tv_wait_take'", TextView.class);
      target.tv_wait_pay = finder.findRequiredViewAsType(source, R.id.tv_wait_pay, "field 'tv_wait_pay'", TextView.class);
      target.tv_user_id = finder.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
      // tv_company is both a field and a click target, so the view is fetched once untyped and
      // kept for unbind, then cast with castView so the field and the listener share the same view
      // object.
      view2131297607 = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company' and method 'onClick'");
      target.tv_company = finder.castView(view2131297607, R.id.tv_company, "field 'tv_company'");
      // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick, so a
      // quick double tap starts at most one of the navigations onClick performs.
      view2131297607.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Each listener in this constructor passes the clicked view on unchanged; onClick tells
          // the views apart by getId, so no per-view logic lives in the binder.
          target.onClick(p0);
        }
      });
      target.iv_wait_pay = finder.findRequiredViewAsType(source, R.id.iv_wait_pay, "field 'iv_wait_pay'", ImageView.class);
      target.iv_wait_send = finder.findRequiredViewAsType(source, R.id.iv_wait_send, "field 'iv_wait_send'", ImageView.class);
      target.iv_wait_take = finder.findRequiredViewAsType(source, R.id.iv_wait_take, "field 'iv_wait_take'", ImageView.class);
      // The banner bound here is set up later by the fragment's initBanner, whose page holder is
      // what fillNumData calls hideLeader on.
      target.bnHomeBanner = finder.findRequiredViewAsType(source, R.id.bn_home_banner, "field 'bnHomeBanner'", Banner.class);

      // ll_treasure and ll_assert are bound as plain layouts and receive no listener here.
      target.ll_treasure =  finder.findRequiredViewAsType(source, R.id.ll_treasure, "field 'll_treasure'", LinearLayout.class);
      target.ll_assert = finder.findRequiredViewAsType(source, R.id.ll_assert, "field 'll_assert'", LinearLayout.class);
      // ll_leader_manager follows the same field-plus-listener pattern as tv_company; onClick
      // sends a logged-in tap to the leader screen through the host activity.
      view2131296884 = finder.findRequiredView(source, R.id.ll_leader_manager, "field 'll_leader_manager' and method 'onClick'");
      target.ll_leader_manager = finder.castView(view2131296884, R.id.ll_leader_manager, "field 'll_leader_manager'");
      view2131296884.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });

      // The scroll view is bound without a listener; only the refresh layout and the banner get
      // further setup in the fragment.
      target.nestedView = finder.findRequiredViewAsType(source, R.id.nestedView, "field 'nestedView'", NestedScrollView.class);
      // v_assert_top keeps the plain View type, so findRequiredView returns it without any cast.
      target.v_assert_top = finder.findRequiredView(source, R.id.v_assert_top, "field 'v_assert_top'");
      // These labels show the wallet amounts written by fillMoneyData and reset to "0.00" by
      // logoutSuccessEvent.
      target.tv_gouwujin = finder.findRequiredViewAsType(source, R.id.tv_gouwujin, "field 'tv_gouwujin'", TextView.class);
      target.tv_butiejin = finder.findRequiredViewAsType(source, R.id.tv_butiejin, "field 'tv_butiejin'", TextView.class);
      target.tv_xianjin = finder.findRequiredViewAsType(source, R.id.tv_xianjin, "field 'tv_xianjin'", TextView.class);
      // tv_coupon and tv_mg_point belong to the same wallet group, filled from the same response.
      target.tv_coupon = finder.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
      target.tv_mg_point = finder.findRequiredViewAsType(source, R.id.tv_mg_point, "field 'tv_mg_point'", TextView.class);
      // These four count labels are written as text by fillNumData from the main order-count
      // response.
      target.tv_friend_num = finder.findRequiredViewAsType(source, R.id.tv_friend_num, "field 'tv_friend_num'", TextView.class);
      target.tv_oo_code_num = finder.findRequiredViewAsType(source, R.id.tv_oo_code_num, "field 'tv_oo_code_num'", TextView.class);
      target.tv_car_num = finder.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tv_car_num'", TextView.class);
      target.tv_proof_num = finder.findRequiredViewAsType(source, R.id.tv_proof_num, "field 'tv_proof_num'", TextView.class);
      // These image views become the anchors of the badges that fillNumData2 creates on the first
      // count response and updates afterwards.
      target.iv_wait_send_o = finder.findRequiredViewAsType(source, R.id.iv_wait_send_o, "field 'iv_wait_send_o'", ImageView.class);
      target.iv_mg_wait_good = finder.findRequiredViewAsType(source, R.id.iv_mg_wait_good, "field 'iv_mg_wait_good'", ImageView.class);
      target.iv_wait_take_o = finder.findRequiredViewAsType(source, R.id.iv_wait_take_o, "field 'iv_wait_take_o'", ImageView.class);
      target.iv_wait_pay_o = finder.findRequiredViewAsType(source, R.id.iv_wait_pay_o, "field 'iv_wait_pay_o'", ImageView.class);
      target.iv_wait_mg = finder.findRequiredViewAsType(source, R.id.iv_wait_mg, "field 'iv_wait_mg'", ImageView.class);
      // tv_branch_company's text follows the branch application status in getCompanyBranchData and
      // onClick; tv_o2o_join and tv_merchant_join are written only by the logout handler.
      target.tv_branch_company = finder.findRequiredViewAsType(source, R.id.tv_branch_company, "field 'tv_branch_company'", TextView.class);
      target.tv_o2o_join = finder.findRequiredViewAsType(source, R.id.tv_o2o_join, "field 'tv_o2o_join'", TextView.class);
      target.tv_merchant_join = finder.findRequiredViewAsType(source, R.id.tv_merchant_join, "field 'tv_merchant_join'", TextView.class);
      // tv_login has no fragment field, so the description names only the method and the view
      // lives only in this holder field; onClick opens the verification route with no login check.
      view2131297740 = finder.findRequiredView(source, R.id.tv_login, "method 'onClick'");
      view2131297740.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // onClick sends tv_register straight to the registration route, another tap that does not
      // check isLogin.
      view2131297926 = finder.findRequiredView(source, R.id.tv_register, "method 'onClick'");
      view2131297926.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // tv_recharge reaches jumpRecharge when logged in and the login route otherwise.
      view2131297917 = finder.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
      view2131297917.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // tv_withdraw and ll_withdraw share one case in onClick, so both reach jumpWithdraw after
      // the login check.
      view2131298158 = finder.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
      view2131298158.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_wait_pay, ll_wait_send, ll_wait_take and ll_sale_after map in onClick to order tabs 1,
      // 2, 3 and 4 passed to jumpOrder.
      view2131297020 = finder.findRequiredView(source, R.id.ll_wait_pay, "method 'onClick'");
      view2131297020.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131297022 = finder.findRequiredView(source, R.id.ll_wait_send, "method 'onClick'");
      view2131297022.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131297025 = finder.findRequiredView(source, R.id.ll_wait_take, "method 'onClick'");
      view2131297025.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296961 = finder.findRequiredView(source, R.id.ll_sale_after, "method 'onClick'");
      view2131296961.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // iv_setting requires login before onClick opens the personal center.
      view2131296725 = finder.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
      view2131296725.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_points and ll_balance open the asset screen at positions 2 and 0, the same positions
      // used by ll_xianjin and ll_gouwujin.
      view2131296939 = finder.findRequiredView(source, R.id.ll_points, "method 'onClick'");
      view2131296939.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296794 = finder.findRequiredView(source, R.id.ll_balance, "method 'onClick'");
      view2131296794.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_contribute opens the contribution screen once logged in.
      view2131296825 = finder.findRequiredView(source, R.id.ll_contribute, "method 'onClick'");
      view2131296825.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296861 = finder.findRequiredView(source, R.id.ll_hlt, "method 'onClick'");
      view2131296861.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // tv_see_all_order opens the order list at tab 0 through jumpOrder.
      view2131297952 = finder.findRequiredView(source, R.id.tv_see_all_order, "method 'onClick'");
      view2131297952.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_friends also needs orderNumBean to be loaded; before the first count response arrives,
      // a tap goes to the login route even for a logged-in user.
      view2131296853 = finder.findRequiredView(source, R.id.ll_friends, "method 'onClick'");
      view2131296853.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131297030 = finder.findRequiredView(source, R.id.ll_withdraw, "method 'onClick'");
      view2131297030.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });

      // The four rank labels open the exchange product list with type 16 and contributeRankType 1
      // to 4 in order, without a login check.
      view2131297906 = finder.findRequiredView(source, R.id.tv_rank1, "method 'onClick'");
      view2131297906.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131297907 = finder.findRequiredView(source, R.id.tv_rank2, "method 'onClick'");
      view2131297907.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131297908 = finder.findRequiredView(source, R.id.tv_rank3, "method 'onClick'");
      view2131297908.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131297909 = finder.findRequiredView(source, R.id.tv_rank4, "method 'onClick'");
      view2131297909.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });

      // tv_game_rule opens the QG order list with which set to -1 when logged in.
      view2131297680 = finder.findRequiredView(source, R.id.tv_game_rule, "method 'onClick'");
      view2131297680.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_sale_after_service uses order tab 5, the highest index onClick passes to jumpOrder.
      view2131296963 = finder.findRequiredView(source, R.id.ll_sale_after_service, "method 'onClick'");
      view2131296963.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_proof opens the proof list without checking login.
      view2131296945 = finder.findRequiredView(source, R.id.ll_proof, "method 'onClick'");
      view2131296945.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // iv_share and ll_share_enter share one case that opens the popularize screen.
      view2131296726 = finder.findRequiredView(source, R.id.iv_share, "method 'onClick'");
      view2131296726.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_ad_enter opens the ad task screen once logged in.
      view2131296777 = finder.findRequiredView(source, R.id.ll_ad_enter, "method 'onClick'");
      view2131296777.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296975 = finder.findRequiredView(source, R.id.ll_share_enter, "method 'onClick'");
      view2131296975.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_o2o_order opens the O2O order list with which set to 2.
      view2131296923 = finder.findRequiredView(source, R.id.ll_o2o_order, "method 'onClick'");
      view2131296923.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_car opens the cart once logged in.
      view2131296813 = finder.findRequiredView(source, R.id.ll_car, "method 'onClick'");
      view2131296813.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296549 = finder.findRequiredView(source, R.id.fl_merchant_o2o, "method 'onClick'");
      view2131296549.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });

      // The "_o" rows map in onClick to QG order tabs: ll_wait_pay_o 0, ll_wait_send_o 2,
      // ll_sale_after_service_o 3 and ll_sale_after_o 4.
      view2131297021 = finder.findRequiredView(source, R.id.ll_wait_pay_o, "method 'onClick'");
      view2131297021.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131297023 = finder.findRequiredView(source, R.id.ll_wait_send_o, "method 'onClick'");
      view2131297023.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });

      view2131296962 = finder.findRequiredView(source, R.id.ll_sale_after_o, "method 'onClick'");
      view2131296962.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296964 = finder.findRequiredView(source, R.id.ll_sale_after_service_o, "method 'onClick'");
      view2131296964.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });

      // ll_wait_take_o instead opens the goods store, passing the isLeader flag taken from the
      // last count response.
      view2131297026 = finder.findRequiredView(source, R.id.ll_wait_take_o, "method 'onClick'");
      view2131297026.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });

      // fl_merchant_join opens the merchant application once logged in.
      view2131296548 = finder.findRequiredView(source, R.id.fl_merchant_join, "method 'onClick'");
      view2131296548.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });

      // fl_branch_company is not checked against login; onClick picks the screen from
      // companyBean's status.
      view2131296540 = finder.findRequiredView(source, R.id.fl_branch_company, "method 'onClick'");
      view2131296540.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });

      view2131296531 = finder.findRequiredView(source, R.id.fl, "method 'onClick'");
      view2131296531.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296879 = finder.findRequiredView(source, R.id.ll_jf_line_down, "method 'onClick'");
      view2131296879.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });

      view2131296893 = finder.findRequiredView(source, R.id.ll_lock, "method 'onClick'");
      view2131296893.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // tv_user_id_copy copies the ID text after onClick strips its "ID：" prefix.
      view2131298125 = finder.findRequiredView(source, R.id.tv_user_id_copy, "method 'onClick'");
      view2131298125.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // iv_recharge and ll_recharge2 share one case that opens the remaining-balance recharge
      // screen.
      view2131296719 = finder.findRequiredView(source, R.id.iv_recharge, "method 'onClick'");
      view2131296719.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_gouwujin, ll_butiejin, ll_xianjin, ll_coupon and ll_mg_point open the asset screen at
      // positions 0, 1, 2, 3 and 4.
      view2131296857 = finder.findRequiredView(source, R.id.ll_gouwujin, "method 'onClick'");
      view2131296857.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296809 = finder.findRequiredView(source, R.id.ll_butiejin, "method 'onClick'");
      view2131296809.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131297032 = finder.findRequiredView(source, R.id.ll_xianjin, "method 'onClick'");
      view2131297032.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_wait_mg opens the QG order list with which set to 1.
      view2131297019 = finder.findRequiredView(source, R.id.ll_wait_mg, "method 'onClick'");
      view2131297019.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_space opens the friend screen through the host activity rather than the fragment's own
      // helper.
      view2131296986 = finder.findRequiredView(source, R.id.ll_space, "method 'onClick'");
      view2131296986.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296828 = finder.findRequiredView(source, R.id.ll_coupon, "method 'onClick'");
      view2131296828.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // fl_branch_company2 only shows a toast.
      view2131296541 = finder.findRequiredView(source, R.id.fl_branch_company2, "method 'onClick'");
      view2131296541.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296908 = finder.findRequiredView(source, R.id.ll_mg_point, "method 'onClick'");
      view2131296908.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_recharge2 reaches the same case as iv_recharge.
      view2131296955 = finder.findRequiredView(source, R.id.ll_recharge2, "method 'onClick'");
      view2131296955.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_rank opens the ad ranking screen once logged in.
      view2131296952 = finder.findRequiredView(source, R.id.ll_rank, "method 'onClick'");
      view2131296952.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Makes unbind single-use: the first call nulls target at its end, so a second call throws
      // IllegalStateException instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Each fragment field assigned in the constructor is nulled here, so the fragment keeps no
      // view after its layout is gone and any later read sees null.
      target.iv_tx = null;
      target.tv_user_phone = null;
      target.ll_login = null;
      target.ll_user_info = null;
      target.swipeRefresh = null;
      target.tv_order = null;
      target.tv_wait_take = null;
      target.tv_wait_pay = null;
      target.tv_user_id = null;
      target.tv_company = null;
      target.iv_wait_pay = null;
      target.iv_wait_send = null;
      target.iv_wait_take = null;
      target.bnHomeBanner = null;
      target.ll_treasure = null;
      target.ll_assert = null;
      target.ll_leader_manager = null;
      target.nestedView = null;
      target.v_assert_top = null;
      target.tv_gouwujin = null;
      target.tv_butiejin = null;
      target.tv_xianjin = null;
      target.tv_coupon = null;
      target.tv_mg_point = null;
      target.tv_friend_num = null;
      target.tv_oo_code_num = null;
      target.tv_car_num = null;
      target.tv_proof_num = null;
      target.iv_wait_send_o = null;
      target.iv_mg_wait_good = null;
      target.iv_wait_take_o = null;
      target.iv_wait_pay_o = null;
      target.iv_wait_mg = null;
      target.tv_branch_company = null;
      target.tv_o2o_join = null;
      target.tv_merchant_join = null;

      // Each listener is removed before its view reference is dropped, because the listener
      // captured the fragment and would otherwise keep it reachable from the view and still call
      // onClick.
      view2131297607.setOnClickListener(null);
      view2131297607 = null;
      view2131296884.setOnClickListener(null);
      view2131296884 = null;
      view2131297740.setOnClickListener(null);
      view2131297740 = null;
      view2131297926.setOnClickListener(null);
      view2131297926 = null;
      view2131297917.setOnClickListener(null);
      view2131297917 = null;
      view2131298158.setOnClickListener(null);
      view2131298158 = null;
      view2131297020.setOnClickListener(null);
      view2131297020 = null;
      view2131297022.setOnClickListener(null);
      view2131297022 = null;
      view2131297025.setOnClickListener(null);
      view2131297025 = null;
      view2131296961.setOnClickListener(null);
      view2131296961 = null;
      view2131296725.setOnClickListener(null);
      view2131296725 = null;
      view2131296939.setOnClickListener(null);
      view2131296939 = null;
      view2131296794.setOnClickListener(null);
      view2131296794 = null;
      view2131296825.setOnClickListener(null);
      view2131296825 = null;
      view2131296861.setOnClickListener(null);
      view2131296861 = null;
      view2131297952.setOnClickListener(null);
      view2131297952 = null;
      view2131296853.setOnClickListener(null);
      view2131296853 = null;
      view2131297030.setOnClickListener(null);
      view2131297030 = null;

      view2131297906.setOnClickListener(null);
      view2131297906 = null;
      view2131297907.setOnClickListener(null);
      view2131297907 = null;
      view2131297908.setOnClickListener(null);
      view2131297908 = null;
      view2131297909.setOnClickListener(null);
      view2131297909 = null;

      view2131297680.setOnClickListener(null);
      view2131297680 = null;
      view2131296963.setOnClickListener(null);
      view2131296963 = null;
      view2131296945.setOnClickListener(null);
      view2131296945 = null;
      view2131296726.setOnClickListener(null);
      view2131296726 = null;
      view2131296777.setOnClickListener(null);
      view2131296777 = null;
      view2131296975.setOnClickListener(null);
      view2131296975 = null;
      view2131296923.setOnClickListener(null);
      view2131296923 = null;
      view2131296813.setOnClickListener(null);
      view2131296813 = null;
      view2131296549.setOnClickListener(null);
      view2131296549 = null;

      view2131297021.setOnClickListener(null);
      view2131297021 = null;
      view2131297023.setOnClickListener(null);
      view2131297023 = null;
      view2131296962.setOnClickListener(null);
      view2131296962 = null;
      view2131296964.setOnClickListener(null);
      view2131296964 = null;
      view2131297026.setOnClickListener(null);
      view2131297026 = null;

      view2131296548.setOnClickListener(null);
      view2131296548 = null;

      view2131296540.setOnClickListener(null);
      view2131296540 = null;

      view2131296531.setOnClickListener(null);
      view2131296531 = null;

      view2131296879.setOnClickListener(null);
      view2131296879 = null;

      view2131296893.setOnClickListener(null);
      view2131296893 = null;
      view2131298125.setOnClickListener(null);
      view2131298125 = null;
      view2131296719.setOnClickListener(null);
      view2131296719 = null;

      view2131296857.setOnClickListener(null);
      view2131296857 = null;

      view2131296809.setOnClickListener(null);
      view2131296809 = null;

      view2131297032.setOnClickListener(null);
      view2131297032 = null;
      view2131297019.setOnClickListener(null);
      view2131297019 = null;
      view2131296986.setOnClickListener(null);
      view2131296986 = null;
      view2131296828.setOnClickListener(null);
      view2131296828 = null;
      view2131296541.setOnClickListener(null);
      view2131296541 = null;
      view2131296908.setOnClickListener(null);
      view2131296908 = null;
      view2131296955.setOnClickListener(null);
      view2131296955 = null;
      view2131296952.setOnClickListener(null);
      view2131296952 = null;


      // Cleared last, so the guard at the top fires on any later call.
      this.target = null;
    }
  }
}
