/* Replacement for androidx.viewbinding (not served by any registry): only what the app calls. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
