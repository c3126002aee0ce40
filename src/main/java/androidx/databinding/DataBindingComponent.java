package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler gives it one getter per class that
 * holds instance binding adapters; every binding adapter of this app is static, so it has none.
 */
public interface DataBindingComponent {
}
