/*
 * Fills the confirm route group with eight account-related activities. loadInto only writes into
 * the atlas map the caller passes in. Every parameter map is null, so none of these routes
 * declares typed extras. Each route uses priority -1 and extras Integer.MIN_VALUE, which are the
 * defaults for an unset priority and extras flag.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import oblabex.hpp.login.register.AreaCodeActivity;
import oblabex.hpp.login.register.FindBackActivity;
import oblabex.hpp.login.register.LoginAndRegisterActivity;
import oblabex.hpp.login.register.RegisterActivity;
import oblabex.hpp.login.verification.VerificationActivity;
import oblabex.hpp.personal.activity.AlterLoginPwdActivity;
import oblabex.hpp.personal.activity.AlterPhoneActivity;
import oblabex.hpp.personal.activity.SetPayPwdActivity;

import java.util.Map;

public class ARouter$$Group$$confirm implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/confirm/AlterLoginPwdActivity", RouteMeta.build(RouteType.ACTIVITY, AlterLoginPwdActivity.class, "/confirm/alterloginpwdactivity", "confirm", null, -1, Integer.MIN_VALUE));
    atlas.put("/confirm/AlterPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, AlterPhoneActivity.class, "/confirm/alterphoneactivity", "confirm", null, -1, Integer.MIN_VALUE));
    atlas.put("/confirm/SetPayPwdActivity", RouteMeta.build(RouteType.ACTIVITY, SetPayPwdActivity.class, "/confirm/setpaypwdactivity", "confirm", null, -1, Integer.MIN_VALUE));
    // The path repeats the group name, so callers must use /confirm/confirm/FindBackActivity
    // exactly. Map.put would replace any earlier entry that has the same key.
    atlas.put("/confirm/confirm/FindBackActivity", RouteMeta.build(RouteType.ACTIVITY, FindBackActivity.class, "/confirm/confirm/findbackactivity", "confirm", null, -1, Integer.MIN_VALUE));
    atlas.put("/confirm/register/AreaCodeActivity", RouteMeta.build(RouteType.ACTIVITY, AreaCodeActivity.class, "/confirm/register/areacodeactivity", "confirm", null, -1, Integer.MIN_VALUE));
    atlas.put("/confirm/register/LoginAndRegisterActivity", RouteMeta.build(RouteType.ACTIVITY, LoginAndRegisterActivity.class, "/confirm/register/loginandregisteractivity", "confirm", null, -1, Integer.MIN_VALUE));
    atlas.put("/confirm/register/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/confirm/register/registeractivity", "confirm", null, -1, Integer.MIN_VALUE));
    // Unlike the other keys, this one does not end in a class name: /confirm/verification maps to
    // VerificationActivity, and here the stored lowercase path equals the key.
    atlas.put("/confirm/verification", RouteMeta.build(RouteType.ACTIVITY, VerificationActivity.class, "/confirm/verification", "confirm", null, -1, Integer.MIN_VALUE));
  }
}
