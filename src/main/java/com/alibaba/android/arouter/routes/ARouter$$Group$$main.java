/*
 * Builds the main route group: loadInto adds eight activity routes to the atlas map it receives,
 * covering the main screen, the merchant application steps, awards and friends. Each entry pairs
 * the activity class with a map from extra name to a TypeKind code, which records the type each
 * named extra should carry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import oblabex.hpp.MainActivity;
import oblabex.hpp.beauty.MyAwardActivity;
import oblabex.hpp.loot.UploadTransferProofActivity;
import oblabex.hpp.personal.activity.MerchantApplyActivity;
import oblabex.hpp.personal.activity.MerchantApplyBrandInfoActivity;
import oblabex.hpp.personal.activity.MerchantApplyCompanyInfoActivity;
import oblabex.hpp.personal.activity.MerchantApplyContractUploadActivity;
import oblabex.hpp.personal.activity.MyFriendActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/MerchantApplyActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantApplyActivity.class, "/main/merchantapplyactivity", "main", null, -1, Integer.MIN_VALUE));
    // Code 9 is Serializable in TypeKind order. All three merchant-application routes declare the
    // same enterMerchantBean extra with this type, so each expects an object under that same name.
    atlas.put("/main/MerchantApplyBrandInfoActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantApplyBrandInfoActivity.class, "/main/merchantapplybrandinfoactivity", "main", new HashMap<String, Integer>() {{put("enterMerchantBean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/MerchantApplyCompanyInfoActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantApplyCompanyInfoActivity.class, "/main/merchantapplycompanyinfoactivity", "main", new HashMap<String, Integer>() {{put("enterMerchantBean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/MerchantApplyContractUploadActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantApplyContractUploadActivity.class, "/main/merchantapplycontractuploadactivity", "main", new HashMap<String, Integer>() {{put("enterMerchantBean", 9); }}, -1, Integer.MIN_VALUE));
    // Code 0 is boolean, so isShowAll and isShowAdEnable are flags.
    atlas.put("/main/MyAwardActivity", RouteMeta.build(RouteType.ACTIVITY, MyAwardActivity.class, "/main/myawardactivity", "main", new HashMap<String, Integer>() {{put("isShowAll", 0); put("isShowAdEnable", 0); }}, -1, Integer.MIN_VALUE));
    // This route mixes types: times is an int (3), myTitle is a String (8), and the two flags are
    // booleans (0). Names are matched exactly, including case.
    atlas.put("/main/MyFriendActivity", RouteMeta.build(RouteType.ACTIVITY, MyFriendActivity.class, "/main/myfriendactivity", "main", new HashMap<String, Integer>() {{put("times", 3); put("isShowAll", 0); put("myTitle", 8); put("isShowAdEnable", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/UploadTransferProofActivity", RouteMeta.build(RouteType.ACTIVITY, UploadTransferProofActivity.class, "/main/uploadtransferproofactivity", "main", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
  }
}
