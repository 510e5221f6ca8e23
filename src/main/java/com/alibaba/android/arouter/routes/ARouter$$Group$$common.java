/*
 * Registers the two web-page activities of the common group. loadInto adds one RouteMeta per path
 * to the atlas map it is given, recording each activity class and the declared types of its
 * extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import oblabex.hpp.common.activity.WebLoadingUpdateActivity;
import oblabex.hpp.common.activity.WebPageLoadingActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Type codes follow the order of ARouter's TypeKind, where 8 is String and 3 is int, so strUrl
    // is text and type is a number.
    atlas.put("/common/WebLoadingUpdateActivity", RouteMeta.build(RouteType.ACTIVITY, WebLoadingUpdateActivity.class, "/common/webloadingupdateactivity", "common", new HashMap<String, Integer>() {{put("strUrl", 8); put("type", 3); put("mMianAndSet", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/WebPageLoading", RouteMeta.build(RouteType.ACTIVITY, WebPageLoadingActivity.class, "/common/webpageloading", "common", new HashMap<String, Integer>() {{put("title", 8); put("type", 3); put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
