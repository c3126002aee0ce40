package androidx.databinding;

/**
 * Stands in for the interface that the data-binding compiler generates into every app that uses
 * data binding (the served databinding-runtime refers to it but does not hold it); it sits with
 * the stand-ins because every binding, in every part, needs it from the start.
 * The app's binding component. The data-binding compiler gives it one getter per class that
 * holds instance binding adapters; every binding adapter of this app is static, so it has none.
 */
public interface DataBindingComponent {
}
