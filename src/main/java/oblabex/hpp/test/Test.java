/*
 * Entry point whose body is empty, so running it does nothing.
 */
package oblabex.hpp.test;

public class Test {

    public static void main(String[] args){
    }

}
