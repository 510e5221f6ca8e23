/*
 * Paged list of shipping addresses filtered by nation, with row actions: a checkbox that saves the
 * address as default or not, an edit link that opens the add-address screen with the row's data,
 * and a delete link. Each action builds a Poster from overridden fillParams and fillUrl; a
 * successful delete removes the row locally, while a successful default change reloads the list
 * from page one.
 */
package oblabex.hpp.personal.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.personal.bean.AddressBean;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodAddressList extends AbsPullToRefreshRecycleView<AddressBean.RecordsBean> {
    /**
     * Sent as the nation query value and forwarded to the edit screen; it stays 0 when the
     * one-argument constructor is used.
     */
    int nation;
    public GoodAddressList(BaseAppCompatActivity activity) {
        // Uses the base class's default flags, unlike the two-argument constructor below.
        super(activity);
    }

    public GoodAddressList(BaseAppCompatActivity activity,int nation) {
        super(activity, true, false);
        this.nation=nation;
    }



    @Override
    public List<AddressBean.RecordsBean> parseListDataAndFillTotal(String data) {
        AddressBean giftBean= RequestUtils.getGson().fromJson(data,AddressBean.class);
        totalCount = giftBean.getTotal();
        return giftBean.getRecords();
    }
    @Override
    protected View fillEmptyView() {
        return View.inflate(activity, R.layout.empty_goods_address, null);
    }
    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 10f), 0x1888));
        return manager;
    }
    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", page + "");
        map.put("pageSize", pageSize + "");
        map.put("nation",nation+"");
        return map;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, AddressBean.RecordsBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_phone,item.getPhone());
        // Joins the four parts with single spaces; a null part appears as the text "null".
        helper.setText(R.id.tv_address,item.getProvince()+" "+item.getCity()+" "+item.getDistrict()+" "+item.getDetailAddress());
        TextView tvSelect = helper.getView(R.id.tv_select);
        CheckBox checkBox = helper.getView(R.id.cb_select);
        // Checkbox and label colour both follow isIsDefault on every bind, so a rebound row shows
        // the server value until the next reload.
        checkBox.setChecked(item.isIsDefault());
        tvSelect.setTextColor(item.isIsDefault()?activity.getResources().getColor(R.color.colorPrimary):activity.getResources().getColor(R.color.black999));
        // A new listener replaces the old one on every bind, so a recycled view acts on its
        // current item.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                // isChecked is read after the tap toggled the box, so it is the requested new
                // state, shown before the server answers.
                boolean checked = cb.isChecked();
                addressDefault(item,checked);
            }
        });
        helper.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole item as a Parcelable together with nation, so the edit screen
                // starts from this address.
                activity.baseStartActivityWith("/mall/AddGoodsAddressActivity")
                        .withParcelable("addressBean",item)
                        .withInt("nation",nation)
                        .navigation();
            }
        });
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete(item);
            }
        });
    }

    private void delete(AddressBean.RecordsBean item) {
        // The constructor is the only call made on this Poster here.
        new Poster(activity){
            @Override
            protected Map<String, String> fillParams() {
                Map<String,String> map=new HashMap<>();
                map.put("id",item.getId()+"");
                return map;
            }

            @Override
            protected void disposeSuccess(String data) {
                // On success the row is dropped from the adapter's backing list and every row
                // redrawn, without reloading from the server.
                GoodAddressList.this.adapter.getData().remove(item);
                GoodAddressList.this.adapter.notifyDataSetChanged();
            }

            @Override
            protected String fillUrl() {
                return "/api/ship-address/del";
            }
        };
    }


    private void addressDefault(AddressBean.RecordsBean item, boolean checked) {
        new Poster(activity){
            @Override
            protected Map<String, String> fillParams() {
                // raw map: "isDefault" is sent as "true" or "false"
                Map map=new HashMap<>();
                // The raw Map takes getId()'s value as is, with no string conversion, unlike the
                // delete request.
                map.put("id",item.getId());
                map.put("isDefault",checked+"");
                map.put("name",item.getName());
                map.put("phone",item.getPhone());
                map.put("nation",nation+"");
                // Province, city and district are sent only for nation 0; other nations send just
                // the detail and town fields.
                if(nation==0){
                    map.put("province",item.getProvince());
                    map.put("city",item.getCity());
                    map.put("district",item.getDistrict());
                }
                String detailAddress = item.getDetailAddress();
                // An empty or null detailAddress sends both detailAddress and town as empty
                // strings.
                if(TextUtils.isEmpty(detailAddress)){
                    map.put("detailAddress","");
                    map.put("town","");
                }else {
                    // Splits at the first space: "A B" sends town "A" and detailAddress "B"; a
                    // string with no space goes whole as detailAddress; "A B C" sends
                    // town "A" and detailAddress "B C".
                    String[] split = detailAddress.split(" ", 2);
                    if(split.length==2){
                        map.put("detailAddress",split[1]);
                        map.put("town",split[0]);
                    }else {
                        map.put("detailAddress",split[0]);
                        map.put("town","");
                    }
                }
                return map;
            }
            @Override
            protected void disposeSuccess(String data) {
                // The list reload runs after the base success handling.
                super.disposeSuccess(data);
                GoodAddressList.this.refresh(true);
            }

            @Override
            protected String fillUrl() {
                return "/api/ship-address/saveOrUpdate";
            }
        };
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_goods_address;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public String fillUrl() {
        return "/api/ship-address/list";
    }

    @Override
    public boolean isPost() {
        return false;
    }
}
