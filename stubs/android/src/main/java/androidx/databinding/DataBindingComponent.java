/* Replacement for androidx.databinding (not served by any registry): only what the app calls. */
package androidx.databinding;

public interface DataBindingComponent {
}
