/*
 * Three static checks of network connectivity, each asking the Android ConnectivityManager through
 * the given Context and returning a boolean. They share no state, so they can be called in any
 * order. Most missing-data cases end in false rather than an exception.
 */
package oblabex.hpp.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetUtils {

    /**
     * Scans every network the manager reports and returns true at the first one in CONNECTED
     * state; a null context, manager or array leaves false.
     */
    public static boolean isNetworkAvalible( Context ctx){
        boolean bRet = false;
        if(ctx != null){
            ConnectivityManager connectivity = (ConnectivityManager) ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if(connectivity == null){
                bRet = false;
            }else{
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if(info != null){
                    for(int i = 0;i < info.length;i++){
                        if(info[i].getState() == NetworkInfo.State.CONNECTED){
                            bRet = true;
                            break;
                        }
                    }
                }
            }
        }
        return bRet ;
    }

    //判断是否有网络
    public static boolean netState(Context context){
        //得到连接管理器对象
        ConnectivityManager connectivityManager=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean netWorkState;
        NetworkInfo activeNetworkInfo=connectivityManager.getActiveNetworkInfo();
        try {
            // With no active network the info is null, so this throws and the catch returns false.
            netWorkState=activeNetworkInfo.isAvailable();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (netWorkState) {
            // Logging only; the result matches netWorkState.
            Log.i("通知", "当前的网络连接可用");
            return true;
        } else {
            Log.i("通知", "当前的网络连接不可用");
            return false;
        }
    }


    /**
     * 判断手机是否使用移动网络是否连接上
     */
    public static boolean IsMobileNetConnect(Context context) {

        try {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null info for the mobile type throws here, which the catch turns into false.
            NetworkInfo.State 	mobile	= connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                    .getState();

            // Only CONNECTED counts; states such as CONNECTING return false.
            if (NetworkInfo.State.CONNECTED == mobile) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }
}
