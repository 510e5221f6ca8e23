package oblabex.hpp.common.base;

/**
 * A screen that takes EventBus events. BaseAppCompatActivity already registers every screen
 * that has @Subscribe methods, so nothing is added here.
 */
public abstract class BaseAppCompatBusActivity extends BaseAppCompatActivity {
}
