/*
 * Shows a fixed list of calling codes and returns the tapped one to whoever started the page for a
 * result, then closes; the list is built once when the activity is created and also serves as the
 * lookup for taps.
 */
package oblabex.hpp.login.register;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.login.adapter.AreaCodeAdapter;
import oblabex.hpp.login.bean.AreaCodeBean;

import java.util.Arrays;
import java.util.List;

/**
 * Picks the calling code of the mobile to register; a tapped row is handed back to the caller
 * as the result's "areaCode".
 */
@Route(path = "/confirm/register/AreaCodeActivity")
public class AreaCodeActivity extends BaseAppCompatActivity {

    /**
     * Public so callers can use it as their request code; nothing in this class reads it.
     */
    public static final int REQUEST = 300;

    private final List<AreaCodeBean> codes = Arrays.asList(new AreaCodeBean("+86", "中国大陆"),
            new AreaCodeBean("+852", "中国香港"), new AreaCodeBean("+853", "中国澳门"),
            new AreaCodeBean("+886", "中国台湾"), new AreaCodeBean("+65", "新加坡"),
            new AreaCodeBean("+60", "马来西亚"), new AreaCodeBean("+1", "美国"));

    @Override
    protected int getLayoutId() {
        return R.layout.activity_area_code;
    }

    @Override
    protected void initView() {
        setTitle("选择国家和地区");
        RecyclerView recyclerView = findViewById(R.id.rv_area_code);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AreaCodeAdapter adapter = new AreaCodeAdapter(R.layout.item_area_code, codes);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Only the number travels back, e.g. a tap on row 1 returns "+852"; the region name
            // stays here.
            setResult(RESULT_OK, new Intent().putExtra("areaCode", codes.get(position).getNumber()));
            finish();
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Empty because the codes are fixed in the field and nothing is loaded.
     */
    @Override
    protected void initData() {
    }
}
