package androidx.databinding;

/**
 * Stand-in for the data-binding runtime (not served by any registry here): the component that
 * generated bindings pass around. The app's layouts use no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
