package androidx.databinding;

/**
 * The program's binding component, which data binding names in every binding constructor. The
 * program declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
