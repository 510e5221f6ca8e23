/*
 * Lazily loaded fragment that puts a ThirdProductList inside ll_main and opens the product detail
 * route when an item is tapped. initView must run before loadData, because loadData uses carList,
 * which initView creates. loadData copies the host HealthAreaActivity's keyWords into the list and
 * refreshes it.
 */
package oblabex.hpp.health.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import oblabex.hpp.R;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseLazyFragment;
import oblabex.hpp.health.HealthAreaActivity;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.sort.list.ThirdProductList;

public class CourseFragment extends BaseLazyFragment {
	@BindView(R.id.ll_main)
	LinearLayout ll_main;

	private CommonAdapter adapter;
	ThirdProductList carList;

	@Override
	public void loadData() {
		// mContext must be a HealthAreaActivity, or this cast throws ClassCastException.
		carList.setKeyWords(((HealthAreaActivity) mContext).keyWords);
		carList.refresh(true);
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

		// The list's root view is added to ll_main after its background is set, and its adapter is
		// kept for the click handler below.
		carList = new ThirdProductList((BaseAppCompatActivity) mContext, true);
		View rootView1 = carList.getRootView();
		rootView1.setBackgroundColor(getResources().getColor(R.color.bg_main_gray));
		ll_main.addView(rootView1);
		adapter = carList.getAdapter();
		adapter.setOnItemClickListener((adapter1,
				view, position) -> {
			// Items are cast to ProductHomeBean.RecordsBean, so the list's adapter must hold that
			// type. The route carries the item id, level 1 and type 3.
			ProductHomeBean.RecordsBean item = (ProductHomeBean.RecordsBean) adapter1.getData()
					.get(position);
			baseStartActivityWith
					("/mall/ProductDetailActivity")
					.withString("id", item.getId())
					.withInt("level", 1)
					.withInt("type", 3)
					.navigation();
		});
	}

}
