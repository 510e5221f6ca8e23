package oblabex.hpp;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import oblabex.hpp.common.greendao.DaoMaster;
import oblabex.hpp.common.greendao.DaoSession;
import oblabex.hpp.common.network.RetrofitConfig;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The application: keeps the context the helpers reach statically, sets up the router and opens
 * the database.
 */
public class GdproApplication extends Application {

    private static final String ROUTES = "com.alibaba.android.arouter.routes.";
    /** The route groups of the app's screens (ARouter$$Group$$name). */
    private static final String[] GROUPS = {"common", "confirm", "financial", "main", "mall", "order", "safe"};

    public static Context mContext;
    /** Base address of the websocket service: the API server's, over ws. */
    public static String strWebSocket;
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        mContext = this;
        super.onCreate();
        strWebSocket = RetrofitConfig.getBaseUrl().replaceFirst("^http", "ws");
        initRouter();
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "hpp.db").getWritableDb()).newSession();
        initImages();
    }

    /**
     * The images live on the hosts the code names; the setting hpp.image.base (the start and the
     * tests point it at the stand-in server) sends every image request there instead.
     */
    private void initImages() {
        String base = System.getProperty("hpp.image.base");
        if (base == null) return;
        HttpUrl to = HttpUrl.get(base);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()).build()))
                .build();
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * ARouter finds its tables by scanning the installed package, which its build plugin
     * normally spares it. Here its own tables (the services behind navigation and @Autowired) are
     * registered the way that plugin does, and the app's groups are added after init.
     */
    private void initRouter() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            register.invoke(null, ROUTES + "ARouter$$Root$$arouterapi");
            register.invoke(null, ROUTES + "ARouter$$Providers$$arouterapi");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter cannot register its tables", e);
        }
        ARouter.init(this);
        // ARouter keeps the application it was first given and starts screens from it; where one
        // process creates the application again (a test host) it is handed the new one.
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter has no context field", e);
        }
        for (String group : GROUPS) {
            try {
                ARouter.getInstance().addRouteGroup((IRouteGroup) Class.forName(ROUTES + "ARouter$$Group$$" + group)
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ARouter cannot load the route group " + group, e);
            }
        }
    }
}
