// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served): DataBindingComponent.
package androidx.databinding;

/** The component handed to bindings; the app's binding adapters are all static, so it declares no getters. */
public interface DataBindingComponent {
}
