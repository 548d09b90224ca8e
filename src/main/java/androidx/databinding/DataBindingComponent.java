package androidx.databinding;

/**
 * Holds the instance binding adapters of a build. This build uses only static adapters, so the
 * interface has no methods.
 */
public interface DataBindingComponent {
}
