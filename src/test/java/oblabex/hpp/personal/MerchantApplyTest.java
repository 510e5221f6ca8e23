/*
 * Follows the merchant application as user 100002: the status screen, then company details, brand
 * details and the contract upload step. Each later screen is taken with Screen.next as the
 * activity the previous confirm started, so the clicks must happen in this order. Validation is
 * checked by reading the latest toast after a confirm with fields missing. After the brand step,
 * the stored application is read on the server side through PersonalApi.
 */
package oblabex.hpp.personal;

import android.content.Intent;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.personal.activity.MerchantApplyActivity;
import oblabex.hpp.personal.activity.MerchantApplyBrandInfoActivity;
import oblabex.hpp.personal.activity.MerchantApplyCompanyInfoActivity;
import oblabex.hpp.personal.activity.MerchantApplyContractUploadActivity;
import oblabex.hpp.personal.bean.EnterMerchantBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.PersonalApi;

import static oblabex.hpp.login.Steps.click;
import static oblabex.hpp.login.Steps.type;
import static oblabex.hpp.login.Steps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Merchant application: company, brand, then the contract step, handing the bean along. */
@RunWith(RobolectricTestRunner.class)
public class MerchantApplyTest {

    @Test
    public void storedContractOfFewerThanNinePagesAsksForFreshUploads() {
        Screen.login("100002");
        // Builds the bean the contract screen expects straight from JSON, with status "0" and a
        // single stored agreement image path, instead of going through the earlier steps.
        EnterMerchantBean bean = RequestUtils.getGson().fromJson("{\"status\":\"0\",\"agreementImg\":\"/seller/a.jpg\"}", EnterMerchantBean.class);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MerchantApplyContractUploadActivity.class).putExtra("enterMerchantBean", bean);
        // Built directly, so Screen.server() and Screen.settle() are not called. The assertion
        // rests only on the bean passed in and the click.
        MerchantApplyContractUploadActivity contract = Robolectric.buildActivity(MerchantApplyContractUploadActivity.class, i).setup().get();
        click(contract, R.id.bt_confirm);
        // A single stored image does not count as a full contract, so the screen asks for contract
        // 1 again.
        assertEquals("请上传合同1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyStepByStep() {
        Screen.login("100002");
        MerchantApplyActivity start = Screen.launch(MerchantApplyActivity.class);
        // Waits for the not-yet-applied status before pressing confirm.
        until(() -> Screen.text(start).contains("尚未申请"));
        click(start, R.id.bt_confirm);
        MerchantApplyCompanyInfoActivity company = Screen.next(MerchantApplyCompanyInfoActivity.class);
        type(company, R.id.et_company_name, "六六商贸有限公司");
        // Only the company name is filled, so confirm is rejected with the licence-number toast.
        click(company, R.id.bt_confirm);
        assertEquals("请输入营业执照号", ShadowToast.getTextOfLatestToast());
        type(company, R.id.et_license_no, "91330100MA2XXXXX");
        type(company, R.id.et_contact_name, "赵六");
        type(company, R.id.et_contact_phone, "13900000001");
        click(company, R.id.bt_confirm);
        MerchantApplyBrandInfoActivity brand = Screen.next(MerchantApplyBrandInfoActivity.class);
        type(brand, R.id.et_brand_name, "六六");
        click(brand, R.id.bt_confirm);
        // The brand screen finishing marks the submit. The server's stored application for user
        // 100002 must then hold the typed company name and status "0".
        until(brand::isFinishing);
        PersonalApi api = Screen.server().api(PersonalApi.class);
        assertEquals("六六商贸有限公司", api.application("100002").get("companyName").getAsString());
        assertEquals("0", api.application("100002").get("status").getAsString());
        MerchantApplyContractUploadActivity contract = Screen.next(MerchantApplyContractUploadActivity.class);
        // Confirming with nothing uploaded gives a toast that starts with the upload prompt,
        // whatever page number follows.
        click(contract, R.id.bt_confirm);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请上传合同"));
    }
}
