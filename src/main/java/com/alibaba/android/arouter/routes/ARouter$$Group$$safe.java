/*
 * Registers four verification and settings activities in the safe group, adding a RouteMeta for
 * each path to the atlas map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import oblabex.hpp.personal.activity.AuthActivity;
import oblabex.hpp.personal.activity.AuthFailureActivity;
import oblabex.hpp.personal.activity.LowAuthActivity;
import oblabex.hpp.personal.activity.SettingActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$safe implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // AuthActivity is the only route here with typed extras: idCardNo and name are both Strings
    // (8), while the other three routes pass null.
    atlas.put("/safe/AuthActivity", RouteMeta.build(RouteType.ACTIVITY, AuthActivity.class, "/safe/authactivity", "safe", new HashMap<String, Integer>() {{put("idCardNo", 8); put("name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/safe/AuthFailureActivity", RouteMeta.build(RouteType.ACTIVITY, AuthFailureActivity.class, "/safe/authfailureactivity", "safe", null, -1, Integer.MIN_VALUE));
    atlas.put("/safe/LowAuthActivity", RouteMeta.build(RouteType.ACTIVITY, LowAuthActivity.class, "/safe/lowauthactivity", "safe", null, -1, Integer.MIN_VALUE));
    // Each build call passes -1 as the priority and Integer.MIN_VALUE as the extras, which are the
    // values ARouter uses when a route sets neither.
    atlas.put("/safe/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/safe/settingactivity", "safe", null, -1, Integer.MIN_VALUE));
  }
}
