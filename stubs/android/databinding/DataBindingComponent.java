/*
 * Stand-in for the data binding library's DataBindingComponent (not served by Maven Central):
 * the app binds no component-scoped adapters, so it is only the type the bindings pass around.
 */
package android.databinding;

public interface DataBindingComponent {
}
