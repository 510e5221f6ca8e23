/*
 * Screen for picking up a purchased goods item. The item is injected from the launching Intent;
 * initView shows its picture, name and price and requests the default shipping address. The user
 * can replace that address by picking one in GoodAddressActivity, whose result comes back through
 * onActivityResult. The address field is shared by the default-address callback, onActivityResult
 * and takeGoods. Tapping tv_go_to_pay posts the address id and item id to the pickup endpoint. On
 * success it posts a CommonSuccessEvent(3000) and closes the screen.
 */
package oblabex.hpp.loot;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonSyntaxException;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.loot.bean.MyGoodsBean;
import oblabex.hpp.personal.activity.GoodAddressActivity;
import oblabex.hpp.personal.bean.AddressBean;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Callers reach this screen through this route path string.
 */
@Route(path = "/mall/TakeGoodsActivity")
public class TakeGoodsActivity extends BaseAppCompatActivity {

    @BindView(R.id.iv_pic)
    ImageView iv_pic;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_address)
    TextView tv_address;


    /**
     * Filled by TakeGoodsActivity$$ARouter$$Autowired from the "item" Intent extra.
     */
    @Autowired
    MyGoodsBean.RecordsBean item;

    /**
     * Null until the default address parses or the user picks one; takeGoods refuses to proceed
     * while it is null.
     */
    private AddressBean.RecordsBean address;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_goods;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("提货");
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));

        // The address request is asynchronous, so fillData runs before any address text appears.
        getShipAddress();
        fillData();
    }

    private void fillData() {
        // The image path is a fixed image host prefixed to the item's relative picture path, drawn
        // with a corner radius of 10.
        GlideUtils.getInstance().loadRoundImage(
                this,
                "https://images.shop.example" + item.getMasterPicUrl(),
                iv_pic, 10);
        tv_name.setText(item.getName());
        tv_price.setText(item.getPrice());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the address picker (request 100) that came back with result code 10
        // is used; any other result leaves the current address unchanged.
        if (requestCode == 100 && resultCode == 10) {
            AddressBean.RecordsBean addressRec = data.getParcelableExtra("address");
            if (addressRec != null) {
                address = addressRec;
                // Address text is name, phone, province, city, district and detail, in that order,
                // separated by single spaces.
                tv_address.setText(address.getName() + " "
                        + address.getPhone() + " "
                        + address.getProvince() + " "
                        + address.getCity() + " "
                        + address.getDistrict() + " "
                        + address.getDetailAddress());
            }
        }
    }

    @OnClick({R.id.tv_address, R.id.tv_go_to_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                Intent address = new Intent(this, GoodAddressActivity.class);
                // Passes "type" 1 to the picker and waits under request code 100, the code
                // onActivityResult checks.
                address.putExtra("type", 1);
                startActivityForResult(address, 100);
                break;
            case R.id.tv_go_to_pay:
                takeGoods();
                break;
            default:
                break;
        }


    }


    /**
     * Asks for the default address with no parameters.
     */
    private void getShipAddress() {
        new Geter(this, false, false) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected void disposeError(String errInfo) {
                super.disposeError(errInfo);
                tv_address.setText("请先添加收货地址");
                tv_address.setVisibility(View.VISIBLE);
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                try {
                    // The response is parsed as a single address record. A JsonSyntaxException
                    // keeps any earlier address, while a null parse result overwrites it.
                    address = RequestUtils.getGson().fromJson(data, AddressBean.RecordsBean.class);
                    if (address != null) {
                        tv_address.setText(address.getName() + " "
                                + address.getPhone() + " "
                                + address.getProvince() + " "
                                + address.getCity() + " "
                                + address.getDistrict() + " "
                                + address.getDetailAddress());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            protected String fillUrl() {
                return "/api/ship-address/getDefaultAddress";
            }
        };
    }

    private void takeGoods() {
        // With no injected item there is nothing to pick up, so the tap is ignored silently.
        if (item == null) {
            return;
        }

        // Without an address, the user gets a toast and no request is sent.
        if (address == null) {
            showToast("请先添加地址");
            return;
        }
        new Poster(this, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map params = new HashMap<>();
                // The address id is turned into text by concatenating it with an empty string; the
                // item id is passed as it is.
                params.put("addressId", "" + address.getId());
                params.put("id", item.getId());
                return params;
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                // Other subscribers are told about the pickup through the event code 3000 before
                // the screen closes.
                EventBus.getDefault().post(new CommonSuccessEvent(3000));
                finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/mg/pickup";
            }

        };
    }
}
