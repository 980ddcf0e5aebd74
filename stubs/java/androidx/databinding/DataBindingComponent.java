// Stand-in for androidx.databinding:databinding-runtime (not served): the generated component interface.
package androidx.databinding;

/** Holds binding adapters; the app declares none, so it is empty. */
public interface DataBindingComponent {
}
