/*
 * Registers three financial activities in the financial route group by putting a RouteMeta for
 * each path into the caller's atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import oblabex.hpp.financial.ReturnReportDetailActivity;
import oblabex.hpp.financial.TurnInActivity;
import oblabex.hpp.financial.TurnOutActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$financial implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // financeId is declared with code 8, which is String in TypeKind order, so it is handled as
    // text.
    atlas.put("/financial/ReturnReportDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ReturnReportDetailActivity.class, "/financial/returnreportdetailactivity", "financial", new HashMap<String, Integer>() {{put("financeId", 8); }}, -1, Integer.MIN_VALUE));
    // TurnInActivity declares no typed extras, which is why its parameter map is null.
    atlas.put("/financial/TurnInActivity", RouteMeta.build(RouteType.ACTIVITY, TurnInActivity.class, "/financial/turninactivity", "financial", null, -1, Integer.MIN_VALUE));
    atlas.put("/financial/TurnOutActivity", RouteMeta.build(RouteType.ACTIVITY, TurnOutActivity.class, "/financial/turnoutactivity", "financial", new HashMap<String, Integer>() {{put("amount", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
  }
}
