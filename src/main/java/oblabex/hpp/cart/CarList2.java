/*
 * Shows the cart grouped by seller. Each adapter row is one seller, and each of that seller's
 * products becomes an inflated item_car child view appended to the row's ll_children. Parsing
 * replaces productsExpire, sets totalCount to the number of sellers, and resolves each product's
 * price and base price from its spec table before computing its contribution. Quantity changes go
 * to the server through changeCarNum, and deletion goes through deleteCart, which then reloads the
 * list. The seller checkboxes, product checkboxes and the fragment-wide checkbox are kept
 * consistent by checkSingle, checkAllSingle and checkAllInCarFragment, each of which ends by
 * asking CartFragment2 to recompute totals.
 */
package oblabex.hpp.cart;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.cart.bean.CarBean2;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.home.bean.SpecBean;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.BuyProductPopView;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarList2 extends AbsPullToRefreshRecycleView<CarBean2.CartVosBean> {

    /**
     * Set only by the two-argument constructor; used as the context for inflating and for dialogs,
     * for its cb_all checkbox, for calcTotal and for navigation.
     */
    CartFragment2 cartFragment;
    /**
     * Set to true by a seller checkbox click and to false by a product checkbox click;
     * checkAllSingle changes the children only while it is true.
     */
    boolean isClickEventFromAll=true;
    /**
     * Replaced on every parse with the response's products list; it is public and is not read in
     * this class.
     */
    public List<ProductHomeBean.RecordsBean> productsExpire;

    public CarList2(BaseAppCompatActivity activity){
        super(activity);
    }

    @Override
    public int minSize(){
        return 100;
    }


    public CarList2(BaseAppCompatActivity activity,CartFragment2 cartFragment){
        super(activity,true,false,false);
        this.cartFragment=cartFragment;
    }

    @Override
    public List<CarBean2.CartVosBean> parseListDataAndFillTotal(String jsonFromNet) {
        CarBean2 carBean=RequestUtils.getGson().fromJson(jsonFromNet,CarBean2.class);
        productsExpire=carBean.getProducts();
        List<CarBean2.CartVosBean> cartVos = carBean.getCartVos();
        // totalCount counts seller groups, not individual products.
        totalCount=cartVos.size();
        for (int i = 0; i < cartVos.size(); i++) {
            CarBean2.CartVosBean tempCart = cartVos.get(i);
            List<CarBean2.CartVosBean.CartProductVosBean> cartProductVos = tempCart.getCartProductVos();
            for (int j = 0; j < cartProductVos.size(); j++) {
                CarBean2.CartVosBean.CartProductVosBean tempProduct = cartProductVos.get(j);
                // A spec value is read as "price_basePrice", e.g. "99.50_60" gives price "99.5"
                // and base price 60.0. If no spec key matches, the empty string fails
                // Double.parseDouble, and the exception leaves this method.
                String price =getPriceCostStockWithSpec(tempProduct.getSpecs(), tempProduct.getProduct().getSpecsObj());
                tempProduct.getProduct().setPrice(Double.parseDouble(price.split("_")[0])+"");
                tempProduct.getProduct().setBasePrice(Double.parseDouble(price.split("_")[1]));
                // Runs after the price is replaced, so the contribution uses the spec price rather
                // than the product's listed price.
                calcContribution(tempProduct.getNum(),tempProduct.getProduct());
            }
        }
        return cartVos;
    }

    @Override
    protected boolean isShowEmptyView() {
        return false;
    }

    @Override
    public String fillUrl() {
        return "/api/cart/list";
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    protected View fillEmptyView() {
        return View.inflate(activity,R.layout.empty_car,null);
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 10), 8192));
        return layoutManager;
    }

    /**
     * 从带规格的价格抽取价格和成本价
     */
    private String getPriceCostStockWithSpec(String specs, SpecBean specsObjBean) {
        // Linear search by exact string match of specs against each entry's key. It returns the
        // first matching value, or "" when nothing matches.
        List<SpecBean.PerSpecsMsgBean> perSpecsMsg = specsObjBean.getPerSpecsMsg();
        for (int i = 0; i < perSpecsMsg.size(); i++) {
            SpecBean.PerSpecsMsgBean tempBean = perSpecsMsg.get(i);

            String k = tempBean.getK();
            if (specs.equals(k)){
                return tempBean.getV();
            }
        }
        return "";
    }
    @Override
    public Map<String, String> fillParams() {
        HashMap<String, String> maps=new HashMap<>();
        // page and pageSize come from the base class and are sent as strings.
        maps.put("currentPage",page+"");
        maps.put("pageSize",pageSize+"");
        return maps;
    }

    @Override
    public int fillPageSize() {
        return 100;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_car2;
    }

    @Override
    protected int fillAnimationType() {
        return BaseQuickAdapter.ALPHAIN;
    }


    @Override
    protected void convertItem(BaseViewHolder helper, CarBean2.CartVosBean item) {
        helper.setIsRecyclable(false);//取消item闪烁
        TextView tv_shop=helper.getView(R.id.tv_shop);
        LinearLayout ll_children=helper.getView(R.id.ll_children);
        CheckBox cb_all=helper.getView(R.id.cb_all);
        // The seller checkbox starts from the group's stored check state.
        cb_all.setChecked(item.isCheck());

        tv_shop.setText(item.getSellerName());
        tv_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpMerchantDetail(item);
            }
        });
        // Appends one child view per product, so a child's index in ll_children matches the
        // product's index in getCartProductVos.
        for (int i = 0; i < item.getCartProductVos().size(); i++) {
            CarBean2.CartVosBean.CartProductVosBean cartProductVosBean = item.getCartProductVos().get(i);
            // Inflated with the fragment's context and given a fixed 140dp height with a 10dp top
            // margin.
            LinearLayout childView = (LinearLayout) View.inflate(cartFragment.mContext, R.layout.item_car, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin= DensityUtils.dip2px(cartFragment.mContext,10);
            layoutParams.height=DensityUtils.dip2px(cartFragment.mContext,140);
            CheckBox cb_cart=childView.findViewById(R.id.cb_cart);
            cb_cart.setChecked(cartProductVosBean.isCheck());
            ImageView iv_pic=childView.findViewById(R.id.iv_pic);
            TextView tv_content=childView.findViewById(R.id.tv_content);
            TextView tv_specification=childView.findViewById(R.id.tv_specification);
            TextView tv_contribute=childView.findViewById(R.id.tv_contribute);
            TextView tv_money=childView.findViewById(R.id.tv_money);
            TextView et_num_goods=childView.findViewById(R.id.et_num_goods);
            TextView tv_subtract=childView.findViewById(R.id.tv_subtract);
            TextView tv_add=childView.findViewById(R.id.tv_add);
            TextView tv_delete=childView.findViewById(R.id.tv_delete);

            // Set before initAddSubtract attaches its watcher, so the initial count does not call
            // calcTotal.
            et_num_goods.setText(""+cartProductVosBean.getNum());
            calcContribution(cartProductVosBean.getNum(),cartProductVosBean.getProduct());

            try {
                String imgUrl= cartProductVosBean.getProduct().getMasterPicUrl().split(",")[0];
                if (imgUrl.startsWith("http")){
                    GlideUtils.getInstance().displayCurrencyImage(activity, imgUrl, iv_pic);
                }else {
                    GlideUtils.getInstance().displayCurrencyImage(activity,"https://images.shop.example"+ imgUrl, iv_pic);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            tv_content.setText(cartProductVosBean.getProduct().getName());
            tv_specification.setText(cartProductVosBean.getSpecs().replaceAll("_",";"));

            // The contribution is still computed above and stored on the product, but it is not
            // shown in this layout.
            tv_contribute.setVisibility(View.GONE);

            // The price shown in tv_money is the raw first segment, e.g. "99.50", while the stored
            // price goes through Double, e.g. "99.5". If the spec lookup or the cart id parse
            // throws, initAddSubtract is skipped and the count buttons get no listeners.
            try {
                String price=getPriceCostStockWithSpec(cartProductVosBean.getSpecs(), cartProductVosBean.getProduct().getSpecsObj());
                cartProductVosBean.getProduct().setPrice(Double.parseDouble(price.split("_")[0])+"");
                cartProductVosBean.getProduct().setBasePrice(Double.parseDouble(price.split("_")[1]));
                tv_money.setText("¥"+price.split("_")[0]);

                initAddSubtract(tv_subtract, tv_add, et_num_goods,cartProductVosBean,tv_contribute,Long.parseLong(cartProductVosBean.getProduct().getCartId()));
            }catch (Exception e){
                e.printStackTrace();
            }
            tv_specification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//调整规格
                    // Passes the item, its product, the current count and the spec, count and
                    // price views to the popup.
                    BuyProductPopView buyProductPopView=new BuyProductPopView((BaseAppCompatActivity)cartFragment.mContext,tv_specification,2,cartProductVosBean,cartProductVosBean.getProduct(),tv_specification,et_num_goods,cartProductVosBean.getNum(),tv_money);
                }
            });
            iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//点击商品详情
                    cartFragment.baseStartActivityWith("/mall/ProductDetailActivity")
                            .withString("id", cartProductVosBean.getProduct().getId())
                            .navigation();
                }
            });
            cb_cart.setOnClickListener(new View.OnClickListener() {//点击选择
                @Override
                public void onClick(View v) {
                    // Only the product checkbox and the data flag change here; checkSingle then
                    // reconciles the seller and page checkboxes.
                    isClickEventFromAll=false;
                    cartProductVosBean.setCheck(cb_cart.isChecked());
                    checkSingle(ll_children,cb_cart.isChecked(),cb_all,item);//当子项没有checkBox选中时，“全选”也不选中
                }
            });
            tv_delete.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {//点击删除购物车
                    // Deletion runs only on the dialog's positive button.
                    AlertUtils.dialog((Activity)cartFragment.mContext, "删除购物车", "您确认删除该产品吗？", new AlertUtils.OnPositiveClick() {
                        @Override
                        public void onClick() {
                            String deleteCartId=cartProductVosBean.getProduct().getCartId()+"";
                            deleteCart(deleteCartId);
                        }
                    });

                }
            });
            ll_children.addView(childView,layoutParams);
        }
        cb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and the group's check state are set before checkAllSingle, so the
                // children follow the click and checkAllInCarFragment counts this group with its
                // new state.
                isClickEventFromAll=true;
                item.setCheck(cb_all.isChecked());
                checkAllSingle(ll_children,cb_all.isChecked(),item);
            }
        });
    }
    //删除购物车
    private void deleteCart(String ids){
        // Sends the single cart id as "ids". On success the whole list reloads with refresh(true),
        // which rebuilds every row.
        new Poster((BaseAppCompatActivity) cartFragment.mContext){
            @Override
            protected String fillUrl() {
                return "/api/cart/del";
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> maps=new HashMap<>();
                maps.put("ids",ids);
                return maps;
            }

            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                CarList2.this.refresh(true);
            }
        };
    }

    /**
     * 点击某一子项checkbox时
     */
    private void checkSingle(LinearLayout ll_children,boolean isChecked,CheckBox cb_all,CarBean2.CartVosBean item) {
        // Counts the checked product checkboxes in this seller's child views. A programmatic
        // setChecked on cb_all does not fire its OnClickListener, so checkAllSingle is not
        // triggered from here.
        int childChecked=0;
        int childCount=ll_children.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = ll_children.getChildAt(i);
            LinearLayout ll=(LinearLayout) view;
            CheckBox cb_cart=ll.findViewById(R.id.cb_cart);
            if (cb_cart.isChecked()){
                childChecked++;
            }
        }
        if (cb_all.isChecked()) {
            // Example: 3 children with 2 checked gives 3-2 = 1, so the product just cleared was
            // the only unchecked one, and the seller and page checkboxes are cleared.
            if (childCount-childChecked==1){//此时有一个商品没有勾选
                cb_all.setChecked(false);
                item.setCheck(false);
                cartFragment.cb_all.setChecked(false);//取消全部商品的全选
            }
        }else{
            // When all children are checked and this click was a check, the seller box is checked
            // and the page-wide box is re-evaluated.
            if (childCount-childChecked==0){
                if (isChecked) {
                    cb_all.setChecked(true);
                    item.setCheck(true);
                    checkAllInCarFragment();//判断是否购物车界面的全选按钮可以选中
                }
            }
        }
        // Totals are recomputed whichever branch was taken.
        cartFragment.calcTotal();
    }
    //判断是否购物车界面的全选按钮可以选中
    private void checkAllInCarFragment() {
        // Counts the seller groups whose isCheck is true. The page-wide box is checked only when
        // every group is checked; with no groups, 0 == 0 also checks it.
        int cartVosBean=adapter.getData().size();
        int cartVosBeanChecked=0;
        for (int i = 0; i < cartVosBean; i++) {
            CarBean2.CartVosBean cartVosBean1 = (CarBean2.CartVosBean) adapter.getData().get(i);
            if (cartVosBean1.isCheck()){
                cartVosBeanChecked++;
            }
        }
        cartFragment.cb_all.setChecked(cartVosBean==cartVosBeanChecked);
    }
    //全选
    private void checkAllSingle(LinearLayout ll_children,boolean isChecked,CarBean2.CartVosBean item){
        // While the click came from the seller box, each child checkbox and every product's check
        // flag follow isChecked; the page-wide box and the totals are updated either way.
        for (int i = 0; i < ll_children.getChildCount(); i++) {
            View view1 = ll_children.getChildAt(i);
            LinearLayout ll=(LinearLayout) view1;
            CheckBox cb_cart=ll.findViewById(R.id.cb_cart);
            if (isClickEventFromAll){
                cb_cart.setChecked(isChecked);
                bindDataCheck(isChecked, item);
            }
        }
        checkAllInCarFragment();
        cartFragment.calcTotal();
    }
    private void bindDataCheck(boolean isChecked,CarBean2.CartVosBean item){
        // Sets the check flag on every product of the group, whether or not the product has a
        // child view.
        List<CarBean2.CartVosBean.CartProductVosBean> dataCart = item.getCartProductVos();
        for (int i = 0; i < dataCart.size(); i++) {
            CarBean2.CartVosBean.CartProductVosBean dataProduct = dataCart.get(i);
            dataProduct.setCheck(isChecked);
        }
    }

    //设置数量
    private void initAddSubtract(TextView tv_subtract, TextView tv_add, TextView et_num_goods, CarBean2.CartVosBean.CartProductVosBean item, TextView tv_contribute, long cartId) {
        et_num_goods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // A count of zero or less becomes 1. An unparsable value makes the catch write
                    // "1", which re-enters this watcher. The watcher updates only the local num
                    // and the totals; the server count is set by changeCarNum.
                    int stockNum=Integer.parseInt(s.toString().trim());
                    if(stockNum<=0){
                        stockNum=1;
                        et_num_goods.setText("1");
                    }
                    item.setNum(stockNum);
                    cartFragment.calcTotal();
                }catch (Exception e){
                    et_num_goods.setText("1");
                    item.setNum(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        tv_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int num=Integer.parseInt(et_num_goods.getText().toString().trim());
                    // The count never drops below 1. The field text is not changed here; it
                    // changes only when the server accepts the new count.
                    if (num>1){
                        num--;
                        changeCarNum(num,et_num_goods,cartId+"");
                    }
                }catch (Exception e){
                    et_num_goods.setText("1");
                }

            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int num=Integer.parseInt(et_num_goods.getText().toString().trim());
                    num++;
                    // Like the minus button, the new count is sent first and appears only after a
                    // successful response.
                    changeCarNum(num,et_num_goods,cartId+"");
                }catch (Exception e){
                    et_num_goods.setText("1");
                }
            }
        });
    }

    /**
     * 修改购物车商品数量
     */
    private void changeCarNum(int parseInt, TextView et_num_goods, String cartId) {
        // Posts the cart id and the new count to setNum. On success, setting the text fires the
        // watcher, which stores num and recalculates totals, so a failed request leaves the old
        // count in place.
        new Poster((BaseAppCompatActivity)cartFragment.mContext,false,false){
            @Override
            protected String fillUrl() {
                return "/api/cart/setNum";
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String,String> maps=new HashMap<>();
                maps.put("id",cartId);
                maps.put("num",parseInt+"");
                return maps;
            }

            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                et_num_goods.setText(""+parseInt);
            }
        };
    }



    /**
     * 计算贡献值
     */
    private void calcContribution(int num, ProductHomeBean.RecordsBean product) {
        // Great-health products use a fixed contribution per unit, e.g. contribution 5 and num 3
        // give 15. Other products use (1 - taxRate - ourRate) * price - basePrice per unit,
        // multiplied by num. Either result is clamped at 0.
        double temp=0d;
        if (product.isGreatHealth()){//如果是大健康产品
            temp=num*product.getContribution();
        }else {
            String price = product.getPrice();
            double p=Double.parseDouble(price);
            temp=(1-product.getTaxRate()-product.getOurRate())*p-product.getBasePrice();
            temp=temp*num;
        }
        if (temp<0){
            temp=0;
        }
        product.setTotalContribute(MoneyUtils.format(new BigDecimal(temp+"")));//设置总贡献值

    }

    /**
     * Opens the merchant page through the fragment's activity, passing sellerId and a null
     * merchant parcelable.
     */
    private void jumpMerchantDetail(CarBean2.CartVosBean merchant) {
        ((BaseAppCompatActivity)cartFragment.getActivity()).baseStartActivityWith("/mall/MerchantDetailActivity")
                .withInt("sellerId",merchant.getSellerId())
                .withParcelable("merchant", null)
                .navigation();
    }

}
