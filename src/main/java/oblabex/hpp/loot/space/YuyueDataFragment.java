/*
 * Shows appointment statistics filtered by a selectable type. loadData requests
 * /api/union-contribution/appointmentData with no id. The reply is parsed into yuyueMyListBean,
 * and fillData turns it into three summary texts and two lists of inflated rows. The types list
 * from the same reply feeds a picker opened from rl_leader_name. Picking a type stores selTypeDto,
 * and both closing the picker and pulling to refresh reload the data for that type's id.
 */
package oblabex.hpp.loot.space;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseLazyFragment;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.loot.bean.YuyueMyListBean;
import oblabex.hpp.tools.Geter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YuyueDataFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout sw_refresh;
    @BindView(R.id.tv_area_total_num)
    TextView tv_area_total_num;
    @BindView(R.id.tv_area_team_num)
    TextView tv_area_team_num;
    @BindView(R.id.tv_join_qg_fans)
    TextView tv_join_qg_fans;
    @BindView(R.id.ll_list1)
    LinearLayout ll_list1;
    @BindView(R.id.ll_list2)
    LinearLayout ll_list2;
    @BindView(R.id.tv_area_name)
    TextView tv_area_name;

    /**
     * Replaced by each successful reply and read by fillData and the picker; it stays null until
     * the first reply arrives.
     */
    private YuyueMyListBean yuyueMyListBean;
    /**
     * Null until the user picks a type; while it is null, neither refresh nor picker dismissal
     * sends a request.
     */
    YuyueMyListBean.TypesDTO selTypeDto;

    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_yu_yue_data;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        sw_refresh.setOnRefreshListener(this);
    }

    @Override
    public void loadData() {
        // An empty id sends no "id" parameter and makes fillData label the area with the first
        // returned type.
        getData("");
    }

    private void getData(String id) {
        new Geter((BaseAppCompatActivity)mContext, false, true) {


            @Override
            protected String fillUrl() {
                return "/api/union-contribution/appointmentData";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                // TextUtils.isEmpty is true for both null and "", so either value omits the
                // parameter.
                if (!TextUtils.isEmpty(id)){
                    params.put("id", id);
                }
                return params;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                yuyueMyListBean = GsonUtil.GsonToBean(result, YuyueMyListBean.class);
                // id is passed on so fillData can tell the default load (empty id) from a load for
                // a chosen type.
                fillData(id);
            }
        };
    }

    @Override
    public void onRefresh() {
        // Without a chosen type nothing is requested. Either way the spinner is stopped at once
        // rather than when a reply arrives.
        if (selTypeDto != null) {
            getData(selTypeDto.getId());
        }
        sw_refresh.setRefreshing(false);
    }

    @Override
    protected void initData() {

    }

    /**
     * The summary texts are set outside the try, so only failures while building the lists and the
     * label are caught and printed. For example, with id "" and types [A, B], tv_area_name shows
     * A; with id "7" the label keeps the name the picker set.
     */
    private void fillData(String id) {
        tv_area_total_num.setText(yuyueMyListBean.getDate());
        tv_area_team_num.setText(yuyueMyListBean.getNumber());
        tv_join_qg_fans.setText(yuyueMyListBean.getUserCount());

        try {
            List<YuyueMyListBean.Arr3DTO> arr3DTOS = yuyueMyListBean.getArr3();
            // Each list is cleared only when the new reply has rows. An empty or missing list
            // leaves the rows from the previous reply in place.
            if (arr3DTOS != null && arr3DTOS.size() > 0) {
                ll_list1.removeAllViews();
                for (YuyueMyListBean.Arr3DTO itemDto : arr3DTOS) {
                    // Rows are inflated with a null parent and appended one at a time, so an arr3
                    // of three items yields three item_yuyue_list1 rows in ll_list1.
                    View view = View.inflate(mContext, R.layout.item_yuyue_list1, null);
                    TextView tv_qj = view.findViewById(R.id.tv_qj);
                    TextView tv_num1 = view.findViewById(R.id.tv_num1);
                    TextView tv_num2 = view.findViewById(R.id.tv_num2);

                    tv_qj.setText(itemDto.getTitle());
                    tv_num1.setText(itemDto.getUserCount());
                    tv_num2.setText(itemDto.getNumber());

                    ll_list1.addView(view);
                }
            }

            // arr4 rows carry only a title and a number, so each item_yuyue_list2 row fills two
            // text views instead of three.
            List<YuyueMyListBean.Arr4DTO> arr4DTOS = yuyueMyListBean.getArr4();
            if (arr4DTOS != null && arr4DTOS.size() > 0) {
                ll_list2.removeAllViews();
                for (YuyueMyListBean.Arr4DTO itemDto : arr4DTOS) {
                    View view = View.inflate(mContext, R.layout.item_yuyue_list2, null);
                    TextView tv_qj = view.findViewById(R.id.tv_qj);
                    TextView tv_num1 = view.findViewById(R.id.tv_num1);

                    tv_qj.setText(itemDto.getTitle());
                    tv_num1.setText(itemDto.getNumber());

                    ll_list2.addView(view);
                }
            }

            List<YuyueMyListBean.TypesDTO> typesDTOS = yuyueMyListBean.getTypes();
            if (typesDTOS != null && typesDTOS.size() > 0) {
                // Only the default load sets the area name; a load for a chosen type keeps the
                // name written by the picker.
                if (TextUtils.isEmpty(id)) {
                    tv_area_name.setText(typesDTOS.get(0).getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.rl_leader_name})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_leader_name) {
            //弹出选择区域列表
            showPickerViewArea();
        }
    }

    private void showPickerViewArea() {
        // Before the first reply, or when the reply held no types, a tap does nothing.
        if (yuyueMyListBean == null || yuyueMyListBean.getTypes() == null
                || yuyueMyListBean.getTypes().size() == 0) {
            return;
        }
        List<YuyueMyListBean.TypesDTO> types = yuyueMyListBean.getTypes();
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(mContext,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes the same types list that was given to setPicker, so it
                        // maps directly to the chosen TypesDTO; the other two indexes go unused
                        // with a single level.
                        selTypeDto = types.get(options1);
                        String dis_name = selTypeDto.getName();
                        tv_area_name.setText(dis_name);
                    }
                })
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.colorPrimary))
                .build();
        pvCustomOptions.setPicker(types);

        // The reload is tied to dismissal, not selection. If a type was chosen earlier, closing
        // the picker without a new choice reloads that earlier type.
        pvCustomOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if (selTypeDto != null) {
                    getData(selTypeDto.getId());
                }
            }
        });
        pvCustomOptions.show();
    }
}
