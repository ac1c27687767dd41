package androidx.databinding;

/**
 * The app's binding component interface, which the data binding runtime refers to by this name.
 * Every binding adapter in this app is a static function, so no component getters are needed.
 */
public interface DataBindingComponent {
}
