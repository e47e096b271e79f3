package androidx.databinding;

/**
 * Stand-in for the DataBinding runtime (not served here): the component handed to the generated
 * bindings. The app declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
