/* Stand-in for the androidx data-binding DataBindingComponent (runtime AAR not served; normally generated): the app declares no binding adapters needing a component, so it is empty. */
package androidx.databinding;

public interface DataBindingComponent {
}
