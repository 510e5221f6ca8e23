/*
 * Takes the product from the intent and shows its name, then collects the form fields and one or
 * more pictures. Tapping the picture dims the window and opens the inherited popupWindow. Each
 * upload goes to this class's fillUrl(), and its result path reaches childDoWork, which appends it
 * to imgUrls and shows it. submit checks the four inputs in order and stops at the first empty one
 * with a toast. On success it posts event 800 and closes.
 */
package oblabex.hpp.home.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.activity.UploadImgActivity;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Uploads a transfer proof for a product: the trader's name, phone and user id and the transfer
 * pictures (each upload adds one) go to /api/proof/add; the proof then waits for audit in
 * ProofListActivity.
 */
@Route(path = "/mall/UploadProofActivity")
public class UploadProofActivity extends UploadImgActivity {
    ProductHomeBean.RecordsBean product;
    /** The uploaded pictures' paths, comma-joined. */
    String imgUrls = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_proof;
    }

    @Override
    protected void initView() {
        setTitle("上传凭证");
        // The product extra is required here as well: getName() below and getId() in submit both
        // dereference it.
        product = getIntent().getParcelableExtra("product");
        ((TextView) findViewById(R.id.tv_p_name)).setText(product.getName());
        findViewById(R.id.iv_pic).setOnClickListener(v -> {
            // Dims the window behind the popup to 0.6 alpha before showing it at the bottom.
            backgroundAlpha(0.6f);
            popupWindow.showAtLocation(R.layout.activity_upload_proof, Gravity.BOTTOM, 0, 0);
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> submit());
    }

    private String text(int id) {
        // Returns the trimmed text of the EditText with this id. The cast throws if the id names
        // another kind of view.
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private void submit() {
        String name = text(R.id.et_name), phone = text(R.id.et_phone), userId = text(R.id.et_user_id);
        if (TextUtils.isEmpty(name)) {
            showToast("交易人姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("联系手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            showToast("用户ID不能为空");
            return;
        }
        // Checked last, so the picture prompt appears only after the three text fields pass.
        if (TextUtils.isEmpty(imgUrls)) {
            showToast("请先上传转账凭证");
            return;
        }
        new Poster(this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("productId", product.getId());
                params.put("name", name);
                params.put("phone", phone);
                params.put("targetUserId", userId);
                // All pictures go in one comma-joined parameter, for example "/a.jpg,/b.jpg".
                params.put("imgUrl", imgUrls);
                return params;
            }

            @Override
            protected void disposeSuccess(String object) {
                super.disposeSuccess(object);
                // 800 is the type ProofListActivity reloads on, so an open proof list shows the
                // new proof.
                EventBus.getDefault().post(new CommonSuccessEvent(800));
                finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/proof/add";
            }
        };
    }

    @Override
    protected void childDoWork(String resultPath) {
        // The base handling runs before the empty check, so it also runs for a failed upload.
        super.childDoWork(resultPath);
        if (TextUtils.isEmpty(resultPath)) {
            showToast("上传失败");
            return;
        }
        // The first path stands alone and later ones follow a comma: "/a.jpg" then "/b.jpg" gives
        // "/a.jpg,/b.jpg". The same path uploaded twice appears twice.
        imgUrls = TextUtils.isEmpty(imgUrls) ? resultPath : imgUrls + "," + resultPath;
        // The path is appended to the image host. The view shows only the latest picture, while
        // earlier ones remain in imgUrls.
        GlideUtils.getInstance().displayImage(this, "https://img.example" + resultPath, (ImageView) findViewById(R.id.iv_pic));
    }

    @Override
    protected String fillUrl() {
        // This is the inherited per-picture upload endpoint, separate from the /api/proof/add
        // request in submit.
        return "/api/user/upload";
    }
}
