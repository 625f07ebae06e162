package androidx.databinding;

/**
 * Holds the binding adapters that need an instance. The project declares none, so the interface
 * stays empty; ViewDataBinding and DataBindingUtil refer to it.
 */
public interface DataBindingComponent {
}
