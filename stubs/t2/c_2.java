/* Stand-in for the Google Mobile Ads SDK's ad listener, under the name the code uses. */
package t2;

public abstract class c_2 {}
