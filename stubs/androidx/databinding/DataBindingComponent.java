/*
 * Stand-in for androidx.databinding.DataBindingComponent, the interface the data-binding compiler
 * generates into an app; the app's bindings take one in their constructors and pass null.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
