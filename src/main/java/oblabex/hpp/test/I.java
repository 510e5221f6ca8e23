/*
 * Callback type with one no-argument method f that returns nothing.
 */
package oblabex.hpp.test;

public interface I{
    void f();
}
