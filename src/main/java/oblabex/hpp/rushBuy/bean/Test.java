/*
 * Empty public class with no fields, constructors or methods.
 */
package oblabex.hpp.rushBuy.bean;

public class Test {
}
