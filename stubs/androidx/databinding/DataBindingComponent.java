/*
 * Stand-in for the androidx.databinding runtime (not served on Maven Central): the component passed
 * to bindings. The app's layouts use no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
