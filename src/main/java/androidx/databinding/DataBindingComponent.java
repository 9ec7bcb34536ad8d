package androidx.databinding;

/**
 * What the data-binding compiler generates into an app: the component that hands out instances of
 * the classes holding non-static binding adapters. The app's adapters are all static, so it has
 * no members.
 */
public interface DataBindingComponent {
}
