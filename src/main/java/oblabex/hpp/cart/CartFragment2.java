/*
 * Shows the shopping cart screen. loadData builds a CarList2 list, puts its root view into ll_main
 * and hooks its refresh and fill-finished callbacks; these reset the totals, then either show an
 * empty view or count the items and add a footer of expired products. The select-all box and the
 * public calcTotal sum the price and contribution of checked products. deleteCart and the footer
 * buttons send cart ids to /api/cart/del and refresh the list on success. Checkout collects the
 * checked products into a parcelable list for FillOrderActivity2, tv_manage toggles between pay
 * and delete modes through status, and order, login and logout events refresh the list once it
 * exists.
 */
package oblabex.hpp.cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import oblabex.hpp.R;
import oblabex.hpp.cart.bean.AddOrderSuccessEvent;
import oblabex.hpp.cart.bean.CarBean2;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseLazyFragment;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.LogUtlis;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.home.bean.RequestParamAddOrder;
import oblabex.hpp.login.event.LoginSuccessEvent;
import oblabex.hpp.login.event.LogoutSuccess;
import oblabex.hpp.order.FillOrderActivity2;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartFragment2 extends BaseLazyFragment
{
	/**
	 * The fields below are filled by CartFragment2$$ViewBinder; they are null before binding and
	 * after unbind.
	 */
	@BindView(R.id.ll_main)
	LinearLayout        	ll_main;//上面layout
	@BindView(R.id.rl_bottom)
	RelativeLayout      	rl_bottom;//底部许多控件
	@BindView(R.id.cb_all)
	public CheckBox			cb_all;
	@BindView(R.id.tv_total)
	TextView     	tv_total;                   //合计金额
	@BindView(R.id.tv_total_contribute)
	TextView     	tv_total_contribute;        //合计共鸣分
	@BindView(R.id.tv_delete)
	TextView     	tv_delete;                  //删除
	@BindView(R.id.tv_manage)
	TextView            	tv_manage;                  //这个tv可以用户切换管理状态
	@BindView(R.id.tv_num)
	TextView     	tv_num;                     //商品件数
	@BindView(R.id.rl_pay_view)
	RelativeLayout      	rl_pay_view;
	@Override
	protected int getLayoutId()
	{
		return R.layout.fragment_cart2;
	}
	
	@Override
	protected void initView(View view, Bundle savedInstanceState)
	{
	}
	
	@Override
	protected void initData()
	{
	
	}
	/**
	 * 购物车列表
	 */
	public CarList2 carList2;
	/**
	 * The list is built here rather than in initView, so carList2 and adapter exist only after
	 * loadData has run. The event handlers below skip their refresh until then; the refresh at
	 * the end of this method loads the cart.
	 */
	private void initMyView()
	{
		// mContext must be a BaseAppCompatActivity here, or the cast throws; the list also
		// receives this fragment.
		carList2 = new CarList2((BaseAppCompatActivity)mContext,this);
		final View rootView = carList2.getRootView();
		rootView.setBackgroundColor(getResources().getColor(R.color.bg_main_gray));
		carList2.setOnMyRefreshListener(new AbsPullToRefreshRecycleView.OnMyRefreshListener()
		{
			@Override
			public void OnMyRefresh()
			{
				// A pull refresh clears the rows, unticks select-all, zeroes both totals and
				// removes the old expired footer, so the fill that follows can add a fresh footer
				// without stacking two.
				carList2.recyclerView.removeAllViews();
				cb_all.setChecked(false);
				tv_total.setText("¥ " + MoneyUtils.format(new BigDecimal(0.0)));
				tv_total_contribute.setText("" + MoneyUtils.format(new BigDecimal("0.0")));
				if (footExpire != null)
					adapter.removeFooterView(footExpire);
			}
		});
		carList2.setOnFillDataFinishListener(new AbsPullToRefreshRecycleView.OnFillDataFinishListener()
		{
			@Override
			public void OnFillDataFinish()
			{
				// The empty view shows only when there are neither normal groups nor expired
				// products. For example, 0 groups and 2 expired items skips the empty view, counts
				// 2 items and builds the footer.
				if (adapter.getData().size() <= 0 && carList2.productsExpire.size() <= 0)
				{
					adapter.isUseEmpty(true);
					adapter.setEmptyView(carList2.fillEmptyView());
				}
				else
				{
					calcCarNum();
					if (carList2.productsExpire.size() > 0)
					{
						adapter.isUseEmpty(false);
						fillFootView();
					}
				}
			}
		});
		ll_main.addView(rootView);
		// adapter is taken only after both callbacks are set, and both callbacks use it, so the
		// refresh at the end of this method must stay after this line.
		adapter = carList2.getAdapter();
		cb_all.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// By the time this listener runs the CheckBox has already toggled, so isChecked
				// returns the new state.
				checkAllAll(cb_all.isChecked());
			}
		});
		tv_delete.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Checked items are deleted only after the user confirms the dialog.
				AlertUtils.dialog((Activity)mContext, "删除购物车", "您确认删除已经选中的购物车吗？", new AlertUtils.OnPositiveClick()
				{
					@Override
					public void onClick()
					{
						deleteCart();
					}
				});
			}
		});
		// Loads the cart for the first time; the results arrive through the two callbacks above.
		carList2.refresh(true);
	}
	
	@Override
	public void loadData()
	{
		initMyView();
		
	}/**
	 * 尾布局相关
	 */
	private View footExpire;

	private void fillFootView()
	{
		// A new footer is inflated on each fill; the refresh callback removes the previous one
		// first.
		footExpire = View.inflate(mContext, R.layout.item_cart_foot, null);
		LinearLayout ll_children = (LinearLayout) footExpire.findViewById(R.id.ll_children);
		TextView     tv_num      = (TextView) footExpire.findViewById(R.id.tv_num_expire);
		final TextView     tv_clear    = (TextView) footExpire.findViewById(R.id.tv_clear_expire);
		tv_clear.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				AlertUtils.dialog((Activity)mContext, "清空失效宝贝", "您确认清空失效宝贝吗？", new AlertUtils.OnPositiveClick()
				{
					@Override
					public void onClick()
					{
						//清空操作
						StringBuilder sb = new StringBuilder();
						for (ProductHomeBean.RecordsBean bean : carList2.productsExpire)
						{
							// Builds a comma list with a trailing comma, so cart ids 5 and 9 give
							// "5,9,"; the list is empty only if productsExpire is empty.
							sb.append(bean.getCartId() + ",");
						}
						String ids = sb.toString();
						if (TextUtils.isEmpty(ids))
						{
							showToast("您未选中任何商品");
							return;
						}
						deleteCartExpire(ids);
					}
				});
			}
		});
		// This tv_num is the footer's own label and shadows the fragment field of the same name,
		// which calcCarNum writes.
		tv_num.setText("失效宝贝" + carList2.productsExpire.size() + "件");
		
		for (final ProductHomeBean.RecordsBean recordsBean : carList2.productsExpire)
		{
			LinearLayout       item_car_foot = (LinearLayout)View.inflate(mContext, R.layout.item_car_foot, null);
			LinearLayout.LayoutParams params          = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.topMargin = DensityUtils.dip2px(mContext, 10);
			// The fixed 130dp height overrides the WRAP_CONTENT passed to the constructor; each
			// row sits 10dp below the one before it.
			params.height = DensityUtils.dip2px(mContext, 130);
			TextView  tv_content       = (TextView) item_car_foot.findViewById(R.id.tv_content);
			TextView  tv_specification = (TextView) item_car_foot.findViewById(R.id.tv_specification);
			
			ImageView iv_pic           = (ImageView) item_car_foot.findViewById(R.id.iv_pic);
			TextView  tv_reason        = (TextView) item_car_foot.findViewById(R.id.tv_reason);
			// This local tv_delete removes only this expired product and shadows the fragment's
			// delete button.
			TextView  tv_delete        = (TextView) item_car_foot.findViewById(R.id.tv_delete);
			tv_content.setText(recordsBean.getName());
			tv_reason.setText(recordsBean.getExpireReason());
			// Underscores in the spec become semicolons, so "red_XL" shows as "red;XL".
			tv_specification.setText(recordsBean.getCartSpec().replaceAll("_", ";"));
			try
			{
				// Only the first of the comma-separated picture URLs is shown, and a value not
				// starting with http is prefixed with the asset host. Any exception here, such as
				// a null URL, is printed and skipped so the rest of the row still builds.
				String url = recordsBean.getMasterPicUrl().split(",")[0];
				if (url.startsWith("http"))
					GlideUtils.getInstance().displayCurrencyImage(mContext, url, iv_pic);
				else
					GlideUtils.getInstance().displayCurrencyImage(mContext, "https://assets.example" + url, iv_pic);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			tv_delete.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					AlertUtils.dialog((Activity)mContext, "清空失效宝贝", "您确认清空该失效宝贝吗？", new AlertUtils.OnPositiveClick()
					{
						@Override
						public void onClick()
						{
							// A single id is sent without the trailing comma that the bulk paths
							// produce.
							deleteCartExpire("" + recordsBean.getCartId());
						}
					});
				}
			});
			ll_children.addView(item_car_foot, params);
		}
		
		adapter.addFooterView(footExpire);
		// The adapter's footer container gets 10dp margins on every side, applied only when the
		// adapter returns one.
		LinearLayout footerLayout = adapter.getFooterLayout();
		if (footerLayout != null)
		{
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.rightMargin = DensityUtils.dip2px(mContext, 10);
			layoutParams.leftMargin = DensityUtils.dip2px(mContext, 10);
			layoutParams.topMargin = DensityUtils.dip2px(mContext, 10);
			layoutParams.bottomMargin = DensityUtils.dip2px(mContext, 10);
			footerLayout.setLayoutParams(layoutParams);
		}
	}
	
	private void deleteCart()
	{
		// Collects the cart ids of checked products across all seller groups, in the same comma
		// form as the expired list; nothing is sent when no product is checked.
		List<CarBean2.CartVosBean> cartVosBeanList = adapter.getData();
		final StringBuilder        sb              = new StringBuilder();
		for (CarBean2.CartVosBean cartVosBean : cartVosBeanList)
		{
			List<CarBean2.CartVosBean.CartProductVosBean> cartProductVos = cartVosBean
					.getCartProductVos();
			for (CarBean2.CartVosBean.CartProductVosBean cartProductVosBean : cartProductVos)
			{
				boolean isCheck = cartProductVosBean.isCheck();
				if (isCheck)
				{
					ProductHomeBean.RecordsBean product = cartProductVosBean.getProduct();
					sb.append(product.getCartId() + ",");
				}
			}
		}
		final String ids      = sb.toString();
		if (TextUtils.isEmpty(ids))
		{
			showToast("您未选中任何商品");
			return;
		}
		
		// Sends ids to /api/cart/del. On success the list refreshes, and the refresh callback also
		// resets select-all and the totals.
		new Poster((BaseAppCompatActivity)mContext){
			
			@Override
			protected Map<String, String> fillParams()
			{
				Map<String,String> params = new HashMap<>();
				params.put("ids", ids);
				return params;
			}
			
			@Override
			protected void disposeSuccess(String result){
				super.disposeSuccess(result);
				carList2.refresh(true);
			}
			
			@Override
			protected String fillUrl()
			{
				return "/api/cart/del";
			}
		};
	}	private void deleteCartExpire(final String ids)
	{
		// Uses the same endpoint as deleteCart, with either one id or the whole expired list.
		new Poster((BaseAppCompatActivity)mContext){
			
			@Override
			protected Map<String, String> fillParams()
			{
				Map<String,String> params = new HashMap<>();
				params.put("ids", ids);
				return params;
			}
			
			@Override
			protected void disposeSuccess(String result){
				super.disposeSuccess(result);
				carList2.refresh(true);
			}
			
			@Override
			protected String fillUrl()
			{
				return "/api/cart/del";
			}
		};
	}
	
	/**
	 * Set in initMyView from carList2, so every method that uses it assumes loadData has already
	 * run.
	 */
	private CommonAdapter adapter;
	//计算购物车有多少件
	private void calcCarNum()
	{
		// Counts product rows rather than their quantities, plus expired products. Groups with 2
		// and 1 products and 1 expired item give "共4件宝贝".
		int count = 0;
		List<CarBean2.CartVosBean> cartVosBeanList = adapter.getData();
		for (CarBean2.CartVosBean cartVosBean : cartVosBeanList)
		{
			List<CarBean2.CartVosBean.CartProductVosBean> cartProductVos = cartVosBean
					.getCartProductVos();
			count += cartProductVos.size();
		}
		count = count + carList2.productsExpire.size();
		tv_num.setText("共" + count + "件宝贝");
	}
	
	/**
	 * 0 is pay mode, with rl_pay_view shown; 1 is manage mode, with tv_delete shown.
	 * showViewWithStatus flips it.
	 */
	int status = 0;
	
	//点击全部按钮
	private void checkAllAll(boolean check)
	{
		int size = adapter.getData().size();
		LogUtlis.e("childCount:" + size);
		for (int i = 0; i < size; i++)
		{
			CarBean2.CartVosBean cartVosBean = (CarBean2.CartVosBean) adapter.getData().get(i);
			// Both the group flag and every product flag are set, so group and item checkboxes
			// agree after notifyDataSetChanged.
			cartVosBean.setCheck(check);
			for (int j = 0; j < cartVosBean.getCartProductVos().size(); j++)
			{
				CarBean2.CartVosBean.CartProductVosBean cartProductVosBean = cartVosBean
						.getCartProductVos().get(j);
				cartProductVosBean.setCheck(check);
			}
		}
		adapter.notifyDataSetChanged();
		calcTotal();
	}

	//计算总金额
	public void calcTotal()
	{
		double totalMonry    = 0;
		double totalContribute    = 0;
		List<CarBean2.CartVosBean> cartVosBeanList = adapter.getData();
		for (CarBean2.CartVosBean cartVosBean : cartVosBeanList)
		{
			List<CarBean2.CartVosBean.CartProductVosBean> cartProductVos = cartVosBean
					.getCartProductVos();
			for (CarBean2.CartVosBean.CartProductVosBean cartProductVosBean : cartProductVos)
			{
				if (cartProductVosBean.isCheck())
				{
					// Price is a string parsed for each product and multiplied by quantity, so
					// "12.5" with a quantity of 2 adds 25.0.
					totalMonry += Double.parseDouble(cartProductVosBean.getProduct().getPrice()) * cartProductVosBean.getNum();
					try
					{
						// Contribution is not multiplied by quantity and negative values count as
						// 0. It is added only for products with productType 0 and mode 0, and a
						// parse failure skips just this product's contribution.
						double contribute       = Double.parseDouble(cartProductVosBean.getProduct().getTotalContribute());
						if (contribute < 0)
							contribute = 0;
						//种类，类别
						if (cartProductVosBean.getProduct().getProductType() == 0 && cartProductVosBean.getProduct().getMode() == 0)
							totalContribute += contribute;
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}
		}
		tv_total.setText("¥ " + MoneyUtils.format(new BigDecimal(totalMonry)));
		tv_total_contribute.setText("" + MoneyUtils.format(new BigDecimal(totalContribute + "")));
	}

	/**
	 * Reached through the ViewBinder's debounced listeners for these three ids.
	 */
	@OnClick({R.id.iv_back, R.id.tv_go_to_pay, R.id.tv_manage})
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.iv_back:
				((BaseAppCompatActivity) mContext).finish();
				break;
			case R.id.tv_go_to_pay:
				jumpFillOrder();
				break;
			case R.id.tv_manage:
				showViewWithStatus();
				break;
		}
	}

	private void jumpFillOrder()
	{
		List<CarBean2.CartVosBean> cartVosBeanList = adapter.getData();
		ArrayList<ProductHomeBean.RecordsBean> products  = new ArrayList<>();
		for (CarBean2.CartVosBean cartVosBean : cartVosBeanList)
		{
			List<CarBean2.CartVosBean.CartProductVosBean> cartProductVos = cartVosBean
					.getCartProductVos();
			for (CarBean2.CartVosBean.CartProductVosBean cartProductVosBean : cartProductVos)
			{
				if (cartProductVosBean.isCheck())
				{
					ProductHomeBean.RecordsBean product                  = cartProductVosBean.getProduct();
					// Each checked product bean receives its order request, that request as JSON,
					// the seller name, its specs and its count before being passed on.
					RequestParamAddOrder        requestParamAddOrder = new RequestParamAddOrder(product.getId(), cartProductVosBean.getSpecs(), cartProductVosBean.getNum());
					product.setRequestParamAddOrder(requestParamAddOrder);
					product.setAddOrderRequestParam(RequestUtils.getGson().toJson(requestParamAddOrder));
					product.setSellerName(cartVosBean.getSellerName());//设置商铺名称
					product.setSpecs(cartProductVosBean.getSpecs());
					product.setGoodsNum("" + cartProductVosBean.getNum());
					products.add(product);
				}
			}
		}
		if (products.size() == 0)
			showToast("您未选中任何商品");
		else
		{
			// Checkout is refused when the checked products differ in nation.
			boolean isSameNation = isSameNation(products);
			if (!isSameNation)
			{
				showToast("多个商品为不同国度商品，请分开下单");
				return;
			}
			Intent intent = new Intent(mContext, FillOrderActivity2.class);
			// FillOrderActivity2 receives type 1 and the selected products as a parcelable list.
			intent.putExtra("type", 1);
			intent.putParcelableArrayListExtra("products", products);
			startActivity(intent);
		}
	}

	/**
	 * 判断所有商品是不是相同国度
	 */
	private boolean isSameNation(ArrayList<ProductHomeBean.RecordsBean> products)
	{
		// An empty list counts as one nation; otherwise every product's nation is compared with
		// the first product's.
		if (products.size() <= 0)
			return true;
		int nation = products.get(0).getNation();
		for (ProductHomeBean.RecordsBean bean : products)
		{
			if (bean.getNation() != nation)
				return false;
		}
		return true;
	}

	private void showViewWithStatus()
	{
		// Manage mode hides checkout and shows delete, and the label switches between 完成 and 管理.
		if (status == 0)
		{
			rl_pay_view.setVisibility(View.GONE);
			tv_delete.setVisibility(View.VISIBLE);
			status = 1;
			tv_manage.setText("完成");
		}
		else
		{
			tv_delete.setVisibility(View.GONE);
			rl_pay_view.setVisibility(View.VISIBLE);
			status = 0;
			tv_manage.setText("管理");
		}
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// onStart can run many times, so registration is guarded against doubling. Unregistering
		// waits until onDestroy, so events still arrive while the fragment is stopped.
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);//注册eventbus
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		//注销eventbus
		EventBus.getDefault().unregister(this);
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void addOrderSuccessEvent(AddOrderSuccessEvent event)
	{
		// Events can arrive before loadData, hence the null check. removeStickyEvent drops the
		// event if it was posted sticky, so it is not kept for later subscribers.
		if (carList2 != null)
			carList2.refresh(true);
		EventBus.getDefault().removeStickyEvent(event);//移除粘性事件
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void addOrderSuccessEvent(CommonSuccessEvent event)
	{
		int type = event.getType();
		// Only event types 100 and 1700 trigger a refresh; other types are ignored but still
		// removed.
		if ((type == 100||type==1700) && carList2 != null)
			carList2.refresh(true);
		EventBus.getDefault().removeStickyEvent(event);//移除粘性事件
	}
	
	/**
	 * Login, and logout below, both reload the cart once the list exists.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void loginSuccessEvent(LoginSuccessEvent event)
	{
		//购物车
		if (carList2 != null)
			carList2.refresh(true);//调用这个显示购物车界面的view，请求网络
		EventBus.getDefault().removeStickyEvent(event);//移除粘性事件
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void logoutSuccessEvent(LogoutSuccess logoutSuccess)
	{
		//购物车
		if (carList2 != null)
			carList2.refresh(true);//调用这个显示购物车界面的view，请求网络
		EventBus.getDefault().removeStickyEvent(logoutSuccess);//移除粘性事件
	}
}
