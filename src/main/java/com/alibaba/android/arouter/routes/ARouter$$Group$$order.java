/*
 * Registers the order route group, the largest one here. loadInto puts twenty-one activity routes
 * into the atlas map it is given, covering orders, payment methods, wallets, financial products,
 * coin recharge and withdrawal, security settings and sharing. Keys are the mixed-case paths, and
 * the stored paths are their lowercase forms. Parameter maps use TypeKind codes 0 (boolean), 3
 * (int), 8 (String) and 9 (Serializable), and routes with no declared extras pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import oblabex.hpp.account.WithdrawCompanyActivity;
import oblabex.hpp.account.WithdrawRemainingActivity;
import oblabex.hpp.financial.FinancialActivity;
import oblabex.hpp.financial.FinancialActivity2;
import oblabex.hpp.financial.FinancialProductDetailActivity;
import oblabex.hpp.my.order.AppealActivity;
import oblabex.hpp.my.order.GatheringWayActivity;
import oblabex.hpp.my.order.GatheringWayAddActivity;
import oblabex.hpp.my.order.LoginPassSetActivity;
import oblabex.hpp.my.order.MyOrderDetailActivity;
import oblabex.hpp.my.order.MyWalletActivity;
import oblabex.hpp.my.order.OrderListActivity;
import oblabex.hpp.my.order.RealAuthActivity;
import oblabex.hpp.my.order.SafeActivity;
import oblabex.hpp.my.order.SelectPayWayActivity;
import oblabex.hpp.my.order.ShareActivity;
import oblabex.hpp.my.order.TradePassSetActivity;
import oblabex.hpp.personal.activity.RechargeCoinActivity;
import oblabex.hpp.personal.activity.RechargeWithdrawCoinRecordActivity;
import oblabex.hpp.personal.activity.WithdrawCoinActivity;
import oblabex.hpp.personal.activity.WithdrawCoinDetailActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state. Each call to loadInto writes the same twenty-one entries again, replacing any
 * values already stored under these keys.
 */
public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // AppealActivity, like the other routes with a null map, declares no typed extras in the route
    // table.
    atlas.put("/order/AppealActivity", RouteMeta.build(RouteType.ACTIVITY, AppealActivity.class, "/order/appealactivity", "order", null, -1, Integer.MIN_VALUE));
    // FinancialActivity and FinancialActivity2 are separate routes with separate classes, and the
    // trailing 2 is part of both the key and the path.
    atlas.put("/order/FinancialActivity", RouteMeta.build(RouteType.ACTIVITY, FinancialActivity.class, "/order/financialactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/FinancialActivity2", RouteMeta.build(RouteType.ACTIVITY, FinancialActivity2.class, "/order/financialactivity2", "order", null, -1, Integer.MIN_VALUE));
    // Here id is an int (3), while UploadTransferProofActivity and TurnOutActivity declare id as a
    // String (8). The same extra name carries different types on different routes.
    atlas.put("/order/FinancialProductDetailActivity", RouteMeta.build(RouteType.ACTIVITY, FinancialProductDetailActivity.class, "/order/financialproductdetailactivity", "order", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/order/GatheringWayActivity", RouteMeta.build(RouteType.ACTIVITY, GatheringWayActivity.class, "/order/gatheringwayactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/GatheringWayAddActivity", RouteMeta.build(RouteType.ACTIVITY, GatheringWayAddActivity.class, "/order/gatheringwayaddactivity", "order", null, -1, Integer.MIN_VALUE));
    // LoginPassSetActivity and TradePassSetActivity declare type as a String (8), whereas
    // RechargeWithdrawCoinRecordActivity and WithdrawRemainingActivity declare it as an int (3).
    atlas.put("/order/LoginPassSetActivity", RouteMeta.build(RouteType.ACTIVITY, LoginPassSetActivity.class, "/order/loginpasssetactivity", "order", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/order/MyOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderDetailActivity.class, "/order/myorderdetailactivity", "order", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/order/MyWalletActivity", RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class, "/order/mywalletactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/OrderListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/order/orderlistactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/RealAuthActivity", RouteMeta.build(RouteType.ACTIVITY, RealAuthActivity.class, "/order/realauthactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/RechargeCoinActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeCoinActivity.class, "/order/rechargecoinactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/RechargeWithdrawCoinRecordActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeWithdrawCoinRecordActivity.class, "/order/rechargewithdrawcoinrecordactivity", "order", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    // sessionBean is declared as a Serializable (9).
    atlas.put("/order/SafeActivity", RouteMeta.build(RouteType.ACTIVITY, SafeActivity.class, "/order/safeactivity", "order", new HashMap<String, Integer>() {{put("sessionBean", 9); }}, -1, Integer.MIN_VALUE));
    // SelectPayWayActivity takes two String extras, count and account, plus selectedCoinBean as a
    // Serializable (9). For this route, count is text rather than a number.
    atlas.put("/order/SelectPayWayActivity", RouteMeta.build(RouteType.ACTIVITY, SelectPayWayActivity.class, "/order/selectpaywayactivity", "order", new HashMap<String, Integer>() {{put("count", 8); put("selectedCoinBean", 9); put("account", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/order/ShareActivity", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/order/shareactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/TradePassSetActivity", RouteMeta.build(RouteType.ACTIVITY, TradePassSetActivity.class, "/order/tradepasssetactivity", "order", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/order/WithdrawCoinActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawCoinActivity.class, "/order/withdrawcoinactivity", "order", null, -1, Integer.MIN_VALUE));
    // item carries a Serializable object (9) and is the only extra declared for the withdrawal
    // detail route.
    atlas.put("/order/WithdrawCoinDetailActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawCoinDetailActivity.class, "/order/withdrawcoindetailactivity", "order", new HashMap<String, Integer>() {{put("item", 9); }}, -1, Integer.MIN_VALUE));
    // isBranch is a boolean flag (0) and pointsBean is a Serializable (9).
    // WithdrawRemainingActivity on the next line shares pointsBean but pairs it with an int type.
    atlas.put("/order/WithdrawCompanyActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawCompanyActivity.class, "/order/withdrawcompanyactivity", "order", new HashMap<String, Integer>() {{put("isBranch", 0); put("pointsBean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/order/WithdrawRemainingActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawRemainingActivity.class, "/order/withdrawremainingactivity", "order", new HashMap<String, Integer>() {{put("type", 3); put("pointsBean", 9); }}, -1, Integer.MIN_VALUE));
  }
}
