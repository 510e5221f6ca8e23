/*
 * Lazily loaded fragment that puts a ProductList, built with 0 and true, inside ll_main and opens
 * the product detail route when an item is tapped. initView creates productList, so it must run
 * before loadData, which copies the host HealthAreaActivity's keyWords into the list and refreshes
 * it.
 */
package oblabex.hpp.health.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseLazyFragment;
import oblabex.hpp.health.HealthAreaActivity;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.home.list.ProductList;

public class ProductHealthFragment extends BaseLazyFragment {

	@BindView(R.id.ll_main)
	LinearLayout ll_main;
	public ProductList productList;
	CommonAdapter adapter;

	@Override
	public void loadData() {
		// Throws ClassCastException unless the host context is a HealthAreaActivity.
		productList.setKeyWords(((HealthAreaActivity) mContext).keyWords);
		productList.refresh(true);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_common;
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initView(View rootView, Bundle savedInstanceState) {

		productList = new ProductList((BaseAppCompatActivity) mContext, 0, true);
		ll_main.addView(productList.getRootView());
		// The adapter is taken from the list so clicks on its items can be handled here.
		adapter = productList.getAdapter();
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Items must be ProductHomeBean.RecordsBean for this cast. The route carries the
				// id and level 1 but no type, unlike CourseFragment's click handler.
				ProductHomeBean.RecordsBean item = (ProductHomeBean.RecordsBean) adapter.getData().get(position);
				baseStartActivityWith
						("/mall/ProductDetailActivity")
						.withString("id", item.getId())
						.withInt("level", 1)
						.navigation();
			}
		});
	}

}
