/*
 * Shows the details of one product inside its host ProductDetailActivity, picking the ll_common
 * layout or the ll_lottery layout from the host's type field. The host pushes data in through
 * refresh, which fills the text views, the merchant block, an optional group-buy block with a live
 * countdown, and the detail images. Clicks from the bound views all arrive at onClick, which dials
 * the merchant, opens the merchant page or the in-progress group list, or posts a purchase
 * request. jumpPrepayOrder joins a group buy; it runs from a log row's button or from a PtLogBean
 * event delivered over EventBus between the first onStart and onDestroy. The host's id, type and
 * skpDetailBean fields are read directly, so the fragment works only when attached to that
 * activity.
 */
package oblabex.hpp.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DateUtil;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.home.activity.ProductDetailActivity;
import oblabex.hpp.home.bean.MerchantBean;
import oblabex.hpp.home.bean.ProductDetailBean;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.home.bean.PtLogBean;
import oblabex.hpp.home.bean.RequestParamAddOrder;
import oblabex.hpp.loot.bean.SKProductBean;
import oblabex.hpp.order.FillOrderActivity3;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Poster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductInfoFragment extends BaseFragment {

    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.tv_explain)
    TextView tv_explain;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_name_merchant)
    TextView tv_name_merchant;
    @BindView(R.id.tv_name_merchant_detail)
    TextView tv_name_merchant_detail;
    @BindView(R.id.iv_pic_merchant)
    ImageView iv_pic_merchant;
    @BindView(R.id.rg_group)
    RadioGroup rg_group;
    @BindView(R.id.rl_vp)
    RelativeLayout rl_vp;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Product id taken from the fragment arguments in initView.
     */
    String id;
    /**
     * Bean from the last refresh of a regular product; it is null until then, and the group-buy
     * helpers either return early or fail inside a catch without it.
     */
    ProductDetailBean detailBean;
    //拼团相关属性
    @BindView(R.id.tv_contribution)
    TextView tv_contribution;//赠送贡献值
    @BindView(R.id.rl_buy_explain)
    RelativeLayout rl_buy_explain;//售卖说明rl
    @BindView(R.id.v_buy_explain)
    View v_buy_explain;//售卖说明horizontalLineView
    @BindView(R.id.ll_pt_logs_parent)
    LinearLayout ll_pt_logs_parent;
    @BindView(R.id.ll_pt_logs)
    LinearLayout ll_pt_logs;//ll pt logs
    @BindView(R.id.ll_pt_detail)
    LinearLayout ll_pt_detail;//ll_pt_detail

    @BindView(R.id.tv_pt_specs)
    TextView tv_pt_specs;//pt规格
    @BindView(R.id.tv_pt_prepay)
    TextView tv_pt_prepay;//pt预付款
    @BindView(R.id.tv_pt_remain_success)
    TextView tv_pt_remain_success;//pt 还差多少人接团成功
    @BindView(R.id.tv_pt_remain_time)
    TextView tv_pt_remain_time;//pt 剩余时间
    @BindView(R.id.tv_pt_reward)
    TextView tv_pt_reward;//pt 接团成功后的奖励
    @BindView(R.id.tv_pt_coupon)
    TextView tv_pt_coupon;//pt 中标者优惠券

    @BindView(R.id.tv_tickets)
    TextView tv_tickets;
    @BindView(R.id.tv_sale_volume)
    TextView tv_sale_volume;
    @BindView(R.id.tv_jt_info)
    TextView tv_jt_info;//发团人信息
    @BindView(R.id.bt_confirm2)
    TextView bt_confirm2;
    @BindView(R.id.rl_merchant_info)
    RelativeLayout rl_merchant_info;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_info_title)
    TextView tv_info_title;
    @BindView(R.id.bt_confirm)
    TextView bt_confirm;
    @BindView(R.id.tv_explain2)
    TextView tv_explain2;

    @BindView(R.id.ll_lottery)
    LinearLayout ll_lottery;
    @BindView(R.id.ll_common)
    LinearLayout ll_common;


    @BindView(R.id.tv_product_name2)
    TextView tv_product_name2;
    @BindView(R.id.tv_price_sk)
    TextView tv_price_sk;

    /**
     * Merchant refund phone; it stays empty when no seller has been shown, and then tapping
     * tv_phone only shows a toast.
     */
    String phone = "";
    private MerchantBean.RecordsBean seller;
    /**
     * Merchant id sent to the merchant detail screen; it is 0 until a seller is shown.
     */
    int sellerId;
    /**
     * The group-buy countdown that is currently running; it is kept so the next fillPtDetail can
     * cancel it and onDestroy can stop it.
     */
    private CountDownTimer ptCountDownTimer;

    /**
     * Stores the id under the "id" argument key, which initView reads back. Arguments are restored
     * when the fragment is recreated, which constructor parameters would not be.
     */
    public static ProductInfoFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        ProductInfoFragment sellerFragment = new ProductInfoFragment();
        sellerFragment.setArguments(bundle);
        return sellerFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_info;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Without arguments, id stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");

        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Makes rl_vp square by setting its height to its laid-out width just before the next draw;
     * for example, a 1080-pixel-wide container becomes 1080 pixels tall. The listener removes
     * itself on its first call, so the resize happens once, and returning true lets that draw go
     * ahead.
     */
    private void fillViewPagerHeight() {
        ViewTreeObserver vto2 = rl_vp.getViewTreeObserver();
        vto2.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                rl_vp.getViewTreeObserver().removeOnPreDrawListener(this);
                ViewGroup.LayoutParams layoutParams = rl_vp.getLayoutParams();
                layoutParams.height = rl_vp.getWidth();
                rl_vp.setLayoutParams(layoutParams);
                return true;
            }
        });
    }

    @OnClick({R.id.tv_see_all, R.id.tv_phone, R.id.bt_confirm, R.id.bt_confirm2})
    public void onClick(View view) {
        // Handles the four click views wired by the binder. tv_see_all and bt_confirm rely on data
        // that refresh sets.
        switch (view.getId()) {
            case R.id.tv_see_all:
                jumpPtIngList();
                break;
            case R.id.tv_phone:
                if (!TextUtils.isEmpty(phone)) {
                    dialPhone(phone);
                } else {
                    showToast("手机号码为空");
                }
                break;
            case R.id.bt_confirm:
                // sellerId is still 0 here if no seller has been shown.
                baseStartActivityWith("/mall/MerchantDetailActivity").withInt("sellerId", sellerId).navigation();
                break;
            case R.id.bt_confirm2:
                confirmSk();
                break;
        }
    }

    /**
     * Sends the purchase request through an anonymous Poster subclass: fillParams supplies the
     * body, fillUrl the path, and disposeSuccess and disposeError handle the reply.
     */
    private void confirmSk() {
        new Poster(((BaseAppCompatActivity) mContext), true, false, false) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> paramsBodyMap = new HashMap<>();
                // mContext must be a ProductDetailActivity; the id sent is the host's, not this
                // fragment's id.
                paramsBodyMap.put("id", ((ProductDetailActivity) ProductInfoFragment.this.mContext).id);
                return paramsBodyMap;
            }

            @Override
            protected void disposeSuccess(String success) {
                super.disposeSuccess(success);
                // The success string is used as the order id for the order detail screen. After
                // that screen is started, an event carrying 3000 is posted and the host activity
                // is finished.
                ProductInfoFragment.this.baseStartActivityWith("/mall/QGOrderDetailActivity").withString("id",success).navigation();
                EventBus.getDefault().post(new CommonSuccessEvent(3000));
                ((BaseAppCompatActivity) ProductInfoFragment.this.mContext).finish();
            }

            @Override
            protected void disposeError(String error) {
                super.disposeError(error);
                // The suffix of the error text picks the response: one marker opens a dialog
                // offering identity verification, another opens a dialog offering to set the fund
                // password, and any other text is shown as a toast.
                if(!TextUtils.isEmpty(error)){
                    if(error.endsWith("frgrhfahf")){
                        AlertUtils.dialog((Activity) ProductInfoFragment.this.mContext, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                ProductInfoFragment.this.baseStartActivity("/safe/LowAuthActivity");
                            }
                        });
                    }else if(error.endsWith("-2jfajf")){
                        AlertUtils.dialog((Activity) ProductInfoFragment.this.mContext, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                ProductInfoFragment.this.baseStartActivity("/confirm/SetPayPwdActivity");
                            }
                        });
                    }else{
                        ProductInfoFragment.this.showToast(error);
                    }

                }else{
                    ProductInfoFragment.this.showToast(error);
                }

            }

            @Override
            protected String fillUrl() {
                return "/api/mg/buy";
            }
        };
    }

    //打开拨号界面
    public void dialPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call,
        // so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }


    /**
     * For types other than 3 and 4 it fills the ll_common layout from bean. For types 3 and 4 it
     * fills the ll_lottery layout from the host's skpDetailBean and never reads bean. Any
     * exception, such as a failed cast of mContext or a null product, is caught and logged, which
     * can leave the views partly filled.
     */
    public void refresh(ProductDetailBean bean) {
        //type 3、4 显示秒购布局，其余显示普通商品布局
        try {
            // type is read from the host on every call, so the host must set it before calling
            // refresh.
            int type = ((ProductDetailActivity) mContext).type;
            if (type != 3 && type != 4) {
                ll_common.setVisibility(View.VISIBLE);
                ll_lottery.setVisibility(View.GONE);
                detailBean = bean;
                ProductHomeBean.RecordsBean product = bean.getProduct();
                seller = bean.getSeller();
                tv_product_name.setText(product.getName());
                tv_desc.setText(product.getIntroduction());
                tv_money.setText("¥" + product.getPrice());
                tv_sale_volume.setText("销量：" + product.getSalesVolume());
                if (product.isSupportRefund()) {
                    tv_explain.setText("7天无理由退货");
                } else {
                    tv_explain.setText("不支持退货");
                }
                // With no seller, the merchant block and phone link are hidden, and phone and
                // sellerId keep the values they already had.
                if (seller == null) {
                    rl_merchant_info.setVisibility(View.GONE);
                    tv_phone.setVisibility(View.GONE);
                } else {
                    tv_phone.setVisibility(View.VISIBLE);
                    sellerId = seller.getId();
                    phone = seller.getRefundPhone();
                    // Image paths that do not start with "http" are treated as relative and
                    // prefixed with a fixed image host.
                    if (seller.getHeadImg().startsWith("http")) {
                        GlideUtils.getInstance().displayCircleImage(mContext, seller.getHeadImg(), iv_pic_merchant);
                    } else {
                        GlideUtils.getInstance().displayCircleImage(mContext, "https://cdn.shop.example" + seller.getHeadImg(), iv_pic_merchant);
                    }

                    tv_name_merchant.setText(seller.getName());
                    tv_name_merchant_detail.setText(seller.getBrief());
                }
                // Only type 2 shows the buy-explanation row, with the remaining count followed by
                // 人; for example, 5 becomes "5人".
                if (type == 2) {
                    rl_buy_explain.setVisibility(View.VISIBLE);
                    v_buy_explain.setVisibility(View.VISIBLE);
                    tv_explain2.setText(product.getRemainNum() + "人");
                } else {
                    rl_buy_explain.setVisibility(View.GONE);
                    v_buy_explain.setVisibility(View.GONE);
                }
                if (type != 0) {
                    //0:普通
                    //1.拼团查看完整队列 type==1
                    //2.塞队列 type==2
                    //3.秒杀 type==3
                    if (type == 1) {
                        //1.拼团查看完整队列 type==1
                        ll_pt_detail.setVisibility(View.VISIBLE);
                        tv_contribution.setVisibility(View.GONE);
                        tv_tickets.setVisibility(View.GONE);
                        // fillPtDetail reads detailBean, which was set a few lines above, so it
                        // always has data on this path.
                        fillPtDetail();
                    } else if (type == 2) {
                        //2.塞队列 type==2
                        ll_pt_detail.setVisibility(View.GONE);
                        tv_contribution.setVisibility(View.GONE);
                        tv_tickets.setVisibility(View.GONE);
                    } else if (type == 3) {
                        ll_pt_detail.setVisibility(View.GONE);
                        tv_contribution.setVisibility(View.VISIBLE);
                        tv_tickets.setVisibility(View.GONE);
                        tv_info_title.setText("课程详情");
                        bt_confirm.setVisibility(View.GONE);
                    }
                }

                // Images are loaded last, so an exception in any earlier step skips them.
                refreshPic(bean);
            } else {
                ll_common.setVisibility(View.GONE);
                ll_lottery.setVisibility(View.VISIBLE);
                SKProductBean.RecordsBean skpDetailBean = ((ProductDetailActivity) mContext).skpDetailBean;
                tv_product_name2.setText(skpDetailBean.getName());
                // In the ll_lottery layout, type 3 shows the 秒购价 price label with the 马上秒 button
                // text, and type 4 shows a plain price with the 立即购买 text.
                if (type == 3) {
                    tv_price_sk.setText("秒购价：¥" + skpDetailBean.getPrice());
                    bt_confirm2.setText("马上秒");
                } else {
                    tv_price_sk.setText("价格：¥" + skpDetailBean.getPrice());
                    bt_confirm2.setText("立即购买");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the group-buy block from detailBean. Each label is a fixed prefix followed by a value,
     * and the value is coloured by character offset, so each offset below must equal its prefix
     * length in characters.
     */
    private void fillPtDetail() {
        if (detailBean == null) {
            return;
        }
        String specsText = "商品规格：" + detailBean.getSpecs();
        // The prefix 商品规格： is 5 characters long, so the colour runs from 5 to the end and covers
        // the whole specs value.
        fillWithSpannable(specsText, tv_pt_specs, getResources().getColor(R.color.black333), 5, specsText.length());
        //差xx人接团成功
        String remainSuccess = "差" + detailBean.getUnAttendNum() + "人接团成功";
        tv_pt_remain_success.setText(remainSuccess);
        //剩余时间
        if (ptCountDownTimer != null) {
            // Cancelling the previous timer keeps repeated refreshes from running two countdowns
            // against the same view.
            ptCountDownTimer.cancel();
        }
        // getTime is parsed as a number of milliseconds, and the timer ticks once a second. A
        // non-numeric value throws here; refresh catches it, and the rest of this block stays
        // unfilled.
        CountDownTimer countDownTimer = new CountDownTimer(Long.parseLong(detailBean.getTime()), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String ret = "剩余时间：" + DateUtil.getDiffDDHHMMSS("" + millisUntilFinished);
                SpannableString spannableString = new SpannableString(ret);
                // The prefix 剩余时间： is 5 characters long, so the formatted time from index 5 onward
                // gets the colour.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 5, ret.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tv_pt_remain_time.setText(spannableString);
            }

            @Override
            public void onFinish() {
                tv_pt_remain_time.setText("已过期");
            }
        };
        countDownTimer.start();
        ptCountDownTimer = countDownTimer;

        //需要预付款：¥99999.99
        String preMoney = "需要预付款：¥" + detailBean.getPayMoney();
        // 需要预付款： is 6 characters long, so index 6 is the ¥ sign; for a value of "99.00" the
        // coloured part is "¥99.00".
        fillWithSpannable(preMoney, tv_pt_prepay, getResources().getColor(R.color.colorPrimary), 6, preMoney.length());
        //接团成功后3个接团人累计获得¥9.99奖励（未中标者仍有奖励）
        String successReward = "接团成功后3个接团人累计获得¥" + detailBean.getSuccessAwardMoney() + "奖励（未中标者仍有奖励）";
        SpannableString spannableString = new SpannableString(successReward);
        // The ¥ sign sits at index 14, so the span from 14 to length plus 15 covers the sign and
        // the amount; for "9.99" that is 14 to 19, which is "¥9.99".
        spannableString.setSpan(new ForegroundColorSpan(
                getResources().getColor(R.color.colorPrimary)
        ), 14, detailBean.getSuccessAwardMoney().length() + 14 + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The last 10 characters are the full-width parenthetical note at the end of the text,
        // which is coloured grey.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), successReward.length() - 10, successReward.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The coupon line below follows the same pattern: 中标者将获得 is 6 characters long, so the
        // tickets value runs from 6 to its own length plus 6.
        tv_pt_reward.setText(spannableString);
        //中标者将获得xxx购物券
        fillWithSpannable("中标者将获得" + detailBean.getSuccessAwardTickets() + "购物券", tv_pt_coupon, getResources().getColor(R.color.colorPrimary), 6, detailBean.getSuccessAwardTickets().length() + 6);
    }

    /**
     * Colours content from start (inclusive) to end (exclusive) and sets the result on textView.
     * colorId is an already resolved colour value, not a resource id. Both offsets must fall
     * within content, or setSpan throws.
     */
    private SpannableString fillWithSpannable(String content, TextView textView, int colorId, int start, int end) {
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(
                colorId
        ), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
        return spannableString;
    }

    /**
     * Rebuilds ll_pt_logs with one inflated row per group-buy record. Each row shows the starter's
     * user id, how many people are still missing and its own countdown, and has a button that
     * opens the prepay order for that record. Existing rows are removed first, so a second call
     * replaces the list instead of appending to it.
     */
    private void createPtLogs(List<PtLogBean> beans) {
        if (ll_pt_logs.getChildCount() > 0) {
            ll_pt_logs.removeAllViews();
        }
        for (PtLogBean ptLogBean : beans) {
            View view = View.inflate(mContext, R.layout.item_pt_view_in_product, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );
            TextView tv_pt_remain_person = (TextView) view.findViewById(R.id.tv_pt_remain_person);
            TextView tv_time_pt = (TextView) view.findViewById(R.id.tv_time_pt);//pt的剩余时间
            TextView tv_go_to_pt = (TextView) view.findViewById(R.id.tv_go_to_pt);
            TextView tv_user_id = (TextView) view.findViewById(R.id.tv_user_id);//用户编号

            tv_user_id.setText("发团人ID：" + ptLogBean.getUserId());
            //还差几人拼团
            SpannableString remainPerson = new SpannableString("差" + ptLogBean.getUnAttendNum() + "人接团成功");
            // Starting at 1 skips 差, so only the missing count is coloured; for "3" the span is 1
            // to 2.
            remainPerson.setSpan(new ForegroundColorSpan(
                    getResources().getColor(R.color.colorPrimary)
            ), 1, ptLogBean.getUnAttendNum().length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_pt_remain_person.setText(remainPerson);
            tv_go_to_pt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    jumpPrepayOrder(ptLogBean);
                }
            });
            //倒计时
            countDown(Long.parseLong(ptLogBean.getRemainTime()), tv_time_pt);

            // Each row's countdown is started just above and not stored in a field, so it runs
            // independently of ptCountDownTimer.
            ll_pt_logs.addView(view, layoutParams);
        }
    }

    /**
     * Opens the in-progress group list for this product with an empty specs value. If detailBean
     * is not set yet, the null access is caught and nothing opens.
     */
    private void jumpPtIngList() {
        try {
            baseStartActivityWith("/mall/PtIngActivity").withString("productId", detailBean.getProduct().getId()).withString("specs", "").navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a countdown from time milliseconds on view, updated once a second, and shows 已过期 when
     * it ends.
     */
    private void countDown(long time, final TextView view) {
        CountDownTimer countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText("" + DateUtil.getDiffDDHHMMSS("" + millisUntilFinished));
            }

            @Override
            public void onFinish() {
                view.setText("已过期");
            }
        };
        countDownTimer.start();
    }

    //显示商品详情页的图片
    public void refreshPic(ProductDetailBean bean) {
        try {
            String pictures = bean.getProduct().getDetailPicUrl();
            if (!TextUtils.isEmpty(pictures)) {
                // detailPicUrl is a comma-separated list. Each entry gets its own full-width
                // ImageView appended to ll_root in list order. Existing children are not removed,
                // so another call adds a second set.
                String[] splits = pictures.split(",");
                for (int i = 0; i < splits.length; i++) {
                    ImageView imageView = new ImageView(mContext);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The view is added before its image loads, with wrap-content height so it
                    // takes the loaded image's height.
                    ll_root.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    if (splits[i].startsWith("http")) {
                        GlideUtils.getInstance().displayImageFillWidth(mContext, splits[i], imageView);
                    } else {
                        GlideUtils.getInstance().displayImageFillWidth(mContext, "https://cdn.shop.example" + splits[i], imageView);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a one-item order for FillOrderActivity3 from the current product and the chosen
     * record. The product object inside detailBean is changed in place, so afterwards its price,
     * specs, quantity and freight match the last record chosen.
     */
    private void jumpPrepayOrder(PtLogBean ptLogBean) {
        if (detailBean == null) {
            return;
        }
        try {
            String specs = ptLogBean.getSpecs();
            ProductHomeBean.RecordsBean product = detailBean.getProduct();
            Intent intent = new Intent(mContext, FillOrderActivity3.class);
            ArrayList<ProductHomeBean.RecordsBean> products = new ArrayList<>();
            RequestParamAddOrder requestParamAddOrder = new RequestParamAddOrder(product.getId(), specs, 1);
            product.setRequestParamAddOrder(requestParamAddOrder);
            // The product carries both the request object and its JSON form to the order screen.
            product.setAddOrderRequestParam(RequestUtils.getGson().toJson(requestParamAddOrder));
            // The price passes through Double, so "12" becomes "12.0". A non-numeric price or
            // freight throws, and the exception text is shown as a toast.
            product.setPrice("" + Double.parseDouble(ptLogBean.getSellPrice()));
            product.setSellerName(ptLogBean.getSellerName());
            product.setSpecs(specs);
            product.setGoodsNum("1");
            product.setLogisticsPrice(Double.parseDouble(ptLogBean.getLogisticsPrice()));
            products.add(product);
            intent.putParcelableArrayListExtra("products", products);
            // orderNum passes the chosen record's order number to the order screen.
            intent.putExtra("orderNum", ptLogBean.getOrderNum());
            startActivity(intent);
        } catch (Exception e) {
            showToast(e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, and EventBus throws when the same subscriber registers
        // twice, so this check makes repeat starts harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here and cancelling the countdown stop event delivery and ticks after the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
        if (ptCountDownTimer != null) {
            ptCountDownTimer.cancel();
        }
    }

    /**
     * Receives a posted PtLogBean on the main thread and handles it like a row click. Removing the
     * sticky copy afterward stops it from being delivered again on a later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void junpPrePayEvent(PtLogBean ptLogBean) {
        jumpPrepayOrder(ptLogBean);
        EventBus.getDefault().removeStickyEvent(ptLogBean);
    }

}
