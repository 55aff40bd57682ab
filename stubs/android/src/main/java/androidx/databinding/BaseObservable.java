/* Replacement for androidx.databinding (not served by any registry): only what the app calls. */
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class BaseObservable implements Observable {
    // transient: models extending this class are serialized (Gson, Serializable) without their listeners
    private transient List<OnPropertyChangedCallback> mCallbacks;

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks == null) mCallbacks = new ArrayList<>();
        if (!mCallbacks.contains(callback)) mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks != null) mCallbacks.remove(callback);
    }

    /** Tells every listener that all properties changed (property id 0). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> copy;
        synchronized (this) {
            if (mCallbacks == null) return;
            copy = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback callback : copy) callback.onPropertyChanged(this, fieldId);
    }
}
