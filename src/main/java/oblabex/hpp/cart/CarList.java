/*
 * Shows the cart as a paged, pull-to-refresh list of items by overriding the hooks of
 * AbsPullToRefreshRecycleView: a GET to the cart list endpoint with 30 items per page, parsed by
 * Gson into CarBean. Each row binds through convertItem. Its quantity field is wired so that
 * typing or tapping plus or minus updates the item's num, recomputes the product's contribution
 * through calcContribution, and asks the owning CartFragment to refresh the total.
 * selectAllCheckBox toggles the checkboxes of the rows currently attached to the RecyclerView.
 */
package oblabex.hpp.cart;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.cart.bean.CarBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.home.bean.ProductHomeBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarList extends AbsPullToRefreshRecycleView<CarBean.Item> {

    /**
     * Set only by the two-argument constructor; the quantity watcher calls fillTotalMoney on it,
     * so a list whose quantities can change needs this set.
     */
    CartFragment cartFragment;

    public CarList(BaseAppCompatActivity activity){
        super(activity);
    }

    public CarList(BaseAppCompatActivity activity,CartFragment cartFragment){
        super(activity,true,false);
        this.cartFragment=cartFragment;
    }
    @Override
    public List<CarBean.Item> parseListDataAndFillTotal(String jsonFromNet) {
        CarBean carBean=RequestUtils.getGson().fromJson(jsonFromNet,CarBean.class);
        totalCount=carBean.getTotal();
        return carBean.getRecords();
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
        // The decoration is added each time the layout manager is built; the 10dp spacing is
        // converted to pixels first.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 10), 8192));
        return layoutManager;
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
        return 30;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_car;
    }

    @Override
    protected int fillAnimationType() {
        return BaseQuickAdapter.ALPHAIN;
    }


    @Override
    protected void convertItem(BaseViewHolder helper, CarBean.Item item) {
        // A non-recyclable holder is never rebound to another item, so the TextWatcher and click
        // listeners added below stay tied to this item.
        helper.setIsRecyclable(false);//取消item闪烁

        ImageView iv_pic=helper.getView(R.id.iv_pic);
        TextView tv_subtract=helper.getView(R.id.tv_subtract);
        TextView tv_add=helper.getView(R.id.tv_add);
        TextView tv_contribute=helper.getView(R.id.tv_contribute);
        CheckBox cb_cart=helper.getView(R.id.cb_cart);
        EditText et_num_goods=helper.getView(R.id.et_num_goods);
        // The text is set before initAddSubtract attaches its watcher, so the initial count does
        // not trigger a recalculation or a fillTotalMoney call.
        et_num_goods.setText(""+item.getNum());
        // calcContribution stores its result on the product, and the next line reads it back.
        calcContribution(item.getNum(),item.getProduct());
        helper.setText(R.id.tv_contribute,"贡献值："+item.getProduct().getTotalContribute());

        initAddSubtract(tv_subtract, tv_add, et_num_goods,item,tv_contribute);
        try {
            // masterPicUrl may hold several comma-separated URLs and only the first is shown;
            // relative paths get the image host prefixed. Any exception, such as a null URL, is
            // printed and leaves the image unset.
            String imgUrl= item.getProduct().getMasterPicUrl().split(",")[0];
            if (imgUrl.startsWith("http")){
                GlideUtils.getInstance().displayCurrencyImage(activity, imgUrl, iv_pic);
            }else {
                GlideUtils.getInstance().displayCurrencyImage(activity,"https://images.shop.example"+ imgUrl, iv_pic);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        helper.setText(R.id.tv_content,""+item.getProduct().getName());
        // Spec parts joined by underscores are shown with semicolons, e.g. "red_L" becomes
        // "red;L".
        helper.setText(R.id.tv_specification,""+item.getSpecs().replaceAll("_",";"));
        helper.setText(R.id.tv_money,"¥"+ MoneyUtils.format(new BigDecimal(item.getProduct().getPrice())));
        // These child views report clicks to the adapter's child click listener rather than
        // handling them here.
        helper.addOnClickListener(R.id.tv_specification);//修改规格
        helper.addOnClickListener(R.id.iv_pic);//点击图片详情
        cb_cart.setChecked(item.isCheck());
        helper.addOnClickListener(R.id.tv_delete);//点击删除
        helper.addOnClickListener(R.id.cb_cart);
    }

    /**
     * Rebinds one row by adapter position after its item data has changed.
     */
    public void refreshItem(int pos) {
        adapter.notifyItemChanged(pos);
    }

    /**
     * 计算贡献值
     */
    private void calcContribution(int num, ProductHomeBean.RecordsBean product) {
        // Contribution per unit is (1 - taxRate - ourRate) * price - basePrice, multiplied by num
        // and clamped at 0. Example: price "100", taxRate 0.1, ourRate 0.2, basePrice 50 gives
        // 0.7*100-50 = 20 per unit, and num 3 gives 60.
        double temp=(1-product.getTaxRate()-product.getOurRate())*Double.parseDouble(product.getPrice())-product.getBasePrice();
        temp=temp*num;
        if (temp<0){
            temp=0;
        }
        // Building the BigDecimal from the double's string form keeps the printed digits rather
        // than the exact binary value.
        product.setTotalContribute(MoneyUtils.format(new BigDecimal(temp+"")));//设置总贡献值

    }

    private void initAddSubtract(TextView tv_subtract, TextView tv_add, EditText et_num_goods, CarBean.Item item, TextView tv_contribute) {
        et_num_goods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // A count of zero or less is replaced with 1. On an unparsable value such as
                    // an empty field, the catch sets "1", which re-enters this watcher, so num is
                    // stored and the contribution is recomputed.
                    int stockNum=Integer.parseInt(s.toString().trim());
                    if(stockNum<=0){
                        stockNum=1;
                        et_num_goods.setText("1");
                    }
                    item.setNum(stockNum);
                    calcContribution(stockNum,item.getProduct());
                    tv_contribute.setText("贡献值："+item.getProduct().getTotalContribute());
                    cartFragment.fillTotalMoney();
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
                    // The count never drops below 1; the watcher, not this handler, stores the new
                    // count on the item.
                    if (num>1){
                        num--;
                        et_num_goods.setText(""+num);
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
                    // Only the text changes here; the watcher above picks it up and updates the
                    // item and the total.
                    num++;
                    et_num_goods.setText(""+num);
                }catch (Exception e){
                    et_num_goods.setText("1");
                }
            }
        });
    }
    //全选商品
    public void selectAllCheckBox(boolean isCheck) {
        // Only child views currently attached to the RecyclerView are visited, and only
        // LinearLayout roots that contain cb_cart. The items' isCheck data is not changed here.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View view = recyclerView.getChildAt(i);
            if (view instanceof LinearLayout){
                LinearLayout ll=(LinearLayout) view;
                View viewById=ll.findViewById(R.id.cb_cart);
                if (viewById!=null){
                    CheckBox cb_cart=(CheckBox) viewById;
                    cb_cart.setChecked(isCheck);
                }
            }
        }
    }
}
