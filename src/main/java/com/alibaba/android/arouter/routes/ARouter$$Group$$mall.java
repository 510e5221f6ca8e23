/*
 * Fills a route table for the "mall" group. One call to loadInto adds 127 entries to the map the
 * caller passes in. Each entry pairs a path string with a RouteMeta. That RouteMeta names an
 * activity class, the path in lower case, the group, an optional table of extra names to integer
 * codes, and two fixed integers. The class keeps no state, so the passed map is the only thing
 * that changes. Until loadInto has run on a map, that map holds none of these "/mall/..." keys, so
 * lookups by them find nothing there.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import oblabex.hpp.TransferZhihPointActivity;
import oblabex.hpp.account.AWLActivity;
import oblabex.hpp.account.AssetDetailActivity;
import oblabex.hpp.account.BankManageActivity;
import oblabex.hpp.account.BindCardActivity;
import oblabex.hpp.account.BindPublicCardActivity;
import oblabex.hpp.account.ContributionActivity;
import oblabex.hpp.account.CouponToPoOrIntActivity;
import oblabex.hpp.account.ExchangeAWLActivity;
import oblabex.hpp.account.ExchangeAmountActivity;
import oblabex.hpp.account.ExchangeLockActivity;
import oblabex.hpp.account.FtCouponActivity;
import oblabex.hpp.account.FtIntegralActivity;
import oblabex.hpp.account.MyAssertActivity;
import oblabex.hpp.account.MyDiscountCoupon;
import oblabex.hpp.account.PointsActivity;
import oblabex.hpp.account.RechargeLogActivity;
import oblabex.hpp.account.RechargeRemainActivity;
import oblabex.hpp.account.RemainingActivity;
import oblabex.hpp.account.ScanCodePayActivity;
import oblabex.hpp.account.ScanCodePayRecordActivity;
import oblabex.hpp.account.TransferActivity;
import oblabex.hpp.account.TransferComMgPointActivity;
import oblabex.hpp.account.TransferComPointActivity;
import oblabex.hpp.account.TransferPointActivity;
import oblabex.hpp.account.TransferPointG2BActivity;
import oblabex.hpp.account.WithdrawRecordListActivity;
import oblabex.hpp.account.WithdrawWlActivity;
import oblabex.hpp.account.WithdrawWlActivity2;
import oblabex.hpp.account.WithdrawWlRecordListActivity;
import oblabex.hpp.ad.AdMyAwardActivity;
import oblabex.hpp.ad.AdRankActivity;
import oblabex.hpp.ad.AdTaskActivity;
import oblabex.hpp.beauty.BOrderDetailActivity;
import oblabex.hpp.beauty.BeautyActivity;
import oblabex.hpp.beauty.order.BOrderTabListActivity;
import oblabex.hpp.cart.CartActivity;
import oblabex.hpp.financial.FinancialIncomeListActivity;
import oblabex.hpp.health.HealthAreaActivity;
import oblabex.hpp.health.MeetingDetailActivity;
import oblabex.hpp.health.MyMeetingActivity;
import oblabex.hpp.health.MyMeetingDetailActivity;
import oblabex.hpp.health.SponsorListActivity;
import oblabex.hpp.help_area.HelpOrderActivity;
import oblabex.hpp.help_area.HppProductActivity;
import oblabex.hpp.help_area.HppUserDetailActivity;
import oblabex.hpp.help_area.range.HelpRangeAreaActivity;
import oblabex.hpp.home.activity.AllCategoryActivity;
import oblabex.hpp.home.activity.BigAreaActivity;
import oblabex.hpp.home.activity.BigCarAreaActivity;
import oblabex.hpp.home.activity.BigConsultActivity;
import oblabex.hpp.home.activity.BigHouseAreaActivity;
import oblabex.hpp.home.activity.BindWlActivity;
import oblabex.hpp.home.activity.ConsultRecordListActivity;
import oblabex.hpp.home.activity.ExchangeProductListActivity;
import oblabex.hpp.home.activity.MerchantActivity;
import oblabex.hpp.home.activity.MerchantDetailActivity;
import oblabex.hpp.home.activity.NewsListActivity;
import oblabex.hpp.home.activity.ProductDetailActivity;
import oblabex.hpp.home.activity.ProofDetailActivity;
import oblabex.hpp.home.activity.ProofListActivity;
import oblabex.hpp.home.activity.PtGameActivity;
import oblabex.hpp.home.activity.PtIngActivity;
import oblabex.hpp.home.activity.SearchActivity;
import oblabex.hpp.home.activity.UploadProofActivity;
import oblabex.hpp.home.activity.VideoListActivity;
import oblabex.hpp.home.activity.WebLiveActivity;
import oblabex.hpp.jianke.JKActivity;
import oblabex.hpp.login.register.PopularizeActivity;
import oblabex.hpp.loot.ApplyCompanyActivity;
import oblabex.hpp.loot.ApplyCompanyStatusActivity;
import oblabex.hpp.loot.CompanyRecordActivity;
import oblabex.hpp.loot.ExchangeGoodsActivity;
import oblabex.hpp.loot.ExchangeGouWuJInActivity;
import oblabex.hpp.loot.FillFreshmanOrderActivity;
import oblabex.hpp.loot.FillLootOrderActivity;
import oblabex.hpp.loot.FreshmanActivity;
import oblabex.hpp.loot.LeaderActivity;
import oblabex.hpp.loot.LootYuYueActivity;
import oblabex.hpp.loot.MyGoodsStoreActivity;
import oblabex.hpp.loot.PayLootFreshmanOrderActivity;
import oblabex.hpp.loot.PayLootOrderActivity;
import oblabex.hpp.loot.PutAwayActivity;
import oblabex.hpp.loot.RecycleActivity;
import oblabex.hpp.loot.SelectProductActivity;
import oblabex.hpp.loot.SpaceActivity;
import oblabex.hpp.loot.SpaceDataActivity;
import oblabex.hpp.loot.SplitOrderActivity;
import oblabex.hpp.loot.TakeGoodsActivity;
import oblabex.hpp.loot.TransferOffLineActivity;
import oblabex.hpp.loot.YuYueRecordActivity;
import oblabex.hpp.loot.space.OpeOrderDataActivity;
import oblabex.hpp.my.fragment.MyActivity;
import oblabex.hpp.my.order.ScanActivity;
import oblabex.hpp.order.FillOrderActivity2;
import oblabex.hpp.order.FillOrderActivity3;
import oblabex.hpp.order.FtOrderTabListActivity;
import oblabex.hpp.order.JtOrderDetailActivity;
import oblabex.hpp.order.JtOrderTabListActivity;
import oblabex.hpp.order.LogisticsActivity;
import oblabex.hpp.order.OrderDetailActivity;
import oblabex.hpp.order.OrderTabListActivity;
import oblabex.hpp.order.PayOrderActivity;
import oblabex.hpp.order.RefundAppealActivity;
import oblabex.hpp.order.ReturnGoodsActivity;
import oblabex.hpp.personal.activity.AboutActivity;
import oblabex.hpp.personal.activity.AddGoodsAddressActivity;
import oblabex.hpp.personal.activity.GoodAddressActivity;
import oblabex.hpp.personal.activity.MyLevelActivity;
import oblabex.hpp.personal.activity.MyMerchantActivity;
import oblabex.hpp.personal.activity.MyMerchantActivity2;
import oblabex.hpp.personal.activity.PersonalCenterActivity;
import oblabex.hpp.personal.activity.PointsReleaseActivity;
import oblabex.hpp.personal.activity.ProxyAppealActivity;
import oblabex.hpp.personal.activity.ProxyAreaActivity;
import oblabex.hpp.personal.activity.WaitLockPointsActivity;
import oblabex.hpp.personal.activity.WaitLockPointsActivity2;
import oblabex.hpp.personal.activity.WaitSpeedPointsActivity;
import oblabex.hpp.personal.activity.WaitSpeedPointsActivity2;
import oblabex.hpp.rushBuy.ReviewActivity;
import oblabex.hpp.rushBuy.ReviewDetailActivity;
import oblabex.hpp.rushBuy.fragment.RushActivity;
import oblabex.hpp.rushBuy.order.QGOrderDetailActivity;
import oblabex.hpp.rushBuy.order.QGOrderTabListActivity;
import oblabex.hpp.sort.SortActivity;
import oblabex.hpp.sort.SortThirdTabActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup, so the whole group is loaded through one interface method. The class has
 * no fields, so every instance behaves the same, and one instance can be reused for any number of
 * maps.
 */
public class ARouter$$Group$$mall implements IRouteGroup {
  /**
   * Writes into atlas in place and returns nothing. atlas must be non-null, since the first put
   * would otherwise throw NullPointerException. It must also accept put, or put throws per the Map
   * contract. put replaces any value already stored under the same key. A second call therefore
   * leaves the same key set with fresh RouteMeta objects, and an entry from elsewhere under one of
   * these strings is overwritten. Keys are added in ASCII order, uppercase before lowercase, but
   * that order only shows if atlas keeps insertion order.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry has the same shape. The key comes first, then RouteMeta.build with the route
    // type, the class to open, a path equal to the key in lower case, the group "mall", an extras
    // table or null, -1, and -2147483648 (Integer.MIN_VALUE). All 127 entries use ACTIVITY,
    // "mall", -1 and Integer.MIN_VALUE; only the key, class, path and table vary. A null table, as
    // here, means the route declares no extras.
    atlas.put("/mall/AWLActivity", RouteMeta.build(RouteType.ACTIVITY, AWLActivity.class, "/mall/awlactivity", "mall", null, -1, -2147483648));
    // The key keeps its mixed case while the path argument is all lower case, so the two strings
    // differ. String keys compare case-sensitively in a standard map, so "/mall/aboutactivity"
    // would not match this key.
    atlas.put("/mall/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/mall/aboutactivity", "mall", null, -1, -2147483648));
    // This is the first entry with a table, built as a double-brace initializer. That is an
    // anonymous HashMap subclass whose instance block puts each extra name with its integer code.
    // A new table object is made on every call. Because it is an anonymous inner class created in
    // an instance method, it holds a reference to this group object. AdMyAwardActivity declares
    // only lzAmount.
    atlas.put("/mall/AdMyAwardActivity", RouteMeta.build(RouteType.ACTIVITY, AdMyAwardActivity.class, "/mall/admyawardactivity", "mall", new HashMap<String, Integer>() {{put("lzAmount", 8); }}, -1, -2147483648));
    // AdRankActivity and AdTaskActivity on the next line declare no extras, so both pass null as
    // the table.
    atlas.put("/mall/AdRankActivity", RouteMeta.build(RouteType.ACTIVITY, AdRankActivity.class, "/mall/adrankactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/AdTaskActivity", RouteMeta.build(RouteType.ACTIVITY, AdTaskActivity.class, "/mall/adtaskactivity", "mall", null, -1, -2147483648));
    // Declares two extras with different codes. The order inside the braces does not matter,
    // because the table is a hash map looked up by name. Each name is a plain string, so a
    // misspelling is not caught at compile time.
    atlas.put("/mall/AddGoodsAddressActivity", RouteMeta.build(RouteType.ACTIVITY, AddGoodsAddressActivity.class, "/mall/addgoodsaddressactivity", "mall", new HashMap<String, Integer>() {{put("addressBean", 9); put("nation", 3); }}, -1, -2147483648));
    atlas.put("/mall/AllCategoryActivity", RouteMeta.build(RouteType.ACTIVITY, AllCategoryActivity.class, "/mall/allcategoryactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/ApplyCompanyActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyCompanyActivity.class, "/mall/applycompanyactivity", "mall", null, -1, -2147483648));
    // companyBean is the only extra here and uses code 9.
    atlas.put("/mall/ApplyCompanyStatusActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyCompanyStatusActivity.class, "/mall/applycompanystatusactivity", "mall", new HashMap<String, Integer>() {{put("companyBean", 9); }}, -1, -2147483648));
    // The name type has code 3 on every route in this group that declares it, from
    // AssetDetailActivity to WithdrawWlRecordListActivity. That makes 3 a reliable pairing for
    // type across the group. logType is a different name and uses 8.
    atlas.put("/mall/AssetDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AssetDetailActivity.class, "/mall/assetdetailactivity", "mall", new HashMap<String, Integer>() {{put("logType", 8); put("type", 3); }}, -1, -2147483648));
    // The name id is not uniform across routes. It is 3 here and on JtOrderDetailActivity,
    // LogisticsActivity, MyOrderDetailActivity and ReturnGoodsActivity. It is 8 on
    // HppUserDetailActivity, the meeting detail routes, ProductDetailActivity, PutAwayActivity,
    // QGOrderDetailActivity and the two Fill loot-order routes. A caller that sends id has to
    // match the code of the specific route it targets.
    atlas.put("/mall/BOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BOrderDetailActivity.class, "/mall/borderdetailactivity", "mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // which with 3 and isShowAd with 0 appear as the same pair on the BOrder, FtOrder and JtOrder
    // tab-list routes. OrderTabListActivity pairs which with param instead.
    atlas.put("/mall/BOrderTabListActivity", RouteMeta.build(RouteType.ACTIVITY, BOrderTabListActivity.class, "/mall/bordertablistactivity", "mall", new HashMap<String, Integer>() {{put("which", 3);put("isShowAd", 0); }}, -1, -2147483648));
    atlas.put("/mall/BankManageActivity", RouteMeta.build(RouteType.ACTIVITY, BankManageActivity.class, "/mall/bankmanageactivity", "mall", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    // BeautyActivity and the four Big*Area and BigConsult neighbours differ in extras. Only
    // BigConsultActivity declares any.
    atlas.put("/mall/BeautyActivity", RouteMeta.build(RouteType.ACTIVITY, BeautyActivity.class, "/mall/beautyactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/BigAreaActivity", RouteMeta.build(RouteType.ACTIVITY, BigAreaActivity.class, "/mall/bigareaactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/BigCarAreaActivity", RouteMeta.build(RouteType.ACTIVITY, BigCarAreaActivity.class, "/mall/bigcarareaactivity", "mall", null, -1, -2147483648));
    // Declares three extras. product shares code 9 with names such as item, proof, merchant and
    // pointsBean elsewhere in this group. sellerName and sellerAddress both use 8.
    atlas.put("/mall/BigConsultActivity", RouteMeta.build(RouteType.ACTIVITY, BigConsultActivity.class, "/mall/bigconsultactivity", "mall", new HashMap<String, Integer>() {{put("product", 9); put("sellerName", 8); put("sellerAddress", 8); }}, -1, -2147483648));
    atlas.put("/mall/BigHouseAreaActivity", RouteMeta.build(RouteType.ACTIVITY, BigHouseAreaActivity.class, "/mall/bighouseareaactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/BindCardActivity", RouteMeta.build(RouteType.ACTIVITY, BindCardActivity.class, "/mall/bindcardactivity", "mall", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    // BindPublicCardActivity, BindWlActivity, CartActivity and the record and contribution routes
    // that follow declare no extras.
    atlas.put("/mall/BindPublicCardActivity", RouteMeta.build(RouteType.ACTIVITY, BindPublicCardActivity.class, "/mall/bindpubliccardactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/BindWlActivity", RouteMeta.build(RouteType.ACTIVITY, BindWlActivity.class, "/mall/bindwlactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/CartActivity", RouteMeta.build(RouteType.ACTIVITY, CartActivity.class, "/mall/cartactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/CompanyRecordActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyRecordActivity.class, "/mall/companyrecordactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/ConsultRecordListActivity", RouteMeta.build(RouteType.ACTIVITY, ConsultRecordListActivity.class, "/mall/consultrecordlistactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/ContributionActivity", RouteMeta.build(RouteType.ACTIVITY, ContributionActivity.class, "/mall/contributionactivity", "mall", null, -1, -2147483648));
    // CouponToPoOrIntActivity and ExchangeAWLActivity on the next line take only type, again with
    // code 3.
    atlas.put("/mall/CouponToPoOrIntActivity", RouteMeta.build(RouteType.ACTIVITY, CouponToPoOrIntActivity.class, "/mall/coupontopoorintactivity", "mall", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/mall/ExchangeAWLActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeAWLActivity.class, "/mall/exchangeawlactivity", "mall", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/mall/ExchangeAmountActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeAmountActivity.class, "/mall/exchangeamountactivity", "mall", null, -1, -2147483648));
    // ExchangeGoodsActivity and ExchangeGouWuJInActivity on the next line declare the identical
    // single extra item. item has code 9 on every route in this group that declares it, including
    // SplitOrderActivity, TakeGoodsActivity and PutAwayActivity.
    atlas.put("/mall/ExchangeGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeGoodsActivity.class, "/mall/exchangegoodsactivity", "mall", new HashMap<String, Integer>() {{put("item", 9); }}, -1, -2147483648));
    atlas.put("/mall/ExchangeGouWuJInActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeGouWuJInActivity.class, "/mall/exchangegouwujinactivity", "mall", new HashMap<String, Integer>() {{put("item", 9); }}, -1, -2147483648));
    atlas.put("/mall/ExchangeLockActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeLockActivity.class, "/mall/exchangelockactivity", "mall", null, -1, -2147483648));
    // Declares four extras: two with code 3 (contributeRankType, type) and two with 8 (title,
    // paramsStr). title has 8 here and on WebLiveActivity, the only other route that declares it.
    atlas.put("/mall/ExchangeProductListActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeProductListActivity.class, "/mall/exchangeproductlistactivity", "mall", new HashMap<String, Integer>() {{put("contributeRankType", 3); put("type", 3); put("title", 8); put("paramsStr", 8);}}, -1, -2147483648));
    // FillFreshmanOrderActivity and FillLootOrderActivity on the next line declare the same pair,
    // item with 9 and id with 8.
    atlas.put("/mall/FillFreshmanOrderActivity", RouteMeta.build(RouteType.ACTIVITY, FillFreshmanOrderActivity.class, "/mall/fillfreshmanorderactivity", "mall", new HashMap<String, Integer>() {{put("item", 9); put("id", 8); }}, -1, -2147483648));
    atlas.put("/mall/FillLootOrderActivity", RouteMeta.build(RouteType.ACTIVITY, FillLootOrderActivity.class, "/mall/filllootorderactivity", "mall", new HashMap<String, Integer>() {{put("item", 9); put("id", 8); }}, -1, -2147483648));
    // This key and the next both open FillOrderActivity2, with no extras on either. Lookups by
    // "/mall/FillOrderActivity" or "/mall/FillOrderActivity2" reach the same class. Removing one
    // key leaves the other path working.
    atlas.put("/mall/FillOrderActivity", RouteMeta.build(RouteType.ACTIVITY, FillOrderActivity2.class, "/mall/fillorderactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/FillOrderActivity2", RouteMeta.build(RouteType.ACTIVITY, FillOrderActivity2.class, "/mall/fillorderactivity2", "mall", null, -1, -2147483648));
    // FillOrderActivity3, unlike the two keys above, declares extras: orderId and totalMoney with
    // 8, and type with 3.
    atlas.put("/mall/FillOrderActivity3", RouteMeta.build(RouteType.ACTIVITY, FillOrderActivity3.class, "/mall/fillorderactivity3", "mall", new HashMap<String, Integer>() {{put("orderId", 8); put("totalMoney", 8); put("type", 3); }}, -1, -2147483648));
    atlas.put("/mall/FinancialIncomeListActivity", RouteMeta.build(RouteType.ACTIVITY, FinancialIncomeListActivity.class, "/mall/financialincomelistactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/FreshmanActivity", RouteMeta.build(RouteType.ACTIVITY, FreshmanActivity.class, "/mall/freshmanactivity", "mall", null, -1, -2147483648));
    // FtCouponActivity and FtIntegralActivity declare no extras. FtOrderTabListActivity, two lines
    // down, reuses the which and isShowAd pair.
    atlas.put("/mall/FtCouponActivity", RouteMeta.build(RouteType.ACTIVITY, FtCouponActivity.class, "/mall/ftcouponactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/FtIntegralActivity", RouteMeta.build(RouteType.ACTIVITY, FtIntegralActivity.class, "/mall/ftintegralactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/FtOrderTabListActivity", RouteMeta.build(RouteType.ACTIVITY, FtOrderTabListActivity.class, "/mall/ftordertablistactivity", "mall", new HashMap<String, Integer>() {{put("which", 3);put("isShowAd", 0); }}, -1, -2147483648));
    atlas.put("/mall/GoodAddressActivity", RouteMeta.build(RouteType.ACTIVITY, GoodAddressActivity.class, "/mall/goodaddressactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/HealthAreaActivity", RouteMeta.build(RouteType.ACTIVITY, HealthAreaActivity.class, "/mall/healthareaactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/HelpOrderActivity", RouteMeta.build(RouteType.ACTIVITY, HelpOrderActivity.class, "/mall/helporderactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/HelpRangeAreaActivity", RouteMeta.build(RouteType.ACTIVITY, HelpRangeAreaActivity.class, "/mall/helprangeareaactivity", "mall", null, -1, -2147483648));
    // All three extras of HppProductActivity use code 8, including timeRangeId and productType.
    atlas.put("/mall/HppProductActivity", RouteMeta.build(RouteType.ACTIVITY, HppProductActivity.class, "/mall/hppproductactivity", "mall", new HashMap<String, Integer>() {{put("area", 8); put("timeRangeId", 8); put("productType", 8); }}, -1, -2147483648));
    // id here uses 8, while BOrderDetailActivity uses 3 for the same name. type keeps its usual 3.
    atlas.put("/mall/HppUserDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HppUserDetailActivity.class, "/mall/hppuserdetailactivity", "mall", new HashMap<String, Integer>() {{put("id", 8); put("type", 3); }}, -1, -2147483648));
    // JKActivity declares a single extra, param, with 8. That matches the code param has on
    // OrderTabListActivity.
    atlas.put("/mall/JKActivity", RouteMeta.build(RouteType.ACTIVITY, JKActivity.class, "/mall/jkactivity", "mall", new HashMap<String, Integer>() {{put("param", 8); }}, -1, -2147483648));
    // Pairs id with 3 and recordsBean with 9. RefundAppealActivity declares recordsBean with the
    // same code 9.
    atlas.put("/mall/JtOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, JtOrderDetailActivity.class, "/mall/jtorderdetailactivity", "mall", new HashMap<String, Integer>() {{put("id", 3); put("recordsBean", 9); }}, -1, -2147483648));
    atlas.put("/mall/JtOrderTabListActivity", RouteMeta.build(RouteType.ACTIVITY, JtOrderTabListActivity.class, "/mall/jtordertablistactivity", "mall", new HashMap<String, Integer>() {{put("which", 3);put("isShowAd", 0); }}, -1, -2147483648));
    atlas.put("/mall/LeaderActivity", RouteMeta.build(RouteType.ACTIVITY, LeaderActivity.class, "/mall/leaderactivity", "mall", null, -1, -2147483648));
    // Declares three extras: picUrl with 8, and id and type with 3.
    atlas.put("/mall/LogisticsActivity", RouteMeta.build(RouteType.ACTIVITY, LogisticsActivity.class, "/mall/logisticsactivity", "mall", new HashMap<String, Integer>() {{put("picUrl", 8); put("id", 3); put("type", 3); }}, -1, -2147483648));
    atlas.put("/mall/LootYuYueActivity", RouteMeta.build(RouteType.ACTIVITY, LootYuYueActivity.class, "/mall/lootyuyueactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/MeetingDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MeetingDetailActivity.class, "/mall/meetingdetailactivity", "mall", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/mall/MerchantActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantActivity.class, "/mall/merchantactivity", "mall", null, -1, -2147483648));
    // Pairs sellerId with 3 and merchant with 9. Two ways of identifying the seller can therefore
    // arrive with different codes.
    atlas.put("/mall/MerchantDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantDetailActivity.class, "/mall/merchantdetailactivity", "mall", new HashMap<String, Integer>() {{put("sellerId", 3); put("merchant", 9); }}, -1, -2147483648));
    atlas.put("/mall/MyActivity", RouteMeta.build(RouteType.ACTIVITY, MyActivity.class, "/mall/myactivity", "mall", null, -1, -2147483648));
    // position with 3 is declared here and on SpaceDataActivity, and nowhere else in this group.
    atlas.put("/mall/MyAssertActivity", RouteMeta.build(RouteType.ACTIVITY, MyAssertActivity.class, "/mall/myassertactivity", "mall", new HashMap<String, Integer>() {{put("position", 3); }}, -1, -2147483648));
    atlas.put("/mall/MyDiscountCoupon", RouteMeta.build(RouteType.ACTIVITY, MyDiscountCoupon.class, "/mall/mydiscountcoupon", "mall", null, -1, -2147483648));
    // isLeader uses code 0. Every extra in this group whose name starts with "is" uses 0:
    // isShowAd, isLeader, isFromPtGame, isO2O and isShowAll.
    atlas.put("/mall/MyGoodsStoreActivity", RouteMeta.build(RouteType.ACTIVITY, MyGoodsStoreActivity.class, "/mall/mygoodsstoreactivity", "mall", new HashMap<String, Integer>() {{put("isLeader", 0); }}, -1, -2147483648));
    atlas.put("/mall/MyLevelActivity", RouteMeta.build(RouteType.ACTIVITY, MyLevelActivity.class, "/mall/mylevelactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/MyMeetingActivity", RouteMeta.build(RouteType.ACTIVITY, MyMeetingActivity.class, "/mall/mymeetingactivity", "mall", new HashMap<String, Integer>() {{put("which", 3); }}, -1, -2147483648));
    atlas.put("/mall/MyMeetingDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MyMeetingDetailActivity.class, "/mall/mymeetingdetailactivity", "mall", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    // MyMerchantActivity and MyMerchantActivity2 on the next line are separate classes under
    // separate keys, and neither declares extras.
    atlas.put("/mall/MyMerchantActivity", RouteMeta.build(RouteType.ACTIVITY, MyMerchantActivity.class, "/mall/mymerchantactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/MyMerchantActivity2", RouteMeta.build(RouteType.ACTIVITY, MyMerchantActivity2.class, "/mall/mymerchantactivity2", "mall", null, -1, -2147483648));
    // The key says MyOrderDetailActivity but the class opened is OrderDetailActivity. Callers go
    // by the key, so the class reference can change without touching callers. Changing the key
    // means lookups by the old string no longer find this entry.
    atlas.put("/mall/MyOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/mall/myorderdetailactivity", "mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/mall/NewsListActivity", RouteMeta.build(RouteType.ACTIVITY, NewsListActivity.class, "/mall/newslistactivity", "mall", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    // teamType with 3 is the only extra, and no other route here declares it.
    atlas.put("/mall/OpeOrderDataActivity", RouteMeta.build(RouteType.ACTIVITY, OpeOrderDataActivity.class, "/mall/opeorderdataactivity", "mall", new HashMap<String, Integer>() {{put("teamType", 3); }}, -1, -2147483648));
    // Pairs which with 3 and param with 8. The name which carries 3 on every route that declares
    // it.
    atlas.put("/mall/OrderTabListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderTabListActivity.class, "/mall/ordertablistactivity", "mall", new HashMap<String, Integer>() {{put("which", 3);put("param", 8); }}, -1, -2147483648));
    // PayLootFreshmanOrderActivity, PayLootOrderActivity, PayOrderActivity and
    // RechargeRemainActivity all declare payMoney, meetingSponsor, meetingClass and orderIds, each
    // with 8. This route adds priceDiff with 8 but has no fromType.
    atlas.put("/mall/PayLootFreshmanOrderActivity", RouteMeta.build(RouteType.ACTIVITY, PayLootFreshmanOrderActivity.class, "/mall/paylootfreshmanorderactivity", "mall", new HashMap<String, Integer>() {{put("payMoney", 8); put("meetingSponsor", 8); put("meetingClass", 8); put("priceDiff", 8); put("orderIds", 8); }}, -1, -2147483648));
    // With seven extras, PayLootOrderActivity has the largest table in the group. It adds fromType
    // with 3, priceDiff with 8 and diffPriceBean with 9 to the four names shared with the other
    // payment routes.
    atlas.put("/mall/PayLootOrderActivity", RouteMeta.build(RouteType.ACTIVITY, PayLootOrderActivity.class, "/mall/paylootorderactivity", "mall", new HashMap<String, Integer>() {{put("payMoney", 8); put("fromType", 3); put("meetingSponsor", 8); put("meetingClass", 8); put("diffPriceBean", 9); put("priceDiff", 8); put("orderIds", 8); }}, -1, -2147483648));
    atlas.put("/mall/PayOrderActivity", RouteMeta.build(RouteType.ACTIVITY, PayOrderActivity.class, "/mall/payorderactivity", "mall", new HashMap<String, Integer>() {{put("payMoney", 8); put("fromType", 3); put("meetingSponsor", 8); put("meetingClass", 8); put("orderIds", 8); }}, -1, -2147483648));
    atlas.put("/mall/PersonalCenterActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalCenterActivity.class, "/mall/personalcenteractivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/PointsActivity", RouteMeta.build(RouteType.ACTIVITY, PointsActivity.class, "/mall/pointsactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/PointsReleaseActivity", RouteMeta.build(RouteType.ACTIVITY, PointsReleaseActivity.class, "/mall/pointsreleaseactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/PopularizeActivity", RouteMeta.build(RouteType.ACTIVITY, PopularizeActivity.class, "/mall/popularizeactivity", "mall", null, -1, -2147483648));
    // Declares five extras with three different codes: isFromPtGame with 0, level and type with 3,
    // and ftId and id with 8.
    atlas.put("/mall/ProductDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ProductDetailActivity.class, "/mall/productdetailactivity", "mall", new HashMap<String, Integer>() {{put("isFromPtGame", 0); put("level", 3); put("ftId", 8); put("id", 8); put("type", 3); }}, -1, -2147483648));
    // proof with 9 is the only extra. ProofListActivity, on the next line, takes none.
    atlas.put("/mall/ProofDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ProofDetailActivity.class, "/mall/proofdetailactivity", "mall", new HashMap<String, Integer>() {{put("proof", 9); }}, -1, -2147483648));
    atlas.put("/mall/ProofListActivity", RouteMeta.build(RouteType.ACTIVITY, ProofListActivity.class, "/mall/prooflistactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/ProxyAppealActivity", RouteMeta.build(RouteType.ACTIVITY, ProxyAppealActivity.class, "/mall/proxyappealactivity", "mall", null, -1, -2147483648));
    // The key ends in ProxyAppealActivity2 while the class it opens is ProxyAreaActivity.
    // ProxyAppealActivity, on the line above, opens its own class.
    atlas.put("/mall/ProxyAppealActivity2", RouteMeta.build(RouteType.ACTIVITY, ProxyAreaActivity.class, "/mall/proxyappealactivity2", "mall", null, -1, -2147483648));
    atlas.put("/mall/PtGameActivity", RouteMeta.build(RouteType.ACTIVITY, PtGameActivity.class, "/mall/ptgameactivity", "mall", null, -1, -2147483648));
    // specs and productId both use 8. ReviewActivity also declares productId with 8, so that name
    // is consistent across the two routes.
    atlas.put("/mall/PtIngActivity", RouteMeta.build(RouteType.ACTIVITY, PtIngActivity.class, "/mall/ptingactivity", "mall", new HashMap<String, Integer>() {{put("specs", 8); put("productId", 8); }}, -1, -2147483648));
    atlas.put("/mall/PutAwayActivity", RouteMeta.build(RouteType.ACTIVITY, PutAwayActivity.class, "/mall/putawayactivity", "mall", new HashMap<String, Integer>() {{put("item", 9); put("id", 8); put("addressId", 8); }}, -1, -2147483648));
    // Pairs myType with 3 and id with 8. QGOrderTabListActivity, on the next line, takes only
    // which.
    atlas.put("/mall/QGOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, QGOrderDetailActivity.class, "/mall/qgorderdetailactivity", "mall", new HashMap<String, Integer>() {{put("myType", 3); put("id", 8); }}, -1, -2147483648));
    atlas.put("/mall/QGOrderTabListActivity", RouteMeta.build(RouteType.ACTIVITY, QGOrderTabListActivity.class, "/mall/qgordertablistactivity", "mall", new HashMap<String, Integer>() {{put("which", 3); }}, -1, -2147483648));
    // isO2O with 0 is the only extra. WithdrawRecordListActivity declares the same table.
    atlas.put("/mall/RechargeLogActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeLogActivity.class, "/mall/rechargelogactivity", "mall", new HashMap<String, Integer>() {{put("isO2O", 0); }}, -1, -2147483648));
    atlas.put("/mall/RechargeRemainActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeRemainActivity.class, "/mall/rechargeremainactivity", "mall", new HashMap<String, Integer>() {{put("payMoney", 8); put("fromType", 3); put("meetingSponsor", 8); put("meetingClass", 8); put("orderIds", 8); }}, -1, -2147483648));
    atlas.put("/mall/RecycleActivity", RouteMeta.build(RouteType.ACTIVITY, RecycleActivity.class, "/mall/recycleactivity", "mall", null, -1, -2147483648));
    // Declares orderType with 3, recordsBean with 9 and type with 3. ReturnGoodsActivity, two
    // lines down, shares orderType with 3 and adds id with 3.
    atlas.put("/mall/RefundAppealActivity", RouteMeta.build(RouteType.ACTIVITY, RefundAppealActivity.class, "/mall/refundappealactivity", "mall", new HashMap<String, Integer>() {{put("orderType", 3); put("recordsBean", 9); put("type", 3); }}, -1, -2147483648));
    atlas.put("/mall/RemainingActivity", RouteMeta.build(RouteType.ACTIVITY, RemainingActivity.class, "/mall/remainingactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/ReturnGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, ReturnGoodsActivity.class, "/mall/returngoodsactivity", "mall", new HashMap<String, Integer>() {{put("orderType", 3); put("id", 3); }}, -1, -2147483648));
    atlas.put("/mall/ReviewActivity", RouteMeta.build(RouteType.ACTIVITY, ReviewActivity.class, "/mall/reviewactivity", "mall", new HashMap<String, Integer>() {{put("productId", 8); }}, -1, -2147483648));
    // termNo with 8 is the only extra declared.
    atlas.put("/mall/ReviewDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ReviewDetailActivity.class, "/mall/reviewdetailactivity", "mall", new HashMap<String, Integer>() {{put("termNo", 8); }}, -1, -2147483648));
    atlas.put("/mall/RushActivity", RouteMeta.build(RouteType.ACTIVITY, RushActivity.class, "/mall/rushactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/ScanActivity", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/mall/scanactivity", "mall", null, -1, -2147483648));
    // wxCode with 8 is the only extra. ScanCodePayRecordActivity, on the next line, takes none.
    atlas.put("/mall/ScanCodePayActivity", RouteMeta.build(RouteType.ACTIVITY, ScanCodePayActivity.class, "/mall/scancodepayactivity", "mall", new HashMap<String, Integer>() {{put("wxCode", 8); }}, -1, -2147483648));
    atlas.put("/mall/ScanCodePayRecordActivity", RouteMeta.build(RouteType.ACTIVITY, ScanCodePayRecordActivity.class, "/mall/scancodepayrecordactivity", "mall", null, -1, -2147483648));
    // hotSearchKey with 8 is the only extra.
    atlas.put("/mall/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/mall/searchactivity", "mall", new HashMap<String, Integer>() {{put("hotSearchKey", 8); }}, -1, -2147483648));
    atlas.put("/mall/SelectProductActivity", RouteMeta.build(RouteType.ACTIVITY, SelectProductActivity.class, "/mall/selectproductactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/SortActivity", RouteMeta.build(RouteType.ACTIVITY, SortActivity.class, "/mall/sortactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/SortThirdTabActivity", RouteMeta.build(RouteType.ACTIVITY, SortThirdTabActivity.class, "/mall/sortthirdtabactivity", "mall", null, -1, -2147483648));
    // isShowAll with 0 follows the same "is" pattern as the other flags. SpaceDataActivity, next,
    // takes position with 3.
    atlas.put("/mall/SpaceActivity", RouteMeta.build(RouteType.ACTIVITY, SpaceActivity.class, "/mall/spaceactivity", "mall", new HashMap<String, Integer>() {{put("isShowAll", 0); }}, -1, -2147483648));
    atlas.put("/mall/SpaceDataActivity", RouteMeta.build(RouteType.ACTIVITY, SpaceDataActivity.class, "/mall/spacedataactivity", "mall", new HashMap<String, Integer>() {{put("position", 3); }}, -1, -2147483648));
    atlas.put("/mall/SplitOrderActivity", RouteMeta.build(RouteType.ACTIVITY, SplitOrderActivity.class, "/mall/splitorderactivity", "mall", new HashMap<String, Integer>() {{put("item", 9); }}, -1, -2147483648));
    atlas.put("/mall/SponsorListActivity", RouteMeta.build(RouteType.ACTIVITY, SponsorListActivity.class, "/mall/sponsorlistactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/TakeGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, TakeGoodsActivity.class, "/mall/takegoodsactivity", "mall", new HashMap<String, Integer>() {{put("item", 9); }}, -1, -2147483648));
    atlas.put("/mall/TransferActivity", RouteMeta.build(RouteType.ACTIVITY, TransferActivity.class, "/mall/transferactivity", "mall", new HashMap<String, Integer>() {{put("type", 3); put("pointsBean", 9); }}, -1, -2147483648));
    atlas.put("/mall/TransferComMgPointActivity", RouteMeta.build(RouteType.ACTIVITY, TransferComMgPointActivity.class, "/mall/transfercommgpointactivity", "mall", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/mall/TransferComPointActivity", RouteMeta.build(RouteType.ACTIVITY, TransferComPointActivity.class, "/mall/transfercompointactivity", "mall", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    // rechargeVo with 9 is the only extra, and no other route here declares it.
    atlas.put("/mall/TransferOffLineActivity", RouteMeta.build(RouteType.ACTIVITY, TransferOffLineActivity.class, "/mall/transferofflineactivity", "mall", new HashMap<String, Integer>() {{put("rechargeVo", 9); }}, -1, -2147483648));
    atlas.put("/mall/TransferPointActivity", RouteMeta.build(RouteType.ACTIVITY, TransferPointActivity.class, "/mall/transferpointactivity", "mall", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/mall/TransferPointG2BActivity", RouteMeta.build(RouteType.ACTIVITY, TransferPointG2BActivity.class, "/mall/transferpointg2bactivity", "mall", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    // TransferZhihPointActivity is imported from the root package, unlike the other transfer
    // classes under account. The imports tie each class to its package, so moving a class means
    // changing its import here.
    atlas.put("/mall/TransferZhihPointActivity", RouteMeta.build(RouteType.ACTIVITY, TransferZhihPointActivity.class, "/mall/transferzhihpointactivity", "mall", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    // UploadProofActivity takes product with 9, the same name and code as BigConsultActivity.
    atlas.put("/mall/UploadProofActivity", RouteMeta.build(RouteType.ACTIVITY, UploadProofActivity.class, "/mall/uploadproofactivity", "mall", new HashMap<String, Integer>() {{put("product", 9); }}, -1, -2147483648));
    atlas.put("/mall/VideoListActivity", RouteMeta.build(RouteType.ACTIVITY, VideoListActivity.class, "/mall/videolistactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/WaitLockPointsActivity", RouteMeta.build(RouteType.ACTIVITY, WaitLockPointsActivity.class, "/mall/waitlockpointsactivity", "mall", new HashMap<String, Integer>() {{put("waitLockPoints", 7); }}, -1, -2147483648));
    atlas.put("/mall/WaitLockPointsActivity2", RouteMeta.build(RouteType.ACTIVITY, WaitLockPointsActivity2.class, "/mall/waitlockpointsactivity2", "mall", new HashMap<String, Integer>() {{put("pointsBean", 9); }}, -1, -2147483648));
    atlas.put("/mall/WaitSpeedPointsActivity", RouteMeta.build(RouteType.ACTIVITY, WaitSpeedPointsActivity.class, "/mall/waitspeedpointsactivity", "mall", new HashMap<String, Integer>() {{put("waitSpeedPoints", 7); }}, -1, -2147483648));
    // Pairs typeAssert with 3 and pointsBean with 9, so it differs from WaitLockPointsActivity2,
    // which takes pointsBean alone.
    atlas.put("/mall/WaitSpeedPointsActivity2", RouteMeta.build(RouteType.ACTIVITY, WaitSpeedPointsActivity2.class, "/mall/waitspeedpointsactivity2", "mall", new HashMap<String, Integer>() {{put("typeAssert", 3); put("pointsBean", 9); }}, -1, -2147483648));
    // Declares title and url with 8 and type with 3.
    atlas.put("/mall/WebLiveActivity", RouteMeta.build(RouteType.ACTIVITY, WebLiveActivity.class, "/mall/webliveactivity", "mall", new HashMap<String, Integer>() {{put("title", 8); put("type", 3); put("url", 8); }}, -1, -2147483648));
    atlas.put("/mall/WithdrawRecordListActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawRecordListActivity.class, "/mall/withdrawrecordlistactivity", "mall", new HashMap<String, Integer>() {{put("isO2O", 0); }}, -1, -2147483648));
    // WithdrawWlActivity takes no extras, while WithdrawWlActivity2 and
    // WithdrawWlRecordListActivity on the next two lines each take type with 3.
    atlas.put("/mall/WithdrawWlActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawWlActivity.class, "/mall/withdrawwlactivity", "mall", null, -1, -2147483648));
    atlas.put("/mall/WithdrawWlActivity2", RouteMeta.build(RouteType.ACTIVITY, WithdrawWlActivity2.class, "/mall/withdrawwlactivity2", "mall", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/mall/WithdrawWlRecordListActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawWlRecordListActivity.class, "/mall/withdrawwlrecordlistactivity", "mall", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    // This is the last of the 127 puts. Once the method returns, atlas holds every key above, plus
    // anything it held before under other keys.
    atlas.put("/mall/YuYueRecordActivity", RouteMeta.build(RouteType.ACTIVITY, YuYueRecordActivity.class, "/mall/yuyuerecordactivity", "mall", null, -1, -2147483648));
  }
}
