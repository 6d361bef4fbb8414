package androidx.databinding;

/** The app's binding component (the Android Gradle plugin would generate it); no binding adapters need one here. */
public interface DataBindingComponent {
}
