/*
 * Lets the user create a shipping address, or edit the one passed in, and sends it to the
 * save-or-update endpoint. initView fills the fields from addressBean when it is present. pickArea
 * loads the bundled region data into a three-level picker, and the choice lands in showArea and
 * the province, city and district fields. save checks the inputs in order, posts them through
 * Poster, then posts AddressOpSuccessEvent and closes. The region row is shown and required only
 * when nation is 0.
 */
package oblabex.hpp.personal.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.reflect.TypeToken;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.personal.bean.AddressBean;
import oblabex.hpp.personal.bean.JsonBean;
import oblabex.hpp.personal.event.AddressOpSuccessEvent;
import oblabex.hpp.tools.Poster;

import org.greenrobot.eventbus.EventBus;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds a shipping address, or edits the one handed over as "addressBean". For nation 0 the
 * province, city and district come from the region picker (assets android_province.json).
 */
@Route(path = "/mall/AddGoodsAddressActivity")
public class AddGoodsAddressActivity extends BaseAppCompatActivity {

    /**
     * Null means a new address: the title says so and no id is posted. Otherwise the form is
     * prefilled from it and its id is posted along with the fields.
     */
    @Autowired
    public AddressBean.RecordsBean addressBean;
    /**
     * 0 selects the form with the region picker. Any other value hides the region row and leaves
     * province, city and district out of the request.
     */
    @Autowired
    public int nation;

    private EditText et_name, et_phone, et_address;
    private TextView tv_area;
    private CheckBox cb_default;
    /**
     * The current region choice, set only through showArea. When nation is 0, an empty province
     * blocks saving.
     */
    private String province, city, district;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_goods_address;
    }

    @Override
    protected void initView() {
        setTitle(addressBean == null ? "新增收货地址" : "编辑收货地址");
        et_name = findViewById(R.id.et_name);
        et_phone = findViewById(R.id.et_phone);
        et_address = findViewById(R.id.et_address);
        tv_area = findViewById(R.id.tv_area);
        cb_default = findViewById(R.id.cb_default);
        tv_area.setVisibility(nation == 0 ? View.VISIBLE : View.GONE);
        tv_area.setOnClickListener(v -> pickArea());
        findViewById(R.id.bt_confirm).setOnClickListener(v -> save());
        if (addressBean != null) {
            et_name.setText(addressBean.getName());
            et_phone.setText(addressBean.getPhone());
            et_address.setText(addressBean.getDetailAddress());
            cb_default.setChecked(addressBean.isIsDefault());
            // Also stores the saved region in the fields, so an edit that leaves the region alone
            // still posts the original province, city and district.
            showArea(addressBean.getProvince(), addressBean.getCity(), addressBean.getDistrict());
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Keeps the three names in the fields that save posts, and shows them joined by single spaces.
     * For example, A, B and C show as "A B C".
     */
    private void showArea(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
        tv_area.setText(province + " " + city + " " + district);
    }

    /**
     * Reads and parses the region file again on each tap, with no caching. Any read or parse
     * failure shows a toast and opens no picker.
     */
    private void pickArea() {
        List<JsonBean> provinces;
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("android_province.json"), "UTF-8")) {
            provinces = RequestUtils.getGson().fromJson(reader, new TypeToken<List<JsonBean>>() {
            }.getType());
        } catch (Exception e) {
            showToast("地区数据读取失败");
            return;
        }
        // Builds the parallel lists the picker needs. cities.get(i) holds the city names of
        // province i, and areas.get(i).get(j) holds the districts of city j in that province, so
        // the three selected indexes address matching entries.
        List<List<String>> cities = new ArrayList<>();
        List<List<List<String>>> areas = new ArrayList<>();
        for (JsonBean p : provinces) {
            List<String> cityNames = new ArrayList<>();
            List<List<String>> cityAreas = new ArrayList<>();
            for (JsonBean.CityBean c : p.getCityList()) {
                cityNames.add(c.getName());
                cityAreas.add(c.getArea());
            }
            cities.add(cityNames);
            areas.add(cityAreas);
        }
        // Province labels come from getPickerViewText, in the same order as the city and district
        // lists built above.
        List<String> names = new ArrayList<>();
        for (JsonBean p : provinces) {
            names.add(p.getPickerViewText());
        }
        // The callback maps the indexes back to names. For example, o1=2, o2=0, o3=5 picks
        // province 2, its first city and that city's sixth district.
        OptionsPickerView<String> picker = new OptionsPickerBuilder(this, (o1, o2, o3, v) ->
                showArea(names.get(o1), cities.get(o1).get(o2), areas.get(o1).get(o2).get(o3))).build();
        picker.setPicker(names, cities, areas);
        picker.show();
    }

    /**
     * Trims all values, so whitespace-only input counts as empty. Checks run in screen order and
     * stop at the first gap with a toast, which sends nothing.
     */
    private void save() {
        String name = et_name.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String address = et_address.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入收货人姓名");
        } else if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
        } else if (nation == 0 && TextUtils.isEmpty(province)) {
            showToast("请选择所在地区");
        } else if (TextUtils.isEmpty(address)) {
            showToast("请输入详细地址");
        } else {
            // The Poster is built but not kept. It takes its parameters, path and success action
            // from these overrides.
            new Poster(this) {
                @Override
                protected Map<String, String> fillParams() {
                    Map<String, String> map = new HashMap<>();
                    if (addressBean != null) {
                        map.put("id", addressBean.getId());
                    }
                    map.put("name", name);
                    map.put("phone", phone);
                    // Numbers and booleans are sent as strings. For example, nation 0 becomes "0"
                    // and a ticked default box becomes "true".
                    map.put("nation", nation + "");
                    if (nation == 0) {
                        map.put("province", province);
                        map.put("city", city);
                        map.put("district", district);
                    }
                    map.put("detailAddress", address);
                    // town is always sent, as an empty string.
                    map.put("town", "");
                    map.put("isDefault", cb_default.isChecked() + "");
                    return map;
                }

                @Override
                protected void disposeSuccess(String s) {
                    super.disposeSuccess(s);
                    // Posts the change on the default EventBus before this screen closes.
                    EventBus.getDefault().post(new AddressOpSuccessEvent());
                    finish();
                }

                @Override
                protected String fillUrl() {
                    return "/api/ship-address/saveOrUpdate";
                }
            };
        }
    }
}
