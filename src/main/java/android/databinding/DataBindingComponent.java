package android.databinding;

/**
 * The component the binding classes pass on to their binding adapters. The project's only binding
 * adapters (propertyIcon) are static methods, so no instance adapter needs an accessor here.
 */
public interface DataBindingComponent {
}
