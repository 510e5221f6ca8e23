/*
 * Receives callbacks from the WeChat SDK and reacts only to payment responses. Each payment
 * response is posted on the default EventBus as a WXPayResultEvent carrying the error code. A
 * success or failure PayDialog is then shown. Confirming the dialog routes to an order or recharge
 * page chosen by the stored "payFrom" value and closes this screen. Both onCreate and onNewIntent
 * hand their intent to the same IWXAPI instance, so onResp fires for a fresh launch and for a
 * reused activity alike.
 */
package oblabex.hpp.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.loot.PayLootOrderActivity;
import oblabex.hpp.order.PayOrderActivity;
import oblabex.hpp.order.bean.WXPayResultEvent;
import oblabex.hpp.tools.PayDialog;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 描述 微信支付
 */
public class WXPayEntryActivity extends BaseAppCompatActivity implements IWXAPIEventHandler {

	private static final String TAG = "WXPayEntryActivity";
	private IWXAPI api;

	@Override
	protected int getLayoutId() {
		return R.layout.pay_result;
	}

	@Override
	protected void initView() {
		setTitle("微信支付结果");
	}

	@Override
	protected void initData() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The api is created here because onNewIntent reuses this instance.
		api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps later getIntent calls consistent with the response
		// just delivered.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		//只处理支付结果（类型 5 为微信支付）
		if (resp.getType() == 5) {
			//发送支付结果通知
			EventBus.getDefault().post(new WXPayResultEvent(resp.errCode));
			// When no "payFrom" is stored, the PayOrderActivity class name is used, so the regular
			// order list becomes the fallback destination.
			String payFrom = SharedPreferencesUtils.getInstance().getString("payFrom", PayOrderActivity.class.getName());
			if (resp.errCode == 0) {
				//支付成功
				paySuccessDialog(payFrom);
			} else if (resp.errCode == 1) {
				//支付失败
				payErrorDialog(resp.errStr, payFrom);
			} else {
				//其他结果
				payErrorDialog(resp.errStr, payFrom);
			}

		}
	}

	/**
	 * 描述 支付错误弹框
	 */
	private void payErrorDialog(String message, String payFrom) {
		new PayDialog(WXPayEntryActivity.this, false, "支付失败", message) {
			@Override
			protected void onConfirmClick() {
				super.onConfirmClick();
				// A failed or other result passes 0 as the order status.
				jumpOrder(0, payFrom);
				WXPayEntryActivity.this.finish();
			}
		}.show();
	}

	/**
	 * 描述 支付成功弹框
	 */
	private void paySuccessDialog(String payFrom) {
		new PayDialog(WXPayEntryActivity.this, true, "恭喜您,已支付成功", "可以在我的订单中查看支付情况！") {
			@Override
			protected void onConfirmClick() {
				super.onConfirmClick();
				// A success passes 2 as the order status.
				jumpOrder(2, payFrom);
				WXPayEntryActivity.this.finish();
			}
		}.show();
	}

	/**
	 * 描述  根据支付来源跳转到对应的订单页面
	 *
	 * @param which 订单付款状态
	 * @param from  支付来自哪里
	 */
	private void jumpOrder(int which, String from) {
		// `from` is matched by exact class name. PayOrderActivity goes to the order tab list with
		// the given status and the ad flag. PayLootOrderActivity goes to the QG list with -1,
		// ignoring `which`. Any other value goes to the recharge log.
		if (PayOrderActivity.class.getName().equals(from)) {
			baseStartActivityWith("/mall/OrderTabListActivity")
					.withInt("which", which)
					.withBoolean("isShowAd",true)
					.navigation();
		} else if (PayLootOrderActivity.class.getName().equals(from)) {
			baseStartActivityWith("/mall/QGOrderTabListActivity").withInt("which", -1).navigation();
		}else {
			baseStartActivity("/mall/RechargeLogActivity");
		}
	}

}
