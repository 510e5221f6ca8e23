package oblabex.hpp.order.bean;

/**
 * Payment parameters of several orders at once. Only declared as a field type by the pay screens.
 */
public class MulPayParamBean {
}
