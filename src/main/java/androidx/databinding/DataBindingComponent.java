package androidx.databinding;

/**
 * The binding component the data-binding compiler would write: the app's binding adapters are all
 * static, so it has no members.
 */
public interface DataBindingComponent {
}
